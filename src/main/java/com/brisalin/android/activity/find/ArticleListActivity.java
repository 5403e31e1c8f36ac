/*
 * Shows a paged list of articles for one channel, with a row of tags above it that filter the
 * list. init reads the channel id, title and tab position from the launch intent, and initView
 * builds the list adapter and then asks the server for the channel's tags. The first list load
 * happens in that request's onFinish, so the article list always waits for the tag request to
 * complete. Clicking a tag stores its id in tagId, resets the page index and reloads the list.
 * Reaching the list footer calls onMoreShow, which loads the next page. channelId and tagId are
 * sent only when non-empty, so until a tag is clicked the list is not filtered by tag.
 */
package com.brisalin.android.activity.find;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.NewBaseListActivity;
import com.brisalin.android.activity.find.adapter.BusinessSchoolListAdapter;
import com.brisalin.android.activity.find.help.FindHelp;
import com.brisalin.android.activity.find.view.ArticleTagsView;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.ArticleModel;
import com.brisalin.android.model.ArticleTagsModel;
import com.vellevan.base.network.model.imp.BaseModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ListLoadUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleListActivity extends NewBaseListActivity {

    //当前是第几个tabbar
    private int tabPosition;
    //标签的ID
    private String tagId;
    private String channelId;
    //标题
    private String title;
    private ArticleTagsView<BaseModel> articleTagsView;


    @Override
    public void init() {
        Intent intent = getIntent();
        channelId = intent.getStringExtra("BUNDLE_ITEM_ID");
        title = intent.getStringExtra("BUNDLE_ITEM_TITLE");
        // Falls back to 1 when the extra is missing; the value is only used as module_location in
        // the item click log.
        tabPosition = intent.getIntExtra("BUNDLE_POSITION", 1);
    }


    @Override
    public void initView() {
        setBack(R.mipmap.btn_back_black);
        setTitleText(title);
        articleTagsView = findViewById(R.id.article_tags_view);
        initRecyclerView(false, true);
        listAdapter = new BusinessSchoolListAdapter(this);
        // Passing this registers the activity as the footer listener, so scrolling to the "more"
        // layout calls onMoreShow.
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore);
        recyclerView.setAdapter(listAdapter);
        // Must run after the adapter is set, because the callback's onFinish calls onRefresh,
        // which fills listAdapter.
        getChannelTagsData();
        initListener();
    }


    @Override
    public void initListener() {
        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // location is 1-based, so the first row logs 1, while module_title is the
                // activity's own title from the intent.
                new DotLog().setEventName("click_businessschool_module_content").add("module_title", title).add("title", ((ArticleModel) listAdapter.getItem(position)).getTitle()).add("module_location", tabPosition).add("location", position + 1).commit();
                ArticleModel item = (ArticleModel) listAdapter.getItem(position);
                FindHelp.getInstens().seeArticleDetails(ArticleListActivity.this, (ArticleModel) listAdapter.getItem(position));
            }
        });
    }


    /**
     * 获取分类信息
     */
    private void getChannelTagsData() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(channelId)) {
            params.put("channelId", channelId);
        }
        HttpHelp.getInstance().requestGet(this, Urls.URL_CHANNELS_TAGS, params, new JsonCallback<ResponseData<ListData<ArticleTagsModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<ArticleTagsModel>>> response) {
                // A null body or null data returns early, leaving the tag view's visibility and
                // click listener untouched; onFinish still loads the list.
                if (response.body() == null) {
                    return;
                }
                if (response.body().getData() == null) {
                    return;
                }
                // The tag click listener is attached only after a successful response with data,
                // so tags cannot filter before they arrive.
                articleTagsView.setOnItemClickListener(new OnTagsItemClickListener());
                List<ArticleTagsModel> list = response.body().getData().getList();
                // An empty tag list hides the whole tag row, and one or more tags shows it.
                if (list.size() < 1) {
                    articleTagsView.setVisibility(View.GONE);
                } else {
                    articleTagsView.setVisibility(View.VISIBLE);
                }
                if (list.size() > 0) {
                    // Only marks the first tag as selected for display; tagId is not set here, so
                    // the first load still has no tagId.
                    list.get(0).setSeclect(true);
                }
                articleTagsView.setData(list);
            }

            @Override
            public void onError(Response<ResponseData<ListData<ArticleTagsModel>>> response) {
                super.onError(response);
                articleTagsView.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                // onFinish runs after both success and error, so the article list loads even when
                // the tag request fails.
                super.onFinish();
                //调用刷新方法
                onRefresh();
            }
        });
    }

    class OnTagsItemClickListener implements CustomArrayAdapter.OnItemClickListener {

        @Override
        public void onItemClick(int position) {
            // Resetting to page 0 makes the refresh start from the first page under the newly
            // chosen tag.
            listPageIndex = 0;
            // If the adapter or the item at this position is missing, tagId keeps its previous
            // value and the reload uses the old filter.
            if (articleTagsView != null && articleTagsView.getTagsAdapter() != null && articleTagsView.getTagsAdapter().getItemData(position) != null) {
                tagId = String.valueOf(articleTagsView.getTagsAdapter().getItemData(position).getId());
            }
            //调用刷新方法
            getData(true);
        }
    }

    /**
     * @param isRefresh 是否刷新
     *                  获取列表得佣资讯数据
     */
    private void getData(boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(tagId)) {
            params.put("tagId", tagId);
        }
        if (!TextUtils.isEmpty(channelId)) {
            params.put("channelId", channelId);
        }
        // The URL template is filled with the page index first and the page size second; tag and
        // channel go in the query params.
        HttpHelp.getInstance().requestGet(this, String.format(Urls.URL_ARTICLES, listPageIndex, listPageSize), params, new JsonCallback<ResponseData<ListData<ArticleModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<ArticleModel>>> response) {
                // The refresh flag, body and page size go to ListLoadUtil, which fills the adapter
                // or the empty view for this page.
                ListLoadUtil.getInstance().loadList(isRefresh, response.body(), emptyView, listAdapter, listPageSize);
            }

            @Override
            public void onError(Response<ResponseData<ListData<ArticleModel>>> response) {
                super.onError(response);
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Always reloads with isRefresh true, whether triggered by the tag request,
        // pull-to-refresh or a call from code.
        getData(true);
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        getData(false);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_list_artivle;
    }
}
