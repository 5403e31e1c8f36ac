/*
 * Builds a one-line notice bar with an optional left icon, a text that fills the space between,
 * and an optional right icon, all inflated from a layout and then set up from XML attributes. The
 * constructor inflates the children and reads the styled attributes. It passes each value through
 * the same setters the public API uses, then sends text clicks to a listener that receives the
 * stored text. The setters replace each child's layout params in code, so the constraints written
 * here decide the final arrangement.
 */
package com.vellevan.base.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.vellevan.base.R

class NoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), View.OnClickListener {

    /**
     * These codes are compared against the integer read from the ellipsize attribute; NOT_SET
     * matches no branch in setNoticeTextEllipsize, so the TextView keeps its own ellipsize.
     */
    private val ELLIPSIZE_NOT_SET = -1
    private val ELLIPSIZE_START = 1
    private val ELLIPSIZE_MIDDLE = 2
    private val ELLIPSIZE_END = 3
    private val ELLIPSIZE_MARQUEE = 4

    private var noticeText: String? = null
    private var noticeLeftIcon: Drawable? = null
    private var noticeRightIcon: Drawable? = null
    private var noticeEllipsize = ELLIPSIZE_NOT_SET
    private var noticeTextSize = 0f
    private var noticeTextLeftMargin = 0
    private var noticeTextRightMargin = 0

    private lateinit var ivNoticeLeftIcon: ImageView
    private lateinit var tvNoticeText: TextView
    private lateinit var ivNoticeRightIcon: ImageView
    private var textClickListener: OnNoticeTextClickListener? = null

