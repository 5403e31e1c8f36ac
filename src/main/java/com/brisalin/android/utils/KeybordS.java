/*
 * Shows and hides the soft keyboard for an EditText, and resizes a full-screen activity's content
 * to the height the keyboard leaves visible.
 */
package com.brisalin.android.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Soft keyboard helpers.
 */
public class KeybordS {

    public static void openKeybord(EditText editText, Context context) {
        // Focus comes first so the input method attaches to this field.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The field's window token picks which window's keyboard is hidden.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Full-screen activities do not resize for the keyboard (Android issue 5497): the content
     * height is set to the visible height whenever it changes.
     */
    public static void fixAndroidBug5497(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        final View child = content.getChildAt(0);
        // A one-element array lets the lambda keep the last visible height between layout passes,
        // so a new layout is requested only when that height changes.
        final int[] previous = {0};
        child.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            child.getWindowVisibleDisplayFrame(rect);
            int usable = rect.bottom - rect.top;
            if (usable != previous[0]) {
                int full = child.getRootView().getHeight();
                ViewGroup.LayoutParams params = child.getLayoutParams();
                // More than a quarter of the root hidden counts as the keyboard. With a root of
                // 2000 px and 1200 visible, 800 > 500, so the height becomes 1200. With 1900
                // visible it stays 2000.
                params.height = full - usable > full / 4 ? full - (full - usable) : full;
                child.requestLayout();
                previous[0] = usable;
            }
        });
    }
}
