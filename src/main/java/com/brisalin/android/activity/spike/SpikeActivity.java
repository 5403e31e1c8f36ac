/*
 * Shows the flash sale page: a tab strip of sale sessions above a pager of SpikeFragment pages,
 * plus a collapsible grid of special price goods. init reads which tab to open, and initView binds
 * the views and starts two GET requests, one for sessions and one for goods. When sessions arrive,
 * initTabs builds the pager adapter, links the tabs, gives each tab a custom view and selects the
 * start tab; a tab listener then restyles tabs and logs user selections. The goods callback in
 * SpikeActivity$1 either fills the grid or hides that section. Clicks pass through the NjiaAspectx
 * around advice before the close button finishes the activity.
 */
package com.brisalin.android.activity.spike;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.spike.fragment.SpikeFragment;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.SpikeModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.StateBarUtils;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 秒杀页面
 */
public class SpikeActivity extends BaseLightStyleActivity {

    // 点击事件经 NjiaAspectx 切面处理
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * These three views are package-private so that the goods callback SpikeActivity$1 can reach
     * them.
     */
    AppBarLayout appbar;
    RecyclerView rvHotGoods;
    RelativeLayout rlMore;
    private ViewPager viewPager = null;
    private TabLayout tabLayout;
    private ImageView tabLoadingTabIv, loadingIv;
    //默认选中的位置 第三个
    private int selectPosition;
    private LinearLayout llSpike;
    private List<SpikeModel> spikeModels;
    /**
     * Stays false until after the first programmatic selection in initTabs, so that selection is
     * not logged; every later selection is logged.
     */
    private boolean isDot = false;

