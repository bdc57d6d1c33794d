package com.activity;

import android.app.Activity;

/**
 * Time-limited sale screen.
 */
public class ActivityTimelimit extends Activity {
}
