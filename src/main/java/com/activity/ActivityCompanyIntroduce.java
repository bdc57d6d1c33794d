package com.activity;

import android.app.Activity;

/**
 * Company introduction; opened with the company's "id".
 */
public class ActivityCompanyIntroduce extends Activity {
}
