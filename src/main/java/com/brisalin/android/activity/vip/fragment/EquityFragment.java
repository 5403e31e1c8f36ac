/*
 * Shows the member benefits screen: a level panel on top, then a vertical tab bar and a list of
 * icon groups, all inside one NestedScrollView. getData fetches the model, caches it and hands it
 * to loadShow. If the request fails, the cached copy is rendered instead. loadShow fills the
 * panel, tabs and list, then posts a Handler message that records each list item's top offset. Tab
 * taps scroll to those offsets plus the panel height. The scroll listeners keep the tab bar pinned
 * below the panel and switch the parent VipFragment's pull-to-refresh on only while the content is
 * at its top.
 */
package com.brisalin.android.activity.vip.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseFragment;
import com.brisalin.android.activity.channel.help.IconUpHelp;
import com.brisalin.android.activity.vip.adpater.MemberEquityAdapter;
import com.brisalin.android.activity.vip.view.EquityVerticalTabLayout;
import com.brisalin.android.activity.vip.view.VipEquityLevelView;
import com.brisalin.android.callback.ToastJsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.ChanbelAllModel;
import com.brisalin.android.model.EquityListModel;
import com.brisalin.android.model.MembereEquityModel;
import com.brisalin.android.model.TabTextModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.view.recyclerview.CustomMAXRecyclerView;
import com.vellevan.base.mmkv.MMKVUtil;

import java.util.ArrayList;
import java.util.List;

public class EquityFragment extends BaseFragment {

    //权益单例
    private static EquityFragment instance;
    /**
     * Top offset of each laid-out list item, relative to the list, filled by the Handler after
     * layout; tab selection adds the panel height to map an item to a NestedScrollView position.
     */
    private List<Integer> topYs = new ArrayList<>();

    private NestedScrollView nestedScrollView;
    private VipEquityLevelView vipEquityLevelView;
    private CustomMAXRecyclerView customRecyclerview;
    private EquityVerticalTabLayout tvEquityTablayout;
    private MemberEquityAdapter memberEquityAdapter;
    /**
     * Measured height of the level panel, set only after layout inside loadShow's post; it stays 0
     * until then, so earlier scroll events place the tab bar at the very top.
     */
    private int vipEquityLevelViewHeight;
    private List<ChanbelAllModel> chanbelAllModels;
    //停止记录滚动状态
    public boolean stopRecordSrcollStatus = false;
    /**
     * True while the NestedScrollView sits at scrollY 0; it is updated only when
     * stopRecordSrcollStatus is false.
     */
    public boolean isScrollTop = true;
    int srcollPosition = 0;

    /**
     * Builds a new fragment on every call and stores it in the static field, so the field holds
     * the most recently created one.
     */
    public static EquityFragment getInstance() {
        instance = new EquityFragment();
        return instance;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_equity;
    }

    @Override
    public void initView() {
        nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
        vipEquityLevelView = (VipEquityLevelView) findViewById(R.id.vipEquityLevelView);
        customRecyclerview = (CustomMAXRecyclerView) findViewById(R.id.customRecyclerview);
        tvEquityTablayout = (EquityVerticalTabLayout) findViewById(R.id.tvEquityTablayout);
        memberEquityAdapter = new MemberEquityAdapter(this);
        getData(false);
    }



