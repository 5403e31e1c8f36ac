/*
 * Shows a paged list of promotional materials for one material type, optionally narrowed by a tag
 * id and a keyword, with a tag strip and tag popup above it. The getInstance factories put the
 * settings into the arguments bundle, and init copies them back into fields. initView builds the
 * list and either loads tags first, letting the tag request's finish start the first list refresh,
 * or refreshes at once. Refresh and load-more both go through getData; refresh results are cached
 * per type, and that cache is shown when a refresh fails. Sharing downloads images one by one into
 * saveImage before the share dialog opens, and isRepeatClick blocks a second share until the first
 * is done.
 */
package com.brisalin.android.activity.find.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseListFragment;
import com.brisalin.android.activity.find.TagsMaterialActivity;
import com.brisalin.android.activity.find.VideoPlayerActivity;
import com.brisalin.android.activity.find.adapter.MaterialListAdapter;
import com.brisalin.android.activity.find.adapter.TagsAdapter;
import com.brisalin.android.activity.find.help.FindHelp;
import com.brisalin.android.activity.find.view.TagsPopupWindow;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.activity.share.dialog.ShareDialog;
import com.brisalin.android.activity.share.enumeration.SHARE_MEDIA;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.cache.DataCacheUtils;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.callback.ReFreshCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.ImageBrowseDialog;
import com.brisalin.android.model.MaterialListMobel;
import com.brisalin.android.model.TagsModel;
import com.vellevan.base.network.model.imp.BaseModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ListLoadUtil;
import com.brisalin.android.utils.ShareVideoUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.down.ImageUtil;
import com.brisalin.android.view.EmptyView;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;
import com.vellevan.base.utils.media_utils.DownloadFileCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * init reads every setting from getArguments(), so instances are meant to come from getInstance,
 * which fills all the keys init expects.
 */
public class TabMaterialListFragment extends BaseListFragment {
    /**
     * Back-to-top button; the scroll listener shows it once the summed vertical scroll passes 2000
     * pixels.
     */
    ImageView topIv;
    private RelativeLayout tagsView;

    /**
     * Shortest factory: tags are shown and there is no tag filter or title.
     */
    public static TabMaterialListFragment getInstance(int materialType, int tabPosition) {
        return getInstance(materialType, tabPosition, true);

    }

    public static TabMaterialListFragment getInstance(int materialType, int tabPosition, boolean showTags) {
        return getInstance(materialType, tabPosition, showTags, null);
    }

    public static TabMaterialListFragment getInstance(int materialTyp, int tabPosition, boolean showTags, String tagId) {
        // tagId is passed on as the tag filter; the title is null and the tag position is 0.
        return getInstance(materialTyp,null ,tabPosition, 0, showTags, tagId);

    }


