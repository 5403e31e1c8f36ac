/*
 * Shows a three-page first-launch guide in a ViewPager and then hands off to the main screen. Each
 * page is its own inflation of one shared layout with a different image made visible. The first
 * two pages' next buttons move the pager forward, and the last page's button opens MainActivity,
 * clears the first-launch guide flag in ConfigUtil and finishes. The adapter serves these prebuilt
 * views directly, so each page view is both the pager item and its key. Back must be pressed twice
 * within two seconds to leave.
 */
package com.brisalin.android.activity.welcome

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.brisalin.android.R
import com.brisalin.android.activity.MainActivity
import com.brisalin.android.databinding.ActivityAppGuideBinding
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.base.BaseActivity

/**
 * 欢迎页 分享页
 **/
class AppGuideActivity : BaseActivity<ActivityAppGuideBinding>(), View.OnClickListener {
    /**
     * Time of the last back press that showed the exit toast; it is 0 until the first press, so
     * that press always shows the toast.
     */
    private var exitTime: Long = 0

    override fun getViewBinding(): ActivityAppGuideBinding {
        return ActivityAppGuideBinding.inflate(LayoutInflater.from(this))
    }

    override fun init() {
        // Inflated without a parent so the adapter can attach it to the pager later.
        val guideView1 = LayoutInflater.from(this).inflate(R.layout.item_app_guide, null)
        guideView1?.findViewById<ImageView>(R.id.ivImgGuide1)?.visibility = View.VISIBLE
        guideView1?.findViewById<TextView>(R.id.tvText)?.visibility = View.VISIBLE
        guideView1?.findViewById<ImageView>(R.id.ivImgGuideNext1)?.apply {
            visibility = View.VISIBLE
            setOnClickListener(this@AppGuideActivity)
        }


        val guideView2 = LayoutInflater.from(this).inflate(R.layout.item_app_guide, null)
        guideView2?.findViewById<ImageView>(R.id.ivImgGuide2)?.visibility = View.VISIBLE
        guideView2?.findViewById<TextView>(R.id.tvText)?.visibility = View.VISIBLE
        guideView2?.findViewById<ImageView>(R.id.ivImgGuideNext2)?.apply {
            visibility = View.VISIBLE
            setOnClickListener(this@AppGuideActivity)
        }


        val guideView3 = LayoutInflater.from(this).inflate(R.layout.item_app_guide, null)
        guideView3?.findViewById<ImageView>(R.id.ivImgGuide3)?.visibility = View.VISIBLE

        // The last page hides the shared text view and uses its own text button instead of an
        // image arrow.
        guideView3?.findViewById<TextView>(R.id.tvText)?.visibility = View.GONE
        guideView3?.findViewById<TextView>(R.id.tvImgGuideNext3)?.apply {
            visibility = View.VISIBLE
            setOnClickListener(this@AppGuideActivity)
        }

        val viewList = ArrayList<View>()
        viewList.add(guideView1)
        viewList.add(guideView2)
        viewList.add(guideView3)

        binding?.viewPager?.adapter = ViewPagerAdapter(viewList)

    }


    /**
     * Holds the three pages for the lifetime of the pager; the views are reused rather than
     * recreated, so instantiateItem and destroyItem only attach and detach them.
     */
    class ViewPagerAdapter(viewList: ArrayList<View>) : PagerAdapter() {
        var viewList: ArrayList<View>? = viewList

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = viewList?.get(position)
            // A view still attached from an earlier instantiation is detached first, because
            // addView throws for a child that already has a parent.
            if (view?.parent != null) {
                (view.parent as ViewGroup).removeView(view)
            }
            container.addView(view)
            return view!!
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // position % size equals position for the valid indices 0 to 2; the page leaves the
            // pager but stays in the list for reuse.
            container.removeView(viewList?.get(position % (viewList?.size!!)))
        }

        override fun getCount(): Int {
            return viewList?.size!!
        }

    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivImgGuideNext1 -> {
                // Jumps to the second page; ivImgGuideNext2 moves on to the third.
                binding?.viewPager?.currentItem = 1
            }
            R.id.ivImgGuideNext2 -> {
                binding?.viewPager?.currentItem = 2
            }
            R.id.tvImgGuideNext3 -> {
                // Marks the guide as seen after starting the main screen, then finishes so back
                // does not return here.
                MainActivity.startActivity(this)
                ConfigUtil.getInstance().setFirstLauncherGuide(false)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Example: a first press at t shows the toast and stores t; a press at t+1500 ms finishes,
        // while one at t+2500 ms shows the toast again and resets the time.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.showToast(this, R.string.toast_press_agent_exit)
            exitTime = System.currentTimeMillis()
        }else{
            finish()
        }
    }

    override fun isNeedARouter(): Boolean {
        return false
    }

    override fun isNeedPaddingTop(): Boolean {
        return false
    }
}
