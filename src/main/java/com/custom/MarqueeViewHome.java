/*
 * Fills the flipper with one single-line TextView per entry and then starts automatic flipping.
 * Each view's click calls the listener with the data_id of its own entry, so a tap reports
 * whichever title is showing.
 */
package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.entity.HomeNewEntity;

import java.util.List;

/**
 * Flips through the titles of the scrolling news; a tap on the shown title reports its data_id.
 */
public class MarqueeViewHome extends ViewFlipper {

    private OnItemClickLitener mListener;

    public MarqueeViewHome(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startWithList(List<HomeNewEntity.ListBean.SectionBean.SectionDatasBean> list) {
        // Clears earlier titles, so a second startWithList replaces the list instead of appending
        // to it.
        removeAllViews();
        for (HomeNewEntity.ListBean.SectionBean.SectionDatasBean item : list) {
            TextView textView = new TextView(getContext());
            textView.setText(item.getTitle());
            textView.setSingleLine();
            // The listener is read when the click happens, so it must be set before any tap.
            textView.setOnClickListener(view -> mListener.onItemClick(item.getData_id()));
            addView(textView);
        }
        startFlipping();
    }

    public void setOnItemClickLitener(OnItemClickLitener listener) {
        mListener = listener;
    }

    public interface OnItemClickLitener {
        void onItemClick(String data_id);
    }
}
