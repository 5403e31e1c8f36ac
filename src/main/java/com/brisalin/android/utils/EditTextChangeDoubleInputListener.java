/*
 * Edits the Editable in place whenever the text breaks the rule. Each edit re-enters
 * afterTextChanged, so the listener hears only text that already obeys it.
 */
package com.brisalin.android.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.brisalin.android.callback.EditAfterChangeListener;

/**
 * Keeps an amount field to a decimal number with at most two decimals (a leading "." becomes "0."),
 * then tells the listener.
 */
public class EditTextChangeDoubleInputListener implements TextWatcher {
    private final EditText editText;
    private final EditAfterChangeListener listener;

    public EditTextChangeDoubleInputListener(EditText editText, EditAfterChangeListener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.startsWith(".")) {
            // The insert calls this method again, and that nested call checks "0.5" and notifies
            // the listener. Returning here avoids a second notification.
            s.insert(0, "0");
            return;
        }
        int dot = text.indexOf('.');
        // For "1.2345", dot is 1 and there are four decimals, so delete(4, 6) leaves "1.23".
        if (dot >= 0 && text.length() - dot - 1 > 2) {
            s.delete(dot + 3, text.length());
            return;
        }
        if (listener != null) {
            listener.afterTextChanged(s);
        }
    }
}
