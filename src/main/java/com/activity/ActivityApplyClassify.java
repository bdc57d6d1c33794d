package com.activity;

import android.app.Activity;

/**
 * Supply classification screen (home entry apply_list).
 */
public class ActivityApplyClassify extends Activity {
}
