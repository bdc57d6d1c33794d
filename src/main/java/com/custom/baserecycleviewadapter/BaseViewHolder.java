/*
 * Wraps one inflated item view. getView finds children by id and casts them to the caller's
 * expected type, and setText returns the holder so calls can chain.
 */
package com.custom.baserecycleviewadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Holder of one item view that finds its child views by id.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // The cast is unchecked: asking for the wrong view type fails where the result is used,
        // not here.
        return (V) itemView.findViewById(viewId);
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public View getConvertView() {
        return itemView;
    }
}
