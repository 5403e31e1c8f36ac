/*
 * Builds and drives the personal "mine" tab: profile, invitation codes, profit figures, several
 * menu grids, a middle banner and one-off notices, switching between logged-in and logged-out
 * layouts. initData turns resource arrays into local menu items, and initView looks up views,
 * paints cached user and profit data, then starts the user and hint requests. A successful user
 * request starts the profit request, and both replies flow through refreshUi, which binds views
 * and keeps userInfoModel and accountProfit as shared state for the click handlers. Login changes,
 * withdraw events, certain activity results, returning after a coin tap and becoming visible again
 * all rerun loadUserInfo.
 */
package com.brisalin.android.activity.me.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.bumptech.glide.d_2;
import com.bumptech.glide.f.g;
import com.meituan.robust.patch.annotaion.Modify;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.account.LoginActivity;
import com.brisalin.android.activity.account.manager.LoginManager;
import com.brisalin.android.activity.base.BaseFragment;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.activity.home.view.HomeHintView;
import com.brisalin.android.activity.me.PersonalInfoActivity;
import com.brisalin.android.activity.me.RevenueRecordActivity;
import com.brisalin.android.activity.me.listener.MenuItemClickListener;
import com.brisalin.android.activity.me.adapter.CustomMenuAdapter;
import com.brisalin.android.activity.me.adapter.CustomMenuVerticalAdapter;
import com.brisalin.android.activity.me.adapter.CustomTitleMenuAdapter;
import com.brisalin.android.activity.me.data.DataManager;
import com.brisalin.android.activity.me.view.ItemView;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.callback.HttpCallback;
import com.brisalin.android.track.EventTracker;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.VipGetInventCodeDialog;
import com.brisalin.android.analytics.ActionTracker;
import com.brisalin.android.analytics.AppConfig;
import com.brisalin.android.utils.ActivityNavigator;
import com.brisalin.android.utils.AppConfigManager;
import com.brisalin.android.utils.AuthChecker;
import com.brisalin.android.utils.CommonUtils;
import com.brisalin.android.utils.ImageOptions;
import com.brisalin.android.utils.PageRouter;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.model.AccountProfitModel;
import com.brisalin.android.model.BannerModel;
import com.brisalin.android.model.HintMobel;
import com.vellevan.base.model.UserInfoModel;
import com.brisalin.android.model.event.LoginStatusEvent;
import com.brisalin.android.model.event.WithdrawEvent;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.view.CusFntTextView;
import com.brisalin.android.view.CustomRecyclerView;
import com.brisalin.android.view.CustomScrollView;
import com.brisalin.android.view.banner.Banner;
import com.brisalin.android.view.banner.holder.BannerBinder;
import com.brisalin.android.view.banner.holder.BannerClickListener;
import com.brisalin.android.view.banner.holder.BannerHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.c_2;
import org.greenrobot.eventbus.m;

/**
 * Implements MenuItemClickListener so every menu adapter created in initView reports item taps to
 * onMenuItemClick, while plain view taps arrive through onClick after bindListeners registers
 * them.
 */
public class MineFragment extends BaseFragment implements MenuItemClickListener {
    private CustomScrollView scrollView;
    private CustomRecyclerView toolRecycler;
    private RelativeLayout profitInfoLayout;
    private RelativeLayout userLogoLayout;
    private RelativeLayout noLoginLayout;
    private RelativeLayout loginStateLayout;
    private RelativeLayout knowLayout;
    private FrameLayout titleView;
    private ImageView vipUpdateIv;
    private TextView changeCodeTv;
    private TextView incomeTv; //实时收益文字
    private TextView totalProfitTv;    //总收益
    private TextView expectedIncomeTv;  //预估收益，一级收益
    private TextView realIncomeTv;  //实际收益
    private TextView expectedActiveTv; //预估收益，活动收益
    private TextView nameTv;
    private TextView levelTv;
    private TextView copyTv;
    private CusFntTextView invitationIdTv;
    private ImageView questionIv;
    private ImageView headImageIv;
    private ImageView noticeWechatIv;
    private ImageView noticeOrderIv;
    private CustomRecyclerView memberRecycler;
    private CustomRecyclerView settingRecycler;
    private CustomRecyclerView profitRecycler;
    private CustomRecyclerView redRecycler;
    private CustomRecyclerView localRecycler;
    private LinearLayout middleBannerLayout;
    private LinearLayout memberLayout;
    private LinearLayout toolLayout;
    private Banner middleBanner;
    private DataManager dataManager;
    private CustomMenuAdapter profitAdapter;
    private CustomMenuAdapter memberAdapter;
    private CustomMenuAdapter toolAdapter;
    private CustomMenuVerticalAdapter settingAdapter;
    private CustomTitleMenuAdapter redAdapter;
    private CustomMenuVerticalAdapter localAdapter;
    private List<AccountProfitModel.myItem> redItems;
    /**
     * Local bottom menu built in initData; bindProfit writes the available amount into its first
     * item and the favorite count into its last, then hands the list back to localAdapter.
     */
    private List<AccountProfitModel.myItem> localItems;

    private TextView wechatIdTv;
    private ItemView serverView;
    private TextView knowBtn;

    /**
     * Latest profit model; refreshUi replaces it only for profit replies (isUser false), and click
     * handlers such as the VIP upgrade read it.
     */
    private AccountProfitModel accountProfit;

    /**
     * Icon, title, URL and event arrays for the bottom menu, matched by index; the TypedArray is
     * recycled at the end of initData and must not be read afterwards.
     */
    private TypedArray bottomIcons;
    private String[] bottomTitles;
    private String[] bottomUrls;
    private String[] bottomEvents;

    /**
     * Top menu shown in profitRecycler until the server sends its own list; bindProfit overwrites
     * the second item's URL, title and subtitle with the settlement report when one arrives.
     */
    private List<AccountProfitModel.myItem> topItems;
    private TypedArray topIcons;
    private String[] topTitles;
    private String[] topUrls;
    private String[] topEvents;

