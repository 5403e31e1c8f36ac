/*
 * Shows a paged list of nearby refuel stations, filtered by oil code, distance tab and platform,
 * with a header of banners and oil-card images, a floating bubble and a share button. On start,
 * getRefuelConfig loads the config into the header, the platform popup and the bubble, while
 * onRefresh separately gets a location and only then requests the first page through getData.
 * Filter popups, event-bus messages and the city chooser each set listPageIndex to 0 and call
 * getData(true). The static header in llHeaderContainer is shown when the list is empty or
 * location fails; after a successful refresh it is hidden and a RefuelHeadView is added as an
 * adapter header instead.
 */
package com.brisalin.android.activity.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.LatLonPoint;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.base.BaseListFragment;
import com.brisalin.android.activity.home.adapter.RefuelListAdapter;
import com.brisalin.android.activity.home.view.RefuelHeadView;
import com.brisalin.android.activity.webview.view.RefuelBannerView;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.BannerModel;
import com.brisalin.android.model.EmptyViewModel;
import com.brisalin.android.model.OilBannerListModel;
import com.brisalin.android.model.OilCardListModel;
import com.brisalin.android.model.OilCouponModel;
import com.brisalin.android.model.OilFloatingBanner;
import com.brisalin.android.model.PlatformTypeListModel;
import com.brisalin.android.model.RefuelListModel;
import com.brisalin.android.model.RefuelModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ListLoadUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.view.popupwindow.DistancePopupWindow;
import com.brisalin.android.view.popupwindow.GasolinePopupWindow;
import com.brisalin.android.view.popupwindow.NavigationPopupWindow;
import com.brisalin.android.view.popupwindow.TerracePopupWindow;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.model.LocationInfoModel;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.utils.DoubleClickUtils;
import com.vellevan.base.utils.LocationUtil;
import com.vellevan.base.utils.LogUtil;
import com.vellevan.base.utils.RecommendDialogCallBack;
import com.vellevan.base.utils.RecommendDialogManager;
import com.vellevan.life.model.RefuelConvertModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 加油
 */
public class RefuelDiscountsFragment extends BaseListFragment implements View.OnClickListener {
    /**
     * Floating bubble container: setFloatingBanner shows it, its close view hides it, and
     * setBubble slides it sideways while the list scrolls.
     */
    private ConstraintLayout viewBubble;

    private ImageView bubbleIv;
    private View viewBubbleColes;
    private View viewLine;
    private LinearLayout llGasoline;
    private LinearLayout llDistance;
    private LinearLayout llTerrace;
    private TextView tvGasoline;
    private TextView tvDistance;
    private TextView tvTerrace;
    /**
     * Sent as platformType in list requests; set by the platform popup, a coupon event, or the
     * launching intent's platform query parameter.
     */
    private String platformType = ""; //平台类型
    /**
     * Oil code sent in list and web-URL requests until the gasoline popup picks another.
     */
    private String oilCode = "92#"; //油品类型
    private GasolinePopupWindow gasolinePopupWindow;
    private DistancePopupWindow distancePopupWindow;
    private TerracePopupWindow terracePopupWindow;
    private NavigationPopupWindow navigationPopupWindow;
    private RefuelListAdapter listAdapter;
    private View headerView;
    /**
     * Initial value sent as middleTabType; replaced by the distance popup's choice.
     */
    private String middleTabType = "2";
    /**
     * city and poiName come from a location result or the city chooser, and each refresh posts
     * them back as "city::poiName".
     */
    private String city;
    private String poiName;
    /**
     * Last located or chosen point; until one exists, list requests leave out latitude and
     * longitude.
     */
    private LatLonPoint latLonPoint;
    /**
     * Request code shared by both settings screens, so returning from either one retries location
     * in onActivityResult.
     */
    private int LOCATION_SET_RESULT = 123;
    private LinearLayout llHeaderContainer;
    private ImageView ivRefuelShare;

    /**
     * Config from the last successful getRefuelConfig; stays null until then, which the bubble
     * click and the coupon handler check for.
     */
    private RefuelListModel refuelData;

