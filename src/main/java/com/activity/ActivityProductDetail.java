package com.activity;

import android.app.Activity;

/**
 * Product detail; opened with the product's "id".
 */
public class ActivityProductDetail extends Activity {
}
