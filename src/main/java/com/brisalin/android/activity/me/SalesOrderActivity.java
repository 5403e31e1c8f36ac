/*
 * Shows a user's sales orders as three tab pages, with a popup that filters them by source
 * platform. init reads optional orderSource and orderStatus from the launch URI, and initTabs uses
 * those values, so init must run before initView. initView builds the tab fragments, opens the tab
 * given by orderStatus, requests a hint banner and the platform list, and wires the selector. When
 * the list arrives it builds the popup; a pick reselects one entry, reloads every fragment with
 * its source and updates the label. Clicks routed to onClick pass through NjiaAspectx via
 * SalesOrderActivityClickClosure before handleClick runs.
 */
package com.brisalin.android.activity.me;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.home.view.HomeHintView;
import com.brisalin.android.activity.me.fragment.SalesOrderTabFragment;
import com.brisalin.android.activity.me.help.MeHelp;
import com.brisalin.android.activity.me.pop.OrderPopWindow;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.HintMobel;
import com.brisalin.android.model.OrderFilterModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.model.result.SourceListData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 我的销售订单
 */

public class SalesOrderActivity extends BaseLightStyleActivity{

    private TabLayout tabLayout = null;
    private ViewPager viewPager = null;
    /**
     * 选择返利平台
     */
    private TextView tvPlatform = null;
    private View orderView;
    /**
     * Package-private so PlatformClickListener can anchor the popup under it.
     */
    FrameLayout viewPlatform = null;

    /**
     * Stays null until the platform list request succeeds; PlatformClickListener checks it before
     * showing.
     */
    OrderPopWindow orderPopWindow = null;

    /**
     * Tab titles from MeHelp; their count, not fragmentList's size, sets how many pages the pager
     * shows.
     */
    private String[] tabItem = null;

    private List<SalesOrderTabFragment> fragmentList = null;
    /**
     * Both stay 0 when the launch URI omits them; orderStatus is the starting tab, and orderSource
     * is the platform each fragment starts with and the one preselected in the popup.
     */
    private int orderStatus;
    private int orderSource;

    @Override
    public int getContentView() {
        return R.layout.activity_sales_order;
    }


