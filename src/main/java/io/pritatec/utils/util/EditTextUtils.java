package io.pritatec.utils.util;

import android.widget.EditText;

public class EditTextUtils {

    /**
     * Puts the cursor after the last character.
     */
    public static void moveCursorToEnd(EditText editText) {
        // No-op on a null view or text, so callers need not check first.
        if (editText == null || editText.getText() == null) return;
        editText.setSelection(editText.getText().length());
    }
}
