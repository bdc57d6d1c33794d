/*
 * Base for single-layout RecyclerView adapters. onCreateViewHolder inflates mLayoutResId into a
 * BaseViewHolder, and onBindViewHolder passes the entry at that position to convert, which
 * subclasses implement. The item count is the list's size. Protected helpers let subclasses start
 * screens, show toasts and load images with the adapter's context, through CommonUntil and
 * ImageLoad.
 */
package com.custom.baserecycleviewadapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.common.CommonUntil;
import com.common.ImageLoad;

import java.util.List;

/**
 * Adapter that inflates one item layout for every entry of mData and hands each to convert.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private Context mContext;
    private int mLayoutResId;
    /**
     * Only the reference is stored, so later changes to the caller's list show in the count and in
     * bindings; it is protected so subclasses can read it.
     */
    protected List<T> mData;

    public BaseQuickAdapter(Context context, int layoutResId, List<T> data) {
        this.mContext = context;
        this.mLayoutResId = layoutResId;
        this.mData = data;
    }

    protected abstract void convert(BaseViewHolder helper, T item, int position);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false leaves attaching to the RecyclerView while still applying the
        // parent's layout params.
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The position is passed along so convert can treat entries differently by index.
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    protected void StartActivity(Class<?> cls) {
        CommonUntil.StartActivity(mContext, cls);
    }

    protected void StartActivity(Class<?> cls, Bundle bundle) {
        CommonUntil.StartActivity(mContext, cls, bundle);
    }

    protected void Toast(String text) {
        CommonUntil.Toast(mContext, text);
    }

    protected void LoadImage(ImageView imageView, String url) {
        ImageLoad.getInstance().displayImage(mContext, imageView, url);
    }

    protected void LoadImage(ImageView imageView, String url, int width, int height) {
        ImageLoad.getInstance().displayImage(imageView, url, width, height);
    }
}
