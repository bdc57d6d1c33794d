package com.activity;

import android.app.Activity;

/**
 * Shop management of the logged-in user.
 */
public class ActivityShopManagement extends Activity {
}