    /**
     * Static reference set by newInstance and read by getInstance; onHiddenChanged reloads user
     * data only when it is non-null.
     */
    @SuppressLint("StaticFieldLeak")
    public static MineFragment instance;
    /**
     * Each call creates a new fragment and overwrites instance, so getInstance returns the most
     * recently created one.
     */
    public static Fragment newInstance() {
        instance = new MineFragment();
        return instance;
    }

    public static MineFragment getInstance() {
        return instance;
    }

    @Override
    public void initData() {
        dataManager = DataManager.getInstance();

        // Titles, icons, URLs and events are parallel arrays: buildMenuItems walks the titles by
        // index and reads the same index from the other three, so each needs at least as many
        // entries as the title array.
        bottomTitles = getActivity().getResources().getStringArray(R.array.mine_bottom_title_list);
        bottomIcons = getActivity().getResources().obtainTypedArray(R.array.mine_bottom_icon_list);
        bottomUrls = getActivity().getResources().getStringArray(R.array.mine_bottom_url_list);
        bottomEvents = getActivity().getResources().getStringArray(R.array.mine_bottom_event_list);
        localItems = buildMenuItems(bottomTitles, bottomIcons, bottomUrls, bottomEvents);
        // Icon resource ids are copied into the items before this point, which is why the
        // TypedArray can be recycled right away.
        bottomIcons.recycle();


        // Same parallel-array build as the bottom menu, producing the top profit grid items.
        topTitles = getActivity().getResources().getStringArray(R.array.mine_top_title_list);
        topIcons = getActivity().getResources().obtainTypedArray(R.array.mine_top_icon_list);
        topUrls = getActivity().getResources().getStringArray(R.array.mine_top_url_list);
        topEvents = getActivity().getResources().getStringArray(R.array.mine_top_event_list);
        topItems = buildMenuItems(topTitles, topIcons, topUrls, topEvents);
        topIcons.recycle();

        //红包和本地没调用接口，直接初始化。
        TypedArray redIcons = getActivity().getResources().obtainTypedArray(R.array.mine_red_event_list_icon);
        // Red-packet items take their event names from the bottom event array, so the i-th red
        // item gets the i-th bottom event.
        redItems = buildMenuItems(getActivity().getResources().getStringArray(R.array.mine_red_event_list_title), redIcons, getActivity().getResources().getStringArray(R.array.mine_red_url_list), bottomEvents);
        redIcons.recycle();


    }

    /**
     * 根据资源文件创建菜单栏实体对象
     */
    private List<AccountProfitModel.myItem> buildMenuItems(String[] titles, TypedArray icons, String[] urls, String[] events) {
        // Returns an empty list when any input array is null; otherwise one item per title in
        // title order, each marked force-login 1 and given the icon id at its index, or 0 when
        // that slot holds no resource.
        List<AccountProfitModel.myItem> menuItems = new ArrayList<>();

        if (titles != null && icons != null && urls != null && events != null) {
            for (int i = 0; i < titles.length; i++) {
                AccountProfitModel.myItem menuItem = new AccountProfitModel.myItem();

                menuItem.setTitle(titles[i]);
                menuItem.setEventName(events[i]);
                menuItem.setForceLogin(1);
                menuItem.setPicResId(icons.getResourceId(i, 0));

                if (urls != null) {
                    menuItem.setUrl(urls[i]);
                }

                menuItems.add(menuItem);
            }
        }

        return menuItems;

    }

