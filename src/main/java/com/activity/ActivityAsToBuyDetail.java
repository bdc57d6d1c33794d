package com.activity;

import android.app.Activity;

/**
 * Purchase request detail; opened with the request's "id".
 */
public class ActivityAsToBuyDetail extends Activity {
}