    static {
        // Builds the static join point before any onClick can run.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SpikeActivity.java", SpikeActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.spike.SpikeActivity",
                        "android.view.View", "view", "", "void"), 130);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_spike;
    }

    @Override
    public void init() {
        // A launch with data, such as a link, reads the index query parameter; any other launch
        // reads the BUNDLE_POSITION extra. Both fall back to 2. For example, index=abc fails to
        // parse and gives 2, while index=5 is kept here and clamped later.
        Intent intent = getIntent();
        //web端跳转
        if (intent.getData() != null) {
            Uri uri = intent.getData();
            try {
                if (uri.getQueryParameter("index") != null) {
                    int position = Integer.parseInt(uri.getQueryParameter("index"));
                    selectPosition = position;
                } else {
                    selectPosition = 2;
                }
            } catch (NumberFormatException e) {
                selectPosition = 2;
            }
        } else {//app内部跳转
            selectPosition = getIntent().getIntExtra("BUNDLE_POSITION", 2);
        }
    }

    @Override
    public void initView() {
        StateBarUtils.normalLightMode(this);

        // Pads the title view by the status bar height so that its content sits below the status
        // bar.
        findViewById(R.id.title_view).setPadding(0, CommonUtil.getStatusBarHeight(this), 0, 0);

        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tab_layout);
        tabLoadingTabIv = findViewById(R.id.tab_loading_tab_iv);
        loadingIv = findViewById(R.id.loading_iv);
        appbar = findViewById(R.id.appbar);

        rvHotGoods = findViewById(R.id.rv_hot_goods);
        // The goods grid shows four items per row.
        rvHotGoods.setLayoutManager(new GridLayoutManager(this, 4));

        llSpike = findViewById(R.id.ll_spike);
        rlMore = findViewById(R.id.rl_more);

        // Both requests start together and their callbacks can return in either order. Each
        // callback shows and hides the progress dialog on its own.
        getSpikeTime();
        getSpikeGoods();
    }

    @Override
    public void initListener() {
        // Only the close button is routed to this activity's onClick.
        findViewById(R.id.btn_close).setOnClickListener(this);
    }

    @Override
    public boolean isNeedPaddingTop() {
        return false;
    }

    /**
     * Builds the join point and closure and hands them to the NjiaAspectx around advice. The real
     * handling is in onClick_aroundBody0, which the advice reaches through
     * SpikeActivity$AjcClosure1. Any throwable is rethrown unchanged.
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            NjiaAspectx.aspectOf().onClick(new SpikeActivity$AjcClosure1(new Object[]{this, v, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only btn_close has an action, and it finishes the activity; any other id is ignored.
     */
    static final void onClick_aroundBody0(SpikeActivity activity, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.btn_close:
                activity.finish();
                break;
            default:
                break;
        }
    }

    /**
     * The results go to SpikeActivity$1, which either fills or hides the goods section.
     */
    private void getSpikeGoods() {
        HttpHelp.getInstance().requestGet(this, Urls.URL_SPIKE_GOODS, new SpikeActivity$1(this));
    }

    /**
     * 屏蔽有关秒杀模块的显示
     */
    final void banSpikeContainer() {
        // Collapses the app bar without animation before the section is hidden.
        appbar.setExpanded(false, false);
        llSpike.setVisibility(View.GONE);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) appbar.getChildAt(0).getLayoutParams();
        // Clearing the scroll flags on the app bar's first child takes the collapsed header out of
        // scrolling, so it is not dragged back into view.
        params.setScrollFlags(0);
    }

    /**
     * 获取限时秒杀场次数据
     */
    private void getSpikeTime() {
        //获取列表的秒杀的列表
        HttpHelp.getInstance().requestGet(this, Urls.URL_SECKILL, new JsonCallback<ResponseData<ListData<SpikeModel>>>() {
            @Override
            public void onStart(Request<ResponseData<ListData<SpikeModel>>, ? extends Request> request) {
                super.onStart(request);
                showProgressDialog(SpikeActivity.this);
            }

            @Override
            public void onSuccess(Response<ResponseData<ListData<SpikeModel>>> response) {
                // A null list keeps the loading images up and builds no tabs. getData() itself is
                // assumed to be non-null.
                if (response.body().getData().getList() == null) {
                    return;
                }
                spikeModels = response.body().getData().getList();
                initTabs(spikeModels);
                //隐藏loading
                tabLoadingTabIv.setVisibility(View.GONE);
                loadingIv.setVisibility(View.GONE);
            }

            @Override
            public void onError(Response<ResponseData<ListData<SpikeModel>>> response) {
                // On error only a toast is shown; the loading images stay visible and no tabs are
                // built.
                ToastUtil.showToast(SpikeActivity.this, CommonUtil.getErrorText(response));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    /**
     * 初始化标签
     *
     * @param spikeModels
     */
    private void initTabs(List<SpikeModel> spikeModels) {
        // A null or empty list leaves the pager and tabs unset.
        if (spikeModels != null && spikeModels.size() > 0) {
            // Keeps up to three pages on each side of the current one alive, so nearby session
            // fragments are not rebuilt when swiping.
            viewPager.setOffscreenPageLimit(3);
            SamplePagerAdapter samplePagerAdapter = new SamplePagerAdapter(getSupportFragmentManager());
            samplePagerAdapter.setData(spikeModels);
            viewPager.setAdapter(samplePagerAdapter);
            // Creates one tab per adapter page, so it has to run before addCustomView walks the
            // tabs by index.
            tabLayout.setupWithViewPager(viewPager);
            addCustomView(spikeModels);
            // The listener is added after setupWithViewPager has already selected tab 0, so that
            // first selection never reaches it.
            tabLayout.addOnTabSelectedListener(new OnTabSelectedListener(spikeModels));

            //设置选中的标签
            if (selectPosition < 0 || selectPosition >= tabLayout.getTabCount()) {
                selectPosition = 0;
            }
            // For a non-zero position this fires onTabSelected while isDot is still false, so the
            // tab is styled but nothing is logged. It also fires onTabUnselected for tab 0.
            tabLayout.getTabAt(selectPosition).select();
            isDot = true;
            viewPager.canScrollHorizontally(selectPosition);

            // Tab 0 is already selected, so select() counts as a reselection and onTabSelected
            // does not run. The selected style is therefore applied here by hand.
            if (selectPosition == 0 && tabLayout.getTabAt(selectPosition) != null) {
                LinearLayout tabView = (LinearLayout) tabLayout.getTabAt(selectPosition).getCustomView();
                upDataTagsUI(tabView, true);
            }
        }
    }

    /**
     * Makes one SpikeFragment per session and passes it that session as a JSON string together
     * with its position.
     */
    class SamplePagerAdapter extends FragmentPagerAdapter {
        private List<SpikeModel> spikeModels;

        public SamplePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        private void setData(List<SpikeModel> data) {
            this.spikeModels = data;
        }

        @Override
        public Fragment getItem(int position) {
            //列表数据
            return SpikeFragment.getInstance(new Gson().toJson(spikeModels.get(position)), position);
        }

        @Override
        public int getCount() {
            //是否有场次 有则创建对应的tabLayout以及fragment
            return (spikeModels != null && spikeModels.size() >= 1) ? spikeModels.size() : 0;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    /**
     * 自定义标签
     */
    private void addCustomView(List<SpikeModel> spikeModels) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            SpikeModel spikeModel = spikeModels.get(i);
            if (tabLayout.getTabAt(i) != null && tabLayout.getTabAt(i).getCustomView() != null) {
                LinearLayout tabView = (LinearLayout) tabLayout.getTabAt(i).getCustomView();
                // Child 0 is read as the start time and child 1 as the status text; upDataTagsUI
                // reads the same two positions.
                TextView startTimeTv = (TextView) tabView.getChildAt(0);
                TextView statueTv = (TextView) tabView.getChildAt(1);
                startTimeTv.setText(spikeModel.getStartTime());
                statueTv.setText(spikeModel.getText());
            } else {
                tabLayout.getTabAt(i).setCustomView(getTabView(spikeModel));
            }
        }
    }

    /**
     * 创建tablayout 布局
     *
     * @param spikeModel
     * @return
     */
    private View getTabView(SpikeModel spikeModel) {
        // Finds the two texts by id, while addCustomView and upDataTagsUI later reach them by
        // child index 0 and 1.
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab_spike, null);
        TextView startTimeTv = view.findViewById(R.id.spike_start_time_tv);
        TextView statueTv = view.findViewById(R.id.spike_content_tv);
        startTimeTv.setText(spikeModel.getStartTime());
        statueTv.setText(spikeModel.getText());

        return view;
    }

    /**
     * Keeps its own reference to the session list so that it can build log titles from the tab
     * position.
     */
    class OnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        List<SpikeModel> spikeModels;

        public OnTabSelectedListener(List<SpikeModel> spikeModels) {
            this.spikeModels = spikeModels;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            LinearLayout tabView = (LinearLayout) tab.getCustomView();
            upDataTagsUI(tabView, true);

            SpikeModel spikeModel = spikeModels.get(tab.getPosition());

            // The title joins the start time and status text with a space. Selecting position 2
            // logs location 3.
            if (isDot) {
                new DotLog().setEventName("click_homepage_flashsale_tab")
                        .add("page", "1")
                        .add("location", tab.getPosition() + 1)
                        .add("title", spikeModels.get(tab.getPosition()).getStartTime() + " " + spikeModels.get(tab.getPosition()).getText())
                        .commit();
            }
            // Set here as well, so any selection after the first is logged even if the flag was
            // still false.
            isDot = true;
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            LinearLayout tabView = (LinearLayout) tab.getCustomView();
            upDataTagsUI(tabView, false);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    /**
     * b true gives the selected style and b false the unselected one. Both keep a white start
     * time; the unselected style drops both texts to 0.7 alpha, uses a 12sp status with no padding
     * and applies shape_rect.
     */
    private void upDataTagsUI(LinearLayout tabView, boolean b) {
        TextView startTimeTv = (TextView) tabView.getChildAt(0);
        TextView statueTv = (TextView) tabView.getChildAt(1);
        if (b) {
            startTimeTv.setTextColor(getResources().getColor(R.color.color_assist_ffffff));
            statueTv.setTextColor(getResources().getColor(R.color.color_assist_FF2626));
            // The selected status uses color_assist_FF2626 text on the shape_rect_solid_ffffff_r50
            // background at full alpha.
            statueTv.setBackgroundResource(R.drawable.shape_rect_solid_ffffff_r50);
            startTimeTv.setAlpha(1);
            statueTv.setAlpha(1);
            // Paint flag 2 is the unselected value; setPaintFlags
            // replaces all flags.
            startTimeTv.setPaintFlags(Paint.FAKE_BOLD_TEXT_FLAG);
            // Longer status text gets less side padding: a five-character status gets 4dp on each
            // side, while a three-character one gets 14dp.
            int spaceDp = statueTv.getText().length() > 3 ? 4 : 14;
            statueTv.setPadding(CommonUtil.dip2px(spaceDp), 0, CommonUtil.dip2px(spaceDp), 0);
            statueTv.setTextSize(14);
        } else {
            startTimeTv.setTextColor(getResources().getColor(R.color.color_assist_ffffff));
            statueTv.setTextColor(getResources().getColor(R.color.color_assist_ffffff));
            statueTv.setBackgroundResource(R.drawable.shape_rect);
            startTimeTv.setAlpha(0.7f);
            statueTv.setAlpha(0.7f);
            startTimeTv.setPaintFlags(2);
            statueTv.setPadding(0, 0, 0, 0);
            statueTv.setTextSize(12);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Throws any Throwable without wrapping it. The declared RuntimeException return lets callers
     * write throw rethrow(t) and still type-check.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
