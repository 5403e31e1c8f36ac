/*
 * Shows a row of tags in a recycler view and marks the tapped tag as the only selected one. A tap
 * first rewrites the selected flag on every tag in the adapter's data and hands the list back to
 * the adapter. The position is then forwarded to the listener given through
 * setOnItemClickListener. setData hides the view when the list is null or empty.
 */
package com.brisalin.android.activity.find.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brisalin.android.R;
import com.brisalin.android.activity.find.adapter.ArticleTagsAdapter;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.model.ArticleTagsModel;
import com.vellevan.base.network.model.imp.BaseModel;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

import java.util.List;

/**
 * @describe 标签
 */

public class ArticleTagsView<T extends BaseModel> extends FrameLayout {

    private CustomRecyclerView recyclerView;
    private ArticleTagsAdapter tagsAdapter;
    /**
     * Outside listener, which receives the same position the adapter reported.
     */
    private CustomArrayAdapter.OnItemClickListener onItemClickListener;

    public ArticleTagsView(Context context) {
        this(context, null);
    }

    public ArticleTagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void init() {
    }

    public void initView(Context context) {

        inflate(context, R.layout.view_article_tags, this);
        recyclerView = findViewById(R.id.custom_recyclerview);
        tagsAdapter = new ArticleTagsAdapter();
        tagsAdapter.setOnItemClickListener(new CustomArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                setSeclect(position);
                // Selection is updated before the outside listener runs, so that listener can read
                // the new flags through getTagsAdapter.
                onItemClickListener.onItemClick(position);
            }
        });
    }


    /**
     * Sets the flag on the tag at position and clears it on all the others. For example, with
     * three tags and position 1 the flags become false, true, false. A position outside the list
     * clears every flag.
     */
    private void setSeclect(int position) {
        List<ArticleTagsModel> list = tagsAdapter.getAllData();
        for (int i = 0; i < list.size(); i++) {
            if (position == i) {
                list.get(i).setSeclect(true);
            } else {
                list.get(i).setSeclect(false);
            }
        }
        // The adapter receives the list again after the flags change, so it holds the updated
        // state.
        tagsAdapter.setData(list);
    }

    /**
     * A null or empty list hides the view. Otherwise the list goes to the recycler view, with an
     * unchecked cast to the view's type parameter.
     */
    public void setData(List<ArticleTagsModel> datas) {
        if (datas == null || datas.size() < 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            recyclerView.setListAdapter(tagsAdapter, (List<T>) datas);
        }
    }

    /**
     * Gives callers the adapter so they can read the tags and their selected flags.
     */
    public ArticleTagsAdapter getTagsAdapter() {
        return tagsAdapter;
    }

    public void setOnItemClickListener(CustomArrayAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
