/*
 * Flash-sale section with two recycler lists, one of time tags and one of goods, each bound to an
 * adapter made in initView. setData fills or hides each list on its own. A goods click either
 * opens the item's H5 URL, when HomeHelp reports isZYGoods for its shop type, or logs and opens
 * GoodsDetailActivity through upDetails. A tag click opens SpikeActivity with the tapped position
 * and logs it.
 */
package com.brisalin.android.activity.home.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.activity.goods.GoodsDetailActivity;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.activity.home.adapter.HomeSpikeGoodsListAdapter;
import com.brisalin.android.activity.home.adapter.HomeSpikeTagsAreaAdapter;
import com.brisalin.android.activity.home.help.HomeHelp;
import com.brisalin.android.activity.spike.SpikeActivity;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.SecKillGoodsModel;
import com.vellevan.base.network.model.imp.BaseModel;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

import java.util.HashMap;
import java.util.List;

public class HomeSpikeView<T extends BaseModel> extends FrameLayout {

    private Context context;
    private CustomRecyclerView tagsRecyclerview;
    public CustomRecyclerView spikeRecyclerview;

    private HomeSpikeTagsAreaAdapter homeSpikeTagsAreaAdapter = null;
    private HomeSpikeGoodsListAdapter homeSpikeGoodsListAdapter = null;

    public HomeSpikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public HomeSpikeView(Context context) {
        this(context, null);
    }

    public void init() {
        initView();
    }

    public void initView() {
        inflate(context, R.layout.layout_spike, this);
        tagsRecyclerview = (CustomRecyclerView) findViewById(R.id.tags_recyclerview);
        spikeRecyclerview = (CustomRecyclerView) findViewById(R.id.spike_recyclerview);
        homeSpikeTagsAreaAdapter = new HomeSpikeTagsAreaAdapter(context);
        homeSpikeGoodsListAdapter = new HomeSpikeGoodsListAdapter(null, context, null,true);
        // Listeners are attached only after both adapters exist, because initListener dereferences
        // them.
        initListener();
    }

    public void hineList() {
        spikeRecyclerview.setVisibility(GONE);
    }

    public void initListener() {
        homeSpikeGoodsListAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the adapter's full data list.
                SecKillGoodsModel data = homeSpikeGoodsListAdapter.getAllData().get(position);
                if (HomeHelp.getInstens().isZYGoods(data.getShopType())) {
                    SchemeUtil.schemePage(context,data.getH5Url());
                    // Place is 1-based, e.g. the first item logs place 1; the title falls back to
                    // the full title when the short one is empty.
                    new DotLog().setEventName("click_homepage_choice_goods")
                            .add("location", "\u79d2\u6740")
                            .add("pvid", data.getPvId())
                            .add("item_id", data.getItemId())
                            .add("place", (position + 1))
                            .add("url", "")
                            .add("shop_type", data.getShopType())
                            .add("item_title", TextUtils.isEmpty(data.getItemTitle()) ? data.getItemFullTitle() : data.getItemTitle())
                            .commit();
                } else {
                    upDetails(data, position);
                }

            }
        });
        homeSpikeTagsAreaAdapter.setOnItemClickListener(new CustomArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("BUNDLE_POSITION", position);
                // The context is cast to Activity, so a view built with a non-Activity context
                // throws here on a tag click.
                ActivityUtil.upActivity((Activity) context, SpikeActivity.class, map);

                // Location is 1-based, and the title joins the tapped tag's time and content with
                // a space.
                new DotLog().setEventName("click_homepage_flashsale_tab")
                        .add("page", "0")
                        .add("location", (position + 1))
                        .add("title", homeSpikeTagsAreaAdapter.getItemData(position).getTime() + " " + homeSpikeTagsAreaAdapter.getItemData(position).getContent()).commit();
            }
        });
    }

    /**
     * 埋点并跳转商品详情
     */
    private void upDetails(SecKillGoodsModel details, int position) {
        // A null item neither logs nor navigates.
        if (details == null)
            return;

        // The tab fields use tag index 2 and tab_location 3 whatever tab is current; tab_title is
        // empty when the adapter has no item at index 2.
        new DotLog().setEventName("click_homepage_flashsale_goods")
                .add("source", 0)
                .add("tab_location", 3)
                .add("tab_title", homeSpikeTagsAreaAdapter.getItemData(2) == null ? "" : homeSpikeTagsAreaAdapter.getItemData(2).getTime() + " " + homeSpikeTagsAreaAdapter.getItemData(2).getContent())
                .add("location", (position + 1))
                .add("item_id", details.getItemId())
                .add("shop_type", details.getShopType())
                .add("tlj", (details.isTlj() == true) ? "1" : "0")
                .add("item_title", TextUtils.isEmpty(details.getItemTitle()) ? details.getItemFullTitle() : details.getItemTitle())
                .commit();
        // Navigation happens after the log entry is committed.
        GoodsDetailActivity.startActivity(context, details.getItemId(), details.getShopType(), details.getExisted());

    }

    /**
     * A null list hides its recycler, but an empty list still shows it. isOver reaches the tag
     * adapter through setHide before the data is bound, and the raw List casts hand T-typed data
     * to adapters with other element types.
     */
    public void setData(List<T> tagsData, List<T> spikeData, boolean isOver) {
        if (tagsData != null) {
            tagsRecyclerview.setVisibility(VISIBLE);
            homeSpikeTagsAreaAdapter.setHide(isOver);
            tagsRecyclerview.setListAdapter(homeSpikeTagsAreaAdapter, (List) tagsData);
        } else {
            tagsRecyclerview.setVisibility(GONE);
        }
        if (spikeData != null) {
            spikeRecyclerview.setVisibility(VISIBLE);
            spikeRecyclerview.setListAdapter(homeSpikeGoodsListAdapter, (List) spikeData);
        } else {
            spikeRecyclerview.setVisibility(GONE);
        }

    }

}