    public RefuelListAdapter getListAdapter() {
        return listAdapter;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_refuel_discounts;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        viewBubble = rootView.findViewById(R.id.viewBubble);
        bubbleIv = rootView.findViewById(R.id.bubbleIv);
        viewBubbleColes = rootView.findViewById(R.id.viewBubbleColes);
        viewLine = rootView.findViewById(R.id.view_line);
        llGasoline = rootView.findViewById(R.id.ll_gasoline);
        llDistance = rootView.findViewById(R.id.ll_distance);
        llTerrace = rootView.findViewById(R.id.ll_terrace);
        tvGasoline = rootView.findViewById(R.id.tv_gasoline);
        tvDistance = rootView.findViewById(R.id.tv_distance);
        tvTerrace = rootView.findViewById(R.id.tv_terrace);
        ivRefuelShare = rootView.findViewById(R.id.ivRefuelShare);
        llHeaderContainer = rootView.findViewById(R.id.llHeaderContainer);

        // Static header inflated once into llHeaderContainer; setHeaderData fills it, and it is
        // visible only while no list header is in use.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_refuel_header, null);
        llHeaderContainer.addView(headerView);

        gasolinePopupWindow = new GasolinePopupWindow(getContext());
        distancePopupWindow = new DistancePopupWindow(getContext());
        terracePopupWindow = new TerracePopupWindow(getContext());
        navigationPopupWindow = new NavigationPopupWindow(getActivity());

        // Observers are registered with the view lifecycle owner, so they follow this view's
        // lifetime rather than the fragment's.
        liveEvenbus();

        initRecyclerView(rootView, true, 2, 1);
        // The adapter field is assigned inline here; initListener and getListAdapter read it
        // later.
        recyclerView.setAdapter(listAdapter = new RefuelListAdapter(getContext()));
        // The fragment is the more-listener, so reaching the footer calls onMoreShow, which
        // requests the next page.
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore);

        if (emptyView != null) {
            emptyView.showContent();
        }

        bubbleIv.setOnClickListener(this);
        viewBubbleColes.setOnClickListener(this);

        // The config and the list load independently: the config fills the header and the bubble,
        // and onRefresh locates first and then requests page data.
        getRefuelConfig();
        onRefresh();
        setRecScrollListener();

