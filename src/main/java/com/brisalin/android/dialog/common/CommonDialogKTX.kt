/*
 * Collects dialog settings through chained setters and exposes them to a CommonDialog through
 * commonModel, whose getters read the current fields on each call. with() must run first: it holds
 * the activity weakly, obtains the dialog for commonModel and resets every setting, so values from
 * an earlier use do not carry over. showDialog then stores the callback and shows the dialog,
 * applying the hint visibility and any button text colors once the dialog reports it is ready.
 * Clicks reach the callback only while the matching click flag is true.
 */
package com.brisalin.android.dialog.common

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.brisalin.android.R
import java.lang.ref.WeakReference

class CommonDialogKTX {
    /**
     * Weak so the helper does not keep a finished activity alive; showDialog checks it before
     * showing.
     */
    private lateinit var weakReferenceAc: WeakReference<Activity>
    lateinit var commonDialog: CommonDialog
        private set
    private var mTitle = ""
    /**
     * Visibility constant passed to setHintIsGone; View.GONE unless setIsGoneHint says otherwise.
     */
    private var misGone = View.GONE

    /**
     * Color resource id for button one's text; 0 means the dialog's own color is left in place.
     */
    private var mBtnOneTextColor = 0

    private var mBtnTwoTextColor = 0
    private var mContent = ""
    private var mBtnOneText = ""
    private var mBtnTwoText = ""
    private var mBtnOneIsClick = true
    private var mBtnTwoIsClick = true
    private var mBtnOneBg = 0
    private var mBtnTwoBg = 0
    /**
     * Assigned only in showDialog, so the click listeners below depend on showDialog having run.
     */
    private lateinit var mCallback: Callback
    val commonModel: CommonModel = object : CommonModel() {
        override fun getTitle(): String {
            return mTitle
        }

        override fun getContent(): String {
            return mContent
        }

        override fun getBtnOneText(): String {
            return mBtnOneText
        }

        override fun getBtnTwoText(): String {
            return mBtnTwoText
        }

        override fun getBtnOneBacBackground(): Int {
            return mBtnOneBg
        }

        override fun getBtnTwoBacBackground(): Int {
            return mBtnTwoBg
        }

        // The flag is read at click time, so setBtnIsClick(false) stops the callback from being
        // called but leaves the view itself clickable.
        override fun getBtnOneOnClickListener(): View.OnClickListener {
            return View.OnClickListener { view ->
                if (mBtnOneIsClick) {
                    mCallback.btnOneClickCallback(commonDialog)
                }
            }
        }

        override fun getBtnTwoOnClickListener(): View.OnClickListener {
            return View.OnClickListener { view ->
                if (mBtnTwoIsClick) {
                    mCallback.btnTwoClickCallback(commonDialog)
                }
            }
        }
    }

    fun with(activity: Activity): CommonDialogKTX {
        weakReferenceAc = WeakReference(activity)
        commonDialog = CommonDialog.getInstance(commonModel)
        clearStatusInfo()
        return this
    }

    private fun clearStatusInfo() {
        mTitle = ""
        mContent = ""
        mBtnOneText = ""
        mBtnTwoText = ""
        mBtnOneBg = 0
        mBtnTwoBg = 0
        mBtnOneTextColor = 0
        mBtnTwoTextColor = 0
        misGone = View.GONE
        mBtnOneIsClick = true
        mBtnTwoIsClick = true
    }

    fun setTitile(title: String): CommonDialogKTX {
        this.mTitle = title
        return this
    }

    fun setContent(content: String): CommonDialogKTX {
        this.mContent = content
        return this
    }

    /**
     * Values are assigned by position: the first goes to button one, the second to button two, any
     * more are ignored and null becomes an empty string; setBtnText("Cancel", null, "X") gives
     * "Cancel" and "".
     */
    fun setBtnText(vararg btnText: String?): CommonDialogKTX {
        var i = 0
        for (s in btnText) {
            if (i == 0) {
                mBtnOneText = s ?: ""
            } else if (i == 1) {
                mBtnTwoText = s ?: ""
            }
            i += 1
        }
        return this
    }

    /**
     * Same positional rule as setBtnText; passing one value leaves button two's background as it
     * was.
     */
    fun setBtnBacBackground(vararg btnBgs: Int): CommonDialogKTX {
        var i = 0
        for (bg in btnBgs) {
            if (i == 0) {
                mBtnOneBg = bg
            } else if (i == 1) {
                mBtnTwoBg = bg
            }
            i += 1
        }
        return this
    }

    fun setBtnIsClick(vararg btnBgs: Boolean): CommonDialogKTX {
        var i = 0
        for (isClick in btnBgs) {
            if (i == 0) {
                mBtnOneIsClick = isClick
            } else if (i == 1) {
                mBtnTwoIsClick = isClick
            }
            i += 1
        }
        return this
    }

    /**
     * @param btnBgs 先传左边 后传右边
     */
    fun setBtnTextColor(vararg btnBgs: Int): CommonDialogKTX {
        var i = 0
        for (color in btnBgs) {
            if (i == 0) {
                mBtnOneTextColor = color
            } else if (i == 1) {
                mBtnTwoTextColor = color
            }
            i += 1
        }
        return this
    }

    /**
     * Null falls back to View.GONE, the same default clearStatusInfo sets.
     */
    fun setIsGoneHint(isGone: Int?): CommonDialogKTX {
        misGone = if (isGone != null) isGone else View.GONE
        return this
    }

    /**
     * 显示
     *
     * @param callback
     */
    fun showDialog(callback: Callback) {
        this.mCallback = callback
        // If the activity has been collected nothing is shown, though the callback is still
        // stored.
        if (weakReferenceAc.get() == null)
            return
        commonDialog.showResult(weakReferenceAc.get(), object : CommonDialog.CallBack {
            override fun isDoneCall() {
                commonDialog.setHintIsGone(misGone)
                // Colors are applied inside isDoneCall because the TextViews are looked up in the
                // dialog's rootView; a zero id skips the lookup entirely.
                if (mBtnTwoTextColor != 0) {
                    val view = commonDialog.rootView
                    val tvBtnTwo = view.findViewById<View>(R.id.tvBtnTwo) as TextView
                    val colorStateList = weakReferenceAc.get()!!.resources.getColorStateList(mBtnTwoTextColor)
                    tvBtnTwo.setTextColor(colorStateList)
                }
                if (mBtnOneTextColor != 0) {
                    val colorStateList = weakReferenceAc.get()!!.resources.getColorStateList(mBtnOneTextColor)
                    val view = commonDialog.rootView
                    val tvBtnOne = view.findViewById<View>(R.id.tvBtnOne) as TextView
                    tvBtnOne.setTextColor(colorStateList)
                }
            }
        })
    }

    /**
     * Both methods receive the dialog so the caller can act on it from the click.
     */
    interface Callback {
        fun btnOneClickCallback(commonDialog: CommonDialog)
        fun btnTwoClickCallback(commonDialog: CommonDialog)
    }
}
