package com.activity;

import android.app.Activity;

/**
 * Company application; "company_apply" says whether it applies or shows the status.
 */
public class ActivityCompanyAdd extends Activity {
}
