/*
 * Stand-in for the banner library's Banner, which no registry here serves: it shows the images
 * one at a time, turning every few seconds, and a tap reports the shown image's 1-based position.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class Banner extends ViewFlipper {

    private List<?> mImages;
    private ImageLoader mImageLoader;
    private OnBannerClickListener mListener;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> mListener.OnBannerClick(getDisplayedChild() + 1));
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        mListener = listener;
        return this;
    }

    public Banner setImages(List<?> images) {
        mImages = images;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner start() {
        removeAllViews();
        for (Object path : mImages) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mImageLoader.displayImage(getContext(), path, imageView);
            addView(imageView);
        }
        startFlipping();
        return this;
    }
}
