/*
 * Hosts the app's bottom-tab shell. It builds an ordered fragment list with home at index 0, puts
 * the AI chat fragment in front of it when the AI tab is allowed, and shows one fragment at a time
 * by hiding and showing them inside R.id.content. Positions passed to upPage, kept in saved state
 * and carried by BackHome count from home, while showTabindex and the tab bar use absolute list
 * indexes; getAiOffset (1 with the AI tab, 0 without) converts between the two. Whether the AI tab
 * shows depends on an MMKV switch, the login state and an app-config whitelist, and
 * handleAiTabSwitch can add or remove it at runtime, re-indexing the selection. init must run
 * before initView, because initView reads the fragment list and the AI flag that init builds.
 * Cold-start popups, the clipboard check and the first-install AI guide are ordered through
 * AppUpDateListener and runDeferredColdStartClipboardIfPending.
 */
package com.brisalin.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fx.njia_module_security.SecurityCheckUtil;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.meituan.android.walle.WalleChannelReader;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.LoginActivity;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.ai_chat_2.presentation.page.AiChat2Fragment;
import com.brisalin.android.activity.ai_chat_2.utils.input.SendMessageEnum;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.home.fragment.HomeFragment;
import com.brisalin.android.activity.home.fragment.LotteryFragment;
import com.brisalin.android.activity.home.listener.AppIsBeUpDateListener;
import com.brisalin.android.activity.home.popup.calback.FunctionEndCallback;
import com.brisalin.android.activity.home.popup.dialog.CuttingBoardDialog;
import com.brisalin.android.activity.home.popup.help.NewPopuManageHelp;
import com.brisalin.android.activity.push.GeTuiUtils;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.DanDanCaiManager;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.main.help.MainHelp;
import com.brisalin.android.model.BackHome;
import com.brisalin.android.model.PopupDialogModel;
import com.brisalin.android.model.event.OpenAiTabEvent;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.DoubleClickUtils;
import com.brisalin.android.utils.PersonConfigUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.StateBarUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.view.BottomTabView;
import com.brisalin.android.wxapi.data.WXLabelDate;
import com.vellevan.base.BaseNjiaApplication;
import com.vellevan.base.enums.PopupTypeEnum;
import com.vellevan.base.login_intercept.LoginExcessiveUtil;
import com.vellevan.base.login_intercept.LoginResultCallBack;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.model.MoveBubbleModel;
import com.vellevan.base.model.event.LoginStatusEvent;
import com.vellevan.base.utils.LogUtil;
import com.vellevan.base.utils.date.DateUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main page host.
 */
public class MainActivity extends BaseLightStyleActivity {

    /**
     * Set in initView and handed out by getActivity; it stays null until initView has run.
     */
    private static MainActivity mainActivity;

    BottomTabView bottomTabView = null;
    /**
     * Measured height of the bottom bar, handed to each fragment that is not yet added as the
     * BUNDLE_BOTTOM_TAB_HEIGHT argument.
     */
    private int bottomTabHeight = 0;

    /**
     * Bubble shown over a tab at most once per calendar day; closing it stores the current time so
     * chwlTabShow skips it for the rest of that day.
     */
    private ConstraintLayout layoutCHWLPrompt = null;
    private ImageView ivTipsClose = null;

    //要显示，隐藏的页面
    List<Fragment> fragments = null;
    /**
     * Fragment now visible in R.id.content; switchFragment hides it before showing the next one,
     * so it must match what is actually shown.
     */
    private Fragment currentFragment = null;
    private HomeFragment homeFragment;
    private AiChat2Fragment aiChatFragment;
    /**
     * Decides whether index 0 of fragments is the AI chat fragment, and so whether getAiOffset is
     * 1 or 0.
     */
    private boolean isAiTabEnabled = false;
    private boolean isAiAssistantWhitelisted = false;

    /**
     * Set in onCreate when the saved state says the AI tab was showing;
     * applyPendingRestoreIfNeeded consumes it once the views exist.
     */
    private boolean pendingRestoreAiTab = false;

    /**
     * Time of the last back press that only showed the exit toast; onBackPressed compares against
     * it with a 2000 ms window.
     */
    private long exitTime;
    /**
     * Zero until the lottery tab is first reached; after that, the time of the last refresh (or
     * first visit), used to space refreshes at least 60 seconds apart.
     */
    private long lotteryClickIntervalTime = 0L;//抽奖点击状态保持时间

    /**
     * Bundle key for the saved tab position: -1 means the AI tab, 0 to 4 are positions counted
     * from home.
     */
    private static String CURRENT_FRAGMENT_INDEX = "current_fragment_index";

    /**
     * Absolute index into fragments of the selected tab, or -1 before any tab is chosen.
     */
    int showTabindex = -1;
    private int showfindindex = 0;  //发现页面下标

    public static  boolean isColdStartApp = true;//冷启动首页 true
    /** Fan level icons of the live rooms, by fan level id. */
    public static java.util.HashMap<Long, android.graphics.Bitmap> fansMap = new java.util.HashMap<>();

    /**
     * True from onResume until onStop.
     */
    public boolean isPageInMainActivity = true;


    /**
     * Cached login state; shouldShowAiTab reads it, and LoginStatusEvent updates it.
     */
    private boolean currentLoginStatus = false;

