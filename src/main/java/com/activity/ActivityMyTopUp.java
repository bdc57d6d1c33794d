package com.activity;

import android.app.Activity;

/**
 * Recharge screen.
 */
public class ActivityMyTopUp extends Activity {
}
