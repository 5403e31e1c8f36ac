/*
 * Shows a bottom sheet for one find-feed article that offers cancel and delete, and sends the
 * delete request. toShow has to be called first: it stores the item in data, builds and shows the
 * AlertDialog, styles its window, and then wires up the buttons through initView. The delete
 * button passes a double-click check before it reaches toDelete, which posts the article id. A
 * successful body notifies callBack and closes the sheet; any other result shows an error toast.
 */
package com.brisalin.android.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.callback.FindFIndEditCallBack
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.FindFindItemModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.ToastUtil

/**
 * dialog 编辑
 */
class FindFindEditDialog(var context : Context, var callBack: FindFIndEditCallBack?) {

    /**
     * Stays null until toShow runs, so dismissDialog and the success path do nothing before the
     * first show.
     */
    var dialog : AlertDialog? = null
    /**
     * Holds the item from the latest toShow call; toDelete reads its id.
     */
    var data: FindFindItemModel? = null

    fun toShow(findFindItemModel: FindFindItemModel): AlertDialog? {
        this.data = findFindItemModel
        val builder = AlertDialog.Builder(context, R.style.dialog_bottom_full)
        builder.setCancelable(true)
        val inflater = LayoutInflater.from(context)
        val mainView: View = inflater.inflate(R.layout.dialog_find_find_edit, null)

        builder.setView(mainView)
        dialog = builder.create()
        dialog?.show()
        val window = dialog?.window
        window?.setDimAmount(0.4f)
        window?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.bg_white_round_top_8dp_recommend))
        // The sheet spans the full width and is as tall as its content, and the gravity below pins
        // it to the bottom edge.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.AnimTopMiddle)

        // Listeners are attached to the same inflated view that was passed to the builder, after
        // the dialog is already visible.
        initView(mainView)

        return dialog
    }

    private fun initView(mainView: View) {
        // 删除
        val deleteArticle = mainView.findViewById<TextView>(R.id.deleteArticle)
        val tvCancel = mainView.findViewById<TextView>(R.id.tvCancel)

        tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
               dismissDialog(view)
            }
        })

        // The safe call means a layout without deleteArticle just has no delete action, while
        // tvCancel is dereferenced directly.
        deleteArticle?.setOnClickListener(object : View.OnClickListener{

            fun deleteArticleOnClick(view: View){
                // The tap reaches toDelete only when DoubleClickUtils.clickAble returns true.
                if (DoubleClickUtils.clickAble()){
                    toDelete()
                }
            }

            override fun onClick(view: View) {
                deleteArticleOnClick(view)
            }
        })
    }

    private fun dismissDialog(view: View) {
        dialog?.dismiss()
    }

    /**
     * 删除
     */
    fun toDelete(){
            val map = HashMap<String,String>()
            // If data is null, data?.id.toString() yields the text "null", and that text is what
            // gets posted as articleId.
            map["articleId"] = data?.id.toString()

            HttpHelp.getInstance().requestPost(context,
                  Urls.FIND_ARTICLE_DELETE,map,
                object : JsonCallback<ResponseData<Any>>(){
                    override fun onSuccess(response: Response<ResponseData<Any>>?) {
                        if (response != null) {
                            // Only a body that reports success notifies the callback and closes
                            // the dialog; everything else falls through to the toast below.
                            if (response.body()?.isSuccess() == true){
                                callBack?.onClick()
                                dialog?.dismiss()
                                return
                            }
                        }
                        // Reached when the response is null, which throws here; a null exception
                        // on a non-null response passes a null message.
                        ToastUtil.showToast(context, CommonUtil.getErrorText(response!!.exception?.message))
                    }
                    override fun onError(response: Response<ResponseData<Any>>?) {
                        super.onError(response)
                        // The toast text comes from the response's exception message; a null
                        // response throws at the !! operator.
                        ToastUtil.showToast(context, CommonUtil.getErrorText(response!!.exception.message))
                    }
                }

            )
    }

}
