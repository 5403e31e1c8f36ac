/*
 * Shows a business-school screen made of a category header, a floating material image and a paged
 * article list, each filled from network requests with a local cache as fallback. initView builds
 * the list and calls onRefresh, which fetches channel data first. That request's onFinish then
 * loads the first article page. onMoreShow loads later pages, and a login event triggers a full
 * refresh. When nested in a VipFragment, the list's own pull-to-refresh is off and the scroll
 * position toggles the parent's refresh layout instead, unless scroll tracking is stopped.
 */
package com.brisalin.android.activity.find.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseChildListFragment;
import com.brisalin.android.activity.find.adapter.BusinessSchoolListAdapter;
import com.brisalin.android.activity.find.help.FindHelp;
import com.brisalin.android.activity.find.view.ArticleCategoryView;
import com.brisalin.android.activity.vip.fragment.VipFragment;
import com.brisalin.android.cache.DataCacheUtils;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.ArticleModel;
import com.brisalin.android.model.ChannelListModel;
import com.brisalin.android.model.ChannelModel;
import com.brisalin.android.model.MaterialModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ListLoadUtil;
import com.brisalin.android.utils.RequestOptionsUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.model.event.LoginStatusEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商学院栏目
 *
 */

public class BusinessSchoolFragment extends BaseChildListFragment {

    /**
     * While true, onScrolled leaves isScrollTop and the parent's refresh layout as they are. The
     * value is set through stopRecordSrcollStatus(boolean).
     */
    private boolean stopRecordSrcollStatus;//停止记录滑动状态
    /**
     * Becomes true once cached channel or article data has been shown. From then on, article-load
     * errors show a toast instead of the full error view.
     */
    private boolean isbeenCache = false;
    /**
     * True while the list cannot scroll further up. It is only updated inside a VipFragment;
     * otherwise it stays true.
     */
    public boolean isScrollTop = true;
    /**
     * Latest channel data from a successful request. It is read by BusinessMaterialClickListener
     * and is never filled from the cache.
     */
    ChannelModel channelModel;

    public static Fragment getInstance() {
        BusinessSchoolFragment fragment = new BusinessSchoolFragment();
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_school_list;
    }

    @Override
    public void init() {

    }

    private ImageView materialIv;
    private ArticleCategoryView schoolCategoryView;

