/*
 * Adapts the banner library's image loader to ImageLoad, treating each banner path as a URL
 * string; a path that is not a String fails the cast.
 */
package com.custom;

import android.content.Context;
import android.widget.ImageView;

import com.common.ImageLoad;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads the banner's images through ImageLoad.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageLoad.getInstance().displayImage(context, imageView, (String) path);
    }
}