    /**
     * The title is stored under BUNDLE_ITEM_TITLE and read back as tagText; whether it is empty
     * decides if copy logging sends the tag name and tagPosition or null and 0.
     */
    public static TabMaterialListFragment getInstance(int materialTyp, String title, int tabPosition, int tagPosition, boolean showTags, String tagId) {
        TabMaterialListFragment listFragment = new TabMaterialListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_INDEX", materialTyp);
        bundle.putInt("BUNDLE_POSITION", tabPosition);
        bundle.putInt("BUNDLE_TAG_POSITION", tagPosition);
        bundle.putBoolean("BUNDLE_BOOLEAN", showTags);
        bundle.putString("BUNDLE_ITEM_ID", tagId);
        bundle.putString("BUNDLE_ITEM_TITLE", title);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    private MaterialListAdapter listAdapter;
    /**
     * Paths handed to the share dialog: local file paths of downloaded images, the remote video
     * URL, or the h5 preview picture URL. It is rebuilt at the start of every share.
     */
    private ArrayList<String> saveImage = null;
    private String shareContent = null;
    /**
     * Share guard: set when a share starts and cleared on every path that ends it (dialog shown,
     * empty content, download error, video download finished).
     */
    private boolean isRepeatClick = false;

    private int materialType;
    private int tabPosition;
    private int tagPosition;
    private boolean isShowTags;
    private String tagId;
    private String tagText;
    /**
     * Id of the material being shared; the share dialog receives it as both the unique id and the
     * discover id.
     */
    private int itemId;

    /**
     * Running sum of dy from the scroll listener. The back-to-top click resets it to 0.
     */
    int totalscroll = 0;

    public TagsPopupWindow tabPopupWindow;
    private TagsAdapter tagsAdapter;
    private CustomRecyclerView customRecyclerView;
    /**
     * Time stamp sent with every page request. A refresh sets it to the current time, and later
     * pages reuse it, so every page of one listing carries the same stamp.
     */
    private long createTime = 0;
    private String keyWord = null;
    private ReFreshCallback reFreshCallback;
    /**
     * Set once cached data has been displayed; after that, request errors show a toast instead of
     * the empty-view error.
     */
    private boolean isbeenCache = false;

    public void setReFreshCallback(ReFreshCallback reFreshCallback) {
        this.reFreshCallback = reFreshCallback;
    }

    @Override
    public void init() {
        // Each page request asks for 5 items; the same size is passed to ListLoadUtil so it can
        // decide whether more pages exist.
        listPageSize = 5;
        // The defaults only matter for a bundle that lacks a key. getInstance writes every key, so
        // tagPosition, for example, is 0 from the shorter factories rather than 1.
        materialType = getArguments().getInt("BUNDLE_INDEX", 1);
        tabPosition = getArguments().getInt("BUNDLE_POSITION", 1);
        tagPosition = getArguments().getInt("BUNDLE_TAG_POSITION", 1);
        isShowTags = getArguments().getBoolean("BUNDLE_BOOLEAN", true);
        tagId = getArguments().getString("BUNDLE_ITEM_ID");
        tagText = getArguments().getString("BUNDLE_ITEM_TITLE");

    }

    @Override
    public void initView() {
        topIv = findViewById(R.id.top_iv);
        customRecyclerView = findViewById(R.id.custom_recyclerview);

        tagsView = findViewById(R.id.tags_view);
        listAdapter = new MaterialListAdapter(getActivity());
        initRecyclerView(rootView, true, 2);
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore);//设置没有更多的布局
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setAdapter(listAdapter);
        // With tags shown, the first list load is started by the tag request's onFinish; without
        // them the strip is hidden and the list loads immediately.
        if (isShowTags) {
            initTags(isShowTags);
        } else {
            tagsView.setVisibility(View.GONE);
            onRefresh();
        }

        iniListener();
    }

