package com.common;

import android.content.Context;

/**
 * The logged-in user.
 */
public class UserUntil {

    /**
     * True when a user token is saved.
     */
    public static boolean isLogin(Context context) {
        return !LSharePreference.getInstance(context).getString("token").equals("");
    }
}
