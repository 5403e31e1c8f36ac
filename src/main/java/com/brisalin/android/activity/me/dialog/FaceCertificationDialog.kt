/*
 * Shows a verification guide built from a VerifyGuideModel, with a title, a prompt, button text
 * and a close icon that may be hidden. On OK it opens the model's url through SchemeUtil. instance
 * stores the activity and model in companion fields that initData and the OK handler read, so the
 * model must be set before show is called. Tapping the root, the close icon or OK dismisses the
 * dialog.
 */
package com.brisalin.android.activity.me.dialog

import android.app.Activity
import android.content.Context
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.databinding.DialogFaceCerBinding
import com.brisalin.android.model.VerifyGuideModel
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.base.viewmodel.BaseViewModel

class FaceCertificationDialog : BaseNewDialog<DialogFaceCerBinding, BaseViewModel>(DialogFaceCerBinding::inflate,BaseViewModel::class.java) {

    companion object{
        private var mActivity:Activity? = null
        private var model:VerifyGuideModel? = null

        fun instance(activity: Activity?, model:VerifyGuideModel){
            if(activity==null|| activity.isDestroyed ||activity.isFinishing) return
            mActivity = activity
            this.model = model
            FaceCertificationDialog().show(activity,"FaceCertificationDialog")
        }
    }
    override fun initData() {
        val model = model ?: return
        // A null or blank title falls back to a fixed default. A null button text also gets a
        // default, but a null prompt is left empty.
        binding?.tvTitle?.text = if(!model.title.isNullOrBlank()) model.title else "尊敬的平台用户"
        binding?.tvPrompt?.text = model.text ?:""
        binding?.tvOk?.text = model.buttonText ?: "确定"
        binding?.let {
            // The close icon shows only when isShowClose is exactly true. Null or false hides it.
            it.ivClose.setVisible(model.isShowClose == true)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // A dialog recreated with its activity still reads mActivity in the OK handler.
        if (activity?.isChangingConfigurations != true) mActivity = null
    }

    override fun initListener() {
        super.initListener()
        binding?.let {
            it.layoutRoot.onClick {
                dismissAllowingStateLoss()
            }
            it.ivClose.onClick {
                dismissAllowingStateLoss()
            }
            it.tvOk.onClick {
                // OK does nothing once mActivity has been cleared. Otherwise it dismisses first
                // and then opens the url, passing an empty url when the model or its url is null.
                if(mActivity != null) {
                    dismissAllowingStateLoss()
                    SchemeUtil.schemePage(activity as Context?, model?.url ?: "")
                }
            }
        }
    }

}
