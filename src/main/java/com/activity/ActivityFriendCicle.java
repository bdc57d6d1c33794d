package com.activity;

import android.app.Activity;

/**
 * Friend circle screen (home entry circle_list).
 */
public class ActivityFriendCicle extends Activity {
}