    @Override
    public void init() {
        Uri data=getIntent().getData();
        if (data!=null){
            // orderSource is parsed first, so a bad value there skips orderStatus too: with
            // orderSource=x&orderStatus=2 the exception lands in the catch and both stay 0.
            try {
                if (data.getQueryParameter("orderSource")!=null){
                    orderSource=Integer.parseInt(data.getQueryParameter("orderSource"));
                }
                if (data.getQueryParameter("orderStatus")!=null){
                    orderStatus=Integer.parseInt(data.getQueryParameter("orderStatus"));
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }


    }

    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Describes the activity's own onClick for the join points onClick builds; runs once from the
     * static initializer.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SalesOrderActivity.java", SalesOrderActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.SalesOrderActivity", "android.view.View", "view", "", "void"), 82);
    }

    /**
     * Reached through SalesOrderActivityClickClosure.run; only btn_back has a case, so other view
     * ids do nothing.
     */
    static final void handleClick(SalesOrderActivity activity, View v, JoinPoint point){
        switch (v.getId()){
            case R.id.btn_back://返回
                activity.finish();
                break;
        }
    }

    @Override
    public void onClick(View v){
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] closureArgs = new Object[]{this, v, point};
            // Array order must match the indices SalesOrderActivityClickClosure.run reads:
            // activity, view, join point.
            aspectx.onClick((new SalesOrderActivityClickClosure(closureArgs)).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void initView() {
        setBack(R.mipmap.btn_back_black);
        setTitleText(R.string.label_salesor);
        viewPlatform = findViewById(R.id.viewPlatform);
        tvPlatform = findViewById(R.id.tv_platform);

        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        orderView = findViewById(R.id.order_view);
        // initTabs must run before the filter request, because popup picks call refreshFragment on
        // fragmentList.
        initTabs();
        //请求提示语
        getSystemHint();
        getFilterList();
        initListener();
    }

    /**
     * 获取订单筛选平台列表
     */
    private void getFilterList() {
        HttpHelp.getInstance().requestGet(SalesOrderActivity.this, Urls.Url_ORDER_TERM_LIST, new JsonCallback<ResponseData<SourceListData<OrderFilterModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<SourceListData<OrderFilterModel>>> response) {
                // A null or empty source list still builds the popup; only the preselection is
                // skipped.
                loadprderPopWindow(response.body().getData().getSourceList());
            }



            @Override
            public void onError(Response<ResponseData<SourceListData<OrderFilterModel>>> response) {
                super.onError(response);
                // On failure the popup is never built, so the platform selector stays inert.
                ToastUtil.showToast(SalesOrderActivity.this, CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }

    /**
     * Marks every entry whose source equals orderSource and shows its title; with orderSource 0
     * and entries of source 0 and 3, the first is selected. If several match, the label ends on
     * the last one. Then builds the popup and its listeners, replacing orderPopWindow.
     */
    public void loadprderPopWindow(List<OrderFilterModel> list) {
        if (list !=null && list.size()>0){
            for (int i = 0; i < list.size(); i++) {
                if (orderSource == list.get(i).getSource()){
                    list.get(i).setSelect(true);
                    tvPlatform.setText(getFilterText(list, i));
                }

            }
        }
        orderPopWindow = new OrderPopWindow(this,list);
        // On a pick only that row stays selected; dismissing fires the listener below to restore
        // the arrow and clear the overlay, then every fragment reloads with that row's source and
        // the label changes.
        orderPopWindow.setItemOnclickListener(position -> {
            orderPopWindow.notifyDataSetChanged(getFilterList(orderPopWindow.getList(), position));
            orderPopWindow.dismiss();
            refreshFragment(orderPopWindow.getList(),position);
            tvPlatform.setText(getFilterText(orderPopWindow.getList(),position));
        });

        orderPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popWindow(false);
            }
        });
    }



    @Override
    public void initListener() {
        viewPlatform.setOnClickListener(new PlatformClickListener(this));
    }



    /**
     * true swaps the selector arrow icon and tints orderView with the dark overlay color; false
     * restores the slider icon and the transparent color.
     */
    public void popWindow(boolean isShow){
        if (isShow){
            tvPlatform.setCompoundDrawables(null,null,CommonUtil.getDrawable(R.mipmap.notice_dialog_arrow),null);
            orderView.setBackgroundColor(getResources().getColor(R.color.color_assist_000000_70));

        }else {
            tvPlatform.setCompoundDrawables(null,null,CommonUtil.getDrawable(R.mipmap.icon_index_slider),null);
            orderView.setBackgroundColor(getResources().getColor(R.color.color_assist_00000000));
        }
    }

    /**
     * Sets select on exactly the entry at position and clears all others, mutating and returning
     * the same list; a position outside 0..size-1 leaves none selected.
     */
    private List<OrderFilterModel> getFilterList(List<OrderFilterModel> list, int position){
        for (int i = 0; i < list.size(); i++) {
            if (i == position){
                list.get(i).setSelect(true);
            }else {
                list.get(i).setSelect(false);
            }
        }
        return list;
    }

    private String getFilterText(List<OrderFilterModel> list, int position){
        return  list.get(position).getTitle();
    }

    /**
     * Reloads all three tab fragments, not just the visible one, so each tab reflects the new
     * platform.
     */
    private void refreshFragment(List<OrderFilterModel> list,int position){
        for (SalesOrderTabFragment fragment: fragmentList){
            fragment.onRefresh(list.get(position).getSource());
        }

    }
    
    private void selectDate() {

    }


    /**
     * Builds one fragment per order tab, indexes 0 to 2, all starting with orderSource; tabItem
     * must hold at most three titles because getItem indexes fragmentList by page.
     */
    private void initTabs() {
        fragmentList = new ArrayList<SalesOrderTabFragment>();

        fragmentList.add((SalesOrderTabFragment) SalesOrderTabFragment.getInstance(0,orderSource));
        fragmentList.add((SalesOrderTabFragment) SalesOrderTabFragment.getInstance(1,orderSource));
        fragmentList.add((SalesOrderTabFragment) SalesOrderTabFragment.getInstance(2,orderSource));

        tabItem = MeHelp.getInstens().getTabs();
        //这个就是加载得需要加载Fragment数
        viewPager.setOffscreenPageLimit(2);
        //设置适配器
        viewPager.setAdapter(new SamplePagerAdapter(getSupportFragmentManager()));
        //绑定ViewPager
        tabLayout.setupWithViewPager(viewPager);

        // ViewPager clamps the index to the page range, so an orderStatus of 5 with three tabs
        // opens the last tab.
        viewPager.setCurrentItem(orderStatus);
    }


    /**
     * Serves the fragments built in initTabs and the titles in tabItem by page index.
     */
    class SamplePagerAdapter extends FragmentPagerAdapter {
        public SamplePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            //获取每一个 fragment
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return tabItem.length;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // 获取每一个tab title
            return tabItem[position];
        }

        /**
         * Delegates to FragmentPagerAdapter, which detaches the fragment rather than removing it.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);

        }
    }

    /**
     * Fills the hint view only when the response has an order-page entry; otherwise the view keeps
     * its layout state. This callback adds no error handling of its own.
     */
    private void getSystemHint(){
        HttpHelp.getInstance().requestGet(this, Urls.URL_HINT, new JsonCallback<ResponseData<HintMobel>>() {
            @Override
            public void onSuccess(Response<ResponseData<HintMobel>> response) {
                if (response.body().getData().getOrderPage() != null){
                    HomeHintView viewHint = (HomeHintView)findViewById(R.id.hint_view);
                    viewHint.setData(response.body().getData(), 2);
                    viewHint.setLeftImage(R.mipmap.icon_posters_min_dl);
                    viewHint.setRightImage(R.mipmap.arrow_red);
                    viewHint.setTextColor(R.color.color_text_main);
                }

            }
        });
    }

    /**
     * Result code 300 is set before finish so it reaches the caller's onActivityResult.
     */
    public void activityFinish()
    {
        setResult(300);
        finish();
    }

    /**
     * Throws the caught Throwable unchanged, checked or not; callers write throw rethrow(e) only
     * to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
