/*
 * A row for a bottom dialog with an icon, a title and a subtitle. The row content is set once from
 * XML attributes at inflation. The reset methods later toggle the selected state of single
 * children, which lets selector drawables and colour lists restyle them. Each method looks up its
 * child by id on every call, so calls in any order are fine after construction.
 */
package com.brisalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.brisalin.android.R
import com.brisalin.android.utils.setVisible

class BottomDialogItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    init {
        // The layout is inflated with this view as root, so its children sit directly inside this
        // LinearLayout, and the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.view_bottom_dialog_item, this)
        // Attributes are read by position: index 2 is the title, index 1 the subtitle and index 0
        // the icon. The order must match the declare-styleable entries, or the fields get swapped.
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.BottomDialogItem)
        val title = obtainStyledAttributes.getString(2)
        val subTitle = obtainStyledAttributes.getString(1)
        // If no icon attribute is set, the tick selector is used, so the image still reacts to
        // resetImgSelect.
        val icon = obtainStyledAttributes.getResourceId(0, R.drawable.selector_img_tick)
        // The TypedArray is recycled right after the last read, and nothing may read from it after
        // this line.
        obtainStyledAttributes.recycle()
        findViewById<ImageView>(R.id.iv_item).setImageResource(icon)
        findViewById<TextView>(R.id.tv_item_title).text = title
        findViewById<TextView>(R.id.tv_item_sub_title).text = subTitle
    }

    /**
     * This only changes the selected state. What the user sees depends on a selector colour or
     * drawable on the title in the layout.
     */
    fun resetTitleSelect(isSelect: Boolean) {
        findViewById<TextView>(R.id.tv_item_title).isSelected = isSelect
    }

    fun resetSubTitleSelect(isSelect: Boolean) {
        findViewById<TextView>(R.id.tv_item_sub_title).isSelected = isSelect
    }


    fun resetImgSelect(isSelect: Boolean) {
        findViewById<ImageView>(R.id.iv_item).isSelected = isSelect
    }


    /**
     * This delegates to the project's setVisible extension for the icon alone, and leaves the
     * title and subtitle in place.
     */
    fun imageVisible(visible: Boolean) {
        findViewById<ImageView>(R.id.iv_item).setVisible(visible)
    }
}
