/*
 * Shows a team screen: a header with invitation count, total profit, inviter name and a notice,
 * above three tabbed fragment pages of fans. init builds the three tab fragments and sends the
 * team info request. initView fetches hint texts, links the pager to the tab bar and registers
 * click listeners. The fragments report back through onDataLoaded, which copies the selected tab's
 * count into numberTv, and through onSortDirectionChanged, which dims teamView. currentTab is
 * shared by the tab listener, the hint reply and onDataLoaded, and it decides which count or guide
 * banner is shown.
 */
package com.brisalin.android.activity.me;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountLoginGuard;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.me.fragment.TeamManageTabFragment;
import com.brisalin.android.activity.me.help.MeHelp;
import com.brisalin.android.activity.me.help.MeHelpManager;
import com.brisalin.android.analytics.EventBuilder;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.CheckMyInvitedDialog;
import com.brisalin.android.model.HintMobel;
import com.brisalin.android.model.TeamManageModel;
import com.vellevan.base.model.UserInfoModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.SchemeJumpUtil;
import com.brisalin.android.utils.StatusBarUtil;
import com.brisalin.android.utils.ToastUtils;
import com.brisalin.android.utils.CommonUtils2;
import com.brisalin.android.utils.AppConfigHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for its own TeamManageTabFragment pages, so each page can push its count
 * and a sort-direction flag back into this header.
 */
public class TeamManageActivity extends BaseLightStyleActivity implements TeamManageTabFragment.onTabChangeListener {

    private RelativeLayout searchView = null;
    private TextView invitationCountTv = null;
    private TextView moneyTv = null;
    private TextView hintView = null;
    private ImageView searchIcon = null;
    private TabLayout tabLayout = null;
    private ViewPager viewPager = null;
    private View teamView = null;
    private TextView numberTv = null;
    private RelativeLayout potentialTeamLayout;
    private TextView potentialTeamText;
    private TextView inventorWechat;
    private TextView copyWechat;
    private LinearLayout wechatLayout;
    private TextView questionTv;
    /**
     * Tab titles in page order; getCount uses this length, so it must match the size and order of
     * fragments built in init().
     */
    private String[] tabTitles = {"潜在粉丝", "专属粉丝", "普通粉丝"};
    /**
     * marketNotice starts as "", so opening the question dialog before the team reply arrives
     * shows an empty message. parentHeadPic and parentNickname stay null until onSuccess and are
     * passed to the invite dialog as they are.
     */
    private String marketNotice = "", parentHeadPic, parentNickname;
    private MeHelpManager meHelpManager = null;
    private List<Fragment> fragments = null;
    private TextView inventorTv = null;
    /**
     * Position of the selected tab. It starts at 0 to match the pager's first page and changes
     * only in onTabSelected.
     */
    private int currentTab = 0;
    /**
     * Read from AccountLoginGuard in init, then read again on every copy_wechat click.
     */
    private UserInfoModel userInfo = null;
    private TeamManageTabFragment potentialFragment;
    private TeamManageTabFragment exclusiveFragment;
    private TeamManageTabFragment normalFragment;
    /**
     * Holds the myTeamGuidePage part of the hint reply. It is null until that reply arrives, or
     * when the server sends none, and it controls both the potential-team banner and what its
     * click does.
     */
    private HintMobel.Hint guideHint;

