/*
 * NumberPicker whose EditText children, when added through any of the overridden addView calls,
 * get a fixed text color and a 16 sp text size.
 */
package com.brisalin.android.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

public class TextColorNumberPicker extends NumberPicker {

    public TextColorNumberPicker(Context context) {
        super(context);
    }

    public TextColorNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextColorNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child) {
        // The restyle runs after the child is attached; updateView reads no fields of this class,
        // so it also works while the superclass constructor adds children.
        super.addView(child);
        updateView(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateView(child);
    }

    public void updateView(View view) {
        // Children other than EditText are left as they are.
        if (view instanceof EditText) {
            ((EditText) view).setTextColor(Color.parseColor("#BEA474"));
            ((EditText) view).setTextSize(16);
        }
    }
}
