package com.torrerex.njia_lib_authorization.mt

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

/**
 * Dialog fragment that asks the user to authorize. Views are looked up lazily from layoutView, and
 * onViewCreated fills the texts and then wires the buttons. When source is 1 the dialog hides the
 * first paragraph and shows a short notice. Any other value, including null, shows a colored
 * paragraph built by initContent. Both buttons notify the optional listener first and then dismiss
 * the dialog.
 */
class MTAuthorDialog(private val source: Int? = null) : FxCommonBaseDialog() {

    /**
     * The cast throws if layoutView is still null or the id is missing, so these views are only
     * safe to use after the view has been created.
     */
    private val author_title_tv: TextView by lazy { layoutView?.findViewById(R.id.author_title_tv )as TextView}

    private val content_tv: TextView by lazy { layoutView?.findViewById(R.id.content_tv )as TextView}

    private val content_two_tv: TextView by lazy { layoutView?.findViewById(R.id.content_two_tv )as TextView}

    private val confirm_text_tv: TextView by lazy { layoutView?.findViewById(R.id.confirm_text_tv )as TextView}

    private val ivClose: ImageView by lazy { layoutView?.findViewById(R.id.ivClose )as ImageView}

    private val confirm_bnt: FrameLayout by lazy { layoutView?.findViewById(R.id.confirm_bnt )as FrameLayout}

    /**
     * When no listener is set, a click only dismisses the dialog.
     */
    private var mMTAuthorizationListener:MTAuthorDialogListener?=null

    /**
     * Returns this so the caller can chain the call into show.
     */
    fun setMTAuthorizationListener(listener:MTAuthorDialogListener):MTAuthorDialog{
        mMTAuthorizationListener=listener
        return this
    }

    override fun getLayout(): Int = R.layout.dialog_auth


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }


    /**初始化界面*/
    private fun initView(){
        // Any exception, including one from initContent, is printed and the rest of the setup is
        // skipped. Texts that were already set stay.
        try {
            author_title_tv.text = "申请美团授权"
            if (source==1){
                content_tv.visibility = View.GONE
                content_two_tv.text = "应平台要求，需要先进行授权方可获得更多搜索结果"
            }else{
                initContent()
                content_two_tv.text = "· 粉象生活APP是美团官方合作伙伴"
            }
            confirm_text_tv.text = "前往美团授权"

            var drawable = requireContext().resources.getDrawable(R.mipmap.icon_tk_meituan)
            // setCompoundDrawables draws with the drawable's own bounds, so without this call the
            // icon would have zero size.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
            confirm_text_tv.setCompoundDrawables(drawable, null, null, null);

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**监听*/
    private fun initListener(){
        ivClose.setOnClickListener {
            mMTAuthorizationListener?.onClickClose()
            // Allowing state loss avoids an IllegalStateException when the host has already saved
            // its state.
            dismissAllowingStateLoss()
        }
        confirm_bnt.setOnClickListener {
            mMTAuthorizationListener?.onClickAuthor()
            dismissAllowingStateLoss()
        }
    }

    /**显示弹框*/
    fun show(manager: FragmentManager?){
        // With a null manager nothing is shown and neither listener callback ever fires.
        if (manager==null){
            return
        }
        show(manager,"PDDAuthorizationDialog")
    }


    /**初始化文本*/
    private fun initContent(){
        // Colors two phrases in the string resource. The added lengths 4 and 6 match the phrase
        // lengths: a phrase at index 5 spans 5 to 9. If a phrase is missing, indexOf gives -1,
        // setSpan throws, and the catch in initView leaves the text unset.
        content_tv.visibility = View.VISIBLE
                val spanBuilder = SpannableStringBuilder()
                spanBuilder.append(requireContext().resources.getString(R.string.apply_tb_fenxianglife_authorization_context_one))
                var colorSpan =
                    ForegroundColorSpan(Color.parseColor("#333333"))
                spanBuilder.setSpan(
                    colorSpan,
                    spanBuilder.toString().indexOf("粉象生活"),
                    spanBuilder.toString().indexOf("粉象生活") + 4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // A new span object is needed here, because calling setSpan again with the same
                // object would move the first span rather than add a second.
                colorSpan =
                    ForegroundColorSpan(Color.parseColor("#333333"))
                spanBuilder.setSpan(
                    colorSpan,
                    spanBuilder.toString().indexOf("购买特价好物"),
                    spanBuilder.toString().indexOf("购买特价好物") + 6,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                content_tv.text = spanBuilder

    }





}