    /**
     * Renders one model into the three views. It runs on both the success path and the cached
     * fallback path, so it must cope with data that may be stale.
     */
    private void loadShow(MembereEquityModel membereEquityModel, boolean isRefresh) {
        //等级权益
        List<EquityListModel> equityListModel = membereEquityModel.getEarnInfoList();
        EquityListModel equityListModelLast = new EquityListModel();
        equityListModelLast.setUrl(membereEquityModel.getVipRightUrl());
        // Adds one extra entry that carries only the rights URL to the end of the earn list, so
        // the panel gets one more item than the server sent; the list itself is modified, not a
        // copy.
        equityListModel.add(equityListModelLast);
        vipEquityLevelView.setData(this, equityListModel, membereEquityModel.getVipRightUrl());
        vipEquityLevelView.setVisibility(View.VISIBLE);
        // The height can only be read after layout. On the first load the tab bar starts right
        // under the panel; on a refresh its position is left as the scroll listener last set it.
        vipEquityLevelView.post(() -> {
            vipEquityLevelViewHeight = vipEquityLevelView.getHeight();
            if (!isRefresh) {
                tvEquityTablayout.setY(vipEquityLevelViewHeight);
            }
            tvEquityTablayout.setVisibility(View.VISIBLE);
        });
        //tab
        tvEquityTablayout.addTabs(getTabData(membereEquityModel.getIconList()));
        //2.RecyclerView
        chanbelAllModels = membereEquityModel.getIconList();
        customRecyclerview.setListAdapter(memberEquityAdapter,chanbelAllModels);
        // Posting waits until the list has laid out, so the Handler can read real item tops;
        // running it earlier would find no child views and leave topYs empty.
        customRecyclerview.post(() -> {
            handler.sendEmptyMessage(1);
        });
    }

    @Override
    public void init() {
    }


