/*
 * Builds an input field from an EditText placed over a centred TextView inside a FrameLayout, the
 * TextView serving as a placeholder. An inner TextWatcher clears the placeholder once text is
 * entered and restores it when the field is emptied. Styled attributes from R.styleable.EditText
 * are read by raw index to set initial text, placeholder, padding, margins, colours and text size.
 * A non-zero all-sides padding or margin overrides the four per-side values.
 */
package com.brisalin.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brisalin.android.R;

public class CustomEditText extends FrameLayout {

    /**
     * 输入框
     */
    private EditText editText;
    /**
     * 点击获取焦点提示文字
     */
    private TextView bgText;
    /**
     * 宽度
     */
    private int width;
    /**
     * 高度
     */
    private int height;
    /**
     * 默认文本信息
     */
    private String text;
    /**
     * 提示文本信息
     */
    private String hintText;

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {

        super(context, attrs);
        // All numbers passed to arr below are indices into this styleable array, whose order comes
        // from the resource definition.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.EditText);

        // The TypedArray is recycled after reading.
        addView(context, arr);
        arr.recycle();

    }

    private void addView(Context context, TypedArray arr) {
        // Index 8 gives the initial text and 2 the placeholder; either is null when unset.
        text = arr.getString(8);
        hintText = arr.getString(2);

        bgText = new TextView(context);
        bgText.setGravity(Gravity.CENTER);
        bgText.setText(hintText);

        // bgText is added before editText, so it sits underneath it in the FrameLayout.
        addView(bgText);

        editText = new EditText(context);
        editText.setText(text);
        editText.setLines(1);
        addView(editText);

        // addView has just attached default FrameLayout params to editText, so they can be read
        // and changed here.
        LayoutParams editParams = (LayoutParams) editText.getLayoutParams();

        bgText.getLayoutParams().height = LayoutParams.MATCH_PARENT;
        bgText.getLayoutParams().width = LayoutParams.MATCH_PARENT;

        editText.getLayoutParams().height = LayoutParams.MATCH_PARENT;
        editText.getLayoutParams().width = LayoutParams.MATCH_PARENT;

        editText.setBackgroundResource(R.drawable.shape_rect);

        // Drives the placeholder: bgText follows whether the field is empty.
        editText.addTextChangedListener(new EditTextWatcher());


        int Margin = arr.getDimensionPixelSize(4, 0);
        int PaddingRound = arr.getDimensionPixelSize(5, 0);
        // Index 3 is the left padding; the left margin has its own index, 15.
        int PaddingLeft = arr.getDimensionPixelSize(3, 0);
        int PaddingTop = arr.getDimensionPixelSize(11, 0);
        int PaddingRight = arr.getDimensionPixelSize(7, 0);
        int PaddingBottom = arr.getDimensionPixelSize(1, 0);

        // A non-zero round padding (index 5) replaces every side; round 12 with left 4 gives left
        // 12. With round 0 the per-side values, each defaulting to 0, are kept.
        PaddingLeft = PaddingRound != 0 ? PaddingRound : PaddingLeft;
        PaddingTop = PaddingRound  != 0 ? PaddingRound : PaddingTop;
        PaddingRight = PaddingRound != 0 ? PaddingRound : PaddingRight;
        PaddingBottom = PaddingRound != 0 ? PaddingRound : PaddingBottom;

        editText.setPadding(PaddingLeft, PaddingTop, PaddingRight, PaddingBottom);

        int MarginLeft = arr.getDimensionPixelSize(15, 0);
        int MarginTop = arr.getDimensionPixelSize(10, 0);
        int MarginRight = arr.getDimensionPixelSize(6, 0);
        int MarginBottom = arr.getDimensionPixelSize(0, 0);

        // Same rule for margins, with index 4 as the all-sides value.
        MarginLeft = Margin != 0 ? Margin : MarginLeft;
        MarginTop = Margin  != 0 ? Margin : MarginTop;
        MarginRight = Margin != 0 ? Margin : MarginRight;
        MarginBottom = Margin != 0 ? Margin : MarginBottom;

        editParams.setMargins(MarginLeft,MarginTop,MarginRight,MarginBottom);


        // Text colour defaults to color_assist_333333 and hint colour to transparent.
        editText.setTextColor(arr.getColor(13, ContextCompat.getColor(context, R.color.color_assist_333333)));

        editText.setHintTextColor(arr.getColor(9, Color.TRANSPARENT));


        // Size is applied in pixels, so an unset value falls back to 14 px, not 14 sp.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, arr.getDimension(14, 14.0F));
    }
    private void setText(String text){
        this.text = text;
        // Setting the EditText text fires the watcher, which updates the placeholder.
        editText.setText(text);
    }

    private void setHintText(String hintText){
        this.hintText = hintText;
        // Only the EditText's own hint is set here; bgText shows the new hintText after the next
        // text change.
        editText.setHint(hintText);
    }

    public String getText(){
        // Falls back to an empty string when editText or its content is null.
        return editText != null && editText.getText() != null? editText.getText().toString() : "";

    }

    /**
     * Returns the hint text.
     */
    public String getHintText(){
        // May be null when index 2 was unset in the layout.
        return hintText;

    }

    private void addTextChangedListener(TextWatcher watcher){
        if(watcher != null){
            editText.addTextChangedListener(watcher);
        }
    }

    class EditTextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any non-empty content hides the placeholder; deleting back to zero length restores
            // hintText.
            if(s.length() > 0){
                bgText.setText("");
            }else {
                bgText.setText(hintText);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
