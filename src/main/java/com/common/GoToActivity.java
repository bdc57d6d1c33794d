/*
 * Starts the company introduction screen; the caller's bundle, such as one holding the company
 * "id", becomes the intent's extras.
 */
package com.common;

import android.content.Context;
import android.os.Bundle;

import com.activity.ActivityCompanyIntroduce;

/**
 * Opens screens shared by several pages.
 */
public class GoToActivity {

    public static void gotoCompany(Context context, Bundle bundle) {
        CommonUntil.StartActivity(context, ActivityCompanyIntroduce.class, bundle);
    }
}
