/*
 * Shows the live-broadcast home screen for a sharing anchor. During view setup it posts an
 * identity request, and the reply decides one of three outcomes: the screen closes, a verification
 * empty page with an end time is shown, or a tabbed pager is built. The tabs are built only after
 * the identity type is stored, because both the tab list and the right title button branch on it.
 * Clicks pass through an AspectJ aspect, which calls back into the static handleClick. The
 * verification and live screens report back through onActivityResult, which either reloads the
 * identity or moves the pager. EventBus registration lasts from init to onDestroy.
 */
package com.brisalin.android.activity.live.plugflow;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.live.plugflow.fragment.AnchorPlanFragment;
import com.brisalin.android.activity.live.plugflow.fragment.LiveCommentManageActivity;
import com.brisalin.android.activity.live.plugflow.fragment.ShoppingMallFragment;
import com.brisalin.android.activity.live.plugflow.status.AnchorIdentityTypeEnum;
import com.brisalin.android.activity.live.plugflow.status.AnchorStatusEnum;
import com.brisalin.android.activity.live.view.AuthEmptyPageView;
import com.brisalin.android.callback.CustomTabSelectedListener;
import com.brisalin.android.callback.ToastJsonCallback;
import com.brisalin.android.common.NplusConstant;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.live.LiveManagerActivity;
import com.brisalin.android.live.VerifyActivity;
import com.brisalin.android.model.AnchorInfoModel;
import com.brisalin.android.model.AnchorPlanModel;
import com.brisalin.android.model.TabModel;
import com.brisalin.android.model.event.RefreshGoodsEvent;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.view.LiveEndTimeView;
import com.brisalin.android.view.tab.CustomTabLayout;
import com.vellevan.base.aspectjx.NjiaAspectx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分享主播首页
 */

public class AnchorActivity extends BaseLightStyleActivity {
    /**
     * Request code for VerifyActivity, which is opened from the empty page's button. A RESULT_OK
     * reply re-runs getData.
     */
    private static final int REQ_VERIFY = 2;
    /**
     * On a RESULT_OK reply for this code, onActivityResult moves the pager to its second page.
     */
    public static final int REQ_LIVE = 3;

    /**
     * Static join-point description of onClick. It is set once during class initialisation and
     * reused by every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private CustomTabLayout tabLayout;
    private ViewPager viewPager;
    private TextView titleRightText;
    public AnchorInfoModel anchorInfoModel;
    /**
     * Stays 0 until identityType(int) stores the server value. The tab list and the click routing
     * compare against it.
     */
    private int identityType;

    /**
     * Both fragment fields stay null until the tabs are built, so their callers check for null
     * first.
     */
    private ShoppingMallFragment shoppingMallFragment;
    private AnchorPlanFragment anchorPlanFragment;


