/*
 * Asks the user to confirm a purchase on a given platform before OnConfirmListener.onConfirm runs,
 * unless confirmation is skipped. newInstance decides whether a dialog is needed and otherwise
 * confirms at once. show then picks a FragmentManager from whatever host it receives. Tapping the
 * show-status row toggles the checkbox and saves the choice through BulletPlatformUtil, and a
 * saved true makes later newInstance calls for that platform confirm without a dialog.
 */
package com.vellevan.base.buy_dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.vellevan.base.R
import com.vellevan.base.dialog.fxcommonbase.FxCommonBaseDialog
import com.vellevan.base.utils.ToastUtil

/**
 * The defaults give the framework the no-arg constructor it re-creates the dialog with after a
 * rotation or process restore; a re-created dialog has no platform or listener, so it only closes.
 */
@SuppressLint("StaticFieldLeak")
class BuyConfirmDialog(
    private val platform: String = "",
    private val listener: OnConfirmListener?=null
) : FxCommonBaseDialog() {

    companion object {
        //是否展示弹窗
        private var isShowDialog: Boolean = false

        /**
         * Calls onConfirm and returns null when the platform's flag is saved as true or when
         * isShowDialog is false; callers should only show a non-null result.
         */
        fun newInstance(platform: String, listener: OnConfirmListener):BuyConfirmDialog?{
            return if(BulletPlatformUtil.getInstance(platform).getShowPlatformResult()){
                listener.onConfirm()
                null
            }else{
                if(isShowDialog){
                    BuyConfirmDialog(platform,listener)
                }else{
                    listener.onConfirm()
                    null
                }
            }
        }
    }
    private var tvCancel: TextView? = null
    private var tvConfirmed: TextView? = null
    private var layoutShowStatus: LinearLayout? = null
    private var checkboxShowStatus: CheckBox? = null
    override fun getLayout(): Int= R.layout.dialog_buy_confirm

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initListener()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.let {
            it.dimAmount = 0.7f
            // The attributes are assigned back so that the window applies the 0.7 dim.
            dialog?.window?.attributes = it
        }
    }

    private fun initView(view: View) {
        tvCancel = view.findViewById(R.id.tvCancel)
        tvConfirmed = view.findViewById(R.id.tvConfirmed)
        layoutShowStatus = view.findViewById(R.id.layoutShowStatus)
        checkboxShowStatus = view.findViewById(R.id.checkboxShowStatus)
    }

    private fun initListener() {
        tvCancel?.setOnClickListener {
            // Cancel only dismisses; onConfirm is not called.
            dismissAllowingStateLoss()
        }
        tvConfirmed?.setOnClickListener {
            // Confirm dismisses before calling the listener, which is null in a re-created dialog.
            dismissAllowingStateLoss()
            listener?.onConfirm()
        }
        layoutShowStatus?.setOnClickListener {
            // getInstance(platform) first resets the shared platform to this dialog's, so the flag
            // is saved under this dialog's key.
            if (checkboxShowStatus?.isChecked == true) {
                checkboxShowStatus?.isChecked = false
                BulletPlatformUtil.getInstance(platform).isShowAboutPlatform(false)
            } else {
                checkboxShowStatus?.isChecked = true
                BulletPlatformUtil.getInstance(platform).isShowAboutPlatform(true)
            }
        }
    }

    /**
     * manager is typed Any so that callers can pass an Activity or a Fragment.
     */
    fun show(manager: Any, tag: String? = "") {
        when {
            manager is FragmentActivity -> {
                val supportFragmentManager = manager.supportFragmentManager
                setFragmentManager(
                    supportFragmentManager,
                    tag
                )
            }
            manager is Activity -> {
                // Every FragmentActivity is caught by the first branch, so this cast yields null
                // and a plain Activity confirms without showing a dialog.
                val fragmentActivity = manager as? FragmentActivity
                if (fragmentActivity != null) {
                    val supportFragmentManager =
                        fragmentActivity.supportFragmentManager
                    setFragmentManager(supportFragmentManager, tag)
                } else {
                    listener?.onConfirm()
                }
            }
            manager is Fragment -> {
                // A Fragment host uses the FragmentManager that the Fragment itself is attached
                // to.
                val supportFragmentManager = manager.requireFragmentManager()
                setFragmentManager(supportFragmentManager, tag)
            }
            else -> {
                ToastUtil.showToast(requireActivity(), "not is FragmentManager")
            }
        }
    }

    private fun setFragmentManager(supportFragmentManager: FragmentManager, tag: String? = "") {
        try {
            // This fragment is removed first so that a repeated show does not add it twice; with
            // no tag, the current time in milliseconds becomes the tag.
            supportFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(
                supportFragmentManager,
                if (tag.isNullOrBlank()) System.currentTimeMillis().toString() else tag
            )
        } catch (e: Exception) {
            // A failure is only logged: no dialog appears and onConfirm is not called.
            e.printStackTrace()
        }
    }
}
