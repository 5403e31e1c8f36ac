/*
 * Hosts a PrivateShowWindowFragment in R.id.clContent and passes it the "index" extra as its
 * default selection. initView reuses a fragment already in the container, such as one restored
 * after recreation, or creates a new one. onNewIntent forwards later index values to the same
 * fragment.
 */
package com.brisalin.android.live

import android.content.Intent
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.super_in.fragment.PrivateShowWindowFragment

/**
 *@Description:私域公告主页面
 */
class GoodsNewsActivity : BaseLightStyleActivity() {
    private var privateShowWindowFragment: PrivateShowWindowFragment? = null

    override fun rootViewBgColor(): Int {
        return resources.getColor(R.color.color_assist_f4f4f4)
    }

    override fun getContentView(): Int {
        return R.layout.activity_goods_news
    }

    override fun initView() {
        val intent = intent
        // When the extra is absent, getIntExtra returns 0, so the first selection is 0.
        val index = intent?.getIntExtra("index", 0)
        val fragmentTransaction = supportFragmentManager?.beginTransaction()
        // A fragment already in the container is reused, so a recreated activity does not stack a
        // second copy.
        privateShowWindowFragment = supportFragmentManager?.findFragmentById(R.id.clContent) as? PrivateShowWindowFragment
        val restored = privateShowWindowFragment != null
        if (!restored) privateShowWindowFragment = PrivateShowWindowFragment()
        // The index is set before the add is committed, so a new fragment has it when it starts.
        privateShowWindowFragment?.updateDefaultSelectIndex(index?:0)
        // The fragment is added unless a restored one is already present. State loss on commit is
        // accepted, so the add is not dropped once state is saved.
        if (!restored) fragmentTransaction?.add(R.id.clContent, privateShowWindowFragment!!)?.commitAllowingStateLoss()
    }

    override fun init() {

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val index = intent?.getIntExtra("index", 0)
        // When no fragment is held, the update is skipped and the new index is dropped.
        index?.let { privateShowWindowFragment?.updateDefaultSelectIndex(it) }
    }

    override fun isNeedPaddingTop(): Boolean {
        return false
    }
}
