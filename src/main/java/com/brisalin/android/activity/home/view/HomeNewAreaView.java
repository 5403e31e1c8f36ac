/*
 * Shows promotion goods in a CustomRecyclerView through a NewAreaAdapter whose picture size is
 * derived from the screen width. The constructor must compute picW and picH in init before
 * initView creates the adapter with them, and initListener needs that adapter. A tap opens the
 * item's URL through TaobaoAuthorUtil, but only after a login check when the item requires it, and
 * logs a DotLog event.
 */
package com.brisalin.android.activity.home.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.activity.home.adapter.NewAreaAdapter;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.PromotionGoodsModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

import java.util.List;

public class HomeNewAreaView<T extends PromotionGoodsModel> extends FrameLayout {

    private CustomRecyclerView customRecyclerview;
    private NewAreaAdapter listAdapter = null;

    private int picW;
    private int picH;
    private Context context;

    public HomeNewAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        initView();
    }

    public void init() {
        // Two columns share the width left after 45dp. For example, 1080 px with dip2px(45) giving
        // 135 yields picW = (1080 - 135) / 2 = 472 and picH = (int) (472 / 1.875) = 251.
        picW = (CommonUtil.getScreenProperty(context).x - CommonUtil.dip2px(45)) / 2;
        picH = (int) (picW / 1.875f);

    }

    public void initView() {
        inflate(context, R.layout.layout_new_area, this);
        customRecyclerview = findViewById(R.id.custom_recyclerview);
        listAdapter = new NewAreaAdapter(context, picW, picH);
        initListener();
    }

    public void initListener() {
        listAdapter.setOnItemClickListener(new CustomArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                PromotionGoodsModel data = listAdapter.getItemData(position);
                upDetails(data, position);
            }
        });
    }

    /**
     * A null list hides the recycler; an empty list keeps it visible. Each call attaches the
     * adapter again with the new list.
     */
    public void setData(List<T> list) {
        if (list == null) {
            customRecyclerview.setVisibility(GONE);
        } else {
            customRecyclerview.setVisibility(VISIBLE);
            customRecyclerview.setListAdapter(listAdapter, list);
        }
    }

    /**
     * When forceLogin is 1, the page opens only if isLogin returns true; any other value opens it
     * directly. The event is logged either way, with a 1-based location. Both paths cast context
     * to Activity, so the view must be created with an Activity context.
     */
    private void upDetails(PromotionGoodsModel data, int position) {
        int loginStatus = data.getForceLogin();
        if (loginStatus == 1) {
            if (AccountUtil.getInstance().isLogin((Activity) context)) {
                TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage((Activity) context, data.getUrl(), data.getTitle(), data.getHandleType());
            }
        } else {
            TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage((Activity) context, data.getUrl(), data.getTitle(), data.getHandleType());
        }
        new DotLog().setEventName("click_homepage_newborn_zone")
                .add("location", position + 1)
                .add("title", data.getTitle())
                .commit();
    }
}
