package com.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

/**
 * Screen starts, toasts, the repeat-tap guard and screen sizes.
 */
public class CommonUntil {

    private static long lastClickTime = Long.MIN_VALUE;

    public static void StartActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void StartActivity(Context context, Class<?> cls, Bundle bundle) {
        context.startActivity(new Intent(context, cls).putExtras(bundle));
    }

    public static void Toast(Context context, String text) {
        android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
    }

    /**
     * True for a repeat tap within a second of the last tap that went through, false otherwise.
     */
    public static boolean onClick() {
        long now = SystemClock.elapsedRealtime();
        boolean repeat = lastClickTime <= now && now < lastClickTime + 1000;
        if (!repeat)
            lastClickTime = now;
        return repeat;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
