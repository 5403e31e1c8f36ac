/*
 * A plain View that only carries a tab's text, icon and custom layout resource, read from its XML
 * attributes. The one-argument constructor leaves all three unset, so the layout id is 0 and the
 * others are null.
 */
package com.brisalin.android.view.tab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;

import com.brisalin.android.R;

public class TabItem extends View {
    public Drawable mIcon;
    public CharSequence mText;
    public int mCustomLayout;

    public TabItem(Context context) {
        super(context);
    }

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TintTypedArray array = TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.TabItem);
        this.mText = array.getText(2);
        this.mIcon = array.getDrawable(0);
        // The id is 0 when no layout attribute is given.
        this.mCustomLayout = array.getResourceId(1, 0);
        // The styled array is recycled only after all three values have been read from it.
        array.recycle();
    }
}
