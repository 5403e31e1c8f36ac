/*
 * Shows a horizontal list of resource entries from the first sub-module of a navigation sort
 * model. The list sits on a background colour taken from that model. setData hides the whole view
 * whenever the model, its sub-modules or the first sub-module's resources are null or empty;
 * otherwise it shows the view and replaces the adapter data. Item clicks are debounced and may
 * require login. Each click logs an event with the item's 1-based position and then opens the
 * item's URL.
 */
package com.brisalin.android.activity.home.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.home.adapter.ActivityAreaAdapter;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.NavigationModuleModel;
import com.brisalin.android.model.NavigationModuleSortModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.DoubleClickUtils;
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil;
import com.vellevan.base.model.ResourceModel;
import com.vellevan.base.utils.ColorParse;

import java.util.List;

/**
 * The view is its own item click listener. Clicks are resolved against the adapter's current data.
 */
public class ActivityAreaView extends FrameLayout implements BaseQuickAdapter.OnItemClickListener {

    private LinearLayout main_view = null;
    private RecyclerView rvRecyclerView;
    private ActivityAreaAdapter areaAdapter;
    /**
     * This context is cast to Activity on click, so the view must be inflated with an Activity
     * context.
     */
    private Context context;

    public ActivityAreaView(Context context,AttributeSet attrs) {
        super(context,attrs);
        this.context = context;
        init();
    }

    public ActivityAreaView(Context context) {
        this(context,null);
    }
    /**
     * initView must run before initListener, because the adapter it creates is the object the
     * listener is attached to.
     */
    public void init() {
        initView();
        initListener();
    }

    public void initView() {
        inflate(context, R.layout.layout_activity_area, this);
        main_view = (LinearLayout) findViewById(R.id.viewActivityArea);
        rvRecyclerView = findViewById(R.id.rvRecyclerView);
        // A horizontal LinearLayoutManager lays the items out in a single scrolling row.
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        areaAdapter = new ActivityAreaAdapter(context);
        rvRecyclerView.setAdapter(areaAdapter);
    }

    private void initListener() {
        areaAdapter.setOnItemClickListener(this);
    }

    public void setData(NavigationModuleSortModel sortModel) {
        if (sortModel == null) {
            setVisibility(GONE);
            return;
        }
        // Background is set before the emptiness checks; a malformed colour string falls back to
        // the model's default colour.
        main_view.setBackgroundColor(ColorParse.parseColor2(sortModel.getBgColor(), sortModel.DEFAULT_BG_COLOR));

        List<NavigationModuleModel> moduleModelList = sortModel.getSubModuleList();
        if (CommonUtil.isEmptyList(moduleModelList)) {
            setVisibility(GONE);
            return;
        }

        // Only the first sub-module's resources are shown; any other sub-modules are ignored.
        List<ResourceModel> datas = moduleModelList.get(0).getResourceList();
        if (CommonUtil.isEmptyList(datas)) {
            setVisibility(GONE);
            return;
        }

        // Shown again here, so a strip hidden by earlier empty data comes back with valid data.
        setVisibility(VISIBLE);
        areaAdapter.setNewData(datas);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks the debounce utility rejects are dropped without logging or navigation.
        if(!DoubleClickUtils.clickAble()){
          return;
        }
        ResourceModel resourceModel = areaAdapter.getItem(position);
        if (resourceModel == null) {
            return;
        }

        // For force-login items the click stops when the user is not logged in. Nothing is logged
        // and no page opens.
        if (resourceModel.isForceLogin()) {
            //需要登录
            if (!AccountUtil.getInstance().isLogin((android.app.Activity) context)) {//未登录
                return;
            }
        }

        // The location is recorded 1-based, so the first item logs 1.
        new DotLog().setEventName("click_homepage4_activities_entrance")
                .add("location", position + 1)
                .add("title", resourceModel.getTitle())
                .add("url", resourceModel.getUrl())
                .commit();
        // The URL, title and handle type go to the page-opening helper, which needs the Activity
        // cast of context.
        TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage((android.app.Activity) context, resourceModel.getUrl(), resourceModel.getTitle(),resourceModel.getHandleType());
    }
}
