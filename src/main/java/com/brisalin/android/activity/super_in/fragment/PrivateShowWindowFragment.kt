/*
 * Builds the three discovery tabs in a ViewPager run by the child fragment manager and wires the
 * header buttons. updateDefaultSelectIndex can be called before or after the view exists. It
 * stores the index, and when a binding is present it also switches the page at once; onViewCreated
 * applies the stored value. The binding lives from onCreateView to onDestroyView, and the EventBus
 * registration spans the same window, so onExpand only reaches a live view.
 */
package com.brisalin.android.activity.super_in.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.super_in.MyRecommendActivity
import com.brisalin.android.activity.super_in.adpater.MyFragmentPagerAdapter
import com.brisalin.android.databinding.FragmentPrivateShowWindowBinding
import com.brisalin.android.live.dialog.CreateFeedDialog
import com.brisalin.android.model.event.FindExtpandEvent
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.mmkv.MMKVUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 私域橱窗页（发现页）：关注、发现、直播三个标签页，打开时选中调用方给的默认标签
 * （发布爆料后回到 0，直播间的更多直播到 2）；顶部有搜索、发布和我的推荐。
 */
class PrivateShowWindowFragment : Fragment() {
    private var binding: FragmentPrivateShowWindowBinding? = null
    /**
     * 0 until updateDefaultSelectIndex is called, so a fresh fragment opens on the first tab.
     */
    private var defaultSelectIndex = 0

    fun updateDefaultSelectIndex(index: Int) {
        defaultSelectIndex = index
        // binding is null before onCreateView and after onDestroyView; the call then only records
        // the index for the next onViewCreated.
        binding?.vpContent?.currentItem = index
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPrivateShowWindowBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no binding it returns before registering, so no EventBus registration is made for
        // this view.
        val binding = binding ?: return
        val titles = arrayListOf("关注", "发现", "直播")
        val followerFragment = FindFollowerFragment()
        followerFragment.arguments = Bundle().apply {
            // The url is null when the navigation config or its field is absent, and null is then
            // stored under the key.
            putString("BUNDLE_RECOMMEND_SHOP_URL", ConfigUtil.getInstance().superEnterNavigation?.recommendShopUrl)
        }
        val fragments = arrayListOf<Fragment>(followerFragment, FindFindFragment(), BroadcastChannelFragment())
        // The pages are owned by this fragment's child manager, so they follow its lifecycle
        // rather than the activity's.
        binding.vpContent.adapter = MyFragmentPagerAdapter(childFragmentManager, fragments, titles, activity)
        binding.tabLayout.setupWithViewPager(binding.vpContent)
        // Set after the adapter and tabs exist, so the index refers to real pages.
        binding.vpContent.currentItem = defaultSelectIndex

        binding.ivBack.setOnClickListener { activity?.finish() }
        binding.tvSearch.setOnClickListener { ARouter.getInstance().build("/me/live/FindSearchActivity").navigation() }
        binding.tvPublish.setOnClickListener {
            if (!AccountUtil.isNeedLogin(requireActivity())) CreateFeedDialog(requireContext()).show(null)
        }
        binding.tvMyRecommend.setOnClickListener {
            if (!AccountUtil.isNeedLogin(requireActivity())) MyRecommendActivity.toActivity(requireContext(), MMKVUtil.getUserId())
        }
        binding.loginOrRegisterTv.setOnClickListener { AccountUtil.getInstance().isLogin(requireActivity()) }
        // Paired with the unregister in onDestroyView, so each created view registers exactly
        // once; EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // 未登录时显示登录条
        binding?.loginOrRegiterView?.setVisible(!AccountUtil.getInstance().isLogin)
    }

    /** 列表回到顶部时展开顶部栏 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpand(event: FindExtpandEvent) {
        binding?.appbar?.setExpanded(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered before binding is cleared, so no event arrives after the view is gone.
        EventBus.getDefault().unregister(this)
        binding = null
    }
}
