package com.activity;

import android.app.Activity;

/**
 * Shop list; opened with a category "id" or none.
 */
public class ActivityShopClassify extends Activity {
}
