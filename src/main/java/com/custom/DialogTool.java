/*
 * Shows a standard alert with OK and Cancel buttons and forwards each tap to the registered
 * OnDialogClickListener. Both button handlers call the listener directly, so it must be set before
 * a button is tapped.
 */
package com.custom;

import android.app.AlertDialog;
import android.content.Context;

/**
 * An OK / Cancel dialog that tells its listener which button was tapped.
 */
public class DialogTool {

    private final Context mContext;
    private OnDialogClickListener mListener;

    public DialogTool(Context context) {
        mContext = context;
    }

    public void dialogShow(String title, String message) {
        // Every call builds and shows a new dialog; the lambdas read mListener at tap time, so a
        // listener set after show still receives the tap.
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> mListener.onDialogOkClick())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> mListener.onDialogCancelClick())
                .show();
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        mListener = listener;
    }

    public interface OnDialogClickListener {
        void onDialogOkClick();

        void onDialogCancelClick();
    }
}
