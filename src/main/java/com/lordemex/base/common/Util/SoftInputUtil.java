/*
 * Opens and closes the soft keyboard for a given EditText through InputMethodManager; each method
 * does nothing else if the service lookup returns null.
 */
package com.lordemex.base.common.Util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SoftInputUtil {

    public static void showSoftInput(Activity activity, EditText editText) {
        // Making the field focusable first lets requestFocus succeed, and the keyboard attaches to
        // the focused view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding goes through the field's window token, so it closes the keyboard for the
            // window holding the field.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
