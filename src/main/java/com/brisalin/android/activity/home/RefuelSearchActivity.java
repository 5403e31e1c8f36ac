/*
 * Lets the user pick a location for a refuel search. It locates the device and shows the city and
 * place name. If location is unavailable, it falls back to a default city and coordinates. The
 * city label opens RefuelAddressActivity, and a city returned under "BUNDLE_CITY" runs a popup
 * search in that city. The chosen place is posted on LiveEventBus before the screen closes. Every
 * click goes through NjiaAspectx and RefuelSearchOnClickClosure to onClickAroundBody.
 */
package com.brisalin.android.activity.home;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.model.RefuelSearchModel;
import com.brisalin.android.view.popupwindow.RefuelSearchPopupWindow;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.model.LocationInfoModel;
import com.vellevan.base.utils.CommonUtil;
import com.vellevan.base.utils.LocationUtil;
import com.vellevan.base.utils.RecommendDialogCallBack;
import com.vellevan.base.utils.RecommendDialogManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RefuelSearchActivity extends BaseLightStyleActivity implements View.OnClickListener {

    /**
     * Built once when the class loads and reused for each click's JoinPoint.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoint();
    }

    private LinearLayout llInput;
    private LinearLayout llNowLocation;
    private RelativeLayout rlLocation;

    private TextView tvAddress, tvCity;
    /**
     * Optional channel name from the launching intent. It decides where backLocation posts and in
     * what form.
     */
    private String backKey;
    private String city;
    /**
     * One object, changed in place by locationResult, setNoLocationConfig and backLocation, and
     * passed to the popup through setData.
     */
    private LatLonPoint latLonPoint;

    private RefuelSearchPopupWindow refuelSearchPopupWindow;
    /**
     * The selection to send back. It is null until a fix succeeds or the popup picks a place, and
     * backLocation does nothing while it is null.
     */
    private LocationInfoModel locationModel;
    private View viewLine;
    private int LOCATION_SET_RESULT = 0x7b;
    /**
     * Request code for the city list. Its value, 0x7d, is also the result code
     * RefuelAddressActivity sends.
     */
    private int LOCATION_CITY_RESULT = 0x7d;

    /**
     * Used by setNoLocationConfig only when no city is shown yet.
     */
    private final String DEFAULT_CITY = "杭州市";
    private final double DEFAULT_LATITUDE = 30.286661;
    private final double DEFAULT_LONGITUDE = 120.117991;

    @Override
    public void init() {
        backKey = getIntent().getStringExtra("backKey");
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title_middle_text)).setText("选择定位地址");

        llInput = findViewById(R.id.llInput);
        llNowLocation = findViewById(R.id.llNowLocation);
        rlLocation = findViewById(R.id.rlLocation);
        tvAddress = findViewById(R.id.tvAddress);
        tvCity = findViewById(R.id.tvCity);
        viewLine = findViewById(R.id.viewLine);

        refuelSearchPopupWindow = new RefuelSearchPopupWindow(this);
        // Stays at 0,0 until a fix or the fallback sets it.
        latLonPoint = new LatLonPoint(0.0, 0.0);

        getLocation(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        tvCity.setOnClickListener(this);
        llInput.setOnClickListener(this);
        rlLocation.setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        findViewById(R.id.title_return_image).setOnClickListener(this);
        findViewById(R.id.tvResetLocation).setOnClickListener(this);

        refuelSearchPopupWindow.setOnRefuelSearchItemClickListener(new RefuelSearchPopupWindow.OnRefuelSearchItemClickListener() {
            @Override
            public void setOnRefuelCityClickListener() {
                toRefuelAddress();
            }

            @Override
            public void setOnRefuelSearchClickListener(RefuelSearchModel refuelSearchModel) {
                locationModel = new LocationInfoModel();
                locationModel.setCity(refuelSearchModel.getCity());
                // Latitude and longitude arrive as strings and must parse as doubles, or
                // parseDouble throws.
                locationModel.setLatitude(Double.parseDouble(refuelSearchModel.getLatitude()));
                locationModel.setLongitude(Double.parseDouble(refuelSearchModel.getLongitude()));
                locationModel.setLocationSuccess(true);
                locationModel.setPoiName(refuelSearchModel.getName());
                backLocation();
            }
        });
    }

    private void getLocation(boolean isSearch) {
        // When the check fails, a dialog points to the system location settings and the fallback
        // city is applied.
        if (CommonUtil.checkGpsProviderAndPermission(this)) {
            LocationUtil.getInstance().start(this, isSearch, new LocationUtil.LocationListener() {
                @Override
                public void locationResult(LocationInfoModel locationInfoModel) {
                    if (!locationInfoModel.isLocationSuccess()) {
                        // A failed fix changes nothing, so any earlier city, point or fallback
                        // stays.
                        return;
                    }
                    locationModel = locationInfoModel;
                    city = locationInfoModel.getCity();
                    latLonPoint.setLatitude(locationInfoModel.getLatitude());
                    latLonPoint.setLongitude(locationInfoModel.getLongitude());

                    tvCity.setText(city);
                    tvAddress.setText(locationInfoModel.getPoiName());
                    refuelSearchPopupWindow.setData(city, latLonPoint);

                    // The address becomes tappable only after a real fix. setNoLocationConfig
                    // turns it off again.
                    tvAddress.setClickable(true);
                }

                @Override
                public void unauthorizedClickOk() {
                    // Plain startActivity, so nothing retries on return. The fallback is applied
                    // right away.
                    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())));

                    setNoLocationConfig();
                }

                @Override
                public void unauthorizedClickCancel() {
                    setNoLocationConfig();
                }
            });
        } else {
            RecommendDialogManager dialogManager = new RecommendDialogManager(this);
            dialogManager.addSubTitle("为了提供更好的服务，青柚APP需要使用您的位置，请前往系统设置打开开关")
                    .addTitle("定位服务未授权")
                    .addStrOk("立即设置")
                    .addStrCancel("取消")
                    .show(new RecommendDialogCallBack() {
                        @Override
                        public void onClickCancel() {
                            tvAddress.setText("未获取到定位位置");
                        }

                        @Override
                        public void onClickOk() {
                            // The return comes through onActivityResult, which retries location in
                            // non-search mode.
                            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), LOCATION_SET_RESULT);
                        }
                    });
            // Applied while the dialog is still showing.
            setNoLocationConfig();
        }
    }

    private void setNoLocationConfig() {
        // Does nothing once tvCity has text, so the default never overwrites a located or chosen
        // city. Example: after a city is picked from the list, a later refused permission keeps
        // that city.
        if (!TextUtils.isEmpty(tvCity.getText().toString())) {
            return;
        }

        latLonPoint.setLatitude(DEFAULT_LATITUDE);
        latLonPoint.setLongitude(DEFAULT_LONGITUDE);
        city = DEFAULT_CITY;

        tvCity.setText(DEFAULT_CITY);
        refuelSearchPopupWindow.setData(city, latLonPoint);
        tvAddress.setText("未获取到定位位置");

        tvAddress.setClickable(false);
    }

    @Override
    public void onClick(View view) {
        // 点击事件交由 NjiaAspectx 切面处理
        try {
            // State order is 0 activity, 1 view, 2 join point, which is the order the closure
            // reads. Any Throwable is rethrown unchecked.
            NjiaAspectx.aspectOf().onClick(new RefuelSearchOnClickClosure(new Object[]{this, view, Factory.makeJP(onClickJoinPoint, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("RefuelSearchActivity.java", RefuelSearchActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.home.RefuelSearchActivity", "android.view.View", "view", "", "void"), 187);
    }

    /**
     * Gives the static body access to the base class's onClick, which it cannot reach with super.
     */
    private void callSuperOnClick(View view) {
        super.onClick(view);
    }

    static final void onClickAroundBody(RefuelSearchActivity activity, View view, JoinPoint jointPoint) {
        // Base click handling runs before the id switch.
        activity.callSuperOnClick(view);
        switch (view.getId()) {
            case R.id.tvCity:
                activity.toRefuelAddress();
                break;
            case R.id.llInput:
                activity.refuelSearchPopupWindow.showAsDropDown(activity.viewLine);
                break;
            case R.id.tvAddress:
                activity.backLocation();
                break;
            case R.id.title_return_image:
                activity.finish();
                break;
            case R.id.tvResetLocation:
                // Shows a progress text, then locates again in search mode.
                activity.tvAddress.setText("重新定位中...");
                activity.getLocation(true);
                break;
        }
    }

    /**
     * 跳转城市列表
     */
    private void toRefuelAddress() {
        // The picked city comes back in onActivityResult under this request code.
        startActivityForResult(new Intent(this, RefuelAddressActivity.class), LOCATION_CITY_RESULT);
    }

    private void backLocation() {
        // Nothing is posted and the screen stays open until a location exists.
        if (locationModel == null) {
            return;
        }

        if (TextUtils.isEmpty(backKey)) {
            latLonPoint.setLatitude(locationModel.getLatitude());
            latLonPoint.setLongitude(locationModel.getLongitude());
            // The payload is the Gson JSON of the point, then "::", then the place name, all in
            // one string.
            LiveEventBus.get("REFUEL_EVENBUS_CITY_CHOOSE").post(new Gson().toJson(latLonPoint) + "::" + locationModel.getPoiName());
        } else {
            // With a backKey, the whole LocationInfoModel is posted on that channel.
            LiveEventBus.get(backKey).post(locationModel);
        }
        finish();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_refuel_search;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOCATION_SET_RESULT) {
            getLocation(false);
        }
        // Checked separately from the settings code. Null data or an empty "BUNDLE_CITY", for
        // example after backing out of the list, leaves the state unchanged.
        if (requestCode == LOCATION_CITY_RESULT) {
            if (data == null) {
                return;
            }
            if (TextUtils.isEmpty(data.getStringExtra("BUNDLE_CITY"))) {
                return;
            }
            city = data.getStringExtra("BUNDLE_CITY");
            tvCity.setText(city);
            // Searches the chosen city and then opens the popup below viewLine.
            refuelSearchPopupWindow.doSearch(RefuelSearchActivity.this, city);
            refuelSearchPopupWindow.showAsDropDown(viewLine);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
