/*
 * Shows search results for favourited money-saving deals in a single FavoriteMoneySavingFragment.
 * init injects searchTerms from the intent, and initView shows the terms in the search bar and
 * hands them to the fragment through its arguments. The manage button toggles the hosted
 * fragment's management mode, while the search bar returns to search history with the same terms.
 */
package com.brisalin.android.activity.me.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.me.favorite.money_saving.FavoriteMoneySavingFragment
import com.brisalin.android.databinding.ActivityFavoriteMoneySavingResultBinding
import com.brisalin.android.utils.onClick

/**
 * 好价收藏 搜索结果 列表页
 */
class FavoriteMoneySavingResultActivity : BaseLightStyleActivity() {

    var binding: ActivityFavoriteMoneySavingResultBinding? = null

    /**
     * A plain field, so the injector can assign it directly; the empty default stands for no
     * search terms.
     */
    @JvmField
    var searchTerms: String = ""

    override fun getBindRootView(): View? {
        binding = ActivityFavoriteMoneySavingResultBinding.inflate(LayoutInflater.from(this))
        return binding?.root
    }

    override fun getContentView(): Int {
        return 0
    }

    override fun init() {
        // Fills searchTerms from the intent, which has to happen before initView reads it.
        ARouter.getInstance().inject(this)
        setStatusBarColor(ContextCompat.getColor(this, R.color.color_assist_f5f5f5))
    }

    override fun initView() {
        if (!searchTerms.isBlank()) binding?.tvSearch?.text = searchTerms

        // The terms reach the fragment under the "searchTerms" argument key.
        FavoriteMoneySavingFragment().run {
            var bundle = Bundle()
            bundle.putString("searchTerms", searchTerms)
            arguments = bundle

            // The fragment is added only when the container is empty, so a fragment the system
            // restored after recreation is not stacked with a second copy.
            if (supportFragmentManager.findFragmentById(R.id.frameLayout) == null) {
                supportFragmentManager.beginTransaction().add(R.id.frameLayout, this).commit()
            }
        }
    }

    override fun initListener() {
        super.initListener()

        binding?.btnManager?.onClick {
            (supportFragmentManager.findFragmentById(R.id.frameLayout) as? FavoriteMoneySavingFragment)?.switchManagementStatus()
        }

        binding?.btnCancel?.onClick {
            finish()
        }

        binding?.tvSearch?.onClick {
            // Index 1 is the money-saving tab in FavoriteActivity's tab order; this page closes so
            // that search history replaces it.
            FavoriteSearchHistoryActivity.launcher(searchTerms, 1)
            finish()
        }
    }
}
