package com.activity;

import android.app.Activity;

/**
 * Coupons to receive; an empty "companyid" lists every company's.
 */
public class ActivityGetCoupon extends Activity {
}