        shareToWX();
    }


    private void liveEvenbus() {
        //加油Tab点卡券后，切平台
        LiveEventBus.get("live_click_oil_coupon", OilCouponModel.class).observe(getViewLifecycleOwner(), oilCouponModel -> {
            if (oilCouponModel != null) {
                if (refuelData != null && refuelData.getPlatformTypeList() != null) {
                    for (PlatformTypeListModel platformTypeList : refuelData.getPlatformTypeList()) {
                        // Platform types are compared as strings, so the coupon's type is
                        // converted with String.valueOf before it is matched against the config
                        // list.
                        if (String.valueOf(oilCouponModel.getPlatformType()).equals(platformTypeList.getType())) {
                            // Each matching platform shows progress, updates the platform label
                            // and reloads from page 0; getData's callbacks hide the progress.
                            showProgressDialog(getContext());
                            platformType = "" + platformTypeList.getType();
                            tvTerrace.setText(platformTypeList.getChName());
                            listPageIndex = 0;
                            getData(true);
                        }
                    }

                }
            }
        });

        // After login, the config is fetched again, any open permission dialog is closed, and the
        // list is refreshed, in that order.
        LiveEventBus.get("liveEvenbusLoginSuccessCode", String.class).observe(getViewLifecycleOwner(), s -> {
            getRefuelConfig();
            // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
            // state.
            Fragment exitDialog = getActivity().getSupportFragmentManager().findFragmentByTag("permissionDialog");
            if (exitDialog != null) {
                ((DialogFragment) exitDialog).dismissAllowingStateLoss();
            }
            onRefresh();
        });
    }


    @Override
    public void initListener() {
        super.initListener();
        llGasoline.setOnClickListener(this);
        llDistance.setOnClickListener(this);
        llTerrace.setOnClickListener(this);

        // Each filter popup stores its value, updates its label and restarts paging at 0 with a
        // refresh request; getData's callbacks hide the progress dialog.
        gasolinePopupWindow.setOnGasolineTypeListener((gasolineInte, gasolineStr) -> {
            showProgressDialog(getContext());
            oilCode = gasolineInte;
            tvGasoline.setText(gasolineStr);
            listPageIndex = 0;
            getData(true);
        });

        distancePopupWindow.setOnDistanceListener((distanceInte, distanceStr) -> {
            showProgressDialog(getContext());
            middleTabType = distanceInte;
            tvDistance.setText(distanceStr);
            listPageIndex = 0;
            getData(true);
        });

        terracePopupWindow.setOnTerraceListener((terraceInte, terraceStr) -> {
            showProgressDialog(getContext());
            platformType = terraceInte;
            tvTerrace.setText(terraceStr);
            listPageIndex = 0;
            getData(true);
        });

        listAdapter.setOnItemClickListener(position -> {
            // Positions outside the adapter's data are ignored before any item is read.
            if (position >= 0 && position < listAdapter.getAllData().size()){
                RefuelModel data = listAdapter.getItem(position);
                // Opening a station first asks the server for a web URL; the analytics title is
                // the station name, or empty if it has none.
                getRefuelWebUrl(listAdapter.getItem(position));
                String title = "";
                if (!TextUtils.isEmpty(data.getStationName())) title = data.getStationName();
                new DotLog().setEventName("click_refueling_activity_filling_station")
                        .add("title",title)
                        .commit();
            }

        });

        listAdapter.setOnLocationClickListener(position -> {
            // Dims the window to alpha 0.7 before the navigation popup is shown.
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 0.7f;
            getActivity().getWindow().setAttributes(lp);
            RefuelModel refuelModel = listAdapter.getItem(position);
            LatLonPoint startLatLonPoint = latLonPoint;
            // Station coordinates arrive as strings and are parsed to doubles; the route starts at
            // the current latLonPoint.
            LatLonPoint endLatLonPoint = new LatLonPoint(
                    Double.parseDouble(refuelModel.getLatitude()),
                    Double.parseDouble(refuelModel.getLongitude()));
            navigationPopupWindow.setNavigationParam(startLatLonPoint, endLatLonPoint);
            navigationPopupWindow.showAtLocation(viewLine, Gravity.BOTTOM, 0, 0);
        });


        // Expects a payload of the form "<LatLonPoint JSON>::<city>": the first part is parsed
        // with Gson into latLonPoint, the second becomes both city and poiName, and page 0 is
        // reloaded.
        LiveEventBus.get("REFUEL_EVENBUS_CITY_CHOOSE", String.class).observe(getViewLifecycleOwner(), s -> {
            if (!TextUtils.isEmpty(s)) {
                String[] cityResult = s.split("::");
                String cityLatLng = cityResult[0];
                latLonPoint = new Gson().fromJson(cityLatLng, LatLonPoint.class);
                poiName = city = cityResult[1];
                listPageIndex = 0;
                getData(true);
            }
        });
    }

    /**
     * Does nothing for a null config; otherwise fills the banner and oil-card sections of the
     * static header, hiding each section when its list is null or empty.
     */
    private void setHeaderData(View headerView, RefuelListModel refuelData) {
        if (refuelData == null) {
            return;
        }
        RefuelBannerView bvRefuel = headerView.findViewById(R.id.bvRefuel);
        LinearLayout llRechargeCard = headerView.findViewById(R.id.llRechargeCard);
        LinearLayout llRecharge = headerView.findViewById(R.id.llRecharge);
        bvRefuel.viewIndex = 1;
        if (refuelData.getOilBannerList() != null && refuelData.getOilBannerList().size() > 0) {
            // Banner entries are copied into BannerModel; the click handler reads this same list
            // by the clicked position for both logging and navigation.
            List<BannerModel> list = new ArrayList();

            for (OilBannerListModel item : refuelData.getOilBannerList()){
                BannerModel model = new BannerModel();
                model.setPicUrl(item.getPictureUrl());
                model.setUrl(item.getClickUrl());
                model.setId(item.getId());
                model.setTitle(item.getTitle());
                list.add(model);
            }
            bvRefuel.setVisibility(View.VISIBLE);
            bvRefuel.setData(list, getActivity());
            //点击事件监听。
            bvRefuel.addOnClickBannerListener((view, ad, position) -> {
                new DotLog().setEventName("click_refueling_activity_banner")
                        .add("to_url", list.get(position).getUrl())
                        .add("url", list.get(position).getPicUrl())
                        .add("banner_id",list.get(position).getId())
                        .add("banner_title",list.get(position).getTitle())
                        .commit();
                SchemeUtil.schemePage(getContext(), list.get(position).getUrl());
            });
        } else {
            bvRefuel.setVisibility(View.GONE);
        }

        if (refuelData.getOilCardList() != null && refuelData.getOilCardList().size() > 0) {
            llRechargeCard.setVisibility(View.VISIBLE);
            // Old card images are removed first, so loading the config again does not stack
            // duplicate cards.
            llRecharge.removeAllViews();
            for (int i = 0; i < refuelData.getOilCardList().size(); i++) {
                OilCardListModel oilCardModel = refuelData.getOilCardList().get(i);
                ImageView ivCard = new ImageView(getContext());
                // The view is added before its layout params are read: addView without params
                // gives it LinearLayout.LayoutParams, which the cast below relies on.
                llRecharge.addView(ivCard);
                LinearLayout.LayoutParams tLayoutParams = (LinearLayout.LayoutParams) ivCard.getLayoutParams();

                // Each card is 120 x 72 dp with 4 dp margins on the left and right, converted to
                // pixels by CommonUtil.dip2px.
                tLayoutParams.setMargins(CommonUtil.dip2px(getContext(), 4), 0, CommonUtil.dip2px(getContext(), 4), 0);
                tLayoutParams.width = CommonUtil.dip2px(getContext(), 120);
                tLayoutParams.height = CommonUtil.dip2px(getContext(), 72);
                ivCard.setLayoutParams(tLayoutParams);
                ivCard.setScaleType(ImageView.ScaleType.FIT_XY);

                // Index i is passed as the card's position; OilCardClickListener logs it as i + 1.
                ivCard.setOnClickListener(new OilCardClickListener(this, i, oilCardModel));
                Glide.with(getContext()).load(oilCardModel.getPictureUrl()).into(ivCard);
            }
        } else {
            llRechargeCard.setVisibility(View.GONE);
        }
    }

    /**
     * Moves the header into the list: hides the static container and removes existing adapter
     * headers before adding one, so repeated refreshes keep a single header.
     */
    private void addListHeader() {
        llHeaderContainer.setVisibility(View.GONE);
        listAdapter.removeAllHeader();
        listAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                // The header is built from refuelData when its view is created; onBindView does
                // nothing, so it keeps the config that was current at creation.
                RefuelHeadView headerView = new RefuelHeadView(getContext());
                headerView.setData(refuelData);
                return headerView;
            }

            @Override
            public void onBindView(View headerView) {

            }
        });
    }

    /**
     * Time of the last list request triggered by a location result; later results within 800 ms of
     * it do not request again.
     */
    long lastRequestTime = 0l;
    /**
     * Starts LocationUtil only when the GPS provider is enabled, passing isReload through;
     * otherwise it prompts for location settings and shows the error state.
     */
    private void getLocation(boolean isReload) {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gps) {
            LocationUtil.getInstance().start(getActivity(), isReload, new LocationUtil.LocationListener() {
                @Override
                public void locationResult(LocationInfoModel locationInfoModel) {
                    // A failed location fix shows the retry empty state instead of loading the
                    // list.
                    if (!locationInfoModel.isLocationSuccess()){
                        locationErr(true);
                        return;
                    }
                    city = locationInfoModel.getCity();
                    poiName = locationInfoModel.getPoiName();
                    latLonPoint = new LatLonPoint(locationInfoModel.getLatitude(), locationInfoModel.getLongitude());
                    // Since lastRequestTime starts at 0, the first result always loads. A second
                    // result 500 ms later is dropped, and one 900 ms later loads again. Dropped
                    // results still update city, poiName and latLonPoint.
                    if (System.currentTimeMillis() - lastRequestTime > 800) {
                        lastRequestTime = System.currentTimeMillis();
                        getData(true);
                    }

                }

                @Override
                public void unauthorizedClickOk() {
                    // Opens the app settings page, then shows the go-to-settings empty state.
                    toPerSet();
                    locationErr(false);
                }

                @Override
                public void unauthorizedClickCancel() {
                    locationErr(false);
                }
            });
        } else {
            // With GPS off, a dialog offers the location settings screen; the error state below is
            // shown at once, without waiting for the user's choice.
            new RecommendDialogManager(getActivity())
                    .addSubTitle("为了提供更好的服务，星途APP需要使用您的位置，请前往系统设置打开开关")
                    .addStrOk("立即设置")
                    .addStrCancel("取消")
                    .show(new RecommendDialogCallBack() {
                        @Override
                        public void onClickOk() {
                            // Returning from this screen reaches onActivityResult with
                            // LOCATION_SET_RESULT, which retries location.
                            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), LOCATION_SET_RESULT);

                        }

                        @Override
                        public void onClickCancel() {
                            
                        }
                    });
            locationErr(false);
        }
    }

    /**
     * Posts a location-error message, switches back to the static header and shows an empty view.
     * isErrLocation true gives a retry action that calls getLocation(true); false gives an action
     * that opens app settings.
     */
    private void locationErr(boolean isErrLocation) {
        LiveEventBus.get("REFUEL_EVENBUS_LOCATION_ERR").post("定位失败");
        llHeaderContainer.setVisibility(View.VISIBLE);
        listAdapter.removeAllHeader();
        if (isErrLocation) {
            emptyView.showNoRefuelLocationResult(new EmptyViewModel(R.mipmap.icon_refuel_empty,
                    "定位失败，请重试", "",
                    "刷新"));
            emptyView.setReloadClickListener(() -> getLocation(true));
        } else {
            emptyView.showNoRefuelLocationResult(new EmptyViewModel(R.mipmap.icon_refuel_empty,
                    "定位失败，请检查是否打开定位权限", "",
                    "去设置"));
            emptyView.setReloadClickListener(() -> toPerSet());
        }
    }

    /**
     * Builds query params from the current filters and page. isRefresh true replaces the list;
     * false appends the page at listPageIndex.
     */
    private void getData(boolean isRefresh) {
        HashMap<String, String> params = new HashMap<>();
        // Coordinates are sent only once a point is known.
        if (latLonPoint != null) {
            params.put("latitude", "" + latLonPoint.getLatitude());
            params.put("longitude", "" + latLonPoint.getLongitude());
        }
        params.put("platformType", platformType);
        params.put("oilCode", oilCode);
        params.put("middleTabType", middleTabType);
        params.put("page", "" + listPageIndex);
        params.put("size", "" + listPageSize);

        HttpHelp.getInstance().requestGet(getContext(), Urls.URL_REFUEL_LIST, params, new JsonCallback<ResponseData<ListData<RefuelModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<RefuelModel>>> response) {
                hideProgressDialog();
                // On refresh, the old items and adapter header are dropped, the place is posted as
                // "city::poiName", and a new list header is added before the items load.
                if (isRefresh) {
                    listAdapter.clear();
                    LiveEventBus.get("REFUEL_EVENBUS_LOCATION").post(city + "::" + poiName);
                    addListHeader();
                }
                emptyView.showContent();
                // An empty page with no items loaded shows the "no stations nearby" view with the
                // static header visible. An empty page after earlier items goes to ListLoadUtil
                // like any other page. Because a refresh has just cleared the adapter, an empty
                // first page always takes the empty-view branch.
                if (response.body().getData().getList() == null || response.body().getData().getList().size() == 0) {
                    if (listAdapter.getAllData() == null || listAdapter.getAllData().size() == 0) {
                        llHeaderContainer.setVisibility(View.VISIBLE);
                        emptyView.showNoRefuelLocationResult(new EmptyViewModel(R.mipmap.icon_refuel_empty,
                                "附近暂无可用油站", "",
                                ""));
                    } else {
                        ListLoadUtil.getInstance().loadList(isRefresh, response.body(), null, listAdapter, listPageSize);
                    }
                } else {
                    ListLoadUtil.getInstance().loadList(isRefresh, response.body(), null, listAdapter, listPageSize);
                }
            }

            @Override
            public void onError(Response<ResponseData<ListData<RefuelModel>>> response) {
                // Any list failure ends with the retry empty state from locationErr(true).
                hideProgressDialog();
                CommonUtil.getErrorText(response.getException().getMessage());
                locationErr(true);
            }
        });
    }



    /**
     * Shows progress and posts the station's platform type and id with the current oil code and
     * coordinates. On success it opens RefuelWebViewActivity with the station name as title and
     * the returned URL.
     */
    private void getRefuelWebUrl(RefuelModel refuelModel) {
        showProgressDialog(getContext());
        HashMap<String, Object> params = new HashMap<>();


            if (latLonPoint != null) {
            params.put("latitude", latLonPoint.getLatitude());
            params.put("longitude", latLonPoint.getLongitude());
            }
        params.put("oilCode", oilCode);
        // This uses the station's own platform type, not the platformType filter field.
        params.put("platformType", refuelModel.getPlatformType());
        params.put("stationId", refuelModel.getStationId());

        HttpHelp.getInstance().requestPost(getContext(), Urls.URL_REFUEL_WEB_URL, params,
                new JsonCallback<ResponseData<RefuelConvertModel>>() {
                    @Override
                    public void onSuccess(Response<ResponseData<RefuelConvertModel>> response) {
                        hideProgressDialog();
                        ARouter.getInstance().build("/app/RefuelWebViewActivity")
                                .withString("title", refuelModel.getStationName())
                                .withString("url", response.body().getData().getUrl()).navigation();
                    }

                    @Override
                    public void onError(Response<ResponseData<RefuelConvertModel>> response) {
                        hideProgressDialog();
                        ToastUtil.showToast(getContext(), CommonUtil.getErrorText(response));
                    }
                });
    }

    private void getRefuelConfig() {
        HttpHelp.getInstance().requestGet(getContext(), Urls.URL_REFUEL_CONFIG_URL, new JsonCallback<ResponseData<RefuelListModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<RefuelListModel>> response) {
                hideProgressDialog();
                // setRefuelConfig must run first, because setFloatingBanner reads the refuelData
                // that it stores.
                setRefuelConfig(response.body().getData());
                setFloatingBanner();
            }

            @Override
            public void onError(Response<ResponseData<RefuelListModel>> response) {
                hideProgressDialog();
                ToastUtil.showToast(getContext(), CommonUtil.getErrorText(response));
                // On a config error, the static header container is hidden as well as the toast
                // being shown.
                llHeaderContainer.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh only locates again; the list request follows from the location callback.
        super.onRefresh();
        getLocation(false);
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        // Loads the page at listPageIndex as it stands; this method does not change the index.
        getData(false);
    }

    /**
     * Expects non-null config; the intent's data Uri, when present, may carry platform and
     * tabIndex.
     */
    public void setRefuelConfig(RefuelListModel refuelData) {
        // Stored before anything else, so the popup, the header, the bubble and the event handlers
        // all see the same config.
        this.refuelData = refuelData;
        terracePopupWindow.setTerraceList(refuelData.getPlatformTypeList());
        setHeaderData(headerView, refuelData);

        // If the launching intent carries both platform and tabIndex, the matching platform type
        // is selected and labelled. No request is made here, so the choice takes effect on the
        // next getData.
        Uri intentData = requireActivity().getIntent().getData();
        String platTypeUrl = intentData == null ? null : intentData.getQueryParameter("platform");
        String tabIndex = intentData == null ? null : intentData.getQueryParameter("tabIndex");
        String tab = "0";
        if (!TextUtils.isEmpty(platTypeUrl) && !TextUtils.isEmpty(tabIndex)  && !TextUtils.isEmpty(tab)) {
            if (refuelData != null && refuelData.getPlatformTypeList() != null) {
                for (PlatformTypeListModel platformTypeList : refuelData.getPlatformTypeList()) {
                    if(platTypeUrl.equals(platformTypeList.getType())){
                        platformType = "" + platformTypeList.getType();
                        tvTerrace.setText(platformTypeList.getChName());
                    }
                }
            }
        }
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bubbleIv:
                // Debounced. After that, nothing happens unless the config has at least one
                // general banner; the first banner is logged and opened with its URL and title.
                if (!DoubleClickUtils.clickAble()) {
                    return;
                }
                if (refuelData == null) {
                    return;
                }
                if (refuelData.getGeneralBannerList() == null) {
                    return;
                }

                if (refuelData.getGeneralBannerList().size() == 0) {
                    return;
                }

                new DotLog().setEventName("click_refueling_activity_float")
                        .add("title",refuelData.getGeneralBannerList().get(0).getTitle())
                        .commit();
                SchemeUtil.schemePage(requireActivity(),
                        refuelData.getGeneralBannerList().get(0).getUrl(),refuelData.getGeneralBannerList().get(0).getTitle());
                break;
            case R.id.ll_gasoline:
                gasolinePopupWindow.showAsDropDown(viewLine);
                break;
            case R.id.ll_distance:
                distancePopupWindow.showAsDropDown(viewLine);
                break;
            case R.id.ll_terrace:
                // With no platform list yet, the config is fetched again instead of opening the
                // popup; getRefuelConfig's callbacks hide this progress dialog.
                if (terracePopupWindow.getTerraceList() == null || terracePopupWindow.getTerraceList().isEmpty()) {
                    showProgressDialog(getContext());
                    ToastUtil.showToast(getContext(), "正在获取加油平台");
                    getRefuelConfig();
                } else {
                    terracePopupWindow.showAsDropDown(viewLine);
                }
                break;
            case R.id.viewBubbleColes:
                // Clearing the static cold-start flag keeps setFloatingBanner from showing the
                // bubble again on later config loads.
                MainActivity.isColdStartApp = false;
                viewBubble.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both settings screens return with this code; location is retried with isReload false.
        if (requestCode == LOCATION_SET_RESULT) {
            getLocation(false);
        }
    }


    private void setRecScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The bubble slides back when scrolling stops and
                // slides off by its own width, over 250 ms, while scrolling.
                setBubble(newState == RecyclerView.SCROLL_STATE_IDLE);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * The bubble shows the first general banner's picture only when MainActivity.isColdStartApp is
     * true and the config has at least one banner; otherwise it is hidden.
     */
    private void setFloatingBanner() {
        if (MainActivity.isColdStartApp && refuelData != null){
            if (refuelData.getGeneralBannerList() != null && refuelData.getGeneralBannerList().size() > 0) {
                viewBubble.setVisibility(View.VISIBLE);
                final OilFloatingBanner oilFloatingBanner = refuelData.getGeneralBannerList().get(0);
                Glide.with(requireActivity()).load(oilFloatingBanner.getPicUrl()).into(bubbleIv);
            } else {
                viewBubble.setVisibility(View.GONE);
            }
        }else {
            viewBubble.setVisibility(View.GONE);
        }

    }

    private void setBubble(boolean isShow) {
        if (isShow) {
            viewBubble.animate().translationX(0).setDuration(250).start();
        } else {
            viewBubble.animate().translationX(viewBubble.getWidth()).setDuration(250).start();
        }
    }

    private void shareToWX() {
        // The share button is always shown; ShareClickListener does the login check and the
        // request.
        ivRefuelShare.setVisibility(View.VISIBLE);
        ivRefuelShare.setOnClickListener(new ShareClickListener(this));
    }

    /**
     * Joins domainName and path, adding "/" only when neither side has one: "d" + "p" gives "d/p",
     * while "d/" + "/p" keeps both slashes and gives "d//p". An empty path returns "", which
     * ShareCallback treats as a failure.
     */
    final String getShareUrl(String domainName,String path,String openTag){
        if (TextUtils.isEmpty(path)){
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(domainName);
        if (!domainName.endsWith("/") && !path.startsWith("/")){
            stringBuilder.append("/");
        }
        stringBuilder.append(path);
        Uri.Builder builder = Uri.parse(stringBuilder.toString()).buildUpon();
        String code = "";
        // Reads stored user info. The VIP invitation code is used first, then the regular one, and
        // otherwise an empty code is sent.
        UserInfoModel.UserInfo userInfo = MMKVUtil.INSTANCE.getUserInfo().getUserInfo();
        String vipInvitationCode = userInfo.getVipInvitationCode();
        if (TextUtils.isEmpty(vipInvitationCode)) {
            String invitationCode = userInfo.getInvitationCode();
            if (!TextUtils.isEmpty(invitationCode)) {
                code = invitationCode;
            }
        } else {
            code = vipInvitationCode;
        }
        // Both query parameters are always appended, even when their values are empty.
        builder.appendQueryParameter("invitationCode",code);
        builder.appendQueryParameter("openTag",openTag);
        LogUtil.debugLog("分享的链接",builder.toString());
        return builder.toString();
    }

    /**
     * 去设置页
     */
    private void toPerSet() {
        // Opens this app's details page in system settings under the same request code, so
        // returning from it retries location.
        startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getActivity().getPackageName())), LOCATION_SET_RESULT);
    }

}
