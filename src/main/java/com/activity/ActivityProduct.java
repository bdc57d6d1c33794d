package com.activity;

import android.app.Activity;

/**
 * Product list screen.
 */
public class ActivityProduct extends Activity {
}
