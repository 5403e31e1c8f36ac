/*
 * Holds typed references to the views of the activity_life_search layout: the history flow area,
 * its label, the clear-history icon, a RecyclerView and the search title view. The constructor is
 * private, so instances come only from the static methods. Both inflate methods inflate the layout
 * and pass its root to bind, and bind can also be called on a root that is already inflated. bind
 * looks the five views up by ID in a fixed order and builds the binding only when all of them are
 * found. The first lookup that fails throws a NullPointerException that names that ID's resource.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.view.FlowLayout;
import com.vellevan.life.R;
import com.vellevan.life.customview.SearchTitleView;

public final class ActivityLifeSearchBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so a root of any
     * other type fails with a ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * 历史记录区域
     */
    public final FlowLayout flHistoryFlow;

    /**
     * 搜索历史
     */
    public final TextView historyText;

    /**
     * 清除历史
     */
    public final ImageView ivClearHistory;

    public final RecyclerView rvRecyclerView;

    /**
     * 标题
     */
    public final SearchTitleView stvTitleView;

    private ActivityLifeSearchBinding(ConstraintLayout rootView, FlowLayout flHistoryFlow, TextView historyText, ImageView ivClearHistory, RecyclerView rvRecyclerView, SearchTitleView stvTitleView) {
        this.rootView = rootView;
        this.flHistoryFlow = flHistoryFlow;
        this.historyText = historyText;
        this.ivClearHistory = ivClearHistory;
        this.rvRecyclerView = rvRecyclerView;
        this.stvTitleView = stvTitleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityLifeSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false for attaching, and the root is added afterwards only on
     * request. So parent may be null when attachToParent is false, but addView throws on a null
     * parent when it is true.
     */
    public static ActivityLifeSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_life_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLifeSearchBinding bind(View rootView) {
        int id;
        // Each step stores its ID in id before looking the view up, so a break out of this labeled
        // block leaves id at the first missing view. For example, if historyText is absent, id
        // holds R.id_2.historyText when the message below is built.
        missingId: {
            id = R.id_2.flHistoryFlow;
            FlowLayout flHistoryFlow = (FlowLayout) rootView.findViewById(id);
            if (flHistoryFlow == null) {
                break missingId;
            }

            id = R.id_2.historyText;
            TextView historyText = (TextView) rootView.findViewById(id);
            if (historyText == null) {
                break missingId;
            }

            id = R.id_2.ivClearHistory;
            ImageView ivClearHistory = (ImageView) rootView.findViewById(id);
            if (ivClearHistory == null) {
                break missingId;
            }

            id = R.id_2.rvRecyclerView;
            RecyclerView rvRecyclerView = (RecyclerView) rootView.findViewById(id);
            if (rvRecyclerView == null) {
                break missingId;
            }

            id = R.id_2.stvTitleView;
            SearchTitleView stvTitleView = (SearchTitleView) rootView.findViewById(id);
            if (stvTitleView == null) {
                break missingId;
            }

            return new ActivityLifeSearchBinding((ConstraintLayout) rootView, flHistoryFlow,
                    historyText, ivClearHistory, rvRecyclerView, stvTitleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