    @Override
    public void initView() {
        materialIv = (ImageView) findViewById(R.id.material_iv);
        initRecyclerView(rootView, true, 2);
        listAdapter = new BusinessSchoolListAdapter(getActivity());
        // Passing this as the more-listener is what leads to onMoreShow and the next page request.
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore);
        recyclerView.setAdapter(listAdapter);
        initListener();
        // This must follow the adapter setup, because the callbacks add the header to listAdapter
        // and load rows into it.
        onRefresh();//第一次加载

    }

    @Override
    public void initListener() {
        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // location is 1-based, so the first article logs 1, while module_location is
                // always 0.
                new DotLog().setEventName("click_businessschool_module_content").add("module_title", "首页").add("module_location", 0)
                        .add("title", ((ArticleModel) listAdapter.getItem(position)).getTitle()).add("location", position + 1).commit();

                ArticleModel articleModel = (ArticleModel) listAdapter.getItem(position);
                FindHelp.getInstens().seeArticleDetails(getActivity(), (ArticleModel) listAdapter.getItem(position));
            }
        });
        findViewById(R.id.search_rl).setOnClickListener(new BusinessSearchClickListener(BusinessSchoolFragment.this));
        materialIv.setOnClickListener(new BusinessMaterialClickListener(BusinessSchoolFragment.this));
        // The cast to VipFragment inside onScrolled relies on this check, and only here is the
        // list's own refresh disabled.
        if (getParentFragment() instanceof VipFragment) {
            recyclerView.getSwipeToRefresh().setEnabled(false);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    VipFragment vipFragment = (VipFragment) getParentFragment();
                    if (!stopRecordSrcollStatus) {
                        // canScrollVertically(-1) is false only at the very top of the list, the
                        // one position where the parent may start a refresh.
                        if (!recyclerView.canScrollVertically(-1)) {
                            vipFragment.swipeRefreshLayout.setEnabled(true);
                            isScrollTop = true;
                        } else {
                            vipFragment.swipeRefreshLayout.setEnabled(false);
                            isScrollTop = false;
                        }
                    }
                }
            });
        }
    }

    private void addHeader(List<ChannelListModel> channelData) {
        // If the header view exists and the new data is non-empty, it is updated in place. If no
        // header exists, one is added. If a header was added but not yet created,
        // schoolCategoryView is still null and the call is dropped, so the header shows the list
        // captured when it was added. Empty data leaves existing categories as they are.
        if (schoolCategoryView != null && listAdapter.getHeaderCount() > 0 && channelData.size() > 0) {
            schoolCategoryView.setData(channelData);
        } else if (listAdapter.getHeaderCount() < 1) {
            listAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                @Override
                public View onCreateView(ViewGroup parent) {
                    // The category view is built lazily, so schoolCategoryView stays null until
                    // the adapter first creates the header.
                    schoolCategoryView = new ArticleCategoryView(getActivity());
                    schoolCategoryView.setData(channelData);
                    return schoolCategoryView;
                }

                @Override
                public void onBindView(View headerView) {
                }
            });
        }
    }

    /**
     * Either argument may be null: the channel error path passes (cache, null) and the article
     * error path passes (null, cache). The error view switches to content for channel data only
     * when it has a material. Cached articles load only if there is at least one row.
     */
    private void loadCacheData(ChannelModel cacheData, ResponseData<ListData<ArticleModel>> listCacheData) {
        if (cacheData != null) {
            if (cacheData.getList() != null) {
                addHeader(cacheData.getList());
            }
            if (cacheData.getMaterial() != null) {
                loadShowMaterial(cacheData.getMaterial());
                emptyView.showContent();
            }
            // This is set even when the cached channel has neither a list nor a material.
            isbeenCache = true;
        }
        if (listCacheData != null && listCacheData.getData().getList().size() > 0) {
            emptyView.showContent();
            isbeenCache = true;
            // true loads the cached rows as a first page, replacing what the list shows.
            ListLoadUtil.getInstance().loadList(true, listCacheData, emptyView, listAdapter, listPageSize);
        }
    }

    /**
     * 获取固定频道数据
     */
    private void getChannelData() {
        HttpHelp.getInstance().requestGet(getContext(), Urls.URL_CHANNELS, new JsonCallback<ResponseData<ChannelModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<ChannelModel>> response) {
                // A missing body or data leaves the header, image, channelModel and cache
                // untouched.
                if (response.body() != null && response.body().getData() != null) {
                    channelModel = response.body().getData();
                    if (channelModel.getList() != null) {
                        addHeader(channelModel.getList());
                    }
                    if (channelModel.getMaterial() != null) {
                        loadShowMaterial(channelModel.getMaterial());
                    }
                    // Saved after display, so a later failed request can show this data through
                    // loadCacheData.
                    DataCacheUtils.getInstance().saveData(channelModel, DataCacheUtils.SCHOOL_CHANNEL_DATA);
                }
            }

            @Override
            public void onError(Response<ResponseData<ChannelModel>> response) { //无网络或服务器异常情况
                //从本地缓存中加载
                ChannelModel cacheData = DataCacheUtils.getInstance().getCacheData(ChannelModel.class, DataCacheUtils.SCHOOL_CHANNEL_DATA);
                // A null lookup result is ignored by loadCacheData.
                loadCacheData(cacheData, null);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Articles are requested only once the channel request has finished, and true
                // marks this as a first page.
                getArticleData(true);
            }
        });
    }

    private void loadShowMaterial(MaterialModel material) {
        // Both URLs must be non-empty and the fragment must be attached; otherwise the image view
        // keeps whatever it showed before.
        if (!TextUtils.isEmpty(material.getTargetUrl())
                && !TextUtils.isEmpty(material.getImgUrl())
                && getActivity() != null) {
            Glide.with(getActivity()).load(material.getImgUrl())
                    .apply(RequestOptionsUtil.getOptions(getActivity(),
                            new int[]{CommonUtil.dip2px(89), CommonUtil.dip2px(102)}, R.mipmap.icon_college_wuliaopop))
                    .into(materialIv);
        }
    }

    private void getArticleData(boolean isRefresh) {
        // listPageIndex and listPageSize fill the URL_ARTICLES format in that order.
        HttpHelp.getInstance().requestGet(getActivity(), String.format(Urls.URL_ARTICLES, listPageIndex, listPageSize), new JsonCallback<ResponseData<ListData<ArticleModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<ArticleModel>>> response) {
                // Only a non-empty first page overwrites the cached article list, so an
                // empty page never clears the cache.
                if (isRefresh && response.body().getData() != null && response.body().getData().getList().size() > 0) {
                    DataCacheUtils.getInstance().saveListData(response.body().getData().getList(), DataCacheUtils.SCHOOL_CHANNEL_LIST_DATA);
                }
                // isRefresh is passed through so ListLoadUtil can tell a first page from a later
                // one.
                ListLoadUtil.getInstance().loadList(isRefresh, response.body(), emptyView, listAdapter, listPageSize);
            }

            @Override
            public void onError(Response<ResponseData<ListData<ArticleModel>>> response) {
                super.onError(response);
                // On a refresh, a non-empty cached article list takes priority over showing an error; the refresh
                // spinner and load-more state are then left to loadCacheData.
                ResponseData<ListData<ArticleModel>> listCacheData = FindHelp.getInstens().getArticleCache();
                if (isRefresh && listCacheData != null && listCacheData.getData().getList() != null && listCacheData.getData().getList().size() > 0) {
                    loadCacheData(null, listCacheData);
                } else {
                    // When cached content is already on screen, a toast is used so the content is
                    // not replaced by the error view.
                    if (isbeenCache) {
                        ToastUtil.showToast(getActivity(), CommonUtil.getErrorText(response));
                    } else {
                        emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
                    }
                    // This stops whichever indicator started the request: the refresh spinner for
                    // a refresh, the load-more footer otherwise.
                    if (isRefresh) {
                        recyclerView.getSwipeToRefresh().setRefreshing(false);
                    } else {
                        listAdapter.stopMore();
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginStatusEvent event) {
        // Only a login, not a logout, reloads the channel data and then the articles.
        if (event.getLogin()) {//登录后刷新数据
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getChannelData();
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        // Loads the next page without repeating the channel request; false means the rows are
        // appended.
        getArticleData(false);
    }

    /**
     * Switches whether onScrolled updates isScrollTop and the parent's refresh layout.
     */
    public void stopRecordSrcollStatus(boolean stopRecordSrcollStatus) {
        this.stopRecordSrcollStatus = stopRecordSrcollStatus;
    }

}
