/*
 * Hosts two child fragments in R.id.flContent and switches between them with two text tabs, hiding
 * the visible child and showing the other so only one shows at a time. The official-recommend
 * child is created and shown when the view is set up; the other child is made on the first tap of
 * its tab. The state and liveId read from the arguments are handed to each child when it is
 * created. currentFragment records the visible child so the next switch knows what to hide.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseFragment
import com.brisalin.android.common.NplusConstant
import com.brisalin.android.model.LiveGoodsModel

class ShoppingMallFragment : BaseFragment() {
    var state: Int? = NplusConstant.SHOPPING_MALL_STATE
    var liveId: Long? = null

    var shoppingMallOfficialRecommendFragment: ShoppingMallOfficialRecommendFragment? = null
    var myShoppingMallFragment: MyShoppingMallFragment? = null

    /**
     * Always the child on screen; the tab handlers hide it with a non-null assertion, so it must
     * be set before any tap.
     */
    var currentFragment: Fragment? = null


    companion object {


        @JvmStatic
        fun newInstants(state: Int? = NplusConstant.SHOPPING_MALL_STATE, liveId: Long?): ShoppingMallFragment {

            val fragment = ShoppingMallFragment()
            val bundle = Bundle()
            // A null state or liveId puts no key in the bundle, so init later reads Bundle's
            // default of 0 instead of null.
            state?.let { bundle.putInt("state", state) }
            liveId?.let { bundle.putLong("liveId", liveId) }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentView(): Int {
        return R.layout.fragment_shopping_mall
    }


    override fun initView() {
        //商品库
        view!!.findViewById<TextView>(R.id.tvMyShoppingMall).setOnClickListener {
            // Tapping the tab that is already selected returns early, so no transaction is run.
            if (it.isSelected)
                return@setOnClickListener
            view!!.findViewById<TextView>(R.id.tvMyShoppingMall).isSelected = true
            view!!.findViewById<TextView>(R.id.tvOfficialRecommend).isSelected = false

            val transaction = childFragmentManager.beginTransaction()
            //隐藏当前Fragment
            transaction.hide(currentFragment!!)
            // Made and added only on the first tap; later taps show the same instance again.
            if (myShoppingMallFragment == null) {
                myShoppingMallFragment = MyShoppingMallFragment.newInstants(state, liveId)
                transaction.add(R.id.flContent, myShoppingMallFragment!!)
            }
            // commitAllowingStateLoss lets the switch commit even after the fragment's state has
            // been saved.
            transaction.show(myShoppingMallFragment!!).commitAllowingStateLoss()
            currentFragment = myShoppingMallFragment
        }

        //官方推荐
        view!!.findViewById<TextView>(R.id.tvOfficialRecommend).setOnClickListener {
            if (it.isSelected)
                return@setOnClickListener
            view!!.findViewById<TextView>(R.id.tvOfficialRecommend).isSelected = true
            view!!.findViewById<TextView>(R.id.tvMyShoppingMall).isSelected = false

            val transaction = childFragmentManager.beginTransaction()
            //隐藏当前Fragment
            transaction.hide(currentFragment!!)
                .show(shoppingMallOfficialRecommendFragment!!).commitAllowingStateLoss()
            // Relies on the official child made in initView.
            currentFragment = shoppingMallOfficialRecommendFragment
        }

        view!!.findViewById<TextView>(R.id.tvOfficialRecommend).isSelected = true
        shoppingMallOfficialRecommendFragment = ShoppingMallOfficialRecommendFragment.newInstants(state, liveId)
        currentFragment = shoppingMallOfficialRecommendFragment
        // Shows the official child first, matching its tab selected above.
        childFragmentManager.beginTransaction().add(R.id.flContent, shoppingMallOfficialRecommendFragment!!).show(shoppingMallOfficialRecommendFragment!!).commitAllowingStateLoss()
    }

    override fun init() {
        state = arguments?.getInt("state")
        liveId = arguments?.getLong("liveId")
    }


    /**
     * Refreshes only the children that have been created; a child never opened is skipped.
     */
    fun updateSelectList(selectList: ArrayList<LiveGoodsModel>) {
        shoppingMallOfficialRecommendFragment?.updateSelectList()
        myShoppingMallFragment?.updateSelectList()
    }

    /**
     * The official child gets the same refresh as on selection change, while the other child is
     * restarted.
     */
    fun reLoadData() {
        shoppingMallOfficialRecommendFragment?.updateSelectList()
        myShoppingMallFragment?.onRestartFromActivity()
    }


}
