/*
 * Shows a list in a CustomRecyclerView above a more_tv link and turns taps into screen changes.
 * The constructor inflates the layout, looks up the views and builds the adapter before it
 * attaches listeners, because initListener uses both moreTv and the adapter. setData binds each
 * new list through that single adapter. An item tap opens a web page or HotAreaActivity, depending
 * on the app config.
 */
package com.brisalin.android.activity.home.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.HotAreaActivity;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.activity.home.adapter.ViewHotAreaAdapter;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.model.HotCakeModel;
import com.vellevan.base.network.model.imp.BaseModel;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

import java.util.HashMap;
import java.util.List;

public class HotAreaView<T extends BaseModel> extends FrameLayout {

    /**
     * This is package-visible so HotAreaView$1 can read it; both that class and upListOrdetails
     * cast it to Activity.
     */
    Context context;
    private CustomRecyclerView customRecyclerView;
    private TextView moreTv = null;

    private ViewHotAreaAdapter listAdapter = null;

    public HotAreaView(Context context) {
        this(context, null);
    }

    public HotAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void initView() {

        inflate(context, R.layout.layout_hot_area, this);

        customRecyclerView = findViewById(R.id.custom_recyclerview);

        moreTv = findViewById(R.id.more_tv);

        listAdapter = new ViewHotAreaAdapter(context, true);

        initListener();

    }

    public void initListener() {

        moreTv.setOnClickListener(new HotAreaView$1(this));

        // 整个item点击事件
        listAdapter.setOnItemClickListener(new CustomArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                upListOrdetails(position);
            }
        });
    }

    public void setData(List<T> list) {
        // Reuses the adapter made in initView; the raw cast lets a List of T reach an adapter
        // whose items are read back as HotCakeModel.
        customRecyclerView.setListAdapter(listAdapter, (List) list);
    }

    private void upListOrdetails(int position) {

        // 整个item点击事件
        HotCakeModel hotCakeModel = listAdapter.getAllData().get(position);
        // A null app config, or any intelligenceDetailShow value other than 0, opens the item's
        // URL in CustomWebViewActivity; only 0 opens HotAreaActivity. Example: with the config
        // present, a value of 0 and a tap on the third item, the bundle sends BUNDLE_INDEX 2.
        if (ConfigUtil.getInstance().getAppConfigInfo() == null || ConfigUtil.getInstance().getAppConfigInfo().getIntelligenceDetailShow() != 0) {
            CustomWebViewActivity.startActivity((Activity) context, hotCakeModel.getTitle(), hotCakeModel.getUrl(), false, true);
        } else {
            HashMap bundle = new HashMap<>();
            bundle.put("BUNDLE_INDEX", position);
            bundle.put("BUNDLE_TITLE", hotCakeModel.getTitle());
            bundle.put("BUNDLE_SOURCE", "informationList");
            ActivityUtil.upActivity((Activity) context, HotAreaActivity.class, bundle);
        }

    }

}
