package com.activity;

import android.app.Activity;

/**
 * Category detail; opened with the category's "id".
 */
public class ActivityClassifyProduct extends Activity {
}
