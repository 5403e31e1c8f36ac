/*
 * Hosts a single PromotionFragment in the viewContent container. init sets the server index on
 * ConfigUtil before adding the fragment, so the index is already in place when the fragment is
 * created.
 */
package com.vellevan.promotion

import android.view.LayoutInflater
import com.vellevan.base.base.BaseActivity
import com.vellevan.base.utils.ConfigUtil
import com.vellevan.promotion.databinding.ActivityMainBinding
import com.vellevan.promotion.home.fragment.PromotionFragment

class MainActivity : BaseActivity<ActivityMainBinding>() {
    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(LayoutInflater.from(this))
    }

    override fun init() {
        ConfigUtil.getInstance().setServerIndex(12)
        supportFragmentManager.beginTransaction()
            .add(R.id.viewContent, PromotionFragment())
            .commit()
    }

    override fun isNeedARouter(): Boolean {
        return false
    }
}