    @Override
    public void initListener() {
        nestedScrollView.setOnScrollChangeListener(new NestedScrollViewOnScrollChangeListener(1));
        tvEquityTablayout.setOnScrollChangeListener(new NestedScrollViewOnScrollChangeListener(2));
        tvEquityTablayout.addOnTabSelectedListener(new OnTabSelectedListener(1));
        // Opens the tapped icon through IconUpHelp, then logs an event with the tab's tag and the
        // icon title; tabPosition indexes chanbelAllModels, so it has to match the list order
        // given to the adapter.
        memberEquityAdapter.setonIconOnClickListener((tabPosition, channelIconModel, itemPosition) -> {
            IconUpHelp iconUpHelp = new IconUpHelp(getActivity());
            iconUpHelp.up(channelIconModel.getTitle(), channelIconModel.getSubTitle(), channelIconModel.getHandleType(),
                    channelIconModel.getForceLogin(), channelIconModel.getUrl(), channelIconModel.getExtraUrl(), channelIconModel.getLoadingIcon());
            if (chanbelAllModels != null && chanbelAllModels.size() > 0) {
                new DotLog().setEventName("click_cps_membercenter_broadside_tab_icon")
                        .add("tab_title", chanbelAllModels.get(tabPosition).getTag())
                        .add("icon_title", channelIconModel.getTitle())
                        .commit();
            }
        });
        customRecyclerview.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // When the inner list can no longer scroll up, the parent's pull-to-refresh is
                // turned back on; this requires the parent fragment to be a VipFragment.
                if (!recyclerView.canScrollVertically(-1)) {
                    ((VipFragment) getParentFragment()).swipeRefreshLayout.setEnabled(true);
                }
            }

        });
    }

    /**
     * isRefresh only affects how loadShow places the tab bar; it is false from initView and true
     * from onRefresh.
     */
    private void getData(boolean isRefresh) {
        showProgressDialog(requireContext());
        HttpHelp.getInstance().requestGet(Urls.URL_VIPCENTER_RIGHTINFO, new ToastJsonCallback<ResponseData<MembereEquityModel>>() {

            @Override
            public void onSuccess(Response<ResponseData<MembereEquityModel>> response) {
                MembereEquityModel membereEquityModel = response.body().getData();
                AccountUtil.getInstance().saveEquityInfo(membereEquityModel);
                loadShow(membereEquityModel, isRefresh);
            }

            @Override
            public void onError(Response<ResponseData<MembereEquityModel>> response) {
                super.onError(response);
                // On failure the last saved model is shown if one exists; with no cache the screen
                // stays as it was.
                MembereEquityModel membereEquityModel = AccountUtil.getInstance().getEquityInfo();
                if (membereEquityModel != null) {
                    loadShow(membereEquityModel, isRefresh);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and error, so the progress dialog opened in
                // getData is closed on either path.
                hideProgressDialog();
            }
        });
    }

    class OnTabSelectedListener implements EquityVerticalTabLayout.OnTabSelectedListener {
        int type;

        public OnTabSelectedListener(int type) {
            this.type = type;
        }

        @Override
        public void onTabSelected(int position, TextView tabView) {
            // Scrolls to the item's recorded top plus the panel height, e.g. top 450 with a 300 px
            // panel scrolls to 750. The position must be within topYs, which may hold fewer
            // entries than there are tabs.
            nestedScrollView.smoothScrollTo(0, topYs.get(position) + vipEquityLevelViewHeight);
            if (tabView != null && tabView.getText() != null) {
                String name = tabView.getText().toString();
                // Tab labels can wrap across lines; the line breaks are removed so the logged
                // title is a single string.
                if (name.contains("\n")) {
                    name = name.replace("\n", "");
                }
                new DotLog().setEventName("click_cps_membercenter_broadside_tab")
                        .add("tab_title", name)
                        .commit();
            }
        }
    }


    class NestedScrollViewOnScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
        private int type;

        public NestedScrollViewOnScrollChangeListener(int type) {
            this.type = type;
        }

        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Scroll events can arrive after the fragment is detached from its parent; in that
            // case nothing is updated.
            VipFragment vipFragment = (VipFragment) getParentFragment();
            if (vipFragment == null) {
                return;
            }
            // While recording is stopped, the refresh switch and isScrollTop are left alone;
            // otherwise refresh is enabled only at scrollY <= 0.
            if (!stopRecordSrcollStatus) {
                if (scrollY <= 0) {
                    isScrollTop = true;
                    vipFragment.swipeRefreshLayout.setEnabled(true);
                } else {
                    isScrollTop = false;
                    vipFragment.swipeRefreshLayout.setEnabled(false);
                }
            }
            // Only the NestedScrollView (type 1) moves the tab bar. Below the panel it follows the
            // scroll, e.g. a 300 px panel at scrollY 120 gives y 180; from scrollY 300 on it
            // sticks at y 0.
            if (type == 1) {
                if (scrollY >= vipEquityLevelViewHeight) {
                    tvEquityTablayout.setVisibility(View.VISIBLE);
                    tvEquityTablayout.setY(0);
                } else {
                    tvEquityTablayout.setY(vipEquityLevelViewHeight - scrollY);
                }
            }
        }

    }

    // 记录每个条目的顶部位置，供切换 tab 时滚动使用
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each call replaces the offsets recorded by the previous load. Items not laid out
            // are skipped, which shifts every later index down.
            topYs.clear();
            for (int i = 0; i < memberEquityAdapter.getItemCount(); i++) {
                try {
                    topYs.add(customRecyclerview.recyclerView.getLayoutManager().findViewByPosition(i).getTop());
                } catch (NullPointerException e) {
                }
            }
        }
    };

    /**
     * Builds one tab per icon group using the group's tag as its name. The user level stays 0
     * unless account user info is present, in which case it is read from MMKV.
     */
    private List<TabTextModel> getTabData(List<ChanbelAllModel> iconList) {
        int nowLevel = 0;
        boolean isVip = AccountUtil.getInstance().getUserInfo() != null
                && AccountUtil.getInstance().getUserInfo().getUserInfo() != null;
        if (isVip) {
            nowLevel = MMKVUtil.INSTANCE.getUserLevel();
        }
        List<TabTextModel> tabTextModels = new ArrayList<TabTextModel>();
        for (ChanbelAllModel model : iconList) {
            TabTextModel tab = new TabTextModel();
            tab.setTabName(model.getTag());
            // A red dot appears only when the user's level and the group's level are both 2 and
            // the config reports a dot for that tab name.
            if (nowLevel == 2 && model.getLevel() == 2) {
                if (ConfigUtil.getInstance().getVipCenterRedDot(tab.getTabName())) {
                    tab.setIsdot(true);
                }
            }
            tabTextModels.add(tab);
        }
        return tabTextModels;
    }
    /**
     * Lets the parent pause or resume scroll-state tracking; while paused, scroll events still
     * move the tab bar.
     */
    public void stopRecordSrcollStatus(boolean b){
        stopRecordSrcollStatus = b;
    }

    /**
     * Reloads from the network; the tab bar keeps its current position rather than being reset
     * under the panel.
     */
    public void onRefresh() {
         getData(true);
    }

}
