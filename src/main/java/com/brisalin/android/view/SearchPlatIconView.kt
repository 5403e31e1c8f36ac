/*
 * A vertical icon-over-text label whose icon and text can come from SearchPlatIconView XML
 * attributes or from later setter calls. The child views must be found before the attributes are
 * applied, which is why initView runs before initAttrs.
 */
package com.brisalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.brisalin.android.R

/**
 * 商超页面-搜索顶部平台标识
 *
 */

class SearchPlatIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var ivIcon: ImageView? = null
    private var tvText: TextView? = null

    init {
        initView(context);
        initAttrs(context, attrs)
    }

    private fun initView(context: Context) {
        orientation = VERTICAL
        inflate(context, R.layout.layout_search_plat_icon, this)
        // This icon id comes from com.vellevan.life.R, not from this module's R.
        ivIcon = findViewById(com.vellevan.life.R.id.ivIcon)
        tvText = findViewById(R.id.tvText)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchPlatIconView)

        // -1 marks a missing icon attribute; setIconRes skips it so the layout's own image stays.
        val iconRes = typedArray.getResourceId(0, -1)
        val textContent = typedArray.getString(1)
        setIconRes(iconRes)
        setTextContent(textContent)
        typedArray.recycle()
    }

    fun setIconRes(iconRes: Int) {
        // Any id other than -1, including 0, is passed to setImageResource.
        if (iconRes == -1) return
        ivIcon?.setImageResource(iconRes)
    }

    fun setTextContent(text: String?) {
        tvText?.let {
            it.text = text
        }
    }

    /**
     * Exposes the label for callers that need to style it beyond setTextContent.
     */
    fun getTextView(): TextView? = tvText

}
