/*
 * Prefixes the given text with the currency sign; a null price shows as the sign followed by
 * "null".
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows a price after the currency sign.
 */
public class TextViewPrice extends TextView {

    public TextViewPrice(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmPrice(String price) {
        setText("¥" + price);
    }
}