    /**
     * Order matters: the setters called from initAttr write to the lateinit child views, which
     * exist only after initView has inflated the layout and looked them up.
     */
    init {
        initView()
        initAttr(attrs)
        initListener()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_notice_view, this)
        ivNoticeLeftIcon = findViewById(R.id.ivNoticeLeftIcon)
        tvNoticeText = findViewById(R.id.tvNoticeText)
        ivNoticeRightIcon = findViewById(R.id.ivNoticeRightIcon)
    }
    private fun initAttr(attrs:AttributeSet?){
        // Each attribute has a fallback: no ellipsize attribute means marquee, margins default to
        // 0 px, text size to 12 px (getDimension already returns pixels) and color to a fixed
        // default.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NoticeView)
        noticeText = typedArray.getString(R.styleable.NoticeView_nv_noticeText)
        noticeLeftIcon = typedArray.getDrawable(R.styleable.NoticeView_nv_noticeLeftIcon)
        noticeRightIcon = typedArray.getDrawable(R.styleable.NoticeView_nv_noticeRightIcon)
        noticeEllipsize =
            typedArray.getInt(R.styleable.NoticeView_nv_noticeTextEllipsize, ELLIPSIZE_MARQUEE)
        val noticeLeftMargin =
            typedArray.getDimensionPixelSize(R.styleable.NoticeView_nv_noticeLeftMargin, 0)
        val noticeRightMargin =
            typedArray.getDimensionPixelSize(R.styleable.NoticeView_nv_noticeRightMargin, 0)
        noticeTextLeftMargin =
            typedArray.getDimensionPixelSize(R.styleable.NoticeView_nv_noticeTextLeftMargin, 0)
        noticeTextRightMargin =
            typedArray.getDimensionPixelSize(R.styleable.NoticeView_nv_noticeTextRightMargin, 0)
        noticeTextSize = typedArray.getDimension(R.styleable.NoticeView_nv_noticeTextSize, 12f)
        val noticeTextColor =
            typedArray.getColor(R.styleable.NoticeView_nv_noticeTextColor, Color.parseColor("#FF0E38"))



        // Applying values through the setters keeps their guards, so a missing text or left icon
        // leaves the view untouched while a missing right icon clears the right image; the typed
        // array is recycled only after every read.
        setNoticeLeftIcon(noticeLeftIcon)
        setNoticeText(noticeText)
        setNoticeRightIcon(noticeRightIcon)
        setNoticeTextEllipsize(noticeEllipsize)
        setNoticeLeftMargin(noticeLeftMargin)
        setNoticeRightMargin(noticeRightMargin)
        setNoticeTextMargin(noticeTextLeftMargin,noticeTextRightMargin)
        setNoticeTextSize(noticeTextSize)
        setNoticeTextColor(noticeTextColor)
        typedArray.recycle()
    }
    private fun initListener() {
        tvNoticeText.setOnClickListener(this)
    }
    private fun setNoticeTextColor(noticeTextColor: Int) {
        tvNoticeText.setTextColor(noticeTextColor)
    }

    private fun setNoticeTextSize(noticeTextSize: Float) {
        // Negative sizes are ignored, and the value is treated as pixels, so 24 passed here means
        // 24 px, not 24 sp.
        if (noticeTextSize < 0) return
        this.noticeTextSize = noticeTextSize
        tvNoticeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, noticeTextSize)
    }



    private fun setNoticeTextMargin(noticeTextLeftMargin:Int,noticeTextRightMargin:Int) {
        this.noticeTextLeftMargin = noticeTextLeftMargin
        this.noticeTextRightMargin = noticeTextRightMargin
        // A width of 0 with start and end constraints makes the text stretch between the two icons
        // minus the margins; for example, margins of 8 and 4 leave the text 12 px narrower than
        // the gap.
        val layoutParams = ConstraintLayout.LayoutParams(0, LayoutParams.MATCH_PARENT)
        layoutParams.setMargins(noticeTextLeftMargin, 0, noticeTextRightMargin, 0)
        layoutParams.startToEnd=ivNoticeLeftIcon.id
        layoutParams.endToStart=ivNoticeRightIcon.id
        tvNoticeText.layoutParams = layoutParams
    }

    private fun setNoticeLeftMargin(noticeLeftMargin: Int) {
        // Pins the left icon to the parent's start and centers it vertically by constraining both
        // top and bottom to the parent; the margin offsets it from the start edge.
        val layoutParams = ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.marginStart = noticeLeftMargin
        layoutParams.topToTop= ConstraintSet.PARENT_ID
        layoutParams.bottomToBottom=ConstraintSet.PARENT_ID
        layoutParams.startToStart=ConstraintSet.PARENT_ID
        ivNoticeLeftIcon.layoutParams = layoutParams
    }
    private fun setNoticeRightMargin(noticeRightMargin: Int) {
        // Mirrors the left icon: pinned to the parent's end and centered vertically, with the
        // margin measured from the end edge.
        val layoutParams = ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.marginEnd = noticeRightMargin
        layoutParams.endToEnd=ConstraintSet.PARENT_ID
        layoutParams.topToTop=ConstraintSet.PARENT_ID
        layoutParams.bottomToBottom=ConstraintSet.PARENT_ID
        ivNoticeRightIcon.layoutParams = layoutParams
    }


    fun setNoticeText(noticeText: String?) {
        // Null or empty input is ignored, so the previous text stays shown and remains the value
        // passed to the click listener.
        if (TextUtils.isEmpty(noticeText)) return
        this.noticeText = noticeText
        tvNoticeText.text = noticeText
    }

    fun setNoticeLeftIcon(leftIcon:Int) {
        setNoticeLeftIcon(context.resources.getDrawable(leftIcon))
    }

    private fun setNoticeLeftIcon(drawable: Drawable?) {
        if (drawable == null) return
        noticeLeftIcon = drawable
        ivNoticeLeftIcon.setImageDrawable(noticeLeftIcon)
    }
    fun setNoticeRightIcon(rightIcon:Int) {
        setNoticeRightIcon(context.resources.getDrawable(rightIcon))
    }

    private fun setNoticeRightIcon(drawable: Drawable?) {
        // Unlike the left icon setter, this one accepts null and clears the right image.
        noticeRightIcon = drawable
        ivNoticeRightIcon.setImageDrawable(noticeRightIcon)
    }

    private fun setNoticeTextEllipsize(ellipsize: Int) {
        if (ellipsize == ELLIPSIZE_START) {
            tvNoticeText.ellipsize = TextUtils.TruncateAt.START
            noticeEllipsize = ELLIPSIZE_START
        } else if (ellipsize == ELLIPSIZE_MIDDLE) {
            tvNoticeText.ellipsize = TextUtils.TruncateAt.MIDDLE
            noticeEllipsize = ELLIPSIZE_MIDDLE
        } else if (ellipsize == ELLIPSIZE_END) {
            tvNoticeText.ellipsize = TextUtils.TruncateAt.END
            noticeEllipsize = ELLIPSIZE_END
        } else if (ellipsize == ELLIPSIZE_MARQUEE) {
            tvNoticeText.ellipsize = TextUtils.TruncateAt.MARQUEE
            noticeEllipsize = ELLIPSIZE_MARQUEE
            // A marquee only scrolls while the TextView is selected, so selection is forced on
            // here.
            tvNoticeText.isSelected = true
        }
    }
    // Only reads the context; no conversion is performed
    fun dp2px(){
        context
    }

    interface OnNoticeTextClickListener {
        fun textClick(noticeText:String?)
    }

    /**
     * Only clicks on the text view reach the listener, and nothing happens if no listener is set.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvNoticeText -> {
                textClickListener?.textClick(noticeText)
            }
            else -> {

            }
        }
    }

    fun setOnNoticeTextClickListener(listener:OnNoticeTextClickListener){
        this.textClickListener = listener
    }
}