    @Override
    public void initView() {
        c_2.a().a(this);
        scrollView = (CustomScrollView) rootView.findViewById(R.id.scroll_view);
        titleView = (FrameLayout) rootView.findViewById(R.id.title_view);
        profitRecycler = (CustomRecyclerView) rootView.findViewById(R.id.mine_one_recycler);
        memberRecycler = (CustomRecyclerView) rootView.findViewById(R.id.mine_two_recycler);
        toolRecycler = (CustomRecyclerView) rootView.findViewById(R.id.mine_Three_recycler);
        settingRecycler = (CustomRecyclerView) rootView.findViewById(R.id.mine_setting_recycler);
        localRecycler = (CustomRecyclerView) rootView.findViewById(R.id.mine_local_recycler);
        changeCodeTv = (TextView) rootView.findViewById(R.id.change_code);
        questionIv = (ImageView) rootView.findViewById(R.id.label_total_profit_question);

        profitInfoLayout = (RelativeLayout) rootView.findViewById(R.id.profit_info_rl);
        incomeTv = (TextView) rootView.findViewById(R.id.real_incomee_text);
        userLogoLayout = (RelativeLayout) rootView.findViewById(R.id.user_logo_top_layout);
        vipUpdateIv = (ImageView) rootView.findViewById(R.id.to_update_vip_img);
        copyTv = (TextView) rootView.findViewById(R.id.copy_tv);
        noLoginLayout = (RelativeLayout) rootView.findViewById(R.id.no_login_state_rl);
        loginStateLayout = (RelativeLayout) rootView.findViewById(R.id.login_state_rl);
        memberLayout = (LinearLayout) rootView.findViewById(R.id.menber_area_layout);
        toolLayout = (LinearLayout) rootView.findViewById(R.id.tool_layout);

        totalProfitTv = (TextView) rootView.findViewById(R.id.total_profit_tv);
        expectedIncomeTv = (TextView) rootView.findViewById(R.id.expected_income_tv);
        expectedActiveTv = (TextView) rootView.findViewById(R.id.expected_active_tv);
        realIncomeTv = (TextView) rootView.findViewById(R.id.real_income_tv);
        nameTv = (TextView) rootView.findViewById(R.id.name_tv);
        levelTv = (TextView) rootView.findViewById(R.id.level_tv);
        invitationIdTv = (CusFntTextView) rootView.findViewById(R.id.invitation_id_tv);
        headImageIv = (ImageView) rootView.findViewById(R.id.head_img_iv);
        wechatIdTv = (TextView) rootView.findViewById(R.id.iv_input_wechatid);

        knowLayout = (RelativeLayout) rootView.findViewById(R.id.rl_parent_i_know);
        knowBtn = (TextView) rootView.findViewById(R.id.bt_i_know);
        noticeWechatIv = (ImageView) rootView.findViewById(R.id.iv_notice_wechat);
        noticeOrderIv = (ImageView) rootView.findViewById(R.id.iv_notice_order);
        serverView = (ItemView) rootView.findViewById(R.id.server_view);

        redRecycler = (CustomRecyclerView) rootView.findViewById(R.id.mine_red_listview);


        middleBannerLayout = (LinearLayout) rootView.findViewById(R.id.me_middle_banner_layout);
        middleBanner = (Banner) rootView.findViewById(R.id.me_middle_banner);
        middleBanner.setViewIndex(1);

        profitAdapter = new CustomMenuAdapter(getActivity());
        memberAdapter = new CustomMenuAdapter(getActivity());
        toolAdapter = new CustomMenuAdapter(getActivity());
        settingAdapter = new CustomMenuVerticalAdapter(getActivity());
        localAdapter = new CustomMenuVerticalAdapter(getActivity());
        redAdapter = new CustomTitleMenuAdapter(getActivity());


        // The scroll content and the floating title bar are both pushed down by the status bar
        // height, so content starts below it and the title overlays the same band.
        scrollView.setPadding(0, CommonUtils.getStatusBarHeight(getActivity()), 0, 0);
        titleView.setPadding(0, CommonUtils.getStatusBarHeight(getActivity()), 0, 0);

        // The title bar starts fully transparent; the scroll listener below raises its alpha as
        // the page scrolls.
        titleView.setAlpha(0);
        scrollView.setOnScrollListener(new CustomScrollView.OnScrollListener() {

            @Override
            public void onScroll(int scrollY) {
                // Alpha grows by 1/50 per pixel of scroll. For example, scrollY 25 gives alpha
                // 0.5, and at 50 it reaches 1.0. Values above 1 up to the 300 cap are passed
                // as-is. At 300 or more the title bar is set fully opaque.
                if (scrollY < 300) {
                    float c = Float.parseFloat("1");
                    float alpha = (float) Math.abs(scrollY) * (c / 50);
                    titleView.setAlpha(alpha);
                } else {
                    titleView.setAlpha(1);
                }
            }
        });
        // setOutlineProvider exists from API 21; older devices keep the card's default outline.
        // The outline is sized to screen width minus 24dp by 145dp.
        if (Build.VERSION.SDK_INT >= 21) {
            profitInfoLayout.setOutlineProvider(CommonUtils.getOutlineProvider(CommonUtils.getScreenSize((Context) getActivity()).x - CommonUtils.dp2px(getActivity(), 24), getActivity(), CommonUtils.dp2px(getActivity(), 145)));
        }

        // Paints cached user and cached profit before any network reply; isUser true stores the
        // cached user into userInfoModel but leaves accountProfit untouched until a profit reply
        // arrives.
        refreshUi(LoginManager.getInstance().getUserInfo(), LoginManager.getInstance().getAccountProfit(), true);
        // loadUserInfo picks the layout for the login state and, through its callbacks, triggers
        // loadProfitInfo; loadHintInfo runs independently of login.
        loadUserInfo();
        loadHintInfo();
    }


    /**
     * 绑定监听器
     */
    @Override
    public void bindListeners() {
        // Each listed view routes taps to onClick and each adapter routes item taps to
        // onMenuItemClick, both on this fragment.
        super.bindListeners();
        noLoginLayout.setOnClickListener(this);
        knowLayout.setOnClickListener(this);
        changeCodeTv.setOnClickListener(this);
        questionIv.setOnClickListener(this);
        profitInfoLayout.setOnClickListener(this);
        userLogoLayout.setOnClickListener(this);
        vipUpdateIv.setOnClickListener(this);
        copyTv.setOnClickListener(this);
        knowBtn.setOnClickListener(this);
        serverView.setOnClickListener(this);
        localAdapter.setOnMenuItemClickListener(this);
        memberAdapter.setOnMenuItemClickListener(this);
        settingAdapter.setOnMenuItemClickListener(this);
        toolAdapter.setOnMenuItemClickListener(this);
        profitAdapter.setOnMenuItemClickListener(this);
        redAdapter.setOnMenuItemClickListener(this);
    }

