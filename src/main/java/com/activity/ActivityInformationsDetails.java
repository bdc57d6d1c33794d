package com.activity;

import android.app.Activity;

/**
 * News detail; opened with the news "id".
 */
public class ActivityInformationsDetails extends Activity {
}
