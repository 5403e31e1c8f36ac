/*
 * Shows a list screen on top of BaseListActivity. initView sets a black back icon and configures
 * pulling with (false, true). It then attaches a CollectionListAdapter whose image options use
 * 114dp by 114dp, converted to pixels by dp2px. Refresh and load-more only defer to the base
 * class.
 */
package com.brisalin.android.activity.me;

import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseListActivity;
import com.brisalin.android.activity.me.adapter.CollectionListAdapter;
import com.brisalin.android.util.CommonUtils;
import com.brisalin.android.util.ImageOptions;

public class CollectionListActivity extends BaseListActivity {

    @Override
    public void initView() {
        setBackIcon(R.mipmap.btn_back_black);
        setRefreshable(true);
        setPullEnabled(false, true);
        adapter = new CollectionListAdapter(this, ImageOptions.build(this, new int[]{CommonUtils.dp2px(this, 114.0F), CommonUtils.dp2px(this, 114.0F)}, 4));
        listView.setAdapter(adapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_collection;
    }

    private void setRefreshable(boolean refreshable){

    }

    @Override
    public void onRefresh() {
        super.onRefresh();

    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();

    }


}