    private void iniListener() {
        emptyView.setReloadClickListener(new EmptyView.ReloadClickListener() {
            @Override
            public void reloadListener() {
                onRefresh();
            }
        });

        listAdapter.setItemClickListener(new MaterialListAdapter.ItemClickListener() {

            @Override
            public void imageClick(int position, int i) {
                // i is the index of the tapped picture inside the item; seePics uses it as the
                // browser's start page.
                MaterialListMobel mobe = listAdapter.getItem(position);
                // 登陆判断
                if (!AccountUtil.getInstance().isLogin(getActivity())) {
                    return;
                }
                if (mobe.getType() == 5) {// h5
                    CustomWebViewActivity.startActivity(getActivity(), "", mobe.getLink().getUrl(), false);

                } else {//图片
                    seePics(mobe, i);
                }


            }

            @Override
            public void shareClick(int position) {
                // 登陆判断
                if (!AccountUtil.getInstance().isLogin(getActivity())) {
                    return;
                }
                // A second tap while a share is still running is ignored until isRepeatClick is
                // cleared.
                if (!isRepeatClick) {
                    isRepeatClick = true;
                    shareMaterial(position);
                }
            }

            @Override
            public void copyClick(String itemId, String shareContent, int position) {
                // 登陆判断
                if (!AccountUtil.getInstance().isLogin(getActivity())) {
                    return;
                }
                CommonUtil.copy(getContext(), shareContent, false);
                // With no tag title, the log gets null for the tag and 0 for its position instead
                // of tagText and tagPosition.
                if (TextUtils.isEmpty(tagText)) {
                    FindHelp.getInstens().copyCommtentDotLog(itemId, "\u5ba3\u4f20\u7d20\u6750", 2, FindHelp.getInstens().getMaterialTypeText(materialType), tabPosition, null, 0, position, shareContent);
                } else {
                    FindHelp.getInstens().copyCommtentDotLog(itemId, "\u5ba3\u4f20\u7d20\u6750", 2, FindHelp.getInstens().getMaterialTypeText(materialType), tabPosition, tagText, tagPosition, position, shareContent);
                }
                showPasteDialog();
            }
        });
        recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //滑动距离计算
                totalscroll += dy;

                //totalscroll>2000 设置回到顶部按钮可见
                if (totalscroll > 2000) {
                    topIv.setVisibility(View.VISIBLE);

                } else { //否则设置回到顶部按钮不可见
                    topIv.setVisibility(View.INVISIBLE);
                }

            }
        });
        //回到顶部
        topIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The jump is not animated, and the sum is zeroed by hand so that the 2000-pixel
                // threshold is measured from the top again.
                recyclerView.scrollToPosition(0);

                //设置回到顶部按钮不可见
                topIv.setVisibility(View.INVISIBLE);

                totalscroll = 0;
            }
        });

        findViewById(R.id.show_pop_tab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // tabPopupWindow is created only in initTags, which runs only when tags are shown;
                // the popup is anchored to R.id.view.
                tabPopupWindow.showPop(findViewById(R.id.view));

            }
        });

        // Pull-to-refresh is off, so the list reloads only through onRefresh: the empty-view
        // reload button, the tag request finishing, or an outside caller.
        recyclerView.getSwipeToRefresh().setEnabled(false);
    }


    /**
     * Called by the share dialog for video shares. It downloads the video through ShareVideoUtils
     * and clears isRepeatClick in onFinish, which runs whether the download succeeds or fails.
     */
    class ShareVideoListener implements ShareDialog.ShareVideoListener {

        @Override
        public void shareVideo(SHARE_MEDIA shareMedia, String videoUrl) {
            ShareVideoUtils.getInstance().downloadVideo(getActivity(), shareMedia, videoUrl, new DownloadFileCallback(videoUrl) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    isRepeatClick = false;
                }

                // Nothing extra is needed on success; only onFinish resets the share guard.
                @Override
                public void onSuccess(Response<File> response) {

                }
            });
        }
    }

    /**
     * A non-empty video URL wins over the type and opens the player. Otherwise type 3 browses its
     * single picture and type 4 its picture list, starting at index i. Any other type does
     * nothing.
     */
    private void seePics(MaterialListMobel mobe, int i) {
        if (!TextUtils.isEmpty(mobe.getVideoUrl())) {
            VideoPlayerActivity.startActivity(getActivity(),mobe.getVideoUrl());
        } else {
            ArrayList<String> pathList = null;
            //单张图片
            if (mobe.getType() == 3) {
                pathList = new ArrayList<>();
                pathList.add(mobe.getSinglePic());

            } else if (mobe.getType() == 4 && mobe != null && mobe.getPics().size() > 0) {
                pathList = mobe.getPics();

            }
            if (pathList != null && pathList.size() > 0) {
                ImageBrowseDialog.getInstance(pathList, i).show(getActivity().getFragmentManager(), "ImageBrowseDialog");
            }
        }

    }

    /**
     * Type 6 (video) is not downloaded: saveImage holds the remote video URL and the dialog opens
     * in video mode. Every other type shows a progress dialog and goes through shareImageOrUrl.
     */
    private void shareMaterial(int position) {
        MaterialListMobel mobe = listAdapter.getItem(position);
        shareContent = mobe.getContent();
        if (mobe.getType() == 6) {//视频
            itemId = mobe.getId();
            saveImage = new ArrayList<>();
            saveImage.add(mobe.getVideoUrl());
            shareDialog(true);
        } else {
            showProgressDialog(getActivity());
            shareImageOrUrl(mobe);
        }
    }

    /**
     * 分享图片或者h5
     */
    private void shareImageOrUrl(MaterialListMobel mobeModel) {
        // itemId is set here for the image/h5 path; the video path sets it in shareMaterial.
        itemId = mobeModel.getId();
        saveImage = null;
        saveImage = new ArrayList<>();
        //单张图片
        if (mobeModel.getType() == 3) {
            List<String> pathList = new ArrayList<>();
            pathList.add(mobeModel.getSinglePic());
            // Starts the download chain at index 0; the share dialog opens only when the chain
            // reaches the end of the list.
            downloadSpreadImg(pathList, 0);

        } else if (mobeModel.getType() == 4) {

            // An empty picture list ends the share at once: the progress dialog is hidden and the
            // guard cleared so the button works again.
            if (mobeModel.getPics() == null || mobeModel.getPics().size() < 1) {
                hideProgressDialog();
                isRepeatClick = false;
                return;
            }
            List<String> pathList = mobeModel.getPics();
            downloadSpreadImg(pathList, 0);
        } else {//h5
            // For h5 the preview picture URL is stored without downloading, and the dialog gets
            // the link URL, so isShareImage becomes false.
            if (mobeModel.getLink() == null || TextUtils.isEmpty(mobeModel.getLink().getPicUrl())) {
                hideProgressDialog();
                isRepeatClick = false;
                return;
            }
            saveImage.add(mobeModel.getLink().getPicUrl());
            hideProgressDialog();
            shareDialog(mobeModel.getLink().getUrl());
        }
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Returns true only when the cached response for materialType has a non-empty list, which is
     * then loaded as a refresh page. It also marks that cache has been shown.
     */
    private boolean loadCacheData() {
        ResponseData<ListData<MaterialListMobel>> cahchResponseData = FindHelp.getInstens().getMaterialCache(materialType);
        if (cahchResponseData.getData().getList() != null && cahchResponseData.getData().getList().size() > 0) {
            isbeenCache = true;
            ListLoadUtil.getInstance().loadList(true, cahchResponseData, emptyView, listAdapter, listPageSize);
            return true;
        }
        return false;
    }

    /**
     * isRefresh picks between replacing the list and appending to it, and decides whether the
     * result is cached. The keyword and tag id travel as request parameters, not in the URL.
     */
    public void getData(boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(keyWord)) {
            map.put("content", keyWord);
        }
        if (isRefresh) {
            createTime = System.currentTimeMillis();
        }

        if (!TextUtils.isEmpty(tagId)) {
            map.put("tagId", tagId);
        }
        // This also sets a stamp for the first page, or for a load-more that happens before any
        // refresh has set one.
        if (listPageIndex == 0 || createTime == 0) {
            createTime = System.currentTimeMillis();
        }

        // The URL is formatted with createTime, materialType, listPageIndex and listPageSize, in
        // that order.
        HttpHelp.getInstance().requestGet(getActivity(), String.format(Urls.URL_MATERIAL_LIST, createTime, materialType, listPageIndex, listPageSize), map, new JsonCallback<ResponseData<ListData<MaterialListMobel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<MaterialListMobel>>> response) {
                ListLoadUtil.getInstance().loadList(isRefresh, response.body(), emptyView, listAdapter, listPageSize);
                // Only refreshed first pages are saved, under SCHOOL_MATERIAL_LISTDATA plus the
                // type, so each material type keeps its own cache.
                if (isRefresh)
                    DataCacheUtils.getInstance().saveListData(response.body().getData().getList(), DataCacheUtils.SCHOOL_MATERIAL_LISTDATA + materialType);
                refreshEnd();


            }

            @Override
            public void onError(Response<ResponseData<ListData<MaterialListMobel>>> response) {
                // On a failed refresh the cached list for this type is shown if it is non-empty;
                // otherwise the error handling below runs.
                if (!isRefresh || !loadCacheData()) {//加载缓存
                    // Example: a failed load-more skips the cache and comes here. If cache was
                    // shown before, it toasts; otherwise the error goes to the empty view. Then
                    // the load-more footer is stopped. A failed refresh with an empty cache shows
                    // the error and stops the spinner instead.
                    if (isbeenCache) {
                        ToastUtil.showToast(getActivity(), CommonUtil.getErrorText(response));
                    } else {
                        emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
                        refreshEnd();
                    }
                    if (isRefresh) {
                        recyclerView.getSwipeToRefresh().setRefreshing(false);
                        refreshEnd();
                    } else {
                        listAdapter.stopMore();
                    }
                } else {
                    // A failed refresh that found cached data only stops the spinner and notifies
                    // the callback; the cached list stays visible.
                    recyclerView.getSwipeToRefresh().setRefreshing(false);
                    refreshEnd();
                }
            }


        });


    }

    /**
     * Notifies the outside refresh callback, if one was set, that a load has ended.
     */
    private void refreshEnd() {
        if (reFreshCallback != null)
            reFreshCallback.onReFreshEnd();
    }

    //    获取标签数据
    public void initTags(boolean isShowTags) {
        // The popup and the strip each get a TagsOnItemListener, so a tag chosen in either opens
        // the same screen. getTags is called with false so that its onFinish starts the first list
        // refresh.
        if (isShowTags) {
            tabPopupWindow = new TagsPopupWindow(getActivity(), new TagsOnItemListener());
            tagsAdapter = new TagsAdapter();
            tagsAdapter.setOnItemClickListener(new TagsOnItemListener());
            getTags(materialType, false);
        }
    }

    /**
     * Reloads tags for the given type without starting a list refresh.
     */
    public void refreshTags(int type) {
        getTags(type, true);
    }

    private void getTags(int materialType, boolean isRefreshTags) {
        HttpHelp.getInstance().requestGet(getActivity(), String.format(Urls.URL_TAGS_2, materialType), new JsonCallback<ResponseData<ListData<TagsModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<TagsModel>>> response) {
                // A non-empty tag list shows the strip and fills both the strip and the popup with
                // it. The raw List cast lets the TagsModel list pass where a BaseModel list is
                // expected.
                if (response.body().getData().getList().size() > 0) {
                    tagsView.setVisibility(View.VISIBLE);
                    customRecyclerView.setListAdapter(tagsAdapter, (List<BaseModel>) (List) response.body().getData().getList());
                    tabPopupWindow.setData(response.body().getData().getList());


                } else {
                    tagsView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response<ResponseData<ListData<TagsModel>>> response) {
                tagsView.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                // onFinish runs after both success and error, so the list still loads when the tag
                // request fails.
                if (!isRefreshTags) onRefresh();
            }
        });
    }

    /**
     * Opens TagsMaterialActivity for the chosen tag. The position is made 1-based for both the log
     * and the extras; for example, tapping the third tag (poition 2) sends "3". Every extra except
     * the type is sent as a string.
     */
    class TagsOnItemListener implements CustomArrayAdapter.OnItemClickListener {

        @Override
        public void onItemClick(int poition) {
            if (tagsAdapter.getItemData(poition) == null) return;
            FindHelp.getInstens().classTwoTabDotLog(materialType, tabPosition, tagsAdapter.getItemData(poition).getTagName(), poition + 1);
            HashMap<String, Object> map = new HashMap<>();
            map.put("BUNDLE_ITEM_ID", tagsAdapter.getItemData(poition).getId() + "");
            map.put("BUNDLE_TYPE", materialType);
            map.put("BUNDLE_TITLE", tagsAdapter.getItemData(poition).getTagName());
            map.put("BUNDLE_POSITION", tabPosition + "");
            map.put("BUNDLE_TAG_POSITION", (poition + 1) + "");
            map.put("BUNDLE_PARENTTAGID", tagsAdapter.getItemData(poition).getParentTagId());
            ActivityUtil.upActivity(getActivity(), TagsMaterialActivity.class, map);
            if (tabPopupWindow != null) tabPopupWindow.dismiss();
        }
    }


    @Override
    public void onRefresh() {
        // The base class runs its own refresh handling first, and then the first page is
        // requested.
        super.onRefresh();
        getData(true);
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        getData(false);
    }

    /**
     * Downloads pathList one item at a time, adding each local path to saveImage. Example with 3
     * paths: index 0, 1 and 2 each download and recurse; at index 3 the index equals the size, so
     * the progress dialog closes and the dialog opens with a null URL, which makes it an image
     * share.
     */
    private void downloadSpreadImg(List<String> pathList, int index) {
        if (pathList.size() == index) {
            hideProgressDialog();
            shareDialog(null);
            return;
        }
        ImageUtil.getInstance().downloadImage(getActivity(), pathList.get(index), new DownloadFileCallback(pathList.get(index)) {
            @Override
            public void onSuccess(Response<File> response) {
                saveImage.add(response.body().getAbsolutePath());
                downloadSpreadImg(pathList, index + 1);
            }

            // A failure stops the chain, so later images are never fetched and no share dialog
            // opens. A null body goes to the permission prompt and clears isRepeatClick; a
            // non-null body shows a toast and also clears isRepeatClick.
            @Override
            public void onError(Response<File> response) {
                hideProgressDialog();
                if (response.body() != null) {
                    super.onError(response);
                    ToastUtil.showToast(getActivity(), "\u5206\u4eab\u5f02\u5e38");
                    isRepeatClick = false;
                } else {
                    isRepeatClick = false;
                    shwoPermissionDialog();
                }
            }

        });
    }

    /**
     * Used for video shares: no web URL, so images are attached and the video listener is set.
     */
    private void shareDialog(boolean isVideo) {
        shareDialog(null, isVideo);
    }

    private void shareDialog(String url) {
        shareDialog(url, false);
    }

    /**
     * A null webUrl makes it an image share. isVideo hides the save option and attaches
     * ShareVideoListener. The guard is cleared as soon as the dialog is shown.
     */
    private void shareDialog(String webUrl, boolean isVideo) {
        //分享弹窗
        new ShareDialog(getActivity())
                .setShareGoodsSource("\u53d1\u5708")
                .setUniqueId(itemId)
                .shareUrl(webUrl)
                .shareImages(saveImage)
                .shareTitle(shareContent)
                .shareDesc(shareContent)
                .isShareImage(webUrl == null)
                .discoverId(itemId)
                .isShowSave(!isVideo)
                .isShareVideo(isVideo)
                .shareVideoListener(isVideo ? new TabMaterialListFragment.ShareVideoListener() : null)
                .show();
        isRepeatClick = false;
    }

    /**
     * Shown after copying text. The positive button calls CommonUtil.openWx; the negative button
     * only closes the dialog.
     */
    private void showPasteDialog() {
        new AlertDialog.Builder(getContext()).setMessage(R.string.label_comment_copy)
                .setPositiveButton(R.string.button_to_wx_paste, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CommonUtil.openWx(getContext());
                    }
                }).setNegativeButton(R.string.button_no_paste, null).show();
    }

    /**
     * Shown when an image download fails with no response body; it has only a confirm button with
     * no action.
     */
    private void shwoPermissionDialog() {
        new AlertDialog.Builder(getContext()).setMessage(R.string.hint_permission)
                .setPositiveButton(R.string.button_confirm, null).show();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_materia_list;
    }

}
