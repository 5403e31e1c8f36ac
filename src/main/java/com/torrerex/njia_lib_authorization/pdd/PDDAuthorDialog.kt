/*
 * Shows a dialog asking the user to grant PDD authorization, with body text that depends on the
 * source value given to the constructor. Once the view is created, initView fills the texts and
 * the button icon, then initListener wires the close icon and the confirm button. Each click first
 * notifies the registered PDDAuthorDialogListener, if any, and then dismisses the dialog. Views
 * are found lazily in layoutView, so they are used only after the layout exists. Callers set the
 * listener with the chainable setter and display the dialog with show, which ignores a null
 * FragmentManager.
 */
package com.torrerex.njia_lib_authorization.pdd

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.torrerex.njia_lib_authorization.R
import com.vellevan.base.dialog.fxcommonbase.FxCommonBaseDialog

/**
 * 拼多多授权弹框
 *
 * source 说明
 * 0/null ：默认内容
 * 1 : 隐藏第一段内容，显示搜索结果相关文案
 **/
class PDDAuthorDialog constructor(private val sourceInt: Int? = null) : FxCommonBaseDialog() {

    /**
     * Stays null unless the setter is called. Clicks still dismiss the dialog without it.
     */
    private var mPDDAuthorizationListener: PDDAuthorDialogListener? = null

    /**
     * Returns this dialog, so the setter can be chained before show.
     */
    public fun setPDDAuthorizationListener(listener: PDDAuthorDialogListener) = this.apply {
        this.mPDDAuthorizationListener = listener
    }

    /**
     * 以下为view实例化
     */

    private val author_title_tv: TextView by lazy { layoutView?.findViewById<View>(R.id.author_title_tv) as TextView }
    /**
     * Each lookup runs on first access and casts the found view. These fields are read only from
     * initView, initListener and initContent, all reached from onViewCreated.
     */
    private val content_tv: TextView by lazy { layoutView?.findViewById<View>(R.id.content_tv) as TextView }
    private val content_two_tv: TextView by lazy { layoutView?.findViewById<View>(R.id.content_two_tv) as TextView }
    private val confirm_text_tv: TextView by lazy { layoutView?.findViewById<View>(R.id.confirm_text_tv) as TextView }
    private val ivClose: ImageView by lazy { layoutView?.findViewById<View>(R.id.ivClose) as ImageView }
    private val confirm_bnt: FrameLayout by lazy { layoutView?.findViewById<View>(R.id.confirm_bnt) as FrameLayout }

    /**
     * 以上为view实例化
     */

    override fun getLayout(): Int {
        return R.layout.dialog_auth
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both run here because the lazy views need the layout that has just been created.
        initView()
        initListener()
    }

    private fun initView() {

        // Any exception while filling texts or loading the drawable is printed and swallowed. The
        // dialog then stays with whatever was set before the failure.
        try {
            author_title_tv.text = "申请拼多多授权"
            // Example: source 1 hides the first paragraph and shows the search-results text. A
            // source of null, 0, 2 or any other value shows the coloured first paragraph plus the
            // partner line.
            when (sourceInt) {
                1 -> {//隐藏第一段内容
                    content_tv.visibility = View.GONE
                    content_two_tv.text = "应平台要求，需要先进行授权方可获得更多搜索结果"
                }
                else -> {//default (null/2/...)
                    initContent()
                    content_two_tv.text = "· 星桥优选APP是拼多多官方合作伙伴"
                }
            }
            confirm_text_tv.text = "前往拼多多授权"
//        在此位置直接设置图片无效，需调用其setBounds(int left, int top, int right, int bottom)方法设置图片显示宽高：
            val drawable = requireContext().resources.getDrawable(R.mipmap.ic_icon_pdd)
            // The bounds use the drawable's own minimum width and height, so the icon sits left of
            // the button text at its natural size.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            confirm_text_tv.setCompoundDrawables(drawable, null, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initListener() {
        // Close reports onClickClose before dismissing. dismissAllowingStateLoss lets the dismiss
        // go through even after the host's state has been saved.
        ivClose.setOnClickListener {
            mPDDAuthorizationListener?.onClickClose()
            dismissAllowingStateLoss()
        }
        confirm_bnt.setOnClickListener {
            mPDDAuthorizationListener?.onClickAuthor()
            dismissAllowingStateLoss()
        }
    }

    /**
     * 显示
     */
    fun show(manager: FragmentManager?) {
        // With a null manager nothing is shown, and no listener callback can ever fire.
        manager ?: return
        this.show(manager, "PDDAuthorizationDialog")
    }


    private fun initContent() {
        content_tv.visibility = View.VISIBLE
        val builder = SpannableStringBuilder()
        builder.append(requireContext().getString(R.string.apply_tb_fenxianglife_authorization_context_one))
        val span1 = ForegroundColorSpan(Color.parseColor("#333333"))
        // Each span colours one phrase found with indexOf in the loaded string resource. The end
        // index adds that phrase's length, 4 characters here and 6 for the second phrase.
        builder.setSpan(span1, builder.toString().indexOf("星桥优选"), builder.toString().indexOf("星桥优选") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val span2 = ForegroundColorSpan(Color.parseColor("#333333"))
        builder.setSpan(span2, builder.toString().indexOf("购买特价好物"), builder.toString().indexOf("购买特价好物") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The builder itself is assigned, so the colour spans are kept in the displayed text.
        content_tv.text = builder
    }

}
