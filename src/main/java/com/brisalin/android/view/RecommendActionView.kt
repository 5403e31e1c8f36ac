/*
 * An icon-and-label action item whose initial icon and text come from RecommendActionView XML
 * attributes, with setters to change either later; image and name mirror what the views currently
 * show.
 */
package com.brisalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.R

class RecommendActionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var image = 0
    var name: String? = ""

    init {
        inflate(context, R.layout.view_recommend_action, this)
        context.obtainStyledAttributes(attrs, R.styleable.RecommendActionView).run {
            // Index 0 is the icon, falling back to icon_more_dl when absent; index 1 is the text,
            // null when absent, which leaves the label empty.
            image = getResourceId(0, R.mipmap.icon_more_dl)
            name = getString(1)
            recycle()
        }
        findViewById<ImageView>(R.id.ivIcon).setImageResource(image)
        findViewById<TextView>(R.id.tvAction).text = name
    }

    /**
     * 更改text
     */
    fun changeText(name: String?) {
        // Updates the field and the view together so name stays in step with the label.
        this.name = name
        findViewById<TextView>(R.id.tvAction).text = name
    }

    /**
     * 更改图片
     */
    fun changeImage(@DrawableRes imageId: Int) {
        this.image = imageId
        findViewById<ImageView>(R.id.ivIcon).setImageResource(image)
    }
}