    @Override
    @Modify
    public void onClick(View v) {
        super.onClick(v);
        // Actions gated by isLogin do nothing for a logged-out user, though profit_info_rl and
        // user_logo_top_layout still send their tracking events in that case.
        switch (v.getId()) {
            case R.id.to_update_vip_img:
                // Opens the entrance page only when logged in and its URL is non-empty; it reads
                // accountProfit, which the latest profit reply set.
                if (LoginManager.getInstance().isLogin(getActivity()) && !TextUtils.isEmpty(accountProfit.getActivityEntrance().getUrl())) {
                    trackEvent("click_mine_upgrade_vip");
                    PageRouter.openWithTitle(getActivity(), accountProfit.getActivityEntrance().getUrl(), accountProfit.getActivityEntrance().getTitle());
                }
                break;
            case R.id.no_login_state_rl:
                ActivityNavigator.start(getActivity(), LoginActivity.class);
                break;
            case R.id.change_code:
                if (LoginManager.getInstance().isLogin(getActivity())) {
                    // Toggles the shown code: if the label currently contains the ordinary
                    // invitation code, it switches to the VIP code (only when one exists),
                    // otherwise back to the ordinary code. The new text is saved so bindUserInfo
                    // restores it on the next refresh.
                    if (invitationIdTv.getText().toString().contains(userInfoModel.getUserInfo().getInvitationCode())) {
                        if (!TextUtils.isEmpty(userInfoModel.getUserInfo().getVipInvitationCode())) {
                            invitationIdTv.setText(getString(R.string.label_invitation_vip_me, userInfoModel.getUserInfo().getVipInvitationCode()));
                            LoginManager.getInstance().saveInvitationText(invitationIdTv.getText().toString());
                        }
                    } else {
                        invitationIdTv.setText(getString(R.string.label_invitation_id_me, userInfoModel.getUserInfo().getInvitationCode()));
                        LoginManager.getInstance().saveInvitationText(invitationIdTv.getText().toString());
                    }
                }

                break;
            case R.id.copy_tv:
                //通用复制
                if (LoginManager.getInstance().isLogin(getActivity())) {
                    // Copies whichever code the label shows, using the same contains test as
                    // change_code; when the label is not the ordinary code and no VIP code exists,
                    // nothing is copied.
                    if (invitationIdTv.getText().toString().contains(userInfoModel.getUserInfo().getInvitationCode())) {
                        CommonUtils.copyText(getActivity(), userInfoModel.getUserInfo().getInvitationCode(), true);
                    } else {
                        if (!TextUtils.isEmpty(userInfoModel.getUserInfo().getVipInvitationCode())) {
                            CommonUtils.copyText(getActivity(), userInfoModel.getUserInfo().getVipInvitationCode(), true);
                        }
                    }
                }

                break;
            case R.id.label_total_profit_question:
                // The help page URL comes from app config; an empty URL or a logged-out user makes
                // the tap do nothing.
                if (LoginManager.getInstance().isLogin(getActivity()) && !TextUtils.isEmpty(AppConfigManager.getInstance().getConfig().getIncomeProblem())) {
                    CustomWebViewActivity.start((Activity) getContext(), "", AppConfigManager.getInstance().getConfig().getIncomeProblem(), false);
                }
                break;
            case R.id.profit_info_rl:
                if (LoginManager.getInstance().isLogin(getActivity())) {
                    new ActionTracker().setAction(AppConfig.getInstance().revenueRecordAction).send();
                    ActivityNavigator.start(getActivity(), RevenueRecordActivity.class);
                }
                trackEvent("click_mine_commission");
                break;

            case R.id.user_logo_top_layout:
                if (LoginManager.getInstance().isLogin(getActivity())) {
                    ActivityNavigator.start(getActivity(), PersonalInfoActivity.class);
                }
                trackEvent("click_mine_person_info");
                break;
            // 点击我知道啦
            case R.id.bt_i_know:
                // Two-step notice: while the WeChat notice shows, a tap hides it, turns its flag
                // off and either advances to the order notice (logged in and still enabled) or
                // closes the panel; otherwise the tap closes the panel and turns the order notice
                // off, so bindUserInfo won't show either again.
                if (noticeWechatIv.getVisibility() == View.VISIBLE) {
                    noticeWechatIv.setVisibility(View.GONE);
                    AppConfigManager.getInstance().setShowWechatNotice(false);
                    //是登录以后，而且是下单提示正常
                    if (AppConfigManager.getInstance().isShowOrderNotice() && LoginManager.getInstance().isLogin(getActivity())) {
                        noticeOrderIv.setVisibility(View.VISIBLE);
                        knowBtn.setText("朕知道了");
                    } else {
                        knowLayout.setVisibility(View.GONE);
                    }
                    // Reports operation "1" for dismissing the WeChat notice; bindUserInfo reports
                    // "0" when it is shown.
                    new EventTracker().setEvent("click_app_register").put("pageno", 8).put("operation", "1").track();
                } else {
                    knowLayout.setVisibility(View.GONE);
                    AppConfigManager.getInstance().setShowOrderNotice(false);
                }
                break;
            //切换服务器
            case R.id.server_view:
                // Lists server names from DataManager; the picked row index maps to a 1-based
                // server number.
                new AlertDialog.Builder(getActivity())
                        .setItems(dataManager.getServerNames(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A stored server of 0 counts as server 1, so picking the first
                                // row (which 0, newServer 1) on a fresh setting is not a change
                                // and CommonUtils.onServerChanged is skipped.
                                int oldServer = AppConfigManager.getInstance().getServer() == 0 ? 1 : AppConfigManager.getInstance().getServer();
                                int newServer = which + 1;
                                if (oldServer != newServer) {
                                    CommonUtils.onServerChanged(getContext(), true);
                                }
                                // The choice is stored even when unchanged, and the label shows
                                // the picked name.
                                AppConfigManager.getInstance().setServer(newServer);
                                serverView.setLeftText(getString(R.string.label_now_server, dataManager.getServerNames()[which]));
                            }
                        })
                        .show();
                break;
            default:
                break;

        }
    }

    /**
     * 跳转到系统通知设置界面
     */
    private void openNotificationSettings() {
        // On API 26 and up the intent uses the app notification settings action with the package
        // extra; the app_package and app_uid extras are added on every version. If starting it
        // throws, the catch opens this package's app details settings page instead.
        try {
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            }
            // 这种方案适用于 API 26, 即8.0（含8.0）以上可以用
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, NPlusApplication.getInstance().getPackageName());
                intent.putExtra("android.intent.extra.CHANNEL_ID", NPlusApplication.getInstance().getApplicationInfo().uid);
            }

            intent.putExtra("app_package", NPlusApplication.getInstance().getPackageName());
            intent.putExtra("app_uid", NPlusApplication.getInstance().getApplicationInfo().uid);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // 异常情况，进入APP设置界面
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", NPlusApplication.getInstance().getPackageName(), null));
            startActivity(intent);
        }
    }

    /**
     * When logged in, profit is requested only after the user request succeeds, and a failed user
     * request falls back to the logged-out layout without loading profit; logged-out users load
     * profit directly.
     */
    private void loadUserInfo() {
        if (LoginManager.getInstance().isLogin(getActivity())) {
            noLoginLayout.setVisibility(View.GONE);
            loginStateLayout.setVisibility(View.VISIBLE);
            LoginManager.getInstance().requestUserInfo(getActivity(), new HttpCallback<ResponseData<UserInfoModel>>() {
                @Override
                public void onSuccess(Response<ResponseData<UserInfoModel>> response) {
                    // Starts the profit request, then binds the fresh user with isUser true, which
                    // stores it in userInfoModel and leaves accountProfit as it was.
                    loadProfitInfo();
                    refreshUi(response.body().getData(), null, true);
                    updateServerView();
                    // Re-saves the profit model already held, not data from this reply, and only
                    // when the reply has user data and a profit model is held.
                    if (response.body().getData() != null && accountProfit != null) {
                        LoginManager.getInstance().saveAccountProfit(accountProfit);
                    }
                }

                @Override
                public void onError(Response<ResponseData<UserInfoModel>> response) {
                    super.onError(response);
                    noLoginLayout.setVisibility(View.VISIBLE);
                    loginStateLayout.setVisibility(View.GONE);
                    serverView.setVisibility(View.GONE);
                }
            });
        } else {
            // The server switcher stays hidden for logged-out users; updateServerView can show it
            // only after a successful user request.
            serverView.setVisibility(View.GONE);
            noLoginLayout.setVisibility(View.VISIBLE);
            loginStateLayout.setVisibility(View.GONE);
            loadProfitInfo();
        }
    }


    /**
     * Fetches hint data whatever the login state and hands the reply body to the hint view.
     */
    private void loadHintInfo() {
        HttpHelp.getInstance().requestGet(getContext(), Urls.URL_HINT, new HttpCallback<ResponseData<HintMobel>>() {
            @Override
            public void onSuccess(Response<ResponseData<HintMobel>> response) {
                // The hint view is looked up on each reply rather than kept in a field.
                HomeHintView hintView = (HomeHintView) rootView.findViewById(R.id.hint_view);
                hintView.setData(response.body().getData(), 3);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 with result 200 reloads user data; with result 300 the host
        // MainActivity switches to its first tab. Other combinations are ignored.
        if (requestCode == 100 && resultCode == 200) {
            loadUserInfo();
        }

        if (requestCode == 100 && resultCode == 300) {
            ((MainActivity) getActivity()).switchTab(0);
        }
    }

    @m
    public void onWithdrawEvent(WithdrawEvent event) {
        loadUserInfo();
    }

    @m(a = ThreadMode.MAIN)
    public void onMessageEvent(LoginStatusEvent event) {
        loadUserInfo();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Becoming visible reloads user data once instance has been set; hiding cancels OkGo
        // requests tagged with the host activity, so their replies no longer reach the hidden
        // page.
        if (!hidden) {
            if (getInstance() != null) {
                loadUserInfo();
            }
        } else {
            com.lzy.okgo.OkGo.getInstance().cancelTag(getActivity());
        }
    }

    /**
     * Set when the coin menu item is tapped so onResume reloads user data on return; cleared
     * there.
     */
    private boolean coinClicked = false;

    /**
     * 加载网络数据
     */
    private void loadProfitInfo() {
        // A failed profit request shows the error as a toast and leaves the profit views as they
        // were.
        dataManager.requestAccountProfit(getActivity(),
                new HttpCallback<ResponseData<AccountProfitModel>>() {

                    @Override
                    public void onSuccess(
                            Response<ResponseData<AccountProfitModel>> response) {
                        refreshUi(null, response.body().getData(), false);
                    }

                    @Override
                    public void onError(
                            Response<ResponseData<AccountProfitModel>> response) {
                        ToastUtil.show(getActivity(), CommonUtils.getErrorMessage(response));
                    }
                });
        // Local and top menus are rebound from their locally built lists on each call, before the
        // reply arrives; bindProfit later edits those same item objects.
        localRecycler.setAdapterData(localAdapter, localItems);
        profitRecycler.setAdapterData(profitAdapter, topItems);


    }

    /**
     * Binds whichever model is non-null (each bind method skips null), then stores state: isUser
     * true puts userInfo, even null, into userInfoModel; false puts the profit model, even null,
     * into accountProfit and persists it through LoginManager. The income label refreshes in both
     * cases.
     */
    private void refreshUi(UserInfoModel userInfo, AccountProfitModel accountProfitModel, boolean isUser) {
        // Replies can land after the fragment is detached; returning here keeps the getString and
        // getActivity calls below from running without a host.
        if (!isAdded()) {
            return;
        }

        bindUserInfo(userInfo);
        bindProfit(accountProfitModel);

        if (isUser) {
            userInfoModel = userInfo;
        } else {
            accountProfit = accountProfitModel;
            LoginManager.getInstance().saveAccountProfit(accountProfit);
        }
        refreshIncomeText();
    }

    /**
     * Shows today's income text from app config on a second line under the word for "today".
     */
    void refreshIncomeText() {
        String incomeStr = AppConfigManager.getInstance().getTodayIncomeText();
        incomeTv.setText(String.valueOf("今日\n" + incomeStr));
    }

    /**
     * 绑定用户信息
     */
    private void bindUserInfo(UserInfoModel accountInfo) {
        // A null model leaves every user view unchanged.
        if (accountInfo != null) {
            nameTv.setText(accountInfo.getUserInfo().getNickname());
            // The ordinary code is shown first; when a VIP code exists it is replaced by the saved
            // label text or, if none is saved, by the VIP label, which is then saved.
            invitationIdTv.setText(getString(R.string.label_invitation_id_me, accountInfo.getUserInfo().getInvitationCode()));

            if (TextUtils.isEmpty(accountInfo.getUserInfo().getVipInvitationCode())) {
                changeCodeTv.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(LoginManager.getInstance().getInvitationText())) {
                    invitationIdTv.setText(LoginManager.getInstance().getInvitationText());
                } else {
                    invitationIdTv.setText(getString(R.string.label_invitation_vip_me, accountInfo.getUserInfo().getVipInvitationCode()));
                    LoginManager.getInstance().saveInvitationText(invitationIdTv.getText().toString());
                }
                changeCodeTv.setVisibility(View.VISIBLE);
                // The VIP code dialog shows once: its flag is cleared right after the dialog is
                // added.
                if (AppConfigManager.getInstance().isShowVipInviteDialog()) {
                    showVipInviteCodeDialog(accountInfo.getUserInfo().getVipInvitationCode());
                    AppConfigManager.getInstance().setShowVipInviteDialog(false);
                }
            }

            d_2.a(getActivity()).b(accountInfo.getUserInfo().getHeadPic()).a(
                    ImageOptions.getRoundOptions(getActivity(),
                            new int[]{CommonUtils.dp2px(getActivity(), 40), CommonUtils.dp2px(getActivity(), 40)},
                            20)).a(headImageIv);

            // getLevelRes returns an array whose index 0 is used as a drawable resource and index
            // 1 as a string resource, with 0 in index 1 meaning there is no level label.
            Drawable drawable = getContext().getResources().getDrawable(dataManager.getLevelRes(accountInfo.getUserInfo().getCurrentLevel())[0]);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            levelTv.setCompoundDrawables(CommonUtils.getDrawable(dataManager.getLevelRes(accountInfo.getUserInfo().getCurrentLevel())[0]), null, null, null);

            nameTv.setCompoundDrawables(null, null, null, null);
            // With a level label, the icon sits on levelTv over the badge background; without one,
            // the icon moves to the left of the name and levelTv is emptied. nameTv's drawables
            // are cleared first so a previous level's icon does not linger.
            if (dataManager.getLevelRes(accountInfo.getUserInfo().getCurrentLevel())[1] != 0) {
                //设置等级图标
                levelTv.setBackgroundResource(R.drawable.show_level_bg);
                levelTv.setText(getActivity().getResources().getString(dataManager.getLevelRes(accountInfo
                        .getUserInfo().getCurrentLevel())[1]));
            } else {
                levelTv.setText("");
                nameTv.setCompoundDrawables(CommonUtils.getDrawable(dataManager.getLevelRes(accountInfo.getUserInfo().getCurrentLevel())[0]), null, null, null);
                levelTv.setCompoundDrawables(null, null, null, null);
                levelTv.setBackgroundResource(R.drawable.bg_empty);
            }
            // Notice priority: the WeChat notice wins when enabled, logged in and the user has no
            // WeChat id; otherwise the order notice shows if enabled and logged in; otherwise the
            // panel is hidden. "下一步" means next, matching the two-step flow in onClick.
            if (AppConfigManager.getInstance().isShowWechatNotice() && LoginManager.getInstance().isLogin(getActivity()) && TextUtils.isEmpty(accountInfo.getUserInfo().getWechatId())) {
                knowLayout.setVisibility(View.VISIBLE);
                noticeWechatIv.setVisibility(View.VISIBLE);
                knowBtn.setText("下一步");
                new EventTracker().setEvent("click_app_register").put("pageno", 8).put("operation", "0").track();
            } else //是登录以后，而且是下单提示正常
                if (AppConfigManager.getInstance().isShowOrderNotice() && LoginManager.getInstance().isLogin(getActivity())) {
                    knowLayout.setVisibility(View.VISIBLE);
                    noticeOrderIv.setVisibility(View.VISIBLE);
                    knowBtn.setText("朕知道了");
                } else {
                    knowLayout.setVisibility(View.GONE);
                }

            // 绑定微信号
            if (accountInfo.getUserInfo() != null && TextUtils.isEmpty(accountInfo.getUserInfo().getWechatId())) {
                wechatIdTv.setVisibility(View.VISIBLE);
            } else {
                wechatIdTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 绑定返利信息
     */
    private void bindProfit(AccountProfitModel accountProfit) {
        // A null model leaves every profit view unchanged.
        if (accountProfit != null) {
            List<AccountProfitModel.myItem> memberArea = accountProfit.getMemberArea();//会员收益区
            List<AccountProfitModel.myItem> settingMenu = accountProfit.getMenuList();//设置
            List<AccountProfitModel.myItem> toolMenuItems = accountProfit.getTool();//工具菜单列表
            List<AccountProfitModel.myItem> profitAreaItems = accountProfit.profitArea;//会员收益区

            List<AccountProfitModel.myItem> redPacketItems = accountProfit.rewardArea;//领取奖励


            // Member and tool sections hide their header layout when empty; settings and reward
            // sections pass no header, so an empty list leaves their recycler showing its previous
            // content.
            bindMenuSection(memberArea, memberLayout, memberRecycler, memberAdapter);
            bindMenuSection(toolMenuItems, toolLayout, toolRecycler, toolAdapter);
            bindMenuSection(settingMenu, null, settingRecycler, settingAdapter);
            bindMenuSection(redPacketItems, null, redRecycler, redAdapter);

            // The top grid is replaced only when the server sends a list; otherwise it keeps the
            // local topItems set in loadProfitInfo.
            if (profitAreaItems != null) {
                bindMenuSection(profitAreaItems, null, profitRecycler, profitAdapter);
            }

            // Requires at least two top items, because index 1 is the slot overwritten by the
            // settlement report.
            if (accountProfit.getSettlementReport() != null && topItems != null && topItems.size() > 1) {
                AccountProfitModel.myItem myItem = accountProfit.getSettlementReport();
                AccountProfitModel.myItem fengchengItem = topItems.get(1);
                fengchengItem.setUrl(myItem.getUrl());
                fengchengItem.setTitle(myItem.getTitle());
                fengchengItem.setSubTitle(myItem.getSubTitle());
            }


            // Requires more than one local item, since the first gets the available amount and the
            // last the favorite count; with exactly one item neither is set. A favorite count of 5
            // gives "5个喜欢" on the last row.
            if (localItems != null && localItems.size() > 1) {
                localItems.get(0).setDetail(getActivity().getString(R.string.label_rmb_mark, CommonUtils.formatMoney(accountProfit.getTotalAvailableAmount())));
                if (accountProfit.getFavoriteCount() != null) {
                    localItems.get(localItems.size() - 1).setDetail(accountProfit.getFavoriteCount() + "个喜欢");
                }
            }
            localAdapter.setData(localItems);

            // The VIP upgrade image shows for level-1 users when an activity entrance exists; with
            // no stored user its visibility is left unchanged.
            if (userInfoModel != null) {
                if (userInfoModel.getUserInfo().getCurrentLevel() == 1 && accountProfit.getActivityEntrance() != null) {
                    vipUpdateIv.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(accountProfit.getActivityEntrance().getPicUrl())) {
                        d_2.a(getActivity()).b(accountProfit.getActivityEntrance().getPicUrl()).a(vipUpdateIv);
                        // The extra 20dp top padding on the notice panel is added only when the
                        // entrance has a picture URL.
                        knowLayout.setPadding(0, CommonUtils.dpToPx(20f), 0, 0);
                    }

                } else {
                    vipUpdateIv.setVisibility(View.GONE);
                }
            }
            expectedActiveTv.setText(CommonUtils.formatMoney(accountProfit.getTodayActivityReward()));
            totalProfitTv.setText(CommonUtils.formatMoney(accountProfit.getTotalProfit()));
            AppConfigManager.getInstance().saveTotalProfit(accountProfit.getTotalProfit());
            expectedIncomeTv.setText(CommonUtils.formatMoney(accountProfit.getTodayOrderProfit()));
            realIncomeTv.setText(CommonUtils.formatMoney(accountProfit.getTodayVipProfit()));
            // intValue drops the fraction, so a total of 12.9 is passed as 12.
            playMoneySound(accountProfit.getTotalProfit().intValue());
            bindBanner(accountProfit);
        }
    }

    /**
     * 金额音效播放
     */
    private void playMoneySound(int totalProfit) {
        if (LoginManager.getInstance().needPlayProfitSound(totalProfit)) {
            try {
                // The sound plays only when LoginManager decides the profit calls for it. The
                // descriptor is closed once set, and the MediaPlayer is released on completion.
                AssetFileDescriptor afd = getActivity().getAssets().openFd("money.mp3");
                MediaPlayer mp = new MediaPlayer();
                mp.reset();
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                        afd.getLength());
                afd.close();
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        player.release();
                    }
                });
                mp.prepare();
                mp.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The latest total is saved whether or not the sound played, so the next call compares
        // against this value.
        LoginManager.getInstance().saveLastProfit(totalProfit);
    }

    /**
     * Shows the middle banner only for a non-empty ad list; a null or empty list hides its whole
     * layout.
     */
    private void bindBanner(AccountProfitModel accountProfitModel) {
        List<BannerModel> dataResources = accountProfitModel.getAdResources();
        if (dataResources != null && dataResources.size() > 0) {
            middleBannerLayout.setVisibility(View.VISIBLE);


            // The binder runs per page: it clears the reused container, inflates a fresh banner
            // layout, sizes the image from that ad's aspect ratio and loads its picture.
            middleBanner.setHolderCreator(BannerHelper.createHolder()).setBinder(new BannerBinder<View, BannerModel>() {
                @Override
                public void bind(View view, final BannerModel dataResource, int pos) {
                    View itemView;
                    FrameLayout bannerLayout = (FrameLayout) BannerHelper.getContainer(view);
                    bannerLayout.removeAllViews();
                    itemView = LayoutInflater.from(getContext()).inflate(R.layout.view_home_category_banner, null);
                    bannerLayout.addView(itemView);
                    final ImageView bannerImage = (ImageView) itemView.findViewById(R.id.banner_iv);
                    bannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Point screenResolution = CommonUtils.getScreenSize(getContext());
                    // Width and height stay 0 when the screen size is unknown; they only size the
                    // image request options.
                    int width = 0;
                    int height = 0;
                    if (screenResolution != null) {
                        width = screenResolution.x - CommonUtils.dpToPx(24f);
                        height = calcBannerHeight(getActivity(), dataResource.getAspectRatio());
                    }

                    int[] imageSize = new int[]{width, height};
                    final g glideOptions = ImageOptions.getBannerOptions(NPlusApplication.getInstance(), R.mipmap.img_banner_default, R.mipmap.img_banner_default, imageSize, CommonUtils.dpToPx(2f));
                    // The image height follows calcBannerHeight for this ad's own ratio, so pages
                    // with different ratios get different heights.
                    bannerImage.getLayoutParams().height = calcBannerHeight(getActivity(), dataResource.getAspectRatio());
                    d_2.c(NPlusApplication.getInstance()).b(dataResource.getPicUrl()).a(glideOptions)
                            .a(new com.bumptech.glide.f.a.m<Drawable>() {
                                @Override
                                public void a(@NonNull Drawable resource, com.bumptech.glide.f.b.f<? super Drawable> transition) {
                                    bannerImage.setImageDrawable(resource);
                                }

                                @Override
                                public void c(@Nullable Drawable placeholder) {

                                    d_2.c(NPlusApplication.getInstance()).b(dataResource.getPicUrl()).a(glideOptions)
                                            .a(bannerImage);
                                }
                            });
                }
            }).setOnBannerClickListener(new BannerClickListener<FrameLayout, BannerModel>() {
                @Override
                public void onBannerClick(FrameLayout view, final BannerModel dataResource, int position) {

                    new EventTracker()
                            .setEvent("click_mine_banner")
                            .put("location", position)
                            .put("title", dataResource.getTitle()).put("banner_id", dataResource.getId()).track();
                    // Ads with force-login 1 open only for logged-in users; for others the tap is
                    // tracked but nothing opens. Any other value opens the link directly with
                    // source=meBanner.
                    if (dataResource.getForceLogin() == 1) {
                        if (LoginManager.getInstance().isLogin(getActivity())) {
                            AuthChecker.getInstance().jump(getActivity(), dataResource.getUrl(), dataResource.getTitle(), null, "source=meBanner", dataResource.getHandleType());
                        }
                    } else {
                        AuthChecker.getInstance().jump(getActivity(), dataResource.getUrl(), dataResource.getTitle(), null, "source=meBanner", dataResource.getHandleType());
                    }
                }
            }).setData(
                    dataResources
            );
            // The banner view's own height comes from the first ad's ratio.
            middleBanner.getLayoutParams().height = calcBannerHeight(getActivity(), dataResources.get(0).getAspectRatio());
        } else {
            middleBannerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Height is the usable width (screen width minus 24dp) times ratio. At 1080px and 3x density,
     * 1080 - 72 = 1008, so ratio 0.3 gives 302. Ratio 0 falls back to a 351:75 shape: 1008 * 75 /
     * 351 = 215 by integer division.
     */
    private int calcBannerHeight(Context context, double ratio) {
        Point screenResolution = CommonUtils.getScreenSize(context);

        if (screenResolution != null && ratio != 0.0) {
            return (int) ((screenResolution.x - CommonUtils.dp2px(context, 24f)) * ratio);
        }

        return (screenResolution.x - CommonUtils.dp2px(context, 24f)) * 75 / 351;
    }

    /**
     * A non-empty list is bound and its header layout shown if given; a null or empty list hides
     * the header but leaves the recycler holding what it had.
     */
    private void bindMenuSection(List<AccountProfitModel.myItem> list, LinearLayout linearLayout, CustomRecyclerView recyclerView, CustomArrayAdapter adapter) {
        if (list != null && list.size() > 0) {
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            }
            recyclerView.setAdapterData(adapter, list);
        } else {
            if (linearLayout != null) {
                linearLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 更新服务器ui
     */
    private void updateServerView() {
        // 判断拥有的角色
        try {
            // Shows the server switcher if the current role id appears in DataManager's roles,
            // labelled with the stored server's name, and stops at the first match; each
            // non-matching role before it hides the switcher, and an empty array leaves visibility
            // unchanged. Any exception, such as a null array in the for-each, is printed and
            // ignored.
            long[] roles = DataManager.getInstance().getRoles();
            for (long role : roles) {
                if (role == LoginManager.getInstance().getRoleId()) {
                    serverView.setVisibility(View.VISIBLE);
                    serverView.setLeftText(dataManager.getServerName(getActivity(), AppConfigManager.getInstance().getServer()));
                    return;
                } else {
                    serverView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * vip 邀请码提示
     */
    private void showVipInviteCodeDialog(String vipCode) {
        // Adds the dialog to the host activity's framework FragmentManager;
        // commitAllowingStateLoss lets the commit go through even after state has been saved
        // instead of throwing.
        Activity activity = (Activity) getContext();
        VipGetInventCodeDialog vipGetInventCodeDialog = VipGetInventCodeDialog.newInstance(getContext(), vipCode);
        FragmentManager inviteCodeManager = activity.getFragmentManager();
        FragmentTransaction inviteCodeTransaction = inviteCodeManager.beginTransaction();
        inviteCodeTransaction.add(vipGetInventCodeDialog, "showVipInventCodeDialog");
        inviteCodeTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onMenuItemClick(AccountProfitModel.myItem menuItem, int pos) {
        // Tapping the coin item sets coinClicked so onResume reloads user data after the user
        // returns.
        if (menuItem.getTitle().equals("我的象币")) {
            coinClicked = true;
        }

        // Positions are reported 1-based: the first item is sent as location 1.
        reportMenuClick(menuItem.getEventName(), menuItem.getTitle(), pos + 1);
        // Copy items carry no URL: when the event matches the configured copy event and the URL is
        // empty, the subtitle is copied and nothing opens.
        if (!TextUtils.isEmpty(menuItem.getEventName()) && menuItem.getEventName().equals(AppConfig.getInstance().copyMenuEvent) && TextUtils.isEmpty(menuItem.getUrl())) {
            CommonUtils.copyText(getActivity(), menuItem.getSubTitle(), true);
            return;
        }

        // Any other item without a URL only shows a "coming soon" toast.
        if (TextUtils.isEmpty(menuItem.getUrl())) {
            ToastUtil.show(getContext(), "敬请期待");
            return;
        }

        PageRouter.open(getActivity(), menuItem.getUrl());
    }


    private void trackEvent(String eventName) {
        new EventTracker().setEvent(eventName).track();
    }

    /**
     * Three specific titles are reported under one shared event name; other items keep their own
     * event name.
     */
    private void reportMenuClick(String eventName, String title, int pos) {
        if (title.equals("可提现")) {
            eventName = "click_mine_operation_list";
        }

        if (title.equals("淘宝订单")) {
            eventName = "click_mine_operation_list";
        }

        if (title.equals("粉象收藏夹")) {
            eventName = "click_mine_operation_list";
        }


        new EventTracker().setEvent(eventName).put("location", pos).put("title", title).track();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after the coin item was tapped, and clears the flag so later resumes do not
        // repeat it.
        if (coinClicked) {
            loadUserInfo();
            coinClicked = false;
        }
    }


    @Override
    public int getContentView() {
        return R.layout.fragment_mine;
    }


}
