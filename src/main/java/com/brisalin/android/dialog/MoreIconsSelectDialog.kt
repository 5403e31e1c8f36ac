/*
 * Shows a dialog with a titled three-column grid of icon entries; tapping one closes the dialog,
 * logs the tap and opens that entry's page. The list and title travel through static companion
 * fields, so instance() must set them before the dialog's initData() reads them.
 */
package com.brisalin.android.dialog

import androidx.fragment.app.FragmentActivity
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.activity.goods.CashbackViewModel
import com.brisalin.android.activity.home.adapter.MoreIconSelectAdapter
import com.brisalin.android.databinding.DialogMoreIconsSelectBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.model.ResourceModel

class MoreIconsSelectDialog : BaseNewDialog<DialogMoreIconsSelectBinding, CashbackViewModel>(DialogMoreIconsSelectBinding::inflate,CashbackViewModel::class.java){
    override fun initData() {
        binding?.let { binding ->
            binding.rvIcons?.let {
                // Lays the shared list into a 3-column grid with 10f horizontal spacing, using the
                // same lazily built adapter that the click listener reads from.
                KotlinExecutorsUtil.initGridViewAndAddDataNoEmpty(it,listData,3,mAdapter,isPaddingUnVisible = true,horizontalSpace = 10f)
            }
        }
        binding?.tvTitle?.text = title
        mAdapter.setOnItemClickListener { adapter, view, position ->
            dismissAllowingStateLoss()
            val bean = adapter.data[position] as ResourceModel
            DotLog().setEventName("click_conthomepage_nexticon")
                .add("title",title)
                .add("second_title",bean.title?:"")
                .commit()
            // A login-only entry opens nothing for a logged-out user beyond the close and the log
            // event; other entries open without any login check.
            if (bean.isForceLogin){
                if (AccountUtil.getInstance().isLogin(activity)){
                    TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(activity, bean.url?:"",bean.title, "","source=iconDialog",bean.handleType)
                }
            }else{
                TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(activity, bean.url?:"",bean.title, "","source=iconDialog",bean.handleType)

            }


        }
        binding?.ivExit?.onClick{
            dismissAllowingStateLoss()
        }

    }


    private val mAdapter by lazy {MoreIconSelectAdapter()}
    companion object{
        /**
         * Shared by every dialog instance; each instance() call overwrites these, so the latest
         * call wins.
         */
        private var listData: MutableList<ResourceModel>? = null
        private var title = ""
        fun instance(activity: FragmentActivity?,listData: MutableList<ResourceModel>,title:String){
            // With a null activity nothing is stored or shown.
            activity?.let {
                this.listData = listData
                this.title = title
                MoreIconsSelectDialog().show(it)
                }
            }
    }

}
