/*
 * Hosts one FindFragment in flContainer and chooses the circle it opens from the circleIndex
 * extra. init first injects the extra through ARouter, then sets a transparent status bar with
 * dark icons, then adds the fragment only if none is attached yet.
 */
package com.brisalin.android.activity.find

import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.brisalin.android.R
import com.brisalin.android.activity.find.fragment.FindFragment
import com.brisalin.android.databinding.ActivityHairTieBinding
import com.vellevan.base.base.BaseActivity

class HairTieActivity : BaseActivity<ActivityHairTieBinding>() {

    //默认为0
    @JvmField
    @Autowired
    var circleIndex = 0

    override fun getViewBinding(): ActivityHairTieBinding {
        return ActivityHairTieBinding.inflate(LayoutInflater.from(this))
    }

    override fun isNeedPaddingTop(): Boolean {
        return false
    }

    override fun init() {
        // This must run before initFragment, or the fragment is built with the default index 0.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarDarkFont(true)
                .init()
        initFragment()
    }

    private fun initFragment() {
        // After the activity is recreated, the restored fragment is already attached, and adding
        // another would stack two.
        if (supportFragmentManager.findFragmentById(R.id.flContainer) != null) return
        supportFragmentManager.beginTransaction().add(R.id.flContainer, FindFragment.getInstance(circleIndex))
                .commitAllowingStateLoss()
    }
}
