/*
 * Shows a city picker. It loads city names from a raw JSON resource and tags each one with the
 * first letter of its pinyin. It sorts them with PinyinComparator and shows them in a SideAdapter
 * list, with a SideBar for jumping to a letter and a search popup over the same sorted list. It
 * also tries to locate the current city through LocationUtil. If GPS is off or permission is
 * refused, it shows a failure text and offers the settings screen. A tapped, searched or located
 * city goes back to the caller under the "BUNDLE_CITY" extra with result code
 * LOCATION_CITY_RESULT, and the screen closes.
 */
package com.brisalin.android.activity.home;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.home.adapter.SideAdapter;
import com.brisalin.android.model.SortModel;
import com.brisalin.android.view.popupwindow.SearchHistoryPopupWindow;
import com.brisalin.android.view.sidebar.CharacterParser;
import com.brisalin.android.view.sidebar.PinyinComparator;
import com.brisalin.android.view.sidebar.SideBar;
import com.vellevan.base.model.LocationInfoModel;
import com.vellevan.base.utils.LocationUtil;
import com.vellevan.base.utils.RecommendDialogCallBack;
import com.vellevan.base.utils.RecommendDialogManager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RefuelAddressActivity extends BaseLightStyleActivity {

    private SideAdapter adapter;
    /**
     * Replaced in initView by the sorted list. Item clicks look up names here by the adapter
     * position, so the adapter's order has to match this list.
     */
    private List<SortModel> sourceList = new ArrayList<>();
    /**
     * Raw city names in file order, filled by getCityJson. initView builds the list from it, so
     * getCityJson must have run first. It is empty if the resource fails to load or parse.
     */
    private List<String> countryList = new ArrayList<>();
    private RecyclerView sortListView;
    private SideBar sideBar;
    private View viewLine;
    private SearchHistoryPopupWindow searchHistoryPopupWindow;

    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;

    /**
     * Request code for the app-details settings screen. When this code comes back,
     * onActivityResult retries location.
     */
    private int LOCATION_SET_RESULT = 0x7b;

    @Override
    public void init() {
        getCityJson();
    }

    /**
     * @description 城市字符串转化为数组
     */
    private void getCityJson() {
        JSONArray jsonArray = null;
        try {
            InputStream inputStream = getResources().openRawResource(R.raw.city_json);
            // The whole resource is read with one buffer sized by available(). It is decoded as
            // GBK, so the resource must be stored in that encoding.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            String json_str = new String(buffer, "gbk");
            inputStream.close();
            jsonArray = new JSONArray(json_str);

            // Expected shape: an array of groups, each with a "val" array of objects that carry
            // "name". Names are flattened group by group, in inner order.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.optJSONObject(i);
                JSONArray jsonCity = object.optJSONArray("val");
                for (int j = 0; j < jsonCity.length(); j++) {
                    countryList.add(jsonCity.optJSONObject(j).optString("name"));
                }
            }
        } catch (Exception e) {
            // Any exception stops parsing. Names already added stay in countryList and the rest
            // are dropped.
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title_middle_text)).setText("选择定位地址");

        sortListView = findViewById(R.id.rvAddress);
        sideBar = (SideBar) findViewById(R.id.sidebar);
        viewLine = findViewById(R.id.viewLine);

        searchHistoryPopupWindow = new SearchHistoryPopupWindow(this);
        // 实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        // 根据a-z进行排序源数据
        sourceList = filledData(countryList);
        // Orders entries by the sort letter that filledData assigned.
        Collections.sort(sourceList, pinyinComparator);
        searchHistoryPopupWindow.setSourceList(sourceList);

        sortListView.setHasFixedSize(true);
        // A single-column grid acts as a plain vertical list.
        sortListView.setLayoutManager(new GridLayoutManager(RefuelAddressActivity.this, 1));
        adapter = new SideAdapter(sourceList);
        sortListView.setAdapter(adapter);

        // Runs in non-search mode. A result only updates the location row through
        // adapter.setLocationCity.
        getLocation(false);
    }

    @Override
    public void initListener() {
        super.initListener();

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(s -> {
            //该字母首次出现的位置
            int position = adapter.getPositionForSection(s.charAt(0)) + 1;
            // A -1 from getPositionForSection becomes 0 here and is skipped. Example: a section
            // found at index 4 gives position 5, and the list scrolls to 6.
            if (position != 0) {
                sortListView.scrollToPosition(position + 1);
            }
        });

        adapter.setOnSideItemClickListener(new SideAdapter.OnSideItemClickListener() {
            @Override
            public void setOnItemClickListener(int position) {
                // The adapter position is used straight as an index into sourceList.
                saveHistory(sourceList.get(position).getName());
            }

            @Override
            public void setOnSearchClickListener() {
                searchHistoryPopupWindow.showAsDropDown(viewLine);
            }

            @Override
            public void setOnSearchHistoryClickListener(String history) {

            }

            @Override
            public void setOnLocationCity() {
                // locationCity stays empty until a fix succeeds, so tapping the location row
                // before then does nothing.
                if (!TextUtils.isEmpty(locationCity)) {
                    saveHistory(locationCity);
                }
            }

            @Override
            public void setOnSearchLocationClickListener() {
                // Retries location in search mode.
                getLocation(true);
            }
        });

        // A popup selection returns to the caller the same way a list tap does.
        searchHistoryPopupWindow.setOnSearchItemClickListener(this::saveHistory);

        // The back button finishes the activity only through the NjiaAspectx handler in
        // RefuelAddressOnClickListener.
        findViewById(R.id.title_return_image).setOnClickListener(new RefuelAddressOnClickListener(this));
    }

    /**
     * 为列表填充数据
     */
    private List<SortModel> filledData(List<String> list) {
        // For each name, the first character of its pinyin is uppercased. A to Z keep that letter
        // and anything else becomes "#". Example: pinyin starting with "h" gives "H", and pinyin
        // starting with a digit gives "#".
        List<SortModel> mSortList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            SortModel sortModel = new SortModel();
            String cityName = list.get(i);
            sortModel.setName(cityName);
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(cityName);
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * The last city from a successful fix. It stays empty until locationResult reports success.
     */
    private String locationCity = "";

    /**
     * Checks only whether the GPS provider is enabled. If it is, LocationUtil reports a fix, a
     * failure or the user's answer to its permission prompt. If it is not, a dialog offers the app
     * settings and the row shows the failure text at once.
     */
    private void getLocation(boolean isSearch) {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean providerStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (providerStatus) {
            LocationUtil.getInstance().start(this, isSearch, new LocationUtil.LocationListener() {
                @Override
                public void locationResult(LocationInfoModel locationInfoModel) {
                    // A failed fix leaves locationCity unchanged and shows the failure text
                    // instead.
                    if (!locationInfoModel.isLocationSuccess()) {
                        adapter.setLocationCity("未获取到定位位置");
                        return;
                    }
                    locationCity = locationInfoModel.getCity();
                    adapter.setLocationCity(locationCity);
                }

                @Override
                public void unauthorizedClickOk() {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + getPackageName()));
                    // On return, onActivityResult sees LOCATION_SET_RESULT and tries again.
                    startActivityForResult(intent, LOCATION_SET_RESULT);
                }

                @Override
                public void unauthorizedClickCancel() {
                    adapter.setLocationCity("未获取到定位位置");
                }
            });
        } else {
            RecommendDialogManager dialogManager = new RecommendDialogManager(this);
            dialogManager.addSubTitle("为了提供更好的服务，青柚APP需要使用您的位置，请前往系统设置打开开关")
                    .addStrOk("立即设置")
                    .addStrCancel("取消")
                    .show(new RecommendDialogCallBack() {
                        @Override
                        public void onClickCancel() {
                            adapter.setLocationCity("未获取到定位位置");
                        }

                        @Override
                        public void onClickOk() {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, LOCATION_SET_RESULT);
                        }
                    });
            // Set right away, before the user answers the dialog.
            adapter.setLocationCity("未获取到定位位置");
        }
    }

    /**
     * Sent as the result code. RefuelSearchActivity matches on its own request code of the same
     * value and reads "BUNDLE_CITY".
     */
    private int LOCATION_CITY_RESULT = 0x7d;

    /**
     * 返回所选城市并关闭页面
     */
    private void saveHistory(String result) {
        // finish follows at once, so this result is what the launching screen receives.
        setResult(LOCATION_CITY_RESULT, new Intent().putExtra("BUNDLE_CITY", result));
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings request triggers a retry, in non-search mode.
        if (requestCode == LOCATION_SET_RESULT) {
            getLocation(false);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_refuel_address;
    }
}
