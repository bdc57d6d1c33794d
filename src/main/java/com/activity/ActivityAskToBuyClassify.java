package com.activity;

import android.app.Activity;

/**
 * Purchase request classification screen (home entry need_list).
 */
public class ActivityAskToBuyClassify extends Activity {
}
