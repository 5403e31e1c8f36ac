/*
 * Wraps the activity_life_search_result layout: a back icon, a VpSwipeRefreshLayout, a
 * SpaceTabLayout, a title TextView and a ViewPager, all exposed as final fields. inflate produces
 * the root view and delegates to bind, which checks each of the five IDs in order and returns a
 * binding only when none is null. A missing view stops the lookup at that point and raises a
 * NullPointerException carrying the resource name of its ID.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.vellevan.base.view.VpSwipeRefreshLayout;
import com.vellevan.life.R;
import com.vellevan.life.customview.SpaceTabLayout;

public final class ActivityLifeSearchResultBinding implements ViewBinding {

    /**
     * Same object as the view passed to bind; the cast in bind requires the layout's root to be a
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Back button icon; like every public view field here, it is assigned once and is never null
     * on an instance that bind returned.
     */
    public final ImageView ivBack;

    /**
     * 数据内容区
     */
    public final VpSwipeRefreshLayout rfRefresh;

    /**
     * 滑动标签
     */
    public final SpaceTabLayout stlTabLayout;

    /**
     * 搜索关键字
     */
    public final TextView tvTitle;

    /**
     * 翻页视图
     */
    public final ViewPager vpViewPager;

    private ActivityLifeSearchResultBinding(ConstraintLayout rootView, ImageView ivBack, VpSwipeRefreshLayout rfRefresh, SpaceTabLayout stlTabLayout, TextView tvTitle, ViewPager vpViewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rfRefresh = rfRefresh;
        this.stlTabLayout = stlTabLayout;
        this.tvTitle = tvTitle;
        this.vpViewPager = vpViewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityLifeSearchResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is left to this method rather than the inflater, which gets false; when
     * attachToParent is true, parent must be non-null or addView throws.
     */
    public static ActivityLifeSearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_life_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLifeSearchResultBinding bind(View rootView) {
        int id;
        // Lookups run in field order, ivBack first and vpViewPager last, so the error names the
        // earliest missing view even when several are absent.
        missingId: {
            id = R.id_2.ivBack;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id_2.rfRefresh;
            VpSwipeRefreshLayout rfRefresh = (VpSwipeRefreshLayout) rootView.findViewById(id);
            if (rfRefresh == null) {
                break missingId;
            }

            id = R.id_2.stlTabLayout;
            SpaceTabLayout stlTabLayout = (SpaceTabLayout) rootView.findViewById(id);
            if (stlTabLayout == null) {
                break missingId;
            }

            id = R.id_2.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id_2.vpViewPager;
            ViewPager vpViewPager = (ViewPager) rootView.findViewById(id);
            if (vpViewPager == null) {
                break missingId;
            }

            return new ActivityLifeSearchResultBinding((ConstraintLayout) rootView, ivBack, rfRefresh,
                    stlTabLayout, tvTitle, vpViewPager);
        }
        // Reached only through a break; getResourceName turns the stored integer ID into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
