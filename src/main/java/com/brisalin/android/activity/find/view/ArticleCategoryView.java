/*
 * Shows channel categories in a recycler view and hides itself when it has no data. Tapping an
 * item logs a click event with the item's name and its one-based position. It then opens the tag
 * page for that channel through the router, passing the channel id as a string and the channel
 * name as the title.
 */
package com.brisalin.android.activity.find.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisalin.android.R;
import com.brisalin.android.activity.find.adapter.ArticleCategoryAdapter;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.ChannelListModel;
import com.vellevan.base.network.model.imp.BaseModel;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

import java.util.List;

/**
 * @describe 福学园板块
 */

public class ArticleCategoryView<T extends BaseModel> extends FrameLayout {

    private CustomRecyclerView recyclerView;
    private ArticleCategoryAdapter articleCategoryAdapter;

    public ArticleCategoryView(Context context) {
        super(context);
        initView(context);
    }

    public void init() {

    }

    /**
     * Called from the constructor and must run before setData, because it inflates the layout and
     * creates the adapter that setData hands to the recycler view.
     */
    public void initView(Context context) {

        inflate(context, R.layout.view_school_category, this);
        recyclerView = findViewById(R.id.custom_recyclerview);
        articleCategoryAdapter = new ArticleCategoryAdapter(context);
        articleCategoryAdapter.setOnItemClickListener(new CustomArrayAdapter.OnItemClickListener() {
            // Location is logged one-based, so the first item reports 1.
            @Override
            public void onItemClick(int position) {
                //事件打点
                new DotLog().setEventName("click_businessschool_module")
                        .add("title", articleCategoryAdapter.getItemData(position).getName())
                        .add("location", (position+1))
                        .commit();
                // The id is turned into text by string concatenation, because the route extra is a
                // string; the key names must match what the receiving page reads.
                ARouter.getInstance().build("/vip/main/vip_tag_activity")
                        .withString("channleID", articleCategoryAdapter.getItemData(position).getId()+"")
                        .withString("tagTitle", articleCategoryAdapter.getItemData(position).getName())
                        .navigation();
            }
        });
    }


    public void setData(List<ChannelListModel> datas) {
        // A null or empty list hides the whole view rather than showing an empty list.
        if (datas == null || datas.size() < 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // The unchecked cast only retypes the list to match the adapter's generic parameter;
            // the elements are not converted.
            recyclerView.setListAdapter(articleCategoryAdapter, (List<T>) datas);
        }
    }

}
