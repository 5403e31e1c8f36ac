/*
 * Shows an anchor's live sessions as a list that the base recycler fragment pages and refreshes. A
 * type of 1 selects the planned list, which is fetched without paging and reloaded on every
 * resume; any other type selects the paged history list. A rowType of 3 is a management mode that
 * hides the banner, end timer, earnings icon and create button, ignores row taps and sends row
 * buttons to comment management. init must run before initListener, because it builds the
 * anchorAdapter that initListener attaches to. initLogic shows a progress dialog and calls
 * initData, which feeds results to the base class's loadData and swaps in an empty-state view when
 * nothing comes back. Row taps route by live status, and row buttons either delete a record (after
 * a confirm dialog and a POST) or open the shop or comment screens.
 */
package com.brisalin.android.activity.live.plugflow.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseRecyclerViewFragment;
import com.brisalin.android.activity.live.plugflow.AnchorActivity;
import com.brisalin.android.activity.live.plugflow.CreateLiveActivity;
import com.brisalin.android.activity.live.plugflow.LiveUserClientActivity;
import com.brisalin.android.activity.live.plugflow.adapter.AnchorAdapter;
import com.brisalin.android.activity.live.view.AuthEmptyPageView;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.callback.ToastJsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.common.CommonDialog;
import com.brisalin.android.dialog.common.CommonModel;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.live.AnchorProfitActivity;
import com.brisalin.android.live.LIveReplyDetailDataActivity;
import com.brisalin.android.live.LiveSellCarActivity;
import com.brisalin.android.live.PreviewStreamActivity;
import com.brisalin.android.live.view.LiveBannerView;
import com.brisalin.android.model.AnchorPlanModel;
import com.brisalin.android.model.EmptyModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.DoubleClickUtils;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.view.LiveEndTimeView;
import com.brisalin.android.view.RecyclerSwipeRefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class AnchorPlanFragment extends BaseRecyclerViewFragment<AnchorPlanModel> {

    /**
     * Is 1 for the planned list; any other value selects history, which uses a different endpoint,
     * sends page/size parameters and logs a different click event.
     */
    private int type;
    /**
     * Only the value 3 changes behaviour; init falls back to 2 when no value was passed in the
     * arguments.
     */
    private int rowType;
    private AnchorAdapter anchorAdapter;
    private RecyclerSwipeRefreshLayout recyclerSwipeRefresh;
    private AuthEmptyPageView viewAuth;
    private TextView tvNowCreate;
    /**
     * Kept in a field so that the dialog's cancel listener, built inside the dialog model, can
     * dismiss it; every delete tap replaces it.
     */
    private CommonDialog deleteDialog;
    private LiveEndTimeView liveEndTimeView;
    private ImageView ivEarning;
    private LiveBannerView liveBannerView;

    /**
     * Both values go into the fragment arguments under the keys that init reads back, so they are
     * available again when Android recreates the fragment.
     */
    public static AnchorPlanFragment getInstance(int type, int rowType) {
        AnchorPlanFragment containFragment = new AnchorPlanFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TYPE", type);
        bundle.putInt("BUNDLE_SUB_TYPE", rowType);
        containFragment.setArguments(bundle);
        return containFragment;
    }

    @Override
    public void init() {
        // getArguments() is dereferenced directly, so the fragment must be created with arguments
        // as getInstance does; the defaults only cover keys that are missing.
        type = getArguments().getInt("BUNDLE_TYPE", 1);
        rowType = getArguments().getInt("BUNDLE_SUB_TYPE", 2);
        // The adapter gets the base class's list together with type and rowType, so it can render
        // each row for the active mode.
        anchorAdapter = new AnchorAdapter(this, getList(), type, rowType);
    }

    @Override
    public boolean isLoadEmptyView() {
        // The built-in empty view is turned off because initData shows viewAuth with its own state
        // when the list is empty.
        return false;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_anchor_plan;
    }

    @Override
    public void initView() {
        viewAuth = findViewById(R.id.viewAuth);
        tvNowCreate = findViewById(R.id.tvNowCreate);
        recyclerSwipeRefresh = findViewById(R.id.recyclerSwipeRefresh);
        liveEndTimeView = findViewById(R.id.liveEndTimeView);
        ivEarning = findViewById(R.id.ivEarnings);
        liveBannerView = findViewById(R.id.liveBannerView);

        // Visibility matrix: rowType 3 hides all four widgets; otherwise type 2 hides the banner
        // and end timer, and any other type forces the earnings icon visible. For example, type 1
        // with rowType 2 shows earnings and leaves the banner and timer as the layout sets them.
        if(rowType == 3){
            liveBannerView.setVisibility(View.GONE);
            liveEndTimeView.setVisibility(View.GONE);
            ivEarning.setVisibility(View.GONE);
            tvNowCreate.setVisibility(View.GONE);
        }else{
            if(type == 2){
                liveBannerView.setVisibility(View.GONE);
                liveEndTimeView.setVisibility(View.GONE);
            }else{
                ivEarning.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void initListener() {
        // The empty-page button opens live creation; the double-click guard stops a fast second
        // tap from opening it twice.
        viewAuth.setButtonOnClickListener(() -> {
            if (!DoubleClickUtils.clickAble()) {
                return;
            }
            ActivityUtil.upActivity(getActivity(), CreateLiveActivity.class);
            new DotLog().setEventName("click_app_livetelecast_page_plan_createlive").commit();
        });

        anchorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In management mode, tapping a row does nothing; only the row's child buttons
                // react.
                if(rowType == 3){
                    return;
                }
                // Guards the getList().get(position) below when the list is empty.
                if (getList().size() < 1) {
                    return;
                }

                if (!DoubleClickUtils.clickAble()) {
                    return;
                }

                AnchorPlanModel model = getList().get(position);
                if (type == 1) {
                    new DotLog().setEventName("click_app_livetelecast_page_plan_live").add("id", "" + model.getId()).commit();
                } else {
                    new DotLog().setEventName("click_app_livetelecast_page_historylive_live").add("id", "" + model.getId()).commit();
                }
                // Status 1 opens the preview, passing a flag that is true when liveStyle is 3.
                // Status 2 opens the viewer client for liveStyle 3 and the preview otherwise.
                // Status 3 opens the row's route URL. Any other status is ignored.
                switch (model.getLiveStatus()) {
                    case 1:
                        PreviewStreamActivity.startSelfForResult(getActivity(), model.getId(), 3, model.getLiveStyle() == 3);
                        break;
                    case 2:
                        if (model.getLiveStyle() == 3) {
                            LiveUserClientActivity.toTurnLiveActivity(getContext(), model.getId(), 3, "true");
                        }else{
                            PreviewStreamActivity.startSelfForResult(getActivity(), model.getId(), 3, false);
                        }
                        break;
                    case 3:
                        // The hiddenWindow flag is appended with the right separator: "a/b"
                        // becomes "a/b?hiddenWindow=true", while "a?x=1" becomes
                        // "a?x=1&hiddenWindow=true".
                        if (model.getRouteUrl().contains("?")) {
                            SchemeUtil.schemePage(getActivity(), model.getRouteUrl() + "&hiddenWindow=true");
                        } else {
                            SchemeUtil.schemePage(getActivity(), model.getRouteUrl() + "?hiddenWindow=true");
                        }
                        break;
                }
            }
        });
        anchorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row model is read before the switch, so every button acts on the row at the
                // adapter position.
                AnchorPlanModel anchorPlanModel = getList().get(position);
                switch (view.getId()) {
                    case R.id.tvLiveDelete://删除历史记录
                        if (!DoubleClickUtils.clickAble()) {
                            return;
                        }
                        // The confirm button runs deleteLive using the row and position captured
                        // when the dialog was built, and the cancel button only dismisses the
                        // dialog.
                        deleteDialog = CommonDialog.getInstance(new CommonModel() {
                            @Override
                            public String getTitle() {
                                return "删除历史记录";
                            }

                            @Override
                            public String getContent() {
                                return "删除后，当前直播历史记录将无法恢复。";
                            }

                            @Override
                            public String getBtnOneText() {
                                return "取消";
                            }

                            @Override
                            public String getBtnTwoText() {
                                return "确定";
                            }

                            @Override
                            public int getBtnTwoBacBackground() {
                                return R.drawable.bg_red_five_round;
                            }

                            @Override
                            public int getBtnOneBacBackground() {
                                return R.drawable.shape_red_stroke_white_solid_round_25;
                            }

                            @Override
                            public View.OnClickListener getBtnTwoOnClickListener() {
                                return v -> deleteLive(anchorPlanModel, position);
                            }

                            @Override
                            public View.OnClickListener getBtnOneOnClickListener() {
                                return v -> deleteDialog.dismissAllowingStateLoss();
                            }

                            @Override
                            public int getBtnTwoTextColor() {
                                return R.color.white;
                            }

                            @Override
                            public int getBtnOneTextColor() {
                                return R.color.color_assist_FF2626;
                            }
                        }).show(getActivity());
                        break;
                    case R.id.rlShop:
                        if (!DoubleClickUtils.clickAble()) {
                            return;
                        }
                        LiveSellCarActivity.toActivity(getActivity(), anchorPlanModel.getId());
                        break;
                    case R.id.tvCreate: // the row's button (查看详情, 编辑商品, 直播间管理)
                    case R.id.rlComment:
                        // In management mode, pre-streamed lives (liveStyle 3) get a toast
                        // refusing comment management, and all others open comment management with
                        // the id passed as a string. Outside that mode, ended lives (status 3)
                        // open the reply detail data screen, and any other status opens the
                        // sell-car page behind the double-click guard.
                        if(rowType == 3){
                            if(anchorPlanModel.getLiveStyle() == 3){
                                ToastUtil.showToast(getContext(), "挂播不能管理评论");
                            }else{
                                LiveCommentManageActivity.toActivity(getContext(), anchorPlanModel.getId() + "");
                            }
                        }else{
                            if(anchorPlanModel.getLiveStatus() == 3){
                                LIveReplyDetailDataActivity.toActivity(getContext(), anchorPlanModel.getId());
                            }else{
                                if (!DoubleClickUtils.clickAble()) {
                                    return;
                                }
                                LiveSellCarActivity.toActivity(getActivity(), anchorPlanModel.getId());
                            }
                        }
                        break;
                }
            }
        });


        // The earnings icon logs its click event and then opens the anchor profit screen.
        ivEarning.setOnClickListener(v -> {
            new DotLog().setEventName("click_app_livetelecast_livingpage_plan_live_myincome").commit();
            ActivityUtil.upActivity(getActivity(), AnchorProfitActivity.class);
        });

        // When the host activity is AnchorActivity and its anchor info is already loaded, the end
        // timer is filled in right away; otherwise it stays unset until setEndTime is called.
        FragmentActivity fragmentActivity = getActivity();
        if(fragmentActivity instanceof AnchorActivity){
            if(((AnchorActivity) fragmentActivity).anchorInfoModel != null){
                setEndTime(((AnchorActivity) fragmentActivity).anchorInfoModel.getEndDate());
            }
        }
    }

    /**
     * The view is checked for null, so a call made before initView has bound liveEndTimeView does
     * nothing.
     */
    public void setEndTime(long endTime){
        if(liveEndTimeView != null){
            liveEndTimeView.bindTime(endTime);
        }
    }

    /**
     * Posts only the liveId. On success it removes the row at the given position from the adapter;
     * on failure it shows the error text taken from the response.
     */
    private void deleteLive(AnchorPlanModel model, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("liveId", String.valueOf(model.getId()));
        HttpHelp.getInstance().requestPost(getContext(), Urls.LIVE_DELETE_LIVE, map, new JsonCallback<ResponseData<EmptyModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<EmptyModel>> response) {
                anchorAdapter.remove(position);
            }

            @Override
            public void onError(Response<ResponseData<EmptyModel>> response) {
                super.onError(response);
                ToastUtil.showToast(getContext(), CommonUtil.getErrorText(response));
            }
        });
    }

    @Override
    public RecyclerView pageRecyclerView() {
        return recyclerSwipeRefresh.getRecyclerView();
    }

    @Override
    public BaseQuickAdapter pageAdapter() {
        return anchorAdapter;
    }

    @Override
    public SwipeRefreshLayout pageSwipeRefreshLayout() {
        return recyclerSwipeRefresh;
    }

    @Override
    public void initData() {
        // The planned list is requested without paging parameters, while history sends the base
        // class's current page and page size.
        Map<String, String> map = new HashMap<>();
        if (type != 1) {
            map.put("page", String.valueOf(getPage()));
            map.put("size", String.valueOf(getPageSize()));
        }
        HttpHelp.getInstance().requestGet(type == 1 ? Urls.GET_LIVELIST : Urls.GET_LIVEHISTORYLIST, map, new ToastJsonCallback<ResponseData<ListData<AnchorPlanModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<AnchorPlanModel>>> response) {
                // The returned page and its end-page flag go to the base class, and the emptiness
                // check below then looks at the whole accumulated list.
                loadData(response.body().getData().getList(), response.body().getData().isEndPage());
                // Empty state: rowType 3 uses state 7 and also hides the view's button, type 1
                // uses state 7, and any other type uses state 8. A non-empty list hides viewAuth
                // completely.
                if (getList().size() < 1) {
                    if(rowType == 3){
                        viewAuth.setState(7);
                        viewAuth.getBntAuth().setVisibility(View.GONE);
                    }else{
                        if (type == 1) {
                            viewAuth.setState(7);
                        } else {
                            viewAuth.setState(8);
                        }
                    }
                }else{
                    viewAuth.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response<ResponseData<ListData<AnchorPlanModel>>> response) {
                super.onError(response);
                // A failed request shows the base class's load-error display in place of the list.
                showLoadError();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the progress dialog shown by initLogic; OkGo runs onFinish after either a
                // success or an error.
                hideProgressDialog();
            }
        });
    }

    @Override
    public void initLogic() {
        // The progress dialog is shown before the request starts, and the request's onFinish hides
        // it again.
        showProgressDialog(getActivity());
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the planned list reloads each time the fragment resumes, for example after
        // returning from a screen it launched; history keeps the pages it has already loaded.
        if(type == 1){
            initLogic();
        }
    }
}
