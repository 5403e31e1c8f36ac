/*
 * Builds search-result rows for a RecyclerView whose item view type comes from each goods model's
 * search-result style. Type 1 inflates a money-saving-strategy card. Every other value inflates a
 * goods card. Both holders receive the tab title, search text and source given to the constructor,
 * so their logging context stays fixed for the adapter's lifetime. The guess-you-like logging flag
 * is read only when a goods holder is created, so isYouLike must be called before rows are first
 * laid out.
 */
package com.brisalin.android.activity.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.request.RequestOptions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.activity.search.OnShareDotlogListener;
import com.brisalin.android.activity.search.adapter.holder.MultiColumnSearchResultViewHolder;
import com.brisalin.android.activity.search.adapter.holder.SearchResultSavingStrategyViewHolder;
import com.brisalin.android.databinding.ItemSearchResultGoodsBinding;
import com.brisalin.android.databinding.ItemSearchResultMoneySavingStrategyBinding;
import com.vellevan.base.model.GoodsModel;

public class SearchListAdapter extends RecyclerArrayAdapter<GoodsModel> {
    private FragmentActivity activity;
    private Fragment context;
    private String tabTitle;
    private String searchText;
    private String source;
    private OnShareDotlogListener onShareDotlogListener;
    private RequestOptions options;
    boolean isNeedPostLog;

    public SearchListAdapter(FragmentActivity activity, Fragment context, String tabTitle, String searchText,
                             String source, OnShareDotlogListener onShareDotlogListener) {
        // getActivity() returns the fragment's host activity, and it is null when the fragment is
        // not attached. The fragment must therefore be attached before it is built.
        super(context.getActivity());

        this.activity = activity;
        this.context = context;
        this.tabTitle = tabTitle;
        this.searchText = searchText;
        this.source = source;
        this.onShareDotlogListener = onShareDotlogListener;

        options = new RequestOptions()
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder)
                .centerCrop();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

        // The viewType is the value getViewType returned. For example, a model whose style is 1
        // gets the strategy card, and a model whose style is 0 or 2 gets the goods card.
        if (viewType == 1) {
            // money saving strategy
            ItemSearchResultMoneySavingStrategyBinding binding = ItemSearchResultMoneySavingStrategyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SearchResultSavingStrategyViewHolder(context.getContext(), binding.getRoot(), binding, tabTitle, searchText, source);
        } else {
            // goods
            ItemSearchResultGoodsBinding binding = ItemSearchResultGoodsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // isNeedPostLog is copied into the holder at this point. Changing it later does not
            // affect holders that already exist.
            return new MultiColumnSearchResultViewHolder(context.getContext(), binding.getRoot(), binding, tabTitle, searchText, source, isNeedPostLog);
        }

    }

    @Override
    public int getViewType(int position) {
        GoodsModel mainData = getItem(position);
        return mainData.getSearchResultsItemStyle();
    }

    /**
     * Sets whether later-created goods holders log the guess-you-like event instead of the
     * search-result event.
     */
    public void isYouLike(boolean isNeedPostLog) {
        this.isNeedPostLog = isNeedPostLog;
    }
}
