/*
 * Shows the brands passed in through the arguments as a four-column grid and resizes an externally
 * supplied ViewPager to fit the grid's rows. init reads the brands and computes a square image
 * size from the screen width. initView then builds the grid, fills it, adds dividers and sets the
 * pager height. setViewPage must therefore be called before initView whenever the list is
 * non-empty, because the height step writes to that pager.
 */
package com.brisalin.android.activity.super_in.fragment;

import android.graphics.Point;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brisalin.android.activity.base.BaseListFragment;
import com.brisalin.android.activity.super_in.adpater.ItemShopsListAdapter;
import com.brisalin.android.model.BrandsModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;
import com.vellevan.promotion.R;

import java.util.ArrayList;
import java.util.List;

public class TabFragment extends BaseListFragment {

    private RecyclerView recyclerView;
    private ItemShopsListAdapter listAdapter = null;
    private List<BrandsModel> brands = null;
    private ViewPager viewPage;
    private int imageWidth;

    public static Fragment getInstance(int position, List<BrandsModel> brands) {
        TabFragment fragment = new TabFragment();
        Bundle bundle = new Bundle();
        // The raw cast requires the given list to be an ArrayList at runtime.
        bundle.putParcelableArrayList("BUNDLE_DATA", (ArrayList) brands);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void init() {
        brands = (ArrayList) getArguments().getParcelableArrayList("BUNDLE_DATA");
        Point point = CommonUtil.getScreenProperty(getActivity());
        if (point != null) {
            // Four columns share the screen width minus 44dp. Example: if the screen is 1080px and
            // dip2px(44) is 132, each image is (1080 - 132) / 4 = 237px. If no screen size is
            // available, the width stays 0.
            imageWidth = (point.x - CommonUtil.dip2px(44)) / 4;
        }
    }


    @Override
    public void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setBackgroundResource(com.brisalin.android.R.color.white);
        listAdapter = new ItemShopsListAdapter(getActivity(), RequestOptionsUtil.getOptions(getActivity(), new int[]{imageWidth, imageWidth}, 0));
        recyclerView.setAdapter(listAdapter);
        // A null or empty list leaves the grid empty, with no dividers, and leaves the pager
        // height unchanged.
        if (brands == null || brands.size() < 1) {
            return;
        }
        listAdapter.addAll(brands);
        listAdapter.notifyDataSetChanged();
        recyclerView.addItemDecoration(CommonUtil.getDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.addItemDecoration(CommonUtil.getDividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL));
        reckonViewPageHeihgt(brands);
    }

    private void reckonViewPageHeihgt(List<BrandsModel> brands) {
        // This rounds the row count up. Example: 9 brands give 9 / 4 = 2 plus 1 for the remainder,
        // so 3 rows, each dip2px(111) high.
        int page = (brands.size() / 4 + (brands.size() % 4 != 0 ? 1 : 0)) * CommonUtil.dip2px(111);
        viewPage.getLayoutParams().height = page;
    }

    public void setViewPage(ViewPager viewPage) {
        this.viewPage = viewPage;
    }

    @Override
    public int getContentView() {
        return com.brisalin.android.R.layout.view_shops_tab_list;
    }
}