    private ConstraintLayout constraintEmpty;
    private LiveEndTimeView liveEndTimeView;
    private AuthEmptyPageView viewEmpty;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        // Records onClick's declaring class, parameter type and return type so the aspect can
        // inspect the click as a method execution.
        ajc$tjp_0 = (factory = new Factory("AnchorActivity.java", AnchorActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.live.plugflow.AnchorActivity",
                "android.view.View", "view", "", "void"), 103);
    }


    @Override
    public int getContentView() {
        return R.layout.activity_anchor;
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);

    }

    @Override
    public void initView() {
        showTitleLine();
        TextView textTitle = findViewById(R.id.bar_text_title);
        textTitle.getPaint().setFakeBoldText(true);
        setBack(R.mipmap.btn_back_black);
        titleRightText = findViewById(R.id.bar_btn_right);
        constraintEmpty = findViewById(R.id.constraintEmpty);
        liveEndTimeView = findViewById(R.id.liveEndTimeView);
        viewEmpty = findViewById(R.id.viewEmpty);

        tabLayout = findViewById(R.id.anchor_tablayout);
        viewPager = findViewById(R.id.anchor_viewpager);
        // The identity request starts here, so every later UI choice waits for its reply.
        getData();
    }

    @Override
    public void initListener() {
        // Clicks on the right title button reach onClick and from there go through the aspect.
        titleRightText.setOnClickListener(this);

        viewEmpty.setButtonOnClickListener(() -> ActivityUtil.upActivityForResult(this, VerifyActivity.class, REQ_VERIFY));


    }

    /**
     * This is static and takes the activity as a parameter so the closure can invoke it. The right
     * button's action depends on identityType: ADMIN opens comment management and ANCHOR logs an
     * event and opens LiveManagerActivity. For any other value, including the initial 0, the
     * button does nothing.
     */
    static final void handleClick(AnchorActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.bar_btn_back:
                activity.finish();
                break;
            case R.id.bar_btn_right:
                if (activity.identityType == AnchorIdentityTypeEnum.ADMIN.getType()) {
                    activity.toCommentManage();
                } else if (activity.identityType == AnchorIdentityTypeEnum.ANCHOR.getType()) {
                    new DotLog().setEventName("click_app_livetelecast_page_liveshop_adminset").commit();
                    ActivityUtil.upActivity(activity, LiveManagerActivity.class);
                }
                break;
            default:
                break;
        }
    }

    // Clicks are routed through the NjiaAspectx aspect, which then runs handleClick
    @Override
    public void onClick(View view) {
        try {
            // A new join point is built for each click, holding this activity as both this and
            // target, plus the clicked view as the argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, view, point};
            aspectx.onClick(new AnchorActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // The aspect call can throw any Throwable. rethrow$ rethrows it unchanged without
            // onClick declaring it.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fetches the live list and looks only at its first entry. A style of 3 is refused with a
     * toast. Any other style opens comment management for that entry's id. An empty list shows a
     * toast asking the user to add a plan first.
     */
    public void toCommentManage() {
        HttpHelp.getInstance().requestGet(Urls.GET_LIVELIST, new ToastJsonCallback<ResponseData<ListData<AnchorPlanModel>>>() {
            @Override
            public void onStart(Request<ResponseData<ListData<AnchorPlanModel>>, ? extends Request> request) {
                super.onStart(request);
                showProgressDialog(AnchorActivity.this);
            }

            @Override
            public void onSuccess(Response<ResponseData<ListData<AnchorPlanModel>>> response) {
                if (response.body().getData().getList().size() > 0) {

                    AnchorPlanModel model = response.body().getData().getList().get(0);
                    if (model.getLiveStyle() == 3) {
                        //挂播
                        ToastUtil.showToast(AnchorActivity.this, "挂播不能管理评论");
                    } else {
                        // Concatenating with "" turns the model id into the String the target
                        // screen expects.
                        LiveCommentManageActivity.toActivity(AnchorActivity.this, model.getId() + "");
                    }
                } else {
                    ToastUtil.showToast(AnchorActivity.this, "请先添加直播计划");
                }
            }


            @Override
            public void onError(Response<ResponseData<ListData<AnchorPlanModel>>> response) {
                super.onError(response);
                ToastUtil.showToast(AnchorActivity.this, CommonUtil.getErrorText(response));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }


    /**
     * identityType must be set before loadAnchorUI, because the tab list depends on it. Non-admins
     * get 管理员设置 as the right-hand title text; admins keep the layout's 评论管理.
     */
    private void identityType(int type) {
        // The value has to be stored before loadAnchorUI runs, because getFragmentTab reads this
        // field.
        identityType = type;

        if (identityType == AnchorIdentityTypeEnum.ADMIN.getType()) {
            setTitleText("管理员");
        } else {
            setTitleText(R.string.title_fx_live);
            titleRightText.setText(R.string.label_administrators_set);
        }
        loadAnchorUI();
    }

    private void loadAnchorUI() {

        // A fresh tab list is built on every call, so calling this again replaces the fragments
        // and fields from the previous build.
        tabLayout.setAdpater(getSupportFragmentManager(), viewPager, getFragmentTab());
        tabLayout.setCustomTabSelectedListener(new CustomTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                new DotLog().setEventName("click_app_livetelecast_page_tab").add("title", tab.getText()).commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Tab order is fixed: the plan list comes first with argument 1, history comes second with
     * argument 2 for ANCHOR only, and the product library is always last. An ANCHOR therefore gets
     * 3 tabs and anyone else gets 2.
     */
    private List<TabModel> getFragmentTab() {
        List<TabModel> tabModelList = new ArrayList<>();
        TabModel tabModel = new TabModel();

        anchorPlanFragment = AnchorPlanFragment.getInstance(1, identityType);
        tabModel.setFragment(anchorPlanFragment);
        tabModel.setTabText("直播计划");
        tabModelList.add(tabModel);


        if (identityType == AnchorIdentityTypeEnum.ANCHOR.getType()) {
            TabModel tabModel2 = new TabModel();
            AnchorPlanFragment anchorHomeFragment2 = AnchorPlanFragment.getInstance(2, identityType);
            tabModel2.setFragment(anchorHomeFragment2);
            tabModel2.setTabText("历史记录");
            tabModelList.add(tabModel2);

        }

        TabModel tabModel3 = new TabModel();
        // The fragment is kept in a field so onRestart can reload its data.
        shoppingMallFragment = ShoppingMallFragment.newInstants(NplusConstant.SHOPPING_MALL_STATE, null);
        tabModel3.setFragment(shoppingMallFragment);
        tabModel3.setTabText("选品库");
        tabModelList.add(tabModel3);
        return tabModelList;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The check is null when the identity was not valid, because the tabs were never built.
        if (shoppingMallFragment != null) {
            shoppingMallFragment.reLoadData();
        }

    }

    private void getData() {
        // The body is an empty map, so the server decides the identity from the request context
        // alone.
        HttpHelp.getInstance().requestPost(this, Urls.POST_GETIDENTITY, new HashMap<>(), new ToastJsonCallback<ResponseData<AnchorInfoModel>>(this, true) {
            @Override
            public void onStart(Request<ResponseData<AnchorInfoModel>, ? extends Request> request) {
                super.onStart(request);
                showProgressDialog(AnchorActivity.this);
            }

            @Override
            public void onSuccess(Response<ResponseData<AnchorInfoModel>> response) {
                anchorInfoModel = response.body().getData();
                // On the first call this is still null, since tabs are built later in this method.
                // It is set when getData runs again after verification.
                if (anchorPlanFragment != null) {
                    anchorPlanFragment.setEndTime(anchorInfoModel.getEndDate());
                }
                // A type of 1 shows a toast and closes the screen before any tabs exist.
                if (anchorInfoModel.getType() == 1) {
                    ToastUtil.showToast(AnchorActivity.this, "亲，您暂无直播权限，请联系平台客服哦！");
                    finish();
                } else {
                    // Only VALID status builds the tabs. Any other status shows the empty page
                    // with the end time and lets viewEmpty render that status.
                    if (AnchorStatusEnum.VALID.getStatus() == anchorInfoModel.getStatus()) {
                        //认证身份
                        identityType(anchorInfoModel.getType());
                        constraintEmpty.setVisibility(View.GONE);
                    } else {
                        setTitleText(R.string.title_fx_live);
                        constraintEmpty.setVisibility(View.VISIBLE);
                        liveEndTimeView.setVisibility(View.VISIBLE);
                        liveEndTimeView.bindTime(anchorInfoModel.getEndDate());
                        viewEmpty.setState(anchorInfoModel.getStatus());
                    }
                }
            }

            @Override
            public void onFinish() {
                // super.onFinish is not called here, so only the progress dialog is dismissed on
                // finish.
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in init, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_VERIFY) {
            if (resultCode == RESULT_OK) {
                getData();
            }
        } else if (requestCode == REQ_LIVE && resultCode == RESULT_OK) {
            // Both tab lists have at least 2 pages, so the check mainly skips the case where no
            // adapter exists. For an ANCHOR, page 1 is history; for others, it is the product
            // library.
            if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 1) {
                viewPager.setCurrentItem(1, true);
            }
        }
    }

    /**
     * Gives the object registered in init a subscriber method; EventBus refuses to register an
     * object that has none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshGoods(RefreshGoodsEvent event) {
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause. The
     * declared RuntimeException return type is never produced, and it lets callers write throw
     * rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
