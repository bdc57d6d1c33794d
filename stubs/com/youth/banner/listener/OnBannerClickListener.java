/*
 * Stand-in for the banner library's click listener, which no registry here serves.
 */
package com.youth.banner.listener;

public interface OnBannerClickListener {
    /**
     * @param position the tapped image's position, counted from 1
     */
    void OnBannerClick(int position);
}
