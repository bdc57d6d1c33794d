package com.activity;

import android.app.Activity;

/**
 * Wallet screen of the logged-in user.
 */
public class ActivityMywallet extends Activity {
}