    @Override
    public void initView() {

        setBack(R.mipmap.btn_back_white);
        StatusBarUtil.setTranslucent(this);
        // The status bar is translucent, so the top layout is padded by its height to keep content
        // below it.
        findViewById(R.id.team_manage_top_layout).setPadding(0, CommonUtils2.getStatusBarHeight((Context) this), 0, 0);
        searchView = findViewById(R.id.search_view);
        invitationCountTv = findViewById(R.id.invitation_count_tv);
        hintView = findViewById(R.id.hint_view);
        // The selected state is what lets a marquee-ellipsized TextView scroll.
        hintView.setSelected(true);
        moneyTv = findViewById(R.id.money_tv);
        numberTv = findViewById(R.id.number_tv);
        teamView = findViewById(R.id.team_view);
        potentialTeamLayout = findViewById(R.id.potential_team_layout);
        potentialTeamText = findViewById(R.id.potential_team_text);
        inventorWechat = findViewById(R.id.inventor_wechat);
        copyWechat = findViewById(R.id.copy_wechat);
        wechatLayout = findViewById(R.id.wechat_layout);

        searchIcon = findViewById(R.id.search_icon);
        viewPager = findViewById(R.id.tlvp_view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        questionTv = findViewById(R.id.tv_qusetion);
        inventorTv = findViewById(R.id.tv_inventor);

        // Only the request is sent here. Its callback runs later and reads currentTab at that
        // moment, not at the time of the call.
        requestHint();

        initViewPager();
        // Shown without any condition, whether or not inviter data has arrived.
        wechatLayout.setVisibility(View.VISIBLE);

        setListeners();
    }

    @Override
    public void init() {

        fragments = new ArrayList<>();
        // Tab position 0, 1 and 2 map to getInstance arguments 1, 2 and 3. Keep this order in line
        // with tabTitles and the position checks in onTabSelected and onDataLoaded.
        fragments.add((potentialFragment = TeamManageTabFragment.getInstance(1)));
        fragments.add((exclusiveFragment = TeamManageTabFragment.getInstance(2)));
        fragments.add((normalFragment = TeamManageTabFragment.getInstance(3)));

        meHelpManager = MeHelpManager.getInstance();
        // Opens a progress dialog that stays up until this call finishes, whether it succeeds or
        // fails.
        requestTeamInfo();

        userInfo = AccountLoginGuard.getInstance().getUserInfo();
        // The register guide shows at most once: the flag is cleared right after showing, and the
        // click event is reported with it.
        if (!MeHelp.getInstance().isShowing() && AppConfigHolder.getInstance().shouldShowRegisterGuide()) {
            MeHelp.getInstance()
                    .show(TeamManageActivity.this);
            AppConfigHolder.getInstance().setShowRegisterGuide(false);
            new EventBuilder()
                    .event("click_app_register")
                    .put("pageno", 8)
                    .put("operation", "0")
                    .report();
        }
    }

    private void setListeners() {

        searchIcon.setOnClickListener(this);
        searchView.setOnClickListener(this);
        questionTv.setOnClickListener(this);
        copyWechat.setOnClickListener(this);
        potentialTeamLayout.setOnClickListener(this);
        // The listener is added after setupWithViewPager has already selected tab 0, so it does
        // not fire for that first selection. Until the user switches tabs, the default currentTab
        // of 0 covers that case.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Set before the checks below so that a later onDataLoaded or hint reply sees the
                // new tab.
                currentTab = tab.getPosition();
                // Tabs 1 and 2 hide the guide banner and show the count. For example, switching to
                // position 2 shows normalFragment.getNum() in numberTv.
                if (tab.getPosition() == 1 && exclusiveFragment != null) {

                    potentialTeamLayout.setVisibility(View.GONE);
                    numberTv.setVisibility(View.VISIBLE);
                    numberTv.setText(exclusiveFragment.getNum());
                }

                if (tab.getPosition() == 2 && normalFragment != null) {

                    potentialTeamLayout.setVisibility(View.GONE);
                    numberTv.setVisibility(View.VISIBLE);
                    numberTv.setText(normalFragment.getNum());
                }

                // The potential tab hides the count but still stores its text, so the count is
                // current if the view is shown again.
                if (tab.getPosition() == 0) {
                    if (guideHint != null) {
                        potentialTeamText.setText(guideHint.getContent());
                        enableMarquee(potentialTeamText);
                        potentialTeamLayout.setVisibility(View.VISIBLE);
                    }

                    // guideHint stays null until requestHint succeeds, and then only the count is
                    // hidden.
                    numberTv.setVisibility(View.GONE);
                    numberTv.setText(potentialFragment.getNum());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public int getContentView() {
        return R.layout.activity_team_manage;
    }

    @Override
    public boolean isNeedPaddingTop() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.ibt_back:
                finish();
                break;

            case R.id.copy_wechat:
                //邀请人微信暴露
                userInfo = AccountLoginGuard.getInstance().getUserInfo();
                // Nickname and head picture come from the last team reply, so both are still null
                // if no reply has arrived yet.
                CheckMyInvitedDialog.newCheckMyInvitedFrgment(parentNickname, parentHeadPic, userInfo.getParentWechatId())
                        .show(getSupportFragmentManager(), "tag");
                break;

            case R.id.search_icon:
            case R.id.search_view:
                TeamSearchActivity.start(TeamManageActivity.this);
                break;

            case R.id.potential_team_layout:
                // Nothing happens when there is no hint or its URL is empty.
                if (guideHint != null && !TextUtils.isEmpty(guideHint.getUrl())) {
                    SchemeJumpUtil.jump(TeamManageActivity.this, guideHint.getUrl());
                }
                break;

            case R.id.tv_qusetion:
                showQuestionDialog();
                break;
            default:
                break;
        }
    }

    private void showQuestionDialog() {

        // Shows the notice saved from the team reply. The confirm button's listener is empty, so
        // the button only closes the dialog.
        new AlertDialog.Builder(TeamManageActivity.this)
                .setMessage(marketNotice)
                .setNegativeButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create()
                .show();
    }

    private void requestTeamInfo() {

        // This activity is the context for the call. The callback writes directly into the header
        // views, so every success refreshes them, including the reload from onActivityResult.
        meHelpManager.requestTeamManage(this, new JsonCallback<ResponseData<TeamManageModel>>() {
            @Override
            public void onStart(Request<ResponseData<TeamManageModel>, ? extends Request> request) {

                super.onStart(request);
                showProgressDialog(TeamManageActivity.this);
            }

            @Override
            public void onSuccess(Response<ResponseData<TeamManageModel>> response) {

                // Appending "" makes this the CharSequence overload; passing a bare int to setText
                // would be read as a string resource id.
                invitationCountTv.setText(response.body()
                        .getData()
                        .getInvitationCount() + "");
                // The profit goes through CommonUtils2.formatPrice and is then inserted into the
                // label_rmb_mark string resource.
                moneyTv.setText(getResources()
                        .getString(R.string.label_rmb_mark, CommonUtils2.formatPrice(response.body()
                                .getData()
                                .getTotalVipProfit())));
                marketNotice = response.body()
                        .getData()
                        .getMarketNotice();
                parentNickname = response.body()
                        .getData()
                        .getParentNickname();
                parentHeadPic = response.body()
                        .getData()
                        .parentHeadPic;
                // Without a parent nickname, the label falls back to the fans text and no inviter
                // name is shown.
                if (response.body()
                        .getData()
                        .getParentNickname() != null) {
                    inventorTv.setText(getString(R.string.my_inventor_num) + response.body()
                            .getData()
                            .getParentNickname());
                } else {

                    inventorTv.setText(getString(R.string.my_fans) + "");
                }
            }

            @Override
            public void onError(Response<ResponseData<TeamManageModel>> response) {
                super.onError(response);

                //具体的错误信息
                ToastUtils.showToast(TeamManageActivity.this, CommonUtils2.safeString(response.getException()
                        .getMessage()));
            }

            @Override
            public void onFinish() {

                super.onFinish();
                // onFinish runs after both success and error, so the dialog opened in onStart is
                // always hidden here.
                hideProgressDialog();
            }
        });
    }

    private void requestHint() {
        // GET request to Urls.URL_HINT. No onError is overridden here, so a failed request leaves
        // hintView and guideHint as they were.
        HttpHelp.getInstance()
                .requestGet(TeamManageActivity.this, Urls.URL_HINT, new JsonCallback<ResponseData<HintMobel>>() {
                    @Override
                    public void onSuccess(Response<ResponseData<HintMobel>> response) {

                        // hintView is made visible only when myTeamPage is present. Otherwise it
                        // keeps the visibility it already had.
                        if (response.body()
                                .getData()
                                .getMyTeamPage() != null) {
                            hintView.setVisibility(View.VISIBLE);
                            hintView.setText(response.body()
                                    .getData()
                                    .getMyTeamPage()
                                    .getContent());
                        }

                        // Replaced on every success, even with null. A later switch to tab 0 then
                        // shows no banner but still hides the count.
                        guideHint = response.body()
                                .getData()
                                .getMyTeamGuidePage();
                        // The hint reply and tab selection can come in either order. This path
                        // covers a reply that lands while tab 0 is showing; onTabSelected covers a
                        // tab-0 switch after the reply.
                        if (currentTab == 0 && guideHint != null) {
                            potentialTeamText.setText(guideHint.getContent());
                            enableMarquee(potentialTeamText);
                            potentialTeamLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void initViewPager() {

        // With three pages, a limit of 2 keeps every fragment alive, so getNum() can be read from
        // any tab when switching.
        viewPager.setOffscreenPageLimit(2);
        // The adapter pulls pages from the fragments list and titles from tabTitles, so both must
        // be ready before this runs.
        SamplePagerAdapter pagerAdapter = new SamplePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Builds one tab per page, using the titles from getPageTitle, and keeps tab selection and
        // page swipes in sync.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onDataLoaded() {

        if (currentTab == 0 && potentialFragment != null) {

            numberTv.setText(potentialFragment.getNum());
        }

        if (currentTab == 1 && exclusiveFragment != null) {

            numberTv.setText(exclusiveFragment.getNum());
        }

        if (currentTab == 2 && normalFragment != null) {

            numberTv.setText(normalFragment.getNum());
        }
    }

    @Override
    public void onSortDirectionChanged(boolean lessThanSelectView) {

        if (lessThanSelectView) {

            teamView.setBackgroundColor(Color.parseColor("#44000000"));
        } else {

            teamView.setBackgroundColor(Color.parseColor("#00000000"));
        }
    }

    /**
     * Sets up a single-line scrolling marquee. Ellipsize alone does not scroll: the view must also
     * be single-line and selected, and focusable here. A null view is skipped.
     */
    private void enableMarquee(TextView textView) {

        if (textView != null) {

            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textView.setSingleLine(true);
            textView.setSelected(true);
            textView.setFocusable(true);
            textView.setFocusableInTouchMode(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // A result for request code 100 reloads the team header.
        if (requestCode == 100) {
            requestTeamInfo();
        }
    }

    /**
     * A FragmentPagerAdapter whose pages are, in order, the fragments list built in init, with
     * titles from tabTitles.
     */
    class SamplePagerAdapter extends FragmentPagerAdapter {

        public SamplePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Returns the instances made in init(), so fragments must be filled before the pager
            // asks for its first page.
            return fragments.get(position);
        }

        @Override
        public int getCount() {

            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * Only delegates to the superclass. FragmentPagerAdapter detaches a page that leaves the
         * offscreen range rather than removing it.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }
    }
}
