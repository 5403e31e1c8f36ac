/*
 * Single-method listener that receives the text after an edit, as an Editable.
 */
package com.brisalin.android.callback;

import android.text.Editable;

public interface EditAfterChangeListener {
    void afterTextChanged(Editable editable);
}
