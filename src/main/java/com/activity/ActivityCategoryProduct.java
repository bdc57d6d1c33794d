package com.activity;

import android.app.Activity;

/**
 * Products of one category; opened with "cid" and "title".
 */
public class ActivityCategoryProduct extends Activity {
}
