package com.brisalin.android.activity.vip

import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import com.brisalin.android.R
import com.brisalin.android.activity.vip.fragment.VipFragment
import com.brisalin.android.databinding.ActivityVipBinding
import com.vellevan.base.base.BaseActivity

class VipActivity : BaseActivity<ActivityVipBinding>() {

    var selectIndex : Int = 0

    var fragmentManager: FragmentManager? = null

    override fun getViewBinding(): ActivityVipBinding {
        return ActivityVipBinding.inflate(LayoutInflater.from(this))
    }

    override fun isNeedPaddingTop(): Boolean {
        return false
    }

    override fun init() {

        intent.data?.let {
            it.getQueryParameter("selectIndex")?.apply {
                // A non-numeric selectIndex query value throws here, since toInt does not fall
                // back to a default.
                selectIndex = this.toInt()
            }
        }
        // the link's index starts at 1; shift it and never go below the first page
        selectIndex--
        if (selectIndex<0){
            selectIndex = 0
        }
        fragmentManager = supportFragmentManager
        // Adds the VipFragment unless one was restored. commitAllowingStateLoss lets the add go
        // through even if state was already saved, at the cost of losing it on restore.
        if (fragmentManager?.findFragmentById(R.id.viewContent) == null) {
            fragmentManager?.beginTransaction()?.apply {
                add(R.id.viewContent,VipFragment.getInstance(selectIndex))
            }?.commitAllowingStateLoss()
        }
    }
}