    /**
     * Set when a logged-out user logs in, so the next sendRefreshTTL refreshes the lottery tab at
     * once instead of waiting out the 60-second spacing.
     */
    private boolean isRefreshingTTL = false;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * The schemeUrl extra is read in onNewIntent, which opens the login screen for the login
     * scheme and routes any other URL through SchemeUtil.
     */
    public static void startActivity(Context context, String schemeUrl) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("schemeUrl", schemeUrl);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On recreation the tab is restored by hand rather than by the framework. An explicit
        // BUNDLE_INDEX in the intent wins, -1 defers an AI-tab restore, and 0 to 4 is posted as a
        // sticky BackHome. That event reaches onMessageEvent(BackHome) when initView registers
        // with EventBus.
        if (savedInstanceState != null) {
            int launchTabIndex = getIntent() == null ? -1 : getIntent().getIntExtra("BUNDLE_INDEX", -1);
            if (launchTabIndex < 0) {
                int restoredIndex = savedInstanceState.getInt(CURRENT_FRAGMENT_INDEX, Integer.MIN_VALUE);
                if (restoredIndex == -1) {
                    pendingRestoreAiTab = true;
                } else if (restoredIndex >= 0 && restoredIndex <= 4) {
                    EventBus.getDefault().postSticky(new BackHome(restoredIndex));
                }
            }
            // Passing null to super stops the fragment manager from restoring the old fragment
            // instances, so only the fresh list built in loadNavigation is attached.
            super.onCreate(null);
        } else {
            super.onCreate(savedInstanceState);
        }
    }


    /**
     * Returns null until initView has run.
     */
    public static Activity getActivity() {
        return mainActivity;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Logs how long it took from the application's launch timestamp to reach the home page,
        // along with the splash-ad, privacy-flow and clipboard-dialog timings the application has
        // recorded.
        new DotLog().setEventName("show_home_page_from_click_icon")
                .add("time_difference", System.currentTimeMillis() - NPlusApplication.getInstance().getAppLauncherTime())
                .add("time_exposure_from_open_screen_advertising", NPlusApplication.getInstance().getOpenScreenAdvertisingExposureTime())
                .add("time_load_open_screen_advertising_img", NPlusApplication.getInstance().getOpenScreenAdvertisingLoadTime())
                .add("time_privacy_agreement_flow", NPlusApplication.getInstance().getPrivacyAgreementTime())
                .add("time_clipboard_remind_dialog", NPlusApplication.getInstance().getClipboardRemindDialogTime())
                .commit();
    }

    @Override
    public void init() {
        NPlusApplication.getInstance().isColdStart =  true;
        isHome = true;
        hideCopyDialog();

        Intent intent = getIntent();
        // The intent may ask for a tab with BUNDLE_INDEX, counted from home; -1 means none.
        // initView applies it through upPage.
        showTabindex = intent.getIntExtra("BUNDLE_INDEX", -1);
        showfindindex = intent.getIntExtra("BUNDLE_FIND_INDEX", 0);
        boolean isOutApp = intent.getBooleanExtra("BUNDLE_OUT_APP", false);
        if (isOutApp) {
            finish();
        }

        // Must be read before loadNavigation, because shouldShowAiTab uses it to choose between
        // the logged-out rule and the whitelist rule.
        currentLoginStatus = AccountUtil.getInstance().isLogin();
        loadNavigation();

        // Warm up the push SDK while the home shell initializes.
        GeTuiUtils.getInstance().init(NPlusApplication.getInstance());
    }

    private void uploadDeviceSecurityCheckData() {
        // The result callback may run off the main thread, so logging and the event are moved to
        // the UI thread. An empty result is not reported.
        SecurityCheckUtil.Companion.getInstance().securityCheck(this, result -> {
            try {
                runOnUiThread(() -> {
                    LogUtil.debugLog("SecurityCheck", result);
                    if (!TextUtils.isEmpty(result)) {
                        new DotLog().setEventName("check_equipment_safety")
                                .add("results", result)
                                .commit();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The callback has to return a value for its function type; null is returned.
            return null;
        });
    }

    private void initData() {
        // AppUpDateListener receives the update decision, which starts the clipboard and popup
        // chain, and the config flags that trigger the security check and the AI whitelist sync.
        ConfigUtil.getInstance().getAppConfig(this, new AppUpDateListener());

        getTTLBubbleData();

        PersonConfigUtil util = new PersonConfigUtil();
        util.getPersonalityConfigRequest(this);
        MainHelp.INSTANCE.initChannelInterface(this);
        MainHelp.INSTANCE.getChannelConfig(this);

        CommonUtil.mainTabIndex = 0;

        ConfigUtil.getInstance().init(this);

        // The loading screen is closed only now that home is set up; the checks skip one that is
        // already finishing or destroyed.
        LoadingActivity activity = LoadingActivity.Companion.getLoadingActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
        if (bottomTabView != null) {
            // Posting to the tab bar delays the check until after the current layout pass.
            bottomTabView.post(new Runnable() {
                @Override
                public void run() {
                    DanDanCaiManager.INSTANCE.checkLocalAndShow(MainActivity.this, false);
                }
            });
        }
    }


    private void loadNavigation() {
        // Builds the final order. Home is inserted at 0, then the AI fragment, when allowed, is
        // inserted at 0 ahead of it; for example [AI, home, a, b, c] with the AI tab, or [home, a,
        // b, c] without.
        fragments = MainHelp.INSTANCE.getFragmentList();

        homeFragment = new HomeFragment();
        fragments.add(0, homeFragment);

        isAiAssistantWhitelisted = ConfigUtil.getInstance().getAppConfigInfo().isAiAssistantWhiteListUser();
        isAiTabEnabled = shouldShowAiTab();

        if (isAiTabEnabled) {
            aiChatFragment = new AiChat2Fragment();
            fragments.add(0, aiChatFragment);
        }
    }

    private boolean isAiAssistantSwitchEnabled() {
        // With no MMKV instance the switch counts as on.
        if (MMKVUtil.INSTANCE.getMmkv() == null) return true;
        return MMKVUtil.INSTANCE.getMmkv().decodeBool("ai_assistant_switch", true);
    }

    /**
     * A switch that is off hides the tab for everyone. Logged-out users see it whenever the switch
     * is on, and logged-in users only when whitelisted.
     */
    private boolean shouldShowAiTab() {
        if (!isAiAssistantSwitchEnabled()) return false;
        if (!currentLoginStatus) return true;
        return isAiAssistantWhitelisted;
    }

    /** True iff this is the very first launch since install. */
    private boolean isFirstLaunchEver = false;
    /** True iff cold start should play the AI new-user guide this time. */
    private boolean coldStartGuideEligible = false;
    /** Set when clipboard remind dialog wants to pop during AI Tab cold start but guide isn't done yet. */
    private boolean pendingClipboardAfterGuide = false;
    /** Set true once the AI new user guide has finished on this cold start. */
    private boolean guideHasFinished = false;

    /**
     * Reads (and immediately consumes) the per-install "first cold start" flag.
     * Called once from initView.
     */
    private void consumeFirstLaunchFlagOnce() {
        // With no MMKV instance every launch counts as the first, because nothing can be stored.
        if (MMKVUtil.INSTANCE.getMmkv() == null) {
            isFirstLaunchEver = true;
            return;
        }
        final String KEY = "ai_guide_first_launch_consumed";
        boolean alreadyConsumed = MMKVUtil.INSTANCE.getMmkv().decodeBool(KEY, false);
        isFirstLaunchEver = !alreadyConsumed;
        // The key is written on the first read, so later cold starts see it as consumed.
        if (!alreadyConsumed) {
            MMKVUtil.INSTANCE.getMmkv().encode(KEY, true);
        }
    }

    /** Whether this cold start is eligible to show the AI new-user guide. */
    public boolean shouldPlayNewUserGuide() {
        // Fixed once in initView; it stays the same for the life of this activity.
        return coldStartGuideEligible;
    }

    /**
     * Called when the AI new-user guide finishes (or is skipped). Releases the clipboard
     * dialog if it was waiting on guide completion.
     */
    public void runDeferredColdStartClipboardIfPending() {
        // Marking the guide finished makes any later update callback run checkCopy directly
        // instead of deferring it again.
        guideHasFinished = true;
        if (pendingClipboardAfterGuide) {
            pendingClipboardAfterGuide = false;
            checkCopy();
        }
    }

    /** Cold-start popup chain (push notice, then clipboard or operation popups). */
    private void checkCopy() {
        // Runs the cold-start popup chain; the second argument is false here.
        com.brisalin.android.activity.home.popup.NewPopuManage.INSTANCE.inPopup(this, false);
    }

    /** True when AI Tab is shown and the saved "ai_assistant_main_page" preference lands on it. */
    private boolean isColdStartLandingOnAiTab() {
        // The AI tab must be shown, and the saved preference must point at it (or be unreadable).
        // This matches the start-tab choice in preLoadTimeLimitedLowPriceAndShowHome.
        if (!isAiTabEnabled) return false;
        // If the "stay in AI assistant" preference is off, MMKV currently holds false, so we wouldn't land on AI Tab.
        return MMKVUtil.INSTANCE.getMmkv() == null
                || MMKVUtil.INSTANCE.getMmkv().decodeBool("ai_assistant_main_page", true);
    }

    @Override
    public void initView() {
        BaseNjiaApplication.isEnterActualServiceScenario = true;
        BaseNjiaApplication.isEnterHomePage = true;

        mainActivity = this;


        bottomTabView = findViewById(R.id.bottomTabView);
        // Must be set before the measure below, so the measured height includes the AI tab layout.
        bottomTabView.setAiTabVisible(isAiTabEnabled);

        layoutCHWLPrompt = findViewById(R.id.layoutCHWLPrompt);
        ivTipsClose = findViewById(R.id.ivTipsClose);
        ivTipsClose.setOnClickListener(this);

        StateBarUtils.normalLightMode(this);

        // Decide whether the AI new user guide is eligible for this cold start. The flag is
        // consumed here so it can only ever fire once per install.
        consumeFirstLaunchFlagOnce();
        // All three must hold: first launch since install, logged out, and starting on the AI tab.
        coldStartGuideEligible = isFirstLaunchEver
                && !currentLoginStatus
                && isColdStartLandingOnAiTab();
        int displayWidth = getResources().getDisplayMetrics().widthPixels;
        // Measures at full screen width with unbounded height to get the bar's natural height
        // before layout. The height is given to fragments before
        // preLoadTimeLimitedLowPriceAndShowHome adds them, because fragments already added are
        // skipped.
        bottomTabView.measure(View.MeasureSpec.makeMeasureSpec(displayWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        bottomTabHeight = bottomTabView.getMeasuredHeight();
        attachBottomTabHeightToFragments(bottomTabHeight);

        preLoadTimeLimitedLowPriceAndShowHome();

        // Reads the invitation code from the APK channel block and saves it only when one is
        // present.
        String channel = WalleChannelReader.get(this, "CHANNEL_INVIATION_CODE");
        if (!TextUtils.isEmpty(channel)) {
            LogUtil.debugLog("特殊渠道邀请码", "CHANNEL_INVIATION_CODE  = " + channel);
            ConfigUtil.getInstance().saveChannelInviationCode(channel);
        }

        toInitHotADConfig();

        // Registering delivers any sticky BackHome or OpenAiTabEvent posted earlier, including the
        // one from onCreate, so this must follow fragment preloading.
        EventBus.getDefault().register(this);

        // Tied to this activity's lifecycle. A null value counts as off, and handleAiTabSwitch
        // ignores a value that matches the current state.
        LiveEventBus.get("AI_ASSISTANT_SWITCH_CHANGED", Boolean.class)
                .observe(this, enabled -> {
                    // Same rule as shouldShowAiTab: logged-out users see the tab when the switch is
                    // on, logged-in users only when whitelisted.
                    boolean shouldShow = enabled != null && enabled && (!currentLoginStatus || isAiAssistantWhitelisted);
                    handleAiTabSwitch(shouldShow);
                });

        ConfigUtil.findScoopReadList.clear();
        MainHelp.INSTANCE.getLotteryInf(this);
        initData();

        // True only when MMKV exists and the stored preference is false, meaning the user last
        // chose not to stay on the AI tab.
        boolean lastClosedFromAi = MMKVUtil.INSTANCE.getMmkv() != null
                && !MMKVUtil.INSTANCE.getMmkv().decodeBool("ai_assistant_main_page", true);
        // 0 is the AI tab when it is shown, otherwise the home tab
        int tabPosition = (!isAiTabEnabled || !lastClosedFromAi) ? 0 : 1;
        // Selects the same start index that preLoadTimeLimitedLowPriceAndShowHome made visible.
        bottomTabView.setTabPosition(tabPosition);
        bottomTabView.refreshResAtBottomTab(this);

        int launchTabIndex = getIntent() == null ? -1 : getIntent().getIntExtra("BUNDLE_INDEX", -1);
        // An intent-supplied tab overrides the default start tab.
        if (launchTabIndex >= 0) {
            upPage(launchTabIndex);
        }

        // Runs last, so a restored AI selection overrides the default start tab.
        applyPendingRestoreIfNeeded();
    }

    private void applyPendingRestoreIfNeeded() {
        // Clears the flag before acting, so the restore happens at most once.
        if (!pendingRestoreAiTab) return;
        pendingRestoreAiTab = false;
        if (isAiTabEnabled) {
            switchToAiTab();
        } else {
            // Without the AI tab, the saved AI selection falls back to home.
            upPage(0);
        }
    }


    @Override
    public void initListener() {
        if (bottomTabView != null) {
            bottomTabView.setBottomTabClickListener((position, model) -> {
                // Ignores taps that follow the previous accepted one within 200 ms.
                if (!DoubleClickUtils.clickAbleTime(200)) return;

                // Kept so the guide check at the end can tell which tab the user came from.
                int oldPosition = showTabindex;

                if (isAiTabEnabled && position == 0) {
                    if (homeFragment != null) {
                        homeFragment.dismissAiTabTip("点AI管家tab关闭");
                    }
                }
                if (model != null && !TextUtils.isEmpty(model.getTitle())) {
                    maiDian(position + 1, model.getTitle());
                }

                // Counts from home, so the cases below match the same tabs whether or not the AI
                // tab is present.
                int relativePosition = position - getAiOffset();
                // The lottery tab needs a login before it is shown
                final int ttlTabPosition = getAiOffset() + 2;

                // Every tab but the lottery switches at once; the lottery switches only after
                // login succeeds in haveLogin below.
                if (position != ttlTabPosition) {
                    bottomTabView.setSelectedState(position, false);
                    switchFragment(fragments.get(position), position, -1);
                }
                switch (relativePosition) {
                    case 0:
                        if (null != homeFragment)
                            new Handler().postDelayed(() -> homeFragment.getSystemHint(), 1000);
                        break;
                    case 1:
                        StateBarUtils.statusBarLightMode(this);
                        break;
                    case 2:
                        // If the user is already logged in or logs in here, haveLogin switches to
                        // the lottery, refreshes it under the 60-second rule, and records it as
                        // selected.
                        LoginExcessiveUtil.Companion.toLoginPage(new LoginResultCallBack() {
                            @Override
                            public void haveLogin() {
                                super.haveLogin();
                                bottomTabView.setSelectedState(ttlTabPosition, false);
                                switchFragment(fragments.get(position), ttlTabPosition, -1);
                                sendRefreshTTL();
                                showTabindex = ttlTabPosition;
                            }
                        }, true);
                        break;
                    case 3:
                        // Visiting the tab counts as seeing the bubble: the time is stored and the
                        // bubble hidden for the rest of the day.
                        if (layoutCHWLPrompt != null && layoutCHWLPrompt.getVisibility() == View.VISIBLE) {
                            ConfigUtil.getInstance().setCHWLTabPromptTime(System.currentTimeMillis());
                            layoutCHWLPrompt.setVisibility(View.GONE);
                        }
                        break;
                    case 4:
                        // showTabindex is not updated until after this switch, so it still equals
                        // position only when the selected tab is tapped again; that re-tap
                        // refreshes the profile data.
                        if (showTabindex == position) {
                            notifyMeRefresh();
                        }
                        break;
                }
                // The lottery index is recorded in haveLogin, only after login.
                if (position != ttlTabPosition) {
                    showTabindex = position;
                }
                // With the AI tab this fires when leaving the AI tab (index 0) for home (index 1).
                // Without it, both are 0, so it fires when home is tapped while home is already
                // selected.
                if (oldPosition == 0
                        && position == getAiOffset()
                        && homeFragment != null) {
                    homeFragment.tryShowAiHomeGuideBig();
                }
            });
        }
    }

    private void attachBottomTabHeightToFragments(int height) {
        if (fragments == null) return;
        for (Fragment fragment : fragments) {
            // Fragments already added keep their arguments and are skipped.
            if (fragment == null || fragment.isAdded()) continue;
            Bundle args = fragment.getArguments();
            if (args == null) {
                args = new Bundle();
                fragment.setArguments(args);
            }
            args.putInt("BUNDLE_BOTTOM_TAB_HEIGHT", height);
        }
    }

    /**
     * Adds the AI, home and next fragments in one transaction and hides every one of them that is
     * not the start tab. Does nothing when the list is too short to hold the tab
     * after home.
     */
    public void preLoadTimeLimitedLowPriceAndShowHome() {
        // 构建期望显示的 tab 页码
        boolean lastClosedFromAi = MMKVUtil.INSTANCE.getMmkv() != null
                && !MMKVUtil.INSTANCE.getMmkv().decodeBool("ai_assistant_main_page", true);
        // Worked example with the AI tab and the preference on: AI_OFFSET 1, SHARE_BUY_OFFSET 2,
        // initPosition 0. Without the AI tab: 0, 1, 0.
        int AI_OFFSET = getAiOffset();
        int SHARE_BUY_OFFSET = AI_OFFSET + 1;
        int initPosition = (isAiTabEnabled && !lastClosedFromAi) ? 0 : AI_OFFSET;

        // The list must reach index SHARE_BUY_OFFSET. Otherwise nothing is added and
        // currentFragment stays null.
        if (fragments.size() > SHARE_BUY_OFFSET) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            if (!fragments.get(SHARE_BUY_OFFSET).isAdded()) {
                // Fragment tags are their list index as a string.
                ft.add(R.id.content, fragments.get(SHARE_BUY_OFFSET), String.valueOf(SHARE_BUY_OFFSET));
            }
            ft.hide(fragments.get(SHARE_BUY_OFFSET));
            if (!fragments.get(AI_OFFSET).isAdded()) {
                ft.add(R.id.content, fragments.get(AI_OFFSET), String.valueOf(AI_OFFSET));
            }

            if (isAiTabEnabled) {
                if (!fragments.get(0).isAdded()) {
                    ft.add(R.id.content, fragments.get(0), String.valueOf(0));
                }
                // 按 initPosition 决定哪个 fragment 可见
                Fragment visibleFragment = (initPosition == 0) ? fragments.get(AI_OFFSET) : fragments.get(0);
                // This hides the fragment that is not the start tab: with initPosition 0 home is
                // hidden and AI stays visible, otherwise AI is hidden and home stays visible.
                // Without the AI tab only the fragment after home is hidden, so home shows.
                ft.hide(visibleFragment);
            }

            // Allows commit after state save; the transaction runs asynchronously, which is why
            // switchFragment flushes pending transactions first.
            ft.commitAllowingStateLoss();
            // The start tab is recorded here; an index passed by the launching intent is applied
            // in initView.
            showTabindex = initPosition;
            currentFragment = fragments.get(initPosition);
            CommonUtil.mainTabIndex = initPosition;
        }
    }

    public int getShowTabindex() {
        return showTabindex;
    }

    public boolean isAiAssistantTabSelected() {
        // Judged by index only; isAiTabCurrentlySelected also checks the visible fragment.
        return isAiTabEnabled && showTabindex == 0 && aiChatFragment != null;
    }

    public void sendClipboardToAiAssistant(String userCopy) {
        // Does nothing for empty text or when the AI tab is not the selected one. The text is
        // trimmed before sending.
        if (TextUtils.isEmpty(userCopy) || !isAiAssistantTabSelected() || aiChatFragment == null) return;
        aiChatFragment.sendPresetMessage(userCopy.trim(),
                SendMessageEnum.TYPE_COPY_CLIPBOARD, null, null);
    }

    private int getAiOffset() {
        return isAiTabEnabled ? 1 : 0;
    }

    /**
     * Right after a fresh login it refreshes at once. Otherwise the first visit only stamps the
     * time, and later visits refresh when 60 000 ms have passed. For example, stamped at t, a
     * visit at t+30 s does nothing, and one at t+61 s refreshes and re-stamps.
     */
    final void sendRefreshTTL() {
        if (isRefreshingTTL) {
            isRefreshingTTL = false;
            refreshTTL();
            return;
        }
        if (lotteryClickIntervalTime != 0) {
            if ((System.currentTimeMillis() - lotteryClickIntervalTime) >= (60 * 1000)) {
                refreshTTL();
            }
        } else {
            lotteryClickIntervalTime = System.currentTimeMillis();
        }
    }


    private void refreshTTL() {
        // Re-stamps the time so the 60-second spacing starts from this refresh.
        lotteryClickIntervalTime = System.currentTimeMillis();
        // Refresh the lottery tab.
        int LOTTERY_POSITION = getAiOffset() + 2;
        // Refreshes only when the list reaches the lottery index and that slot holds a
        // LotteryFragment.
        if (fragments != null && fragments.size() > LOTTERY_POSITION && fragments.get(LOTTERY_POSITION) instanceof  LotteryFragment) {
            LotteryFragment lotteryFragment = (LotteryFragment) fragments.get(LOTTERY_POSITION);
            lotteryFragment.clickLotteryTabRefresh();
        }
    }

    /**
     * 超级惠吃喝Tab气泡显示
     */
    private void chwlTabShow() {
        // Shows the bubble unless it was dismissed earlier today and it is not already visible.
        boolean state = DateUtil.isSameData(System.currentTimeMillis(), ConfigUtil.getInstance().getCHWLTabPromptTime());
        if (!state && layoutCHWLPrompt.getVisibility() == View.GONE) {
            layoutCHWLPrompt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 主页 超吃王+ 气泡
     */
    private void getTTLBubbleData() {
        HttpHelp.getInstance().requestGet(this, Urls.URL_MOVE_BUBBLE, new JsonCallback<ResponseData<MoveBubbleModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<MoveBubbleModel>> response) {
                // Each level of the response is null-checked. Only an explicit true for
                // overLoadMealPrompt shows the bubble, and an error leaves it unchanged.
                if (response != null && response.body() != null && response.body().getData() != null) {
                    MoveBubbleModel model = response.body().getData();
                    if (model != null && model.getOverLoadMealPrompt() != null) {
                        if (model.getOverLoadMealPrompt()) {
                            chwlTabShow();
                        }
                    }
                }
            }

            @Override
            public void onError(Response<ResponseData<MoveBubbleModel>> response) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case 2131362223:
                // home guide
                MainHelp.INSTANCE.dot(9, 1);
                ConfigUtil.getInstance().setHomeGuideShow();
                break;
            // Closing the bubble stores today's time, hides it for the rest of the day, and logs
            // the close.
            case R.id.ivTipsClose:
                if (layoutCHWLPrompt != null && layoutCHWLPrompt.getVisibility() == View.VISIBLE) {
                    ConfigUtil.getInstance().setCHWLTabPromptTime(System.currentTimeMillis());
                    layoutCHWLPrompt.setVisibility(View.GONE);
                    new DotLog().setEventName("click_homepage_activity_move_guide")
                            .add("operation", "关闭")
                            .commit();
                }
                break;
        }
    }


    private void notifyMeRefresh() {
        // Posts a refresh request to observers of the refreshMeInfo key.
        LiveEventBus.get("refreshMeInfo").post("refreshMeInfo");
    }

    /**
     * 切换页面
     */
    final void switchFragment(Fragment nowFragment, int position, int value) {
        // Re-selecting the current index is a no-op, and callers rely on this to detect re-taps.
        // This method never sets showTabindex; callers assign it afterwards.
        if (showTabindex == position) return;
        if (showTabindex < 0) showTabindex = 0;
        FragmentManager fm = getSupportFragmentManager();
        // Runs transactions queued by earlier commitAllowingStateLoss calls, so isAdded reflects
        // them before choosing between add and show.
        flushPendingFragmentTransactions(fm);
        FragmentTransaction ft = fm.beginTransaction();
        // A fragment not yet added is added under its index tag; one already added is simply shown
        // while the current one is hidden.
        if (!nowFragment.isAdded()) {
            if (null != currentFragment) {
                ft.hide(currentFragment).add(R.id.content, nowFragment, "" + position).commitAllowingStateLoss();
            } else {
                ft.add(R.id.content, nowFragment, "" + position).commitAllowingStateLoss();
            }
        } else {
            ft.hide(currentFragment).show(nowFragment).commitAllowingStateLoss();
        }
        currentFragment = nowFragment;
        CommonUtil.mainTabIndex = position;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPageInMainActivity = true;
        // Resumes this activity's Glide requests; onStop pauses them.
        com.bumptech.glide.Glide.with(this).onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before teardown so no EventBus delivery reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        CommonUtil.mainTabIndex = 0;
        super.onDestroy();
        // Resets the static flag so the next MainActivity instance starts as a cold start.
        isColdStartApp = true;
        NPlusApplication.getInstance().isColdStart = false;
    }

    @Override
    public void onBackPressed() {
        // The first press, or one more than 2000 ms after the last toast, only shows the toast. A
        // second press within that window finishes and removes the task.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.showToast(this, R.string.toast_press_agent_exit);
            exitTime = System.currentTimeMillis();
        } else {
            finishAndRemoveTask();
        }
    }

    /**
     * Switch to the requested tab.
     *
     * @param pageType Tab index, not counting the AI assistant tab.
     */
    public void upPage(int pageType) {
        // Passes -1 as enterforCheckOrders.
        upPage(pageType, -1);
    }

    public void upPage(int pageType, int enterforCheckOrders, int... is_free_order) {
        int AI_OFFSET = getAiOffset();
        // pageType counts from home. For example, with the AI tab, pageType 2 maps to list index
        // 3; without it, to index 2.
        int targetIndex = AI_OFFSET + pageType;

        switch (pageType) {
            case 0:
                bottomTabView.setSelectedState(targetIndex, false);
                // A trailing 888 is passed through to switchFragment in place of
                // enterforCheckOrders.
                if (is_free_order.length > 0 && is_free_order[0] == 888) {
                    switchFragment(fragments.get(targetIndex), targetIndex, 888);
                } else {
                    switchFragment(fragments.get(targetIndex), targetIndex, enterforCheckOrders);
                }
                break;
            case 1:
                bottomTabView.setSelectedState(targetIndex, false);
                switchFragment(fragments.get(targetIndex), targetIndex, enterforCheckOrders);
                break;
            case 2:
                bottomTabView.setSelectedState(targetIndex, false);
                switchFragment(fragments.get(targetIndex), targetIndex, enterforCheckOrders);
                // Reaching the lottery here also refreshes it under the same 60-second rule as a
                // tap.
                sendRefreshTTL();
                break;
            case 3:
                bottomTabView.setSelectedState(targetIndex, false);
                switchFragment(fragments.get(targetIndex), targetIndex, enterforCheckOrders);
                break;
            case 4:
                // Only this case checks that the list reaches the target index before switching.
                if (fragments == null || fragments.size() <= targetIndex) return;

                bottomTabView.setSelectedState(targetIndex, false);
                switchFragment(fragments.get(targetIndex), targetIndex, enterforCheckOrders);

                // showTabindex still holds the old index, so this is true only when the profile
                // tab was already selected; the refresh is then throttled by DoubleClickUtils.
                if (showTabindex == targetIndex) {
                    if (!DoubleClickUtils.clickAble()) return;
                    notifyMeRefresh();
                }
                break;
            default:
                break;
        }
        showTabindex = targetIndex;
    }

    private void handleAiTabSwitch(boolean enable) {
        // Does nothing when the requested state matches the current one.
        if (enable == isAiTabEnabled) return;

        Fragment previousFragment = currentFragment;
        boolean wasShowingAiTab = false;

        if (enable) {
            aiChatFragment = new AiChat2Fragment();
            // Inserting at 0 shifts every other fragment up by one. indexOf below recomputes the
            // selected index, so the same fragment stays selected.
            fragments.add(0, aiChatFragment);
        } else {
            if (aiChatFragment != null) {
                if (aiChatFragment.isAdded()) {
                    // The removed AI fragment is detached from the fragment manager as well as
                    // dropped from the list.
                    getSupportFragmentManager().beginTransaction()
                            .remove(aiChatFragment)
                            .commitAllowingStateLoss();
                }
            }
            fragments.remove(aiChatFragment);
            aiChatFragment = null;
            // If the AI tab was visible, home takes its place and is forced visible below, because
            // the removed fragment can no longer be hidden through switchFragment.
            if (previousFragment instanceof AiChat2Fragment) {
                previousFragment = homeFragment;
                wasShowingAiTab = true;
            }
        }

        isAiTabEnabled = enable;
        bottomTabView.setAiTabVisible(enable);

        // For example, viewing the lottery at index 3 with the AI tab, then disabling it, gives
        // index 2. A fragment not in the list (such as a null currentFragment) falls back to home
        // at getAiOffset.
        int newIndex = fragments.indexOf(previousFragment);
        if (newIndex < 0) {
            newIndex = getAiOffset();
        }

        showTabindex = newIndex;

        currentFragment = previousFragment;
        bottomTabView.setTabPosition(newIndex);
        bottomTabView.setSelectedState(newIndex, false);

        if (wasShowingAiTab) {
            forceShowFragment(previousFragment, newIndex);
        }
    }

    private void forceShowFragment(Fragment target, int position) {
        if (target == null) return;
        FragmentManager fm = getSupportFragmentManager();
        flushPendingFragmentTransactions(fm);
        FragmentTransaction ft = fm.beginTransaction();

        // Used when currentFragment cannot be relied on. It adds the target if needed, hides every
        // other added fragment in the list, then shows the target.
        if (!target.isAdded()) {
            ft.add(R.id.content, target, String.valueOf(position));
        }
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (f != null && f != target && f.isAdded()) {
                    ft.hide(f);
                }
            }
        }
        ft.show(target).commitAllowingStateLoss();
        currentFragment = target;
        CommonUtil.mainTabIndex = position;
    }

    private void flushPendingFragmentTransactions(FragmentManager fm) {
        if (fm == null) return;
        try {
            // executePendingTransactions can throw, for example when called during another
            // transaction; the exception is logged and switching continues.
            fm.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void syncAiTabVisibilityByConfig() {
        // Refreshes the whitelist from config before re-evaluating, so the tab reflects the latest
        // config.
        isAiAssistantWhitelisted = ConfigUtil.getInstance().getAppConfigInfo().isAiAssistantWhiteListUser();
        handleAiTabSwitch(shouldShowAiTab());
    }


    /**
     * 统计点击埋点方法
     */
    public void maiDian(int location, String Title) {
        // location is counted from 1, as the tab listener passes position + 1.
        new DotLog().setEventName("click_app_bottom_menu")
                .add("location", location)
                .add("title", Title)
                .commit();
    }

    /**
     * 跳转页面
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BackHome info) {
        // Sticky and on the main thread, so a BackHome posted before registration, including the
        // one from onCreate, is handled when initView registers.
        try {
            showfindindex = info.getFindTabIndex();
            upPage(info.getTabIndex(), info.getEnterforCheckOrders(), info.getEnterforCheckOrders());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OpenAiTabEvent openAiTabEvent) {
        try {
            // 先动态添加 AI 管家 Tab
            isAiAssistantWhitelisted = ConfigUtil.getInstance().getAppConfigInfo().isAiAssistantWhiteListUser();
            handleAiTabSwitch(shouldShowAiTab());
            if (openAiTabEvent.isSkipAiTab() && isAiTabEnabled) {
                switchToAiTab();
            } else {
                if (MMKVUtil.INSTANCE.getMmkv() != null) {
                    // Not jumping to the AI tab stores false, so the next cold start opens on
                    // home.
                    MMKVUtil.INSTANCE.getMmkv().encode("ai_assistant_main_page", false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Removed in finally, so the sticky event is handled once even on failure and is not
            // delivered again to a later registration.
            EventBus.getDefault().removeStickyEvent(openAiTabEvent);
        }
    }

    /**
     * 选中 AI tab，并记住 ai_assistant_main_page。
     */
    public void switchToAiTab() {
        switchToAiTab(true);
    }

    public void switchToAiTab(boolean remember) {
        if (!isAiTabEnabled || aiChatFragment == null || bottomTabView == null) return;
        // Already showing the AI fragment at index 0 is a no-op, so the preference is not
        // rewritten.
        if (showTabindex == 0 && currentFragment == aiChatFragment) return;

        bottomTabView.setSelectedState(0, false);
        switchFragment(aiChatFragment, 0, -1);
        showTabindex = 0;
        if (homeFragment != null) {
            homeFragment.dismissAiTabTip("点AI管家tab关闭");
        }
        // When remember is true, stores that the AI tab was chosen, so the next cold start opens
        // on it.
        if (remember && MMKVUtil.INSTANCE.getMmkv() != null) {
            MMKVUtil.INSTANCE.getMmkv().encode("ai_assistant_main_page", true);
        }
    }

    public boolean isAiTabShown() {
        return isAiTabEnabled;
    }

    public boolean isAiTabCurrentlySelected() {
        // Requires the AI fragment to be the visible one as well as index 0.
        return isAiTabEnabled && showTabindex == 0 && currentFragment == aiChatFragment;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginStatusEvent event) {
        LogUtil.errorLog("MainActivity LoginStatusEvent 收到登录通知");
        if (event.getLogin()) {
            // Only a change from logged-out to logged-in arms the immediate lottery refresh.
            if (!currentLoginStatus) {
                isRefreshingTTL = true;
            }

            currentLoginStatus = true;

            // In this class, login events only refresh the whitelist value; shouldShowAiTab reads
            // it the next time visibility is decided.
            isAiAssistantWhitelisted = ConfigUtil.getInstance().getAppConfigInfo().isAiAssistantWhiteListUser();

            getTTLBubbleData();
            homeFragment.loginRegistrationGuideBar(true);

            // Starts the popup chain after login unless the cutting-board dialog is already
            // showing.
            if (!CuttingBoardDialog.Companion.isShowing()) {
                checkCopy();
            }
        } else {
            currentLoginStatus = false;

            isAiAssistantWhitelisted = ConfigUtil.getInstance().getAppConfigInfo().isAiAssistantWhiteListUser();

            homeFragment.loginRegistrationGuideBar(false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves -1 for the AI tab, otherwise the position counted from home. For example, with the
        // AI tab and showTabindex 3, it saves 2, which onCreate turns into BackHome(2) and upPage
        // maps back with whatever offset applies then.
        int saveValue = isAiTabEnabled && showTabindex == 0 ? -1 : showTabindex - getAiOffset();
        outState.putInt(CURRENT_FRAGMENT_INDEX, saveValue);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }


    class AppUpDateListener implements AppIsBeUpDateListener {

        @Override
        public void isBeUpDate(boolean is_update, boolean force_update) {
            // Runs only when neither an update nor a forced update is pending.
            if (!is_update && !force_update) {
                // A pending open-label URL takes priority over the clipboard check; it is opened
                // and cleared so it is used once.
                String url = WXLabelDate.getOpenLabelUrl();
                if (!TextUtils.isEmpty(url)) {
                    SchemeUtil.schemePage(MainActivity.this, url);
                    WXLabelDate.clearWXLabelUrl();
                } else {
                    //暂不用更，直接检测粘贴板
                    isShowCopyDialog = true;
                    // After a 200 ms delay, checkCopy is deferred while the cold-start AI guide is
                    // eligible and unfinished. runDeferredColdStartClipboardIfPending runs it
                    // later.
                    new Handler().postDelayed(() -> {
                        if (shouldPlayNewUserGuide() && !guideHasFinished) {
                            // Delay clipboard reminders so they do not compete with the AI guide.
                            pendingClipboardAfterGuide = true;
                        } else {
                            checkCopy();
                        }
                    }, 200);
                }
            }
        }


        @Override
        public void onConfigResult(boolean aiAssistantWhitelist, boolean securityCheck) {
            // Each flag independently starts its task: the device security upload, or an AI tab
            // re-evaluation against the whitelist.
            if (securityCheck) {
                uploadDeviceSecurityCheckData();
            }
            if (aiAssistantWhitelist) {
                syncAiTabVisibilityByConfig();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isPageInMainActivity = false;
        com.bumptech.glide.Glide.with(this).onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles a new intent delivered to this existing instance: a scheme URL first, then an
        // optional tab switch.
        if (intent == null) {
            return;
        }
        try {
            if (intent.hasExtra("schemeUrl")) {
                String schemeUrl = intent.getStringExtra("schemeUrl");
                // The login scheme opens LoginActivity directly; every other URL goes through
                // SchemeUtil.
                if ("nplus://nativePage/login".equals(schemeUrl)) {
                    ActivityUtil.upActivity(this, LoginActivity.class);
                } else {
                    SchemeUtil.schemePage(this, schemeUrl);
                }
            }
            // upPage compares against the current showTabindex and then sets the new index.
            int newTabIndex = intent.getIntExtra("BUNDLE_INDEX", -1);
            if (newTabIndex != -1) {
                // BUNDLE_FIND_INDEX defaults to -1 here and is passed as enterforCheckOrders.
                int findIndex = intent.getIntExtra("BUNDLE_FIND_INDEX", -1);
                // 调用upPage方法
                upPage(newTabIndex, findIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化下开屏广告接口
     */
    private void toInitHotADConfig() {
        // Uses a dedicated client with 2-second read, write and connect timeouts for the hot-start
        // popup request.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(2000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(2000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(2000, TimeUnit.MILLISECONDS);
        NewPopuManageHelp.INSTANCE.requestPopupData(this, PopupTypeEnum.HOT_START,
                builder,
                new FunctionEndCallback<PopupDialogModel>() {
                    @Override
                    public void functionEndCallBackData(PopupDialogModel model) {
                        // A non-null model is stored as JSON in ConfigUtil; a null result leaves
                        // the stored config as it was.
                        if (null != model) {
                            Gson gson = new Gson();
                            ConfigUtil.getInstance().saveHotActivityConfig(gson.toJson(model));
                        }
                    }

                    @Override
                    public void functionEnd() {
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isNeedPaddingTop() {
        return false;
    }
}
