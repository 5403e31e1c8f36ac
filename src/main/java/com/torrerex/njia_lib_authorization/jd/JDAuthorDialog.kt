/*
 * Dialog that asks the user to start JD authorization and passes the choice back through a
 * JDAuthorDialogListener. The source value picks the wording: 1 shows a single line about the
 * platform requirement, and any other value shows the styled benefit text built by initContent.
 * The views are found lazily from layoutView, so they are only read from onViewCreated onward.
 * Both buttons notify the listener first and then dismiss the dialog.
 */
package com.torrerex.njia_lib_authorization.jd

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.torrerex.njia_lib_authorization.R
import com.vellevan.base.dialog.fxcommonbase.FxCommonBaseDialog

class JDAuthorDialog(private val source: Int? = null) : FxCommonBaseDialog() {

    /**
     * Optional. Without a listener, both buttons just dismiss the dialog.
     */
    private var mJDAuthorizationListener: JDAuthorDialogListener? = null

    /**
     * title
     */
    private val author_title_tv by lazy { layoutView?.findViewById<TextView>(R.id.author_title_tv) as TextView }

    /**
     * 权益
     */
    private val content_tv by lazy { layoutView?.findViewById<TextView>(R.id.content_tv) as TextView }

    /**
     * 权益2
     */
    private val content_two_tv by lazy { layoutView?.findViewById<TextView>(R.id.content_two_tv) as TextView }

    /**
     * 京东授权
     */
    private val confirm_text_tv by lazy { layoutView?.findViewById<TextView>(R.id.confirm_text_tv) as TextView }

    /**
     * 关闭按钮
     */
    private val ivClose by lazy { layoutView?.findViewById<ImageView>(R.id.ivClose) as ImageView }

    /**
     * 授权按钮
     */
    private val confirm_bnt by lazy { layoutView?.findViewById<FrameLayout>(R.id.confirm_bnt) as FrameLayout }

    /**
     * Returns this so the listener can be set and show can be called in one chain.
     */
    fun setJDAuthorizationListener(listener: JDAuthorDialogListener): JDAuthorDialog {
        mJDAuthorizationListener = listener
        return this
    }

    override fun getLayout(): Int {
        return R.layout.dialog_auth
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    /**
     * Any exception while filling the views is caught and printed, which can leave the dialog
     * partly filled. initListener has no such guard.
     */
    private fun initView() {
        try {
            author_title_tv.text = "申请京东授权"
            // The null check is covered by the equality test, so only exactly 1 takes this branch.
            // Null and any other number show the benefit text.
            if (source != null && source == 1) {
                content_tv.visibility = View.GONE
                content_two_tv.text = "应平台要求，需要先进行授权方可获得更多搜索结果"
            } else {
                initContent()
                content_two_tv.text = "· 星河优品APP是京东官方合作伙伴"
            }
            confirm_text_tv.text = "前往京东授权"
            // setCompoundDrawables needs bounds set beforehand, so the icon is sized to its
            // minimum width and height before it is attached.
            val drawable = requireContext().resources.getDrawable(R.mipmap.ic_icon_jd)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            confirm_text_tv.setCompoundDrawables(drawable, null, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each click reports to the listener before dismissing. dismissAllowingStateLoss lets the
     * dismiss go ahead even after the host has saved its state.
     */
    private fun initListener() {
        ivClose.setOnClickListener {
            mJDAuthorizationListener?.onClickClose()
            dismissAllowingStateLoss()
        }
        confirm_bnt.setOnClickListener {
            mJDAuthorizationListener?.onClickAuthor()
            dismissAllowingStateLoss()
        }
    }


    /**
     * A null manager makes this a no-op. The dialog is added under the tag
     * "PDDAuthorizationDialog".
     */
    fun show(manager: FragmentManager?) {
        manager ?: return
        this.show(manager, "PDDAuthorizationDialog")
    }

    /**
     * 内容
     */
    private fun initContent() {
        content_tv.visibility = View.VISIBLE
        val builder = SpannableStringBuilder()
        builder.append(requireContext().getString(R.string.apply_tb_fenxianglife_authorization_context_one))
        // The spans re-color two phrases inside the string resource. The +4 and +6 are the
        // character counts of those phrases, so each span covers exactly its phrase.
        val forSpan = ForegroundColorSpan(Color.parseColor("#333333"))
        builder.setSpan(
            forSpan,
            builder.toString().indexOf("星河优品"),
            builder.toString().indexOf("星河优品") + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val forSpan1 = ForegroundColorSpan(Color.parseColor("#333333"))
        builder.setSpan(
            forSpan1,
            builder.toString().indexOf("购买特价好物"),
            builder.toString().indexOf("购买特价好物") + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        content_tv.text = builder
    }
}
