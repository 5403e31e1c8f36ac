/*
 * Inflates one settings row and keeps references to its left label, right text, right picture,
 * switch, red dot and bottom line. The layout's left hint, radio, left icon and sex choice are
 * hidden once in the constructor and never shown again. Only the left text comes from XML
 * attributes. Every other part starts hidden or as laid out and is turned on by a setter. Only
 * setRedDot can hide something again; the picture stays once shown, and the right text stays gone
 * once the switch appears.
 */
package com.brisalin.android.activity.me.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brisalin.android.R;

/**
 * A row of the settings pages: a label on the left and, on the right, a text with an optional
 * arrow or icon, a picture, a switch or a red dot.
 */
public class ItemView extends LinearLayout {

    private final TextView leftText;
    private final TextView rightText;
    private final ImageView rightImage;
    private final Switch switchBtn;
    private final TextView redDot;
    private final View line;

    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_me_item, this, true);
        leftText = findViewById(R.id.item_left_tv);
        rightText = findViewById(R.id.item_right_tv);
        rightImage = findViewById(R.id.item_right_iv);
        switchBtn = findViewById(R.id.item_switch_bnt);
        redDot = findViewById(R.id.red_dot);
        line = findViewById(R.id.view_line);
        // The attributes are read and recycled at once; with no leftText attribute the label gets
        // null text and shows empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        leftText.setText(a.getString(R.styleable.ItemView_leftText));
        a.recycle();
        // All six ids must exist in view_me_item, since a missing one returns null and the call
        // throws.
        for (int id : new int[]{R.id.item_left_hint_tv, R.id.item_radio, R.id.left_iv, R.id.sex_rg, R.id.sex_man, R.id.sex_woman}) {
            findViewById(id).setVisibility(GONE);
        }
        rightImage.setVisibility(GONE);
        switchBtn.setVisibility(GONE);
        redDot.setVisibility(GONE);
    }

    public String getLeftText() {
        return leftText.getText().toString();
    }

    public void setLeftText(String text) {
        leftText.setText(text);
    }

    /**
     * The margin is in pixels and is written into the label's existing params in place, which is
     * why requestLayout must follow.
     */
    public void setLeftTextMarginLeft(int margin) {
        ((MarginLayoutParams) leftText.getLayoutParams()).leftMargin = margin;
        leftText.requestLayout();
    }

    public String getRightText() {
        return rightText.getText().toString();
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    /** iconRes -1 shows the text with no icon after it. */
    public void setRightText(String text, int iconRes) {
        rightText.setText(text);
        // Any other value is drawn as a resource after the text; 0 also means no drawable, so -1
        // and 0 both clear the icon.
        rightText.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes == -1 ? 0 : iconRes, 0);
    }

    public void setRightTextColor(String color) {
        // parseColor accepts strings like "#FF3B30" and throws IllegalArgumentException on text it
        // cannot read.
        rightText.setTextColor(Color.parseColor(color));
    }

    public void setRightImg(String url) {
        rightImage.setVisibility(VISIBLE);
        // The view is made visible before loading, whatever the URL; the image is cropped to a
        // circle, with the default avatar shown while it loads.
        Glide.with(this).load(url).circleCrop().placeholder(R.mipmap.avatar_default).into(rightImage);
    }

    public void setRedDot(boolean show) {
        // Clears any badge text left by setRightRedDotTextAndBg so the plain dot shows none; the
        // background and color set there stay.
        redDot.setText("");
        redDot.setVisibility(show ? VISIBLE : GONE);
    }

    /** The red dot as a badge with text on the given background. */
    public void setRightRedDotTextAndBg(String text, int backgroundRes) {
        redDot.setText(text);
        redDot.setTextColor(Color.WHITE);
        redDot.setBackgroundResource(backgroundRes);
        redDot.setVisibility(VISIBLE);
    }

    public Switch getSwitchBtn() {
        return switchBtn;
    }

    public boolean getSwitchChecked() {
        return switchBtn.isChecked();
    }

    /** Shows the switch in place of the right text. */
    public void setSwitchChecked(boolean checked) {
        // Nothing makes the right text visible again, so after this the row keeps the switch.
        switchBtn.setVisibility(VISIBLE);
        rightText.setVisibility(GONE);
        switchBtn.setChecked(checked);
    }

    /** The listener is set after the state, so it only hears the user's changes. */
    public void setSwitchChecked(boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        setSwitchChecked(checked);
        // The listener stays attached, so a later one-argument setSwitchChecked that changes the
        // state will call it too.
        switchBtn.setOnCheckedChangeListener(listener);
    }

    public void setBottomLine(int marginLeft, int height) {
        // Left margin and height are in pixels; setLayoutParams applies the edited params.
        MarginLayoutParams params = (MarginLayoutParams) line.getLayoutParams();
        params.leftMargin = marginLeft;
        params.height = height;
        line.setLayoutParams(params);
    }
}
