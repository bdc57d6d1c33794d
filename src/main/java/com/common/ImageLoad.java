/*
 * Wraps Glide image loading behind one shared instance. The instance methods forward to the static
 * loaders or call Glide directly. Plain loads go straight into the view, while the rounded variant
 * decodes to a Bitmap and wraps it in a RoundedBitmapDrawable. Each load is tied to the given
 * context, or to the view's own context for the sized variant.
 */
package com.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Loads images into views with Glide.
 */
public class ImageLoad {

    /**
     * Created eagerly; the class keeps no state, so one instance serves every caller.
     */
    private static final ImageLoad instance = new ImageLoad();

    public static ImageLoad getInstance() {
        return instance;
    }

    public void displayImage(Context context, ImageView imageView, String url) {
        glideLoader(context, imageView, url);
    }

    public void displayImage(ImageView imageView, String url, int width, int height) {
        // override fixes the decoded size to width by height pixels.
        Glide.with(imageView.getContext()).load(url).override(width, height).into(imageView);
    }

    public static void glideLoader(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Loads the image with its corners rounded by radius pixels.
     */
    public static void glideLoader(Context context, ImageView imageView, String url, int radius) {
        // asBitmap is required because RoundedBitmapDrawableFactory builds from a Bitmap, not from
        // an arbitrary drawable.
        Glide.with(context).load(url).asBitmap().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                drawable.setCornerRadius(radius);
                // view is the ImageView held by BitmapImageViewTarget.
                view.setImageDrawable(drawable);
            }
        });
    }
}
