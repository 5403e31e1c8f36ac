package com.brisalin.android.activity.find

import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brisalin.android.R
import com.brisalin.android.activity.find.fragment.FindFragment
import com.brisalin.android.databinding.ActivityFindShareBinding
import com.vellevan.base.base.BaseActivity

class FindShareActivity : BaseActivity<ActivityFindShareBinding>() {
    @JvmField
    @Autowired
    var findShareIndex: Int? = 0
    var fragmentManager: FragmentManager? = null
    override fun getViewBinding(): ActivityFindShareBinding {
        return ActivityFindShareBinding.inflate(LayoutInflater.from(this))
    }

    override fun init() {
        intent.data?.let {
            // A query parameter "circleIndex" in the launching URI overrides the field; a
            // non-numeric value is ignored.
            it.getQueryParameter("circleIndex")?.let { index ->
                index.toIntOrNull()?.let { value -> findShareIndex = value }
            }
        }
        fragmentManager = supportFragmentManager
        // Adds a FindFragment unless one was restored; the index passed is whatever survives the
        // URI override, default 0.
        if (fragmentManager?.findFragmentById(R.id.viewContent) == null) {
            fragmentManager?.beginTransaction()
                ?.add(R.id.viewContent, FindFragment.getInstance(findShareIndex!!))
                ?.commitAllowingStateLoss()
        }
    }
}
