package com.activity;

import android.app.Activity;

/**
 * News list; opened with a category "id" or none.
 */
public class ActivityInformations extends Activity {
}
