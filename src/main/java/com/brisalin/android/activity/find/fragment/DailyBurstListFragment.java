/*
 * Shows a paged feed of discovery items of one material type, with an optional tag strip and tag
 * popup, a back-to-top button, autoplaying list video and a share icon that animates once per tab
 * per day. Pages come from Urls.URL_DISCOVER_FIND through listRequest into listAdapter. On a
 * failed refresh the cached list is shown instead. Share, copy, one-key send and save actions all
 * run FindAuthManager.checkAuth first and then linkChange, which fetches share links per product.
 * After that, a continuation runs, or setLink renders share images through getSpreadImg and ends
 * in a shareDialog overload. Click handlers write fields such as saveImage, discoverId,
 * shareContent, shareItemDetails, burstModel, itemIndex and multipleProductDataLocations, and the
 * later dialog or event code reads them back. The flags showShareDialog, isStop and isService
 * carry a finished share across onStop and onResume so the integral dialog can show.
 */
package com.brisalin.android.activity.find.fragment;

import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseListFragment;
import com.brisalin.android.activity.find.CircleType;
import com.brisalin.android.activity.find.VideoPlayerActivity;
import com.brisalin.android.activity.find.adapter.DailyBurstListAdapter;
import com.brisalin.android.activity.find.adapter.TagsAdapter;
import com.brisalin.android.activity.find.dialog.ShareModeDialog;
import com.brisalin.android.activity.find.help.DailyBurstHelp;
import com.brisalin.android.activity.find.help.FindHelp;
import com.brisalin.android.activity.find.help.listener.DownloadSpreadImgLisrener;
import com.brisalin.android.activity.find.manager.AuthCallBack;
import com.brisalin.android.activity.find.manager.FindAuthManager;
import com.brisalin.android.activity.find.video.FindListVideoManager;
import com.brisalin.android.activity.find.video.VideoManager;
import com.brisalin.android.activity.find.view.FindHeadView;
import com.brisalin.android.activity.find.view.TagsPopupWindow;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.activity.home.help.HomeHelp;
import com.brisalin.android.activity.share.dialog.ShareDialog;
import com.brisalin.android.activity.share.enumeration.SHARE_MEDIA;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.cache.DataCacheUtils;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.callback.ReFreshCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.ImageBrowseDialog;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.BannerModel;
import com.brisalin.android.model.ComentModel;
import com.brisalin.android.model.DailyBurstModel;
import com.brisalin.android.model.FindItemDetails;
import com.brisalin.android.model.FindListFirstDataBean;
import com.brisalin.android.model.ShareContentModel;
import com.brisalin.android.model.TagsModel;
import com.brisalin.android.model.event.CircleCopyClickEvent;
import com.vellevan.base.network.model.imp.BaseModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.DoubleClickUtils;
import com.brisalin.android.utils.ListLoadUtil;
import com.brisalin.android.utils.PermissionUtils;
import com.brisalin.android.utils.RequestOptionsUtil;
import com.brisalin.android.utils.ShareVideoUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil;
import com.brisalin.android.utils.down.ImageUtil;
import com.brisalin.android.utils.down.listener.MultiFileDownloadListener;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;
import com.vellevan.base.model.event.LoginStatusEvent;
import com.vellevan.base.robot.RobotHelp;
import com.vellevan.base.utils.AccountUtil;
import com.vellevan.base.utils.LogUtil;
import com.vellevan.base.utils.date.DateUtil;
import com.vellevan.base.utils.media_utils.DownloadFileCallback;
import com.vellevan.base.view.apng.FxApngImageLoader;
import com.vellevan.base.view.apng.OnFxApngCycleListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * List fragment built on BaseListFragment, whose recyclerView, emptyView, listPageIndex and
 * listPageSize it drives. It is registered on EventBus between initView and onDestroyView.
 */
public class DailyBurstListFragment extends BaseListFragment {

    /**
     * Holds the horizontal tag strip that getTags fills through tagsAdapter. The main feed lives
     * in the inherited recyclerView instead.
     */
    private CustomRecyclerView customRecyclerView;
    DailyBurstListAdapter listAdapter = null;

    private RelativeLayout tagsView;
    //装载图片list
    private ArrayList<String> saveImage = null;
    /**
     * Id of the item being shared. It is passed to ShareDialog as both the unique id and the
     * discover id.
     */
    private int discoverId;
    private String shareContent = null;
    /**
     * Set by shareGoods to true when the item's QR code status is not 1. shareGoodsImage then
     * shares the item's plain URL instead of generated images for items that are not single goods.
     */
    private boolean isShareDowngrade = false;
    /**
     * Set to true when a share or copy flow starts and back to false on its end paths: the dialog
     * shown, a failure, the mode dialog closed or a video download finished.
     */
    public boolean isRepeatClick = false;
    private List<FindItemDetails> shareItemDetails;
    /**
     * Timestamp sent as createTime with every page request. It is reset only for page 0 or when
     * unset, so all later pages of one listing send the same value.
     */
    private long createTime = 0;
    /**
     * Running sum of vertical scroll deltas in pixels. Past 2000 the back-to-top button shows.
     */
    int totalscroll = 0;
    private FindHeadView findHeadView;
    /**
     * tagName is assigned only in the copy flows and read by the copy logging. tagText and tabName
     * come from the arguments.
     */
    private String tagId, tagText, tagName, tabName, strSearchContent;
    private int tagPosition, tabPosition;
    private boolean showTags = true;
    private ReFreshCallback reFreshCallback;
    ImageView ivTop;
    FrameLayout viewShare;
    /**
     * True once cached data has been shown. A later request error then shows a toast instead of
     * replacing the list with the error view.
     */
    private boolean isbeenCache = false;
    /**
     * True until the first list request finishes. getTags reads it to decide whether to trigger
     * the initial load.
     */
    private boolean isFristLoad = true;
    /**
     * Request to run the share-icon animation and first-video playback after the next successful
     * load. It is set when the fragment becomes visible before its views exist, or on refresh.
     */
    private boolean isPerformFirst = false;
    private FindListVideoManager findListVideoManager = null;
    /**
     * Set by onRefresh so settingUpScrollListener passes play mode 1 instead of 0 once; it is
     * cleared right after.
     */
    private boolean isRefresh = false;
    /**
     * When true, setUserVisibleHint ignores visibility changes, and every page-0 load starts the
     * animation and video.
     */
    private boolean isFindSelect = false;
    private List<TagsModel> tagsModelList;
    private TagsAdapter tagsAdapter;
    public TagsPopupWindow tabPopupWindow;
    /**
     * isCopyPassword, itemIndex, burstModel and multipleProductDataLocations are captured in
     * onShareClick after permission is granted. eventBusCopyClick and shareDialog read them later,
     * and eventBusCopyClick and copyClick reset both indexes to 0 after use.
     */
    boolean isCopyPassword=false;
    int itemIndex = 0;
    DailyBurstModel burstModel;
    int multipleProductDataLocations = 0;//多商品时 选择的位置  0 代表第一个商品数据


    /**
     * The callback is invoked by refreshEnd only after a refreshing list request finishes, whether
     * it succeeded or failed.
     */
    public void setReFreshCallback(ReFreshCallback reFreshCallback) {
        this.reFreshCallback = reFreshCallback;
    }

    public static Fragment getInstance() {
        DailyBurstListFragment f = new DailyBurstListFragment();
        return f;
    }

    /**
     * Only the tag position, show-tags flag, tag id, tag title and find-select flag are stored
     * here. init therefore falls back to its defaults for BUNDLE_POSITION (1) and BUNDLE_NAME
     * (null), and getType returns 0 for a missing BUNDLE_TYPE.
     */
    public static Fragment getInstance(String tagname, int tagposition, boolean showtags, String tagid, boolean isFindSelect) {
        DailyBurstListFragment f = new DailyBurstListFragment();
        Bundle b = new Bundle();
        b.putInt("BUNDLE_TAG_POSITION", tagposition);
        b.putBoolean("BUNDLE_BOOLEAN", showtags);
        b.putString("BUNDLE_ITEM_ID", tagid);
        b.putString("BUNDLE_ITEM_TITLE", tagname);
        b.putBoolean("BUNDLE_IS_FIND_SELECT", isFindSelect);
        f.setArguments(b);
        return f;
    }

    @Override
    public void init() {
        // Every page request asks for five items, and ListLoadUtil receives the same size.
        listPageSize = 5;
        if (getArguments() != null) {
            // With arguments present but keys missing, the defaults apply: tag position 1, tab
            // position 1, tags shown, and not in find-select mode.
            tagPosition = getArguments().getInt("BUNDLE_TAG_POSITION", 1);
            tabPosition = getArguments().getInt("BUNDLE_POSITION", 1);
            showTags = getArguments().getBoolean("BUNDLE_BOOLEAN", true);
            tagId = getArguments().getString("BUNDLE_ITEM_ID");
            tagText = getArguments().getString("BUNDLE_ITEM_TITLE");
            tabName = getArguments().getString("BUNDLE_NAME");
            isFindSelect = getArguments().getBoolean("BUNDLE_IS_FIND_SELECT", false);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_daily_burst_list;
    }

    @Override
    public void initView() {
        // Must run before any CircleCopyClickEvent or LoginStatusEvent is posted. The matching
        // unregister is in onDestroyView.
        EventBus.getDefault().register(this);

        findView();
        int imageWidth = 0;
        // Thumbnail size is a third of the screen width minus 34 pixels. For example, a 1080 px
        // wide screen gives (1080 - 34) / 3 = 348 px square. It stays 0 when the screen size is
        // unavailable.
        Point point = CommonUtil.getScreenProperty(requireContext());
        if (null != point) {
            imageWidth = (point.x - 34) / 3;
        }
        listAdapter = new DailyBurstListAdapter(getActivity(),
                RequestOptionsUtil.getOptions(getActivity(), new int[]{imageWidth, imageWidth}),
                tabName);

        initRecyclerView(rootView, true, 2);
        // Passing this as the more-listener makes the adapter call onMoreShow, which requests the
        // next page.
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setAdapter(listAdapter);
        // Pull-to-refresh is off here. Refreshes arrive through onRefresh or onRefreshWithContent
        // called from outside.
        recyclerView.getSwipeToRefresh().setEnabled(false);
        iniListener();
        // With tags shown, the first list load is started from getTags' onFinish after the tag
        // request completes, whether it succeeded or failed. Without tags, the strip is hidden and
        // the list loads at once.
        if (showTags) {
            initTags(showTags);
        } else {
            tagsView.setVisibility(View.GONE);
            initData();
        }
    }

    /**
     * Skipped entirely in find-select mode. When the fragment becomes visible before the list view
     * exists, isPerformFirst defers the animation to the next successful load. When it is hidden,
     * any playing video is released.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isFindSelect) {
            isPerformFirst = false;
            if (isVisibleToUser) {
                if (null == recyclerView || null == recyclerView.getRecyclerView()) {
                    isPerformFirst = true;
                } else {
                    setIconAnimation();
                }
            } else {
                VideoManager.Companion.getInstance().safeReleaseVideo();
            }
        }
    }

    private boolean showShareDialog = false;
    private boolean isStop = false;
    private boolean isService = false;

    /**
     * A completed share sets showShareDialog, and onStop turns that into isStop. The first resume
     * after that shows the integral dialog once and clears both. A resume with isService set
     * (after ShareCallback.onAuth) only clears isService, leaving the other two flags for a later
     * resume. A resume without a preceding stop discards a pending showShareDialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isService) {
            if (!isStop) {
                showShareDialog = false;
            }
            if (showShareDialog && isStop) {
                FindHelp.getInstens().showIntegralDialog(getActivity());
                showShareDialog = false;
            }
            isStop = false;
        }
        isService = false;

    }


    /**
     * 来回切换的
     */
    public void onResumeMake() {
        // Does nothing until settingUpScrollListener has built the video manager. Mode 2 is the
        // value used when switching back to this tab.
        if (null != findListVideoManager)
            findListVideoManager.playFirstVideoView(recyclerView.getRecyclerView(), 2);
        LogUtil.debugLog("我正在切换", tabName + "----onResume");
    }

    /**
     * 来回切换的
     */
    public void onPauseMake() {
        VideoManager.Companion.getInstance().safeReleaseVideo();
        LogUtil.debugLog("我正在切换", tabName + "-----onPause");
    }

    /**
     * Plays the share-icon animation on the first laid-out item and starts video playback. The
     * video setup runs before the empty-list check, so it happens even with no items.
     */
    private void setIconAnimation() {
        if (TextUtils.isEmpty(tabName)) {
            if (getArguments() != null)
                tabName = getArguments().getString("BUNDLE_NAME");
        }
        LogUtil.debugLog("当前页面", "当前可见的是：" + tabName);
        settingUpScrollListener();
        if (listAdapter.getAllData().size() <= 0)
            return;
        //获取第一个item
        final View view = recyclerView.getRecyclerView().getLayoutManager().findViewByPosition(0);
        if (null == view)
            return;
        ImageView imageView = view.findViewById(R.id.share_iv);
        if (null == imageView)
            return;
        // The static share icon is used whenever this tab has already animated today or tabName is
        // empty.
        if (whetherToDisplayTheAPNGAnimation()) {
            startAPNGAnimation(imageView);
        } else {
            imageView.setImageResource(R.mipmap.ic_live_share);
        }
    }

    /**
     * Builds the list video manager only once, bound to the findListVideoView id inside items.
     * Later calls only choose a play mode.
     */
    private void settingUpScrollListener() {
        if (null == findListVideoManager) {
            findListVideoManager = new FindListVideoManager();
            findListVideoManager.setVideoPlayerViewResource(R.id.findListVideoView).build(recyclerView.getRecyclerView());
        }
        // A pending tab click flag from FindFragment, or find-select mode, selects mode 4. The
        // shared flag is consumed here so the next call falls back to mode 1 after a refresh or
        // mode 0 otherwise.
        if (FindFragment.isClickTab || isFindSelect) {
            FindFragment.isClickTab = false;
            findListVideoManager.playFirstVideoView(recyclerView.getRecyclerView(), 4);
        } else {
            findListVideoManager.playFirstVideoView(recyclerView.getRecyclerView(), isRefresh ? 1 : 0);
            isRefresh = false;
        }
    }

    /**
     * 判断 APNG 是否需要播放 每个tab每天只播放一次
     */
    private boolean whetherToDisplayTheAPNGAnimation() {
        if (TextUtils.isEmpty(tabName)) {
            return false;
        }
        String json = AccountUtil.getInstance().getFirstDataAnimFindListRefreshed();
        if (TextUtils.isEmpty(json)) {
            // With no stored data, the store is started over with a single entry for this tab.
            createCacheData();
            return true;
        }
        List<FindListFirstDataBean> list = new Gson().fromJson(json, new TypeToken<List<FindListFirstDataBean>>() {
        }.getType());
        if (null == list || list.isEmpty()) {
            createCacheData();
            return true;
        }
        for (int i = 0; i < list.size(); i++) {
            if (tabName.equals(list.get(i).getDataTitle())) {
                if (DateUtil.isSameData(System.currentTimeMillis(), list.get(i).getAnimTime())) {
                    return false;
                }
                list.get(i).setAnimTime(System.currentTimeMillis());
                AccountUtil.getInstance().setFirstDataAnimFindListRefreshed(new Gson().toJson(list));
                return true;
            }
        }
        // A tab that has no entry yet is added, while the entries of other tabs are kept.
        list.add(new FindListFirstDataBean(System.currentTimeMillis(), tabName));
        AccountUtil.getInstance().setFirstDataAnimFindListRefreshed(new Gson().toJson(list));
        return true;
    }

    /**
     * Replaces whatever is stored with a one-element list for the current tab at the current time.
     */
    private void createCacheData() {
        List<FindListFirstDataBean> list = new ArrayList<>();
        list.add(new FindListFirstDataBean(System.currentTimeMillis(), tabName));
        AccountUtil.getInstance().setFirstDataAnimFindListRefreshed(new Gson().toJson(list));
    }

    /**
     * 开启APNG动画显示
     */
    private void startAPNGAnimation(ImageView imageView) {
        // The image stays invisible until onApngPrepare fires, so the first frame appears only
        // when the APNG is ready. onApngFinished swaps in the static share icon.
        imageView.setVisibility(View.INVISIBLE);
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        FxApngImageLoader.getInstance().displayApngWithListener("assets://apng/fq_share_ma.png", imageView, options,
                new FxApngImageLoader.ApngConfig(1, true, false), new OnFxApngCycleListener() {
                    @Override
                    public void onApngPrepare() {
                        LogUtil.debugLog("apng加载", "准备资源完成");
                        imageView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onApngStart() {
                        LogUtil.debugLog("apng加载", "开始加载");
                    }

                    @Override
                    public void onApngOngoing(int percent) {
                        LogUtil.debugLog("apng加载", "加载中..." + percent);
                    }

                    @Override
                    public void onApngFinished() {
                        LogUtil.debugLog("apng加载", "加载完成");
                        imageView.setImageResource(R.mipmap.ic_live_share);
                    }
                });
    }

    /**
     * The popup and the strip adapter each get their own TagsOnItemListener. Both resolve
     * positions through tagsAdapter. getTags(false) always starts initData when it finishes.
     */
    public void initTags(boolean showtags) {
        if (showtags) {
            tabPopupWindow = new TagsPopupWindow(getActivity(), new TagsOnItemListener());
            tagsAdapter = new TagsAdapter();
            tagsAdapter.setOnItemClickListener(new TagsOnItemListener());
            getTags(false);
        }
    }

    private void findView() {

        tagsView = findViewById(R.id.tags_view);
        viewShare = findViewById(R.id.viewShare);
        customRecyclerView = findViewById(R.id.custom_recyclerview);
        ivTop = findViewById(R.id.top_iv);
    }

    private void iniListener() {

        // Opens the item through FindHelp. It uses the item's own tag name, or the
        // BUNDLE_ITEM_TITLE argument when that name is empty and arguments exist. Any exception
        // from the lookup or navigation is caught and printed.
        listAdapter.setOnItemClickListener((position) -> {
            //跳转
            try {
                DailyBurstModel burstModel = listAdapter.getItem(position);
                String tagName = "";
                if (TextUtils.isEmpty(burstModel.getTagName()) && getArguments() != null)
                    tagName = getArguments().getString("BUNDLE_ITEM_TITLE");
                else
                    tagName = burstModel.getTagName();
                FindHelp.getInstens().onItemClick(getActivity(), burstModel, position, tagName);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        listAdapter.setItemClickListener(new DailyBurstListAdapter.ItemClickListener() {
            @Override
            public void onImageClick(int position, int imageIndex) {
                // With a header present, adapter positions above 0 are shifted down by one. For
                // example, position 3 becomes item 2, while position 0 stays 0.
                if (isBeHeadView(listAdapter, position)) {
                    position = position - 1;
                }
                FindHelp.getInstens().onImageClick(getActivity(), listAdapter, position, imageIndex);
            }

            @Override
            public void onShareClick(int position, DailyBurstModel baseModel, boolean isCopyPassword, int multipleProductDataLocation) {
                //分享
                FindAuthManager findAuthManager = new FindAuthManager();
                findAuthManager.checkAuth(getActivity(), baseModel, () -> {
                    linkChange(baseModel, () -> {
                        PermissionUtils.getInstance().checkPermission(
                                getActivity(), PermissionUtils.PermissionEnum.SD, new PermissionUtils.PermissionListener() {
                                    @Override
                                    public void authorized() {
                                        //获取到权限
                                        itemIndex = position;
                                        multipleProductDataLocations = multipleProductDataLocation;
                                        DailyBurstListFragment.this.isCopyPassword = isCopyPassword;
                                        DailyBurstListFragment.this.burstModel = baseModel;
                                        // Applies the same header shift as isBeHeadView to load
                                        // the model, instead of using the baseModel that was
                                        // passed in.
                                        DailyBurstModel model = listAdapter.getItem(listAdapter.getHeaderCount() > 0 && position > 0 ? position - 1 : position);
                                        //商品素材生成分享长图
                                        if (CircleType.GOODS_MATERIAL.getType() == model.getType()) {
                                            showProgressDialog(getContext());
                                            DailyBurstHelp.getInstens().shareGoodsMateria(getActivity(), model, new MultiFileDownloadListener() {
                                                @Override
                                                public void onDownResult(int index, int size, ArrayList<String> listImage) {
                                                    hideProgressDialog();
                                                    if (listImage == null || listImage.size() < 1) {
                                                        //显示加載失敗
                                                        ToastUtil.showToast(getActivity(), R.string.toast_share_fail);
                                                        isRepeatClick = false;
                                                        return;
                                                    }
                                                    ShareDialog builder = new ShareDialog(getActivity());
                                                    builder.setShareGoodsSource("发圈").setUniqueId(model.getId())
                                                            .shareImages(listImage)
                                                            .shareTitle(model.getContent())
                                                            .shareDesc(model.getContent())
                                                            .isShareImage(true)
                                                            .discoverId(model.getId())
                                                            .isShowSave(true)
                                                            .shareVideoListener(null)
                                                            .show();
                                                    isRepeatClick = false;

                                                }
                                            });
                                            return;
                                        }

                                        // Every later branch reads the first product's shop type,
                                        // so items without products stop here with the failure
                                        // toast.
                                        if (null == model.getItemDetails() || model.getItemDetails().size() < 1) {
                                            ToastUtil.showToast(getActivity(), R.string.toast_share_fail);
                                            return;
                                        }
                                        model.setSource("发圈");
                                        String shopType = model.getItemDetails().get(0).getShopType();

                                        // The first branch is taken for single-goods items whose
                                        // first product is a ZY shop type, or for any item whose
                                        // shop type is VIP. Those share a video through the mode
                                        // chooser when the item has one, and otherwise through
                                        // FindHelp.shareZYOrVip. TB shop types share only when the
                                        // Taobao relation check passes. Any other shop type goes
                                        // to shareGoods.
                                        if ((CircleType.SINGLE_GOODS.getType() == model.getType() && model.getItemDetails().size() > 0
                                                &&
                                                (HomeHelp.getInstens().isZYGoods(shopType))
                                        )
                                                || FindHelp.getInstens().isVipGoods(shopType)) {
                                            if (!TextUtils.isEmpty(model.getVideoUrl())) {
                                                shareImageOrVideo(model);
                                            } else {
                                                FindHelp.getInstens().shareZYOrVip(getActivity(), model, false, null);
                                            }
                                        } else if (FindHelp.getInstens().isVipGoods(shopType)) {
                                            //vip
                                            shareGoods(model);
                                        } else if (HomeHelp.getInstens().isTBGoods(shopType)) {
                                            //淘宝 判断  是否淘客来源
                                            if (TaobaoAuthorUtil.getInstens().isAuthorRelationId(getActivity())) {
                                                isRepeatClick = true;
                                                shareGoods(model);
                                            }

                                        } else {
                                            //不知道什么来源。默认是淘宝
                                            isRepeatClick = true;
                                            shareGoods(model);
                                        }
                                    }

                                    @Override
                                    public void unauthorized() {
                                        // Denied storage permission ends the flow with a toast
                                        // only, without clearing isRepeatClick.
                                        ToastUtil.showToast(getActivity(),"请检查手机储存权限");
                                    }
                                });
                    });
                });
            }

            @Override
            public void onCopyClick(DailyBurstModel baseModel, int position) {
                // A plain copy always uses the first product of the item.
                multipleProductDataLocations = 0;
                copyClick(baseModel,position,multipleProductDataLocations);
            }

            @Override
            public void onOneKeySend(DailyBurstModel baseModel, int position) {
                FindAuthManager findAuthManager = new FindAuthManager();
                findAuthManager.checkAuth(getActivity(), baseModel, () -> {
                    linkChange(baseModel, () -> {
                        if (baseModel.getQrCodeShowStatus() == 1) {
                            FindHelp.getInstens().getCopyCommtent(getDailyBurstListFragment(), baseModel, true, (copyCommtent) -> {
                                //复制数据成功  上报
                                oneKeySend(position, copyCommtent);
                            });
                        } else {
                            if (TaobaoAuthorUtil.getInstens().isAuthorRelationId(getActivity())) {
                                TKLrequest(baseModel.getId(), baseModel.getItemDetails().get(0).getItemId(), position, true);
                            }
                        }
                    });
                });
            }

            @Override
            public void onTagsClick(String tag, String tagId,int position) {
                //标签被点击 跳转到标签详情activity
                DailyBurstHelp.getInstens().upTagsActivity(getActivity(),
                        tagId,tag,1,
                        listAdapter.getItem(position).getParentTagId(),getType());

                new DotLog()
                        .setEventName("click_businessschool_hot_label")
                        .add("title_location",position+1)
                        .add("title", tag)
                        .commit();
            }

            @Override
            public void onSaveMaterial(DailyBurstModel baseModel, int position) {
                FindAuthManager findAuthManager = new FindAuthManager();
                findAuthManager.checkAuth(getActivity(), baseModel, () -> {
                    linkChange(baseModel, () -> {
                        DailyBurstHelp.getInstens().saveMaterial(DailyBurstListFragment.this, baseModel, viewShare);
                    });
                });

            }
        });
        //素材item监听回调
        listAdapter.setMaterialListener(new DailyBurstListAdapter.MaterialItemClickListener() {
            @Override
            public void video(int position) {
                //短视频
                DailyBurstModel model = listAdapter.getItem(position);
                ARouter.getInstance()
                        .build("/video/play_video_full_screen")
                        .withString("video_url", model.getVideoUrl())
                        .withString("video_cover_url", model.getVideoThumbnail())
                        .withTransition(0, 0)
                        .navigation();
            }

            @Override
            public void imageClick(int position, int imageIndex) {
                //查看/保存图片视频按钮
                DailyBurstModel model = listAdapter.getItem(position);

                if (!com.brisalin.android.activity.account.utils.AccountUtil.getInstance().isLogin(getActivity())) {
                    return;
                }
                if (model.getType() == 5) {
                    // h5
                    CustomWebViewActivity.startActivity(getActivity(), "", model.getLink().getUrl(), false);
                } else {
                    seePics(model, imageIndex);
                }
            }

            @Override
            public void shareClick(int position) {
                //点击分享按钮
                if (!com.brisalin.android.activity.account.utils.AccountUtil.getInstance().isLogin(getActivity()))
                    return;
                if (!DoubleClickUtils.clickAble())
                    return;
                isRepeatClick = true;
                shareMaterial(position);
            }

            @Override
            public void copyClick(String itemID, String text, int position) {
                if (com.brisalin.android.activity.account.utils.AccountUtil.getInstance().isLogin(getActivity())) {
                    CommonUtil.copy(getContext(), text, false);
                    if (TextUtils.isEmpty(tagText)) {
                        //上报单个item的标题位置
                        //递交商品ID，来源位置，楼层分享位置，是否置顶，父标题，父标题位置，item的标题位置，复制内容
                        FindHelp.getInstens().copyCommtentDotLog(itemID, "宣传素材", 2,
                                FindHelp.getInstens().getMaterialTypeText(getType()), tabPosition, null, 0, position, text);
                    } else {
                        FindHelp.getInstens().copyCommtentDotLog(itemID, "宣传素材", 2,
                                FindHelp.getInstens().getMaterialTypeText(getType()), tabPosition, tagText, tagPosition, position, text);
                    }
                    showPasteDialog();
                }
            }
        });
        // dy is summed across scroll callbacks, so the button reflects distance scrolled rather
        // than the item index. For example, scrolling down 2100 px and back 200 px gives 1900,
        // which hides it again.
        recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalscroll = totalscroll + dy;
                if (totalscroll > 2000)
                    ivTop.setVisibility(View.VISIBLE);
                else
                    ivTop.setVisibility(View.INVISIBLE);

            }
        });

        ivTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The jump bypasses onScrolled deltas, so the running total is zeroed here to keep
                // the threshold consistent with the new position.
                recyclerView.scrollToPosition(0);
                ivTop.setVisibility(View.INVISIBLE);
                totalscroll = 0;
            }
        });

        // Opens the tag popup anchored to the R.id.view view. The popup is created in initTags
        // only when tags are shown.
        findViewById(R.id.show_pop_tab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabPopupWindow.showPop(findViewById(R.id.view));
            }
        });

    }

    /**
     * Handles taps from both the tag strip and the tag popup. The popup is filled with the same
     * list as tagsAdapter, so both resolve positions against tagsAdapter. The tag position sent
     * and logged is 1-based, and the popup is dismissed if present.
     */
    class TagsOnItemListener implements CustomArrayAdapter.OnItemClickListener {
        @Override
        public void onItemClick(int position) {
            if (tagsAdapter.getItemData(position) == null)
                return;
            DailyBurstHelp.getInstens().upTagsActivity(getActivity(),
                    tagsAdapter.getItemData(position).getId() + "", tagsAdapter.getItemData(position).getTagName(), position + 1,
                    tagsAdapter.getItemData(position).getParentTagId(), getType());

            new DotLog()
                    .setEventName("click_businessschool_hot_tab")
                    .add("location", position + 1)
                    .add("tab", tagsAdapter.getItemData(position).getTagName())
                    .commit();
            if (tabPopupWindow != null) {
                tabPopupWindow.dismiss();
            }
        }
    }

    /**
     * Copies for the item captured by the last permitted onShareClick, using its stored product
     * index. itemIndex is copied into a local first because the field is reset to 0 at the end of
     * this handler, possibly before the copy callback logs it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusCopyClick(CircleCopyClickEvent circleCopyClickEvent) {
        FindAuthManager findAuthManager = new FindAuthManager();
        findAuthManager.checkAuth(getActivity(), burstModel, () -> {
            linkChange(burstModel, () -> {
                if (burstModel.getQrCodeShowStatus() == 1) {
                    int copyItemIndex = itemIndex;
                    FindHelp.getInstens().getCoyPwdCommtent(getDailyBurstListFragment(), burstModel.getItemDetails().get(multipleProductDataLocations), false, (copyCommtent) -> {
                        //复制数据成功  上报
                        if (TextUtils.isEmpty(tagText)) {
                            //上报单个item的标题位置
                            //递交商品ID，来源位置，楼层分享位置，是否置顶，父标题，父标题位置，item的标题位置，复制内容
                            FindHelp.getInstens().copyCommtentDotLog(String.valueOf(burstModel.getId()), "每日爆款", 1, tagName, 0, burstModel.getTagName(), 0, copyItemIndex, copyCommtent);
                        } else {
                            FindHelp.getInstens().copyCommtentDotLog(String.valueOf(burstModel.getId()), "每日爆款", 1, tagName, 0, tagText, tagPosition, copyItemIndex, copyCommtent);
                        }
                    });
                    // The logging callbacks read the tagName field when they run. Here it becomes
                    // the first loaded tag's name when tagPosition is 1 and at least one tag is
                    // loaded.
                    if (tagPosition == 1) {
                        if (tagsModelList != null && tagsModelList.size() > tagPosition - 1)
                            tagName = tagsModelList.get(tagPosition - 1).getTagName();
                    }
                } else {
                    if (TaobaoAuthorUtil.getInstens().isAuthorRelationId(getActivity())) {
                        TKLrequest(burstModel.getId(), burstModel.getItemDetails().get(multipleProductDataLocations).getItemId(), itemIndex, false);
                    }
                }
                // Both stored indexes return to 0 after each handled event, so the next share
                // starts from the first product.
                itemIndex = 0;
                multipleProductDataLocations = 0;
            });
        });
    }

    /**
     * Same flow as the event handler but with the model and position passed in. QR status 1 builds
     * copy text through FindHelp. Otherwise a Taobao command is fetched for the chosen product
     * when the relation check passes.
     */
    final void copyClick(DailyBurstModel baseModel, int position,int multipleProductDataLocation) {
        FindAuthManager findAuthManager = new FindAuthManager();
        findAuthManager.checkAuth(getActivity(), baseModel, () -> {
            linkChange(baseModel, () -> {
                if (baseModel.getQrCodeShowStatus() == 1) {
                    FindHelp.getInstens().getCopyCommtent(getDailyBurstListFragment(), baseModel, (copyCommtent) -> {
                        //复制数据成功  上报
                        if (TextUtils.isEmpty(tagText)) {
                            //上报单个item的标题位置
                            //递交商品ID，来源位置，楼层分享位置，是否置顶，父标题，父标题位置，item的标题位置，复制内容
                            FindHelp.getInstens().copyCommtentDotLog(String.valueOf(baseModel.getId()), "每日爆款", 1, tagName, 0, baseModel.getTagName(), 0, position, copyCommtent);
                        } else {
                            FindHelp.getInstens().copyCommtentDotLog(String.valueOf(baseModel.getId()), "每日爆款", 1, tagName, 0, tagText, tagPosition, position, copyCommtent);
                        }
                    });
                    if (tagPosition == 1) {
                        if (tagsModelList != null && tagsModelList.size() > tagPosition - 1)
                            tagName = tagsModelList.get(tagPosition - 1).getTagName();
                    }
                } else {
                    if (TaobaoAuthorUtil.getInstens().isAuthorRelationId(getActivity())) {
                        TKLrequest(baseModel.getId(), baseModel.getItemDetails().get(multipleProductDataLocation).getItemId(), position, false);
                    }
                }
                itemIndex = 0;
                multipleProductDataLocations = 0;
            });
        });
    }

    final void oneKeySend(int position, String copyCommtent) {
        // Takes the item at the raw adapter position with no header shift. It builds the one-key
        // map from the copy text and, when the map is non-null, checks the robot status with the
        // first product's details. The progress dialog is hidden when that check calls back.
        DailyBurstModel baseModel = listAdapter.getItem(position);
        HashMap<String, String> oneKeyShareMap = baseModel.convertOneKeyShareMap(copyCommtent);
        if (null != oneKeyShareMap) {
            FindItemDetails findItemDetails = baseModel.getItemDetails().get(0);
            new RobotHelp(getActivity(), getChildFragmentManager())
                    .setDotLogData(findItemDetails.getItemId(), findItemDetails.getItemTitle(), findItemDetails.getShopType())
                    .checkRobotStatus("发圈", oneKeyShareMap, () -> hideProgressDialog());
        }
    }

    private void showPasteDialog() {
        // The positive button calls CommonUtil.openWx. The negative button only closes the dialog.
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.label_comment_copy)
                .setPositiveButton(R.string.button_to_wx_paste, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        CommonUtil.openWx(getContext());
                    }
                })
                .setNegativeButton(R.string.button_no_paste, null).show();
    }

    /**
     * Type 6 items share their video URL as the only entry of saveImage in video mode. Every other
     * type shows progress and builds images or a link in shareImageOrUrl.
     */
    private void shareMaterial(int position) {
        DailyBurstModel baseModel = listAdapter.getItem(position);
        shareContent = baseModel.getContent();
        if (baseModel.getType() == 6) {
            //视频
            discoverId = baseModel.getId();
            saveImage = new ArrayList<>();
            saveImage.add(baseModel.getVideoUrl());
            shareDialog(true, false);
        } else {
            showProgressDialog(getActivity());
            shareImageOrUrl(baseModel);
        }
    }

    /**
     * Type 3 downloads the single picture, and type 4 downloads all of the item's pictures. Any
     * other type shares its link URL with the link picture, leaving the progress dialog hidden on
     * every early return.
     */
    private void shareImageOrUrl(DailyBurstModel model) {
        discoverId = model.getId();
        saveImage = null;
        saveImage = new ArrayList<>();
        if (model.getType() == 3) {
            //单图分享
            List<String> imgList = new ArrayList<>();
            imgList.add(model.getSinglePic());
            downloadSpreadImg(imgList, 0);
        } else if (model.getType() == 4) {
            //九图
            if (model.getPics() == null || model.getPics().size() < 1) {
                hideProgressDialog();
                return;
            }
            downloadSpreadImg(model.getPics(), 0);
        } else {
            // 带链接的直接取link里的图片
            if (model.getLink() == null || TextUtils.isEmpty(model.getLink().getPicUrl())) {   //link或pic_url为空，return
                hideProgressDialog();
                return;
            }
            saveImage.add(model.getLink().getPicUrl());
            // 链接+图片形式代替分享的信息
            hideProgressDialog();
            shareDialog(model.getLink().getUrl(), false);
        }
    }

    /**
     * 依次下载图片到本地
     */
    private void downloadSpreadImg(List<String> imgList, int indexType) {
        if (imgList.size() == indexType) {
            hideProgressDialog();
            shareDialog(null,false, false);
            return;
        }
        ImageUtil.getInstance().downloadImage(getActivity(), imgList.get(indexType), new DownloadFileCallback(imgList.get(indexType)) {

            @Override
            public void onSuccess(Response<File> response) {
                saveImage.add(response.body().getAbsolutePath()); // 装载List，dialog会将数据存到相册
                downloadSpreadImg(imgList, indexType + 1);
            }

            @Override
            public void onError(Response<File> response) {
                hideProgressDialog();
                if (response.body() != null) {
                    super.onError(response);
                    ToastUtil.showToast(getActivity(), "分享异常");
                } else {
                    isRepeatClick = false;
                    shwoPermissionDialog();// 没给予手机sd卡读写权限弹框提示
                }
            }
        });
    }

    /**
     * 没给予手机sd卡读写权限弹框提示
     */
    private void shwoPermissionDialog() {
        // Informs only; the confirm button has no action.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.hint_permission)
                .setPositiveButton(R.string.button_confirm, null)
                .show();

    }

    /**
     * An item with a video URL always opens the player, whatever its type. Otherwise type 3 shows
     * its single picture and type 4 its picture list starting at index. Other types, or an empty
     * list, show nothing.
     */
    private void seePics(DailyBurstModel item, int index) {
        ArrayList<String> picsList = null;
        // 查看图片时，判断是视频还是图片，视频时弹出播放器
        if (!TextUtils.isEmpty(item.getVideoUrl())) {
            VideoPlayerActivity.startActivity(getActivity(), item.getVideoUrl());
            return;
        } else {
            if (item.getType() == 3) {
                picsList = new ArrayList<>();
                picsList.add(item.getSinglePic());
            } else if (item.getType() == 4) {
                if (item != null && item.getPics().size() > 0) {
                    picsList = item.getPics();
                }
            }
        }
        if (picsList != null && picsList.size() > 0) {
            ImageBrowseDialog
                    .getInstance(picsList, index)
                    .show(getActivity().getFragmentManager(), "ImageBrowseDialog");
        }
    }

    /**
     * 淘口令获取
     */
    final void TKLrequest(int id, String tbItemId, int position, boolean isOneKeySend) {
        String url = String.format(Urls.URL_COMMENT, tbItemId);
        HttpHelp.getInstance().requestGet(getActivity(), url,
                new JsonCallback<ResponseData<ComentModel>>() {
                    @Override
                    public void onStart(Request<ResponseData<ComentModel>, ? extends Request> request) {
                        super.onStart(request);
                        showProgressDialog(getActivity());
                    }

                    @Override
                    public void onSuccess(Response<ResponseData<ComentModel>> response) {
                        if (null != response.body().getData() && !TextUtils.isEmpty(response.body().getData().getComment())) {
                            if (isOneKeySend) {
                                oneKeySend(position, response.body().getData().getComment());
                            } else {
                                CommonUtil.copy(getContext(), response.body().getData().getComment(), false);
                                FindHelp.getInstens().copyCommtentDotLog(String.valueOf(id), "每日爆款", 1, tagName, 0, position+1, response.body().getData().getComment());
                                FindHelp.getInstens().showPasteDialog(getActivity());
                            }

                        }
                    }

                    @Override
                    public void onError(Response response) {
                        ToastUtil.showToast(getContext(), CommonUtil.getErrorText(response.getException().getMessage()));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }
                });
    }

    final void shareGoods(DailyBurstModel model) {
        // Records the share state that shareDialog reads later. Single-goods items with a video
        // let the user choose image or video; everything else goes to image generation under a
        // progress dialog.
        isShareDowngrade = model.getQrCodeShowStatus() != 1;
        shareContent = model.getContent();
        discoverId = model.getId();
        shareItemDetails = model.getItemDetails();
        if (CircleType.SINGLE_GOODS.getType() == model.getType() && !TextUtils.isEmpty(model.getVideoUrl())) {
            //有商品  有视频，则弹框选择
            shareImageOrVideo(model);
        } else {
            showProgressDialog(getActivity());
            shareGoodsImage(model);
        }
    }

    /**
     * 分享model中的商品
     */
    private void shareGoodsImage(DailyBurstModel model) {
        // Every product must have a share URL unless its item type is 2. Otherwise the flow is
        // cancelled and DailyBurstHelp.logout is called.
        if (!shareUrlIsLogin(model.getItemDetails())) {
            isRepeatClick = false;
            hideProgressDialog();
            DailyBurstHelp.getInstens().logout(getActivity());
            return;

        }

        if (model != null) {
            //Vip 直接生成图片
            if (FindHelp.getInstens().isVipGoods(model.getItemDetails().get(0).getShopType())) {
                getSpreadImg(true, model.getItemDetails(),model.getVideoUrl());
            } else {
                if (model.getType() != CircleType.SINGLE_GOODS.getType() && isShareDowngrade && !TextUtils.isEmpty(model.getUrl())) {
                    //降级上传url
                    hideProgressDialog();
                    shareDialog(model.getUrl(), false);
                    return;
                } else {
                    linkChange(model, null);
                }
            }
        }
    }

    /**
     * 获取分享文案
     */
    final void linkChange(DailyBurstModel burstModel, AuthCallBack callBack) {
        if (null != burstModel && 7 == burstModel.getType() && null != callBack) {
            callBack.authSuccess();
            return;
        }

        if (burstModel.getItemDetails() == null || burstModel.getItemDetails().size() < 1) {//商品链接为空，return
            hideProgressDialog();
            ToastUtil.showToast(getActivity(), R.string.toast_get_share_img_error);
            return;
        }

        List<FindItemDetails> itemDetailsList = burstModel.getItemDetails();
        // Images from any earlier share are dropped before links for this item are requested.
        saveImage = null;
        saveImage = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("discoverId", burstModel.getId());
        if (null != callBack)
            showProgressDialog(getActivity());
        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_GET_SHARECONTENT, map, new JsonCallback<ResponseData<ListData<ShareContentModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<ShareContentModel>>> response) {
                // Success needs code 200 and a non-empty list. Anything else shows the
                // expired-offer toast and clears isRepeatClick.
                if (response.body().getCode() == 200
                        && response.body().getData() != null
                        && response.body().getData().getList().size() > 0) {   //成功，装载itemDetailsList
                    setLink(burstModel, itemDetailsList, response.body().getData().getList(), callBack);
                } else {
                    if (getActivity() != null)
                        ToastUtil.showToast(getActivity(), "优惠信息已失效");
                    isRepeatClick = false;
                    hideProgressDialog();
                }
            }

            @Override
            public void onError(Response<ResponseData<ListData<ShareContentModel>>> response) {
                super.onError(response);
                if (getActivity() != null)
                    ToastUtil.showToast(getActivity(), R.string.toast_coupon_url_null);
                hideProgressDialog();
            }

        });
    }

    /**
     * Attaches each share link to the product with the same item id and a non-empty content,
     * collecting those products in order. For example, products [A, B] with links [A:"x"] give
     * list [A] with A's shareLinkUrl set to "x". A product that matches two link entries is added
     * twice.
     */
    private void setLink(DailyBurstModel burstModel, List<FindItemDetails> itemDetailsList,
                         List<ShareContentModel> shareLinkList, AuthCallBack callBack) {
        boolean isLinkData = false;
        List<FindItemDetails> list = new ArrayList<>();
        for (int i = 0; i < itemDetailsList.size(); i++) {
            for (ShareContentModel data : shareLinkList) {
                if (null != itemDetailsList.get(i) && !TextUtils.isEmpty(itemDetailsList.get(i).getItemId()) && itemDetailsList.get(i).getItemId().equals(data.getItemId())
                        && !TextUtils.isEmpty(data.getContent())) {
                    itemDetailsList.get(i).setShareLinkUrl(data.getContent());
                    isLinkData = true;
                    //连接不为空 则添加
                    list.add(itemDetailsList.get(i));
                }
            }
        }
        if (!isLinkData) {
            ToastUtil.showToast(getActivity(), "优惠信息已失效");
            hideProgressDialog();
            return;
        }

        // In gate mode, attaching the links is all that is needed, so the caller's continuation
        // runs instead of image rendering.
        if (null != callBack) {
            hideProgressDialog();
            callBack.authSuccess();
            return;
        }
        // Only single-goods items pass their video URL along to the image renderer.
        if (CircleType.SINGLE_GOODS.getType() == burstModel.getType()) {
            getSpreadImg(true, list,burstModel.getVideoUrl());
        } else {
            getSpreadImg(false, list,null);
        }
    }

    /**
     * 选择分享图片或视频
     */
    final void shareImageOrVideo(DailyBurstModel burstModel) {
        // Does nothing unless the item has both a video URL and products. The mode dialog is added
        // through the activity's framework FragmentManager with commitAllowingStateLoss, so it can
        // be shown even after state has been saved.
        if (!TextUtils.isEmpty(burstModel.getVideoUrl())) {
            if (burstModel.getItemDetails() != null && burstModel.getItemDetails().size() > 0){
                ShareModeDialog shareModeDialog = ShareModeDialog.getInstance();
                FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
                transaction.add(shareModeDialog, "shareModeDialog");
                transaction.commitAllowingStateLoss();
                shareModeDialog.setShareModeListener(new ShareModeDialog.ShareModeListener() {
                    @Override
                    public void close() {
                        isRepeatClick = false;
                    }

                    @Override
                    public void shareImage() {
                        showProgressDialog(getActivity());
                        // ZY or VIP first products share through FindHelp.shareZYOrVip. Others
                        // fall back to the generic image path, which can end in a logout if a
                        // product lacks a share URL.
                        if ((HomeHelp.getInstens().isZYGoods(burstModel.getItemDetails().get(0).getShopType()) ||
                                FindHelp.getInstens().isVipGoods(burstModel.getItemDetails().get(0).getShopType()))) {
                            hideProgressDialog();
                            FindHelp.getInstens().shareZYOrVip(getActivity(),
                                    burstModel,
                                    false,
                                    null);
                        } else {
                            shareGoodsImage(burstModel);
                        }
                        shareModeDialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void shareVideo() {
                        // Single-goods ZY items hand video sharing to FindHelp with this
                        // fragment's ShareVideoListener. Others open the local share dialog in
                        // video mode with the video URL as the only share entry.
                        if (CircleType.SINGLE_GOODS.getType() == burstModel.getType() && burstModel.getItemDetails().size() > 0 &&
                                HomeHelp.getInstens().isZYGoods(burstModel.getItemDetails().get(0).getShopType())) {
                            FindHelp.getInstens().shareZYOrVip(getActivity(),
                                    burstModel,
                                    true,
                                    new ShareVideoListener());
                        } else {
                            saveImage = new ArrayList<>();
                            saveImage.add(burstModel.getVideoUrl());
                            shareDialog(true, false);
                            shareModeDialog.dismissAllowingStateLoss();
                        }
                    }
                });
            }
        }
    }


    /**
     * 生成默认的分享图片
     */
    private void getSpreadImg(boolean isSingleGoods, List<FindItemDetails> itemDetailsList,String video) {
        // Renders share images into viewShare through DailyBurstHelp. On success the stored
        // copy-password flag is passed to the dialog and then cleared, so it applies to one share
        // only.
        DailyBurstHelp.getInstens().getNewSpreadImg(this, isSingleGoods, itemDetailsList,video, viewShare, new DownloadSpreadImgLisrener() {
            @Override
            public void downloadSuccess(ArrayList<String> images) {
                saveImage = images;
                hideProgressDialog();
                shareDialog(images,isCopyPassword);
                isCopyPassword = false;
            }

            @Override
            public void fail() {
                isRepeatClick = false;
                ToastUtil.showToast(getActivity(), "分享异常");
                hideProgressDialog();
            }
        });
    }

    /**
     * Returns false as soon as any product that is not item type 2 has an empty share URL. An
     * empty list returns true.
     */
    private boolean shareUrlIsLogin(List<FindItemDetails> itemDetailsList) {
        for (FindItemDetails findItemDetails : itemDetailsList) {
            if (findItemDetails.getItemType() != 2 && TextUtils.isEmpty(findItemDetails.getShareUrl())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 分享弹窗
     */
    private void shareDialog(ArrayList<String> digitMarks,boolean isCopyPassword) {
        shareDialog(null, false,isCopyPassword);
    }

    /**
     * 分享弹窗
     *
     * @param shareUrlMsg
     */
    private void shareDialog(String shareUrlMsg, boolean isCopyPassword) {
        shareDialog(shareUrlMsg, false,isCopyPassword);
    }

    /**
     * 分享弹窗
     *
     * @param isShareVideo
     */
    private void shareDialog(boolean isShareVideo, boolean isCopyPassword) {
        shareDialog(null, isShareVideo,isCopyPassword);
    }

    /**
     * 分享弹窗
     *
     * @param shareUrlImageMsg
     * @param isShareVideo
     */
    private void shareDialog(String shareUrlImageMsg, boolean isShareVideo, boolean isCopyPassword) {
        // Builds the dialog entirely from field state. isSingleGoods depends on burstModel, which
        // only onShareClick sets, so other paths see the last item shared there or none. Image
        // mode is on exactly when no URL is given. isRepeatClick is cleared once the dialog is
        // shown.
        boolean isSingleGoods = (null != burstModel && CircleType.SINGLE_GOODS.getType() == burstModel.getType());
        ShareDialog builder = new ShareDialog(getActivity());
        builder.setShareGoodsSource("发圈").setUniqueId(discoverId)
                .setFindItemDetails(shareItemDetails, burstModel)
                .shareFragmentManager(getChildFragmentManager())
                .setIsSingleGoods(isSingleGoods)
                .shareWiXinListener(new WXShareCallback())
                .shareListener(new ShareCallback())
                .isCopyPassword(isCopyPassword)
                .shareUrl(shareUrlImageMsg)
                .shareImages(saveImage)
                .shareTitle(shareContent)
                .shareDesc(shareContent)
                .isShareImage(shareUrlImageMsg == null)
                .discoverId(discoverId)
                .isShareVideo(isShareVideo)
                .isShowSave(!isShareVideo)//分享视频时，不显示保存多选框
                .shareVideoListener(new ShareVideoListener())
                .show();
        isRepeatClick = false;
    }




    /**
     * Starts over from page 0 with a new createTime. Login events and tag loading also call it.
     */
    public void initData() {
        listPageIndex = 0;
        createTime = System.currentTimeMillis();
        listRequest(true);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Marks the next video start as a refresh and, outside find-select mode, schedules the
        // animation and video once the new data arrives.
        isRefresh = true;
        if (!isFindSelect) {
            isPerformFirst = true;
        }
        createTime = System.currentTimeMillis();
        listRequest(true);
    }

    /**
     * The search text is kept and sent as content on every later page request until another call
     * replaces it.
     */
    public void onRefreshWithContent(String strSearchContent) {
        this.strSearchContent = strSearchContent;
        onRefresh();
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        // Loads the next page, keeping the existing createTime.
        listRequest(false);
    }

    /**
     * Sends the material type, page, size and createTime, plus tagId and content when they are
     * set. createTime is renewed for page 0 or when unset. For example, a refresh at page 0 gets a
     * fresh timestamp, while a load of page 2 reuses the earlier one.
     */
    private void listRequest(boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(tagId)) {
            map.put("tagId", tagId);
        }
        map.put("materialType", getType() + "");
        map.put("page", listPageIndex + "");
        map.put("size", listPageSize + "");
        if (!TextUtils.isEmpty(strSearchContent)) {
            map.put("content", strSearchContent + "");
        }
        if (listPageIndex == 0 || createTime == 0) {
            createTime = System.currentTimeMillis();
        }
        map.put("createTime", createTime + "");
        HttpHelp.getInstance().requestGet(getActivity(), Urls.URL_DISCOVER_FIND, map, new JsonCallback<ResponseData<ListData<DailyBurstModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<DailyBurstModel>>> response) {
                // Only refreshing responses are cached, so the cache always holds a first page.
                if (isRefresh && response.body() != null && response.body().getData() != null) {
                    DataCacheUtils.getInstance().saveListData(response.body().getData().getList(), DataCacheUtils.SCHOOL_DAILYBURST_LISTDATA);
                }
                isbeenCache = false;
                ListLoadUtil.getInstance().loadList(isRefresh, response.body(), emptyView, listAdapter, listPageSize);
                // Outside find-select mode, the animation and video run only when a deferred run
                // was requested. In find-select mode they run after every page-0 load.
                if (!isFindSelect) {
                    if (isPerformFirst) {
                        isPerformFirst = false;
                        monitorAnimationAndVideoPlayback();
                    }
                } else {
                    if (listPageIndex == 0) {
                        monitorAnimationAndVideoPlayback();
                    }
                }
            }

            @Override
            public void onError(Response<ResponseData<ListData<DailyBurstModel>>> response) {
                // On a failed refresh, the cached first page is shown instead when it exists and
                // is non-empty. Otherwise the error appears as a toast if cached data is already
                // on screen, or in the error view, and the refresh indicator or load-more footer
                // is stopped.
                ResponseData<ListData<DailyBurstModel>> data = FindHelp.getInstens().getDailyburstListdata();
                if (data != null && isRefresh && data.getData().getList() != null && data.getData().getList().size() > 0)
                    loadCacheData(null, data);
                else {
                    if (isbeenCache) {
                        ToastUtil.showToast(getActivity(), CommonUtil.getErrorText(response));
                    } else {
                        emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
                    }
                    if (isRefresh)
                        recyclerView.getSwipeToRefresh().setRefreshing(false);
                    else
                        listAdapter.stopMore();
                }

            }

            @Override
            public void onFinish() {
                // isFristLoad turns false after the first request finishes, whether it succeeded
                // or failed.
                if (isRefresh)
                    refreshEnd();
                isFristLoad = false;
            }
        });
    }

    /**
     * Waits for the next layout pass so the first item view exists before setIconAnimation looks
     * for it. The listener removes itself so it runs once per call.
     */
    private void monitorAnimationAndVideoPlayback() {
        if (null == recyclerView || null == recyclerView.getRecyclerView())
            return;
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setIconAnimation();
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * BUNDLE_TYPE selects the material type for list requests, tag requests, tag navigation and
     * logs. It is 0 when absent.
     */
    final int getType() {
        Bundle b = getArguments();
        if (b != null) {
            return b.getInt("BUNDLE_TYPE", 0);
        }
        return 0;
    }

    private void refreshEnd() {
        if (null != reFreshCallback)
            reFreshCallback.onReFreshEnd();
    }

    /**
     * Banners, when given, go into the list header. A non-null data body is loaded as a refresh.
     * Either case marks the screen as showing cached data and switches to the content view.
     */
    private void loadCacheData(List<BannerModel> bannerModels, ResponseData<ListData<DailyBurstModel>> data) {
        if (bannerModels != null && bannerModels.size() > 0) {
            isbeenCache = true;
            setHeadView(bannerModels);
            emptyView.showContent();
        }
        if (data != null && data.getData() != null) {
            isbeenCache = true;
            ListLoadUtil.getInstance().loadList(true, data, emptyView, listAdapter, listPageSize);
            emptyView.showContent();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initView so a destroyed view gets no more events. The list
        // video is destroyed with the view.
        EventBus.getDefault().unregister(this);
        VideoManager.Companion.getInstance().safeDestroyVideo();
    }

    private void setHeadView(List<BannerModel> bannerModels) {
        // Reuses the existing header view when there is one. Otherwise it adds one header whose
        // FindHeadView is created lazily in onCreateView, so only one header is ever added.
        if (null != findHeadView && listAdapter.getHeaderCount() > 0) {
            findHeadView.setData(bannerModels);
        } else if (listAdapter.getHeaderCount() < 1) {
            listAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                @Override
                public View onCreateView(ViewGroup parent) {
                    findHeadView = new FindHeadView(getActivity());
                    findHeadView.setData(bannerModels);
                    return findHeadView;
                }

                @Override
                public void onBindView(View headerView) {

                }
            });
        }
    }

    /**
     * True only with a header and a position above 0. Callers then subtract one, while position 0
     * is left as is.
     */
    final boolean isBeHeadView(DailyBurstListAdapter adapter, int position) {
        return adapter.getHeaderCount() > 0 && position > 0;
    }

    /**
     * 用户登录时收到通知
     *
     * @param loginStatusEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginStatusEvent loginStatusEvent) {
        initData();
    }

    class WXShareCallback implements com.brisalin.android.callback.ShareCallback {
        @Override
        public void onSuccess() {
            // This callback shows the integral dialog immediately, unlike ShareCallback, which
            // defers it to the next resume.
            FindHelp.getInstens().showIntegralDialog(getActivity());
        }

        @Override
        public void onAuth() {

        }
    }

    class ShareCallback implements com.brisalin.android.callback.ShareCallback {
        @Override
        public void onSuccess() {
            // These flags are read by onStop and onResume to time the integral dialog after the
            // user returns.
            showShareDialog = true;
        }

        @Override
        public void onAuth() {
            isService = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A stop is recorded only while a share result or auth is pending, so unrelated stops do
        // not trigger the dialog.
        if (showShareDialog || isService) {
            isStop = true;
        }
    }


    /**
     * Loads the parent tags for this material type. A non-empty result shows the strip, binds the
     * adapter on first use or replaces its data later, and fills the popup. An empty result or an
     * error hides the strip. With isFrist false the list always loads afterwards; with true it
     * loads only before the first list request has finished.
     */
    private void getTags(boolean isFrist) {
        //获取父标签
        HttpHelp.getInstance().requestGet(getActivity(), String.format(Urls.URL_TAGS_2, getType()), new JsonCallback<ResponseData<ListData<TagsModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<TagsModel>>> response) {
                if (response.body().getData().getList().size() > 0) {
                    tagsModelList = response.body().getData().getList();
                    tagsView.setVisibility(View.VISIBLE);
                    if (tagsAdapter.getAllData() == null || tagsAdapter.getAllData().size() <= 0) {
                        customRecyclerView.setListAdapter(tagsAdapter, (List<BaseModel>) (List) response.body().getData().getList());
                    } else {
                        tagsAdapter.setData(response.body().getData().getList());
                    }
                    tabPopupWindow.setData(tagsModelList);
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
                if (!isFrist||isFristLoad) {
                    initData();
                }
            }
        });
    }

    /**
     * Gives the FindHelp calls in the copy callbacks this fragment instance.
     */
    final DailyBurstListFragment getDailyBurstListFragment(){
        return this;
    }

    /**
     * Downloads a video for the chosen share target through ShareVideoUtils, reporting through a
     * ShareCallback. An error with a body shows a toast. onFinish clears isRepeatClick on both
     * success and error.
     */
    public class ShareVideoListener implements ShareDialog.ShareVideoListener {
        @Override
        public void shareVideo(SHARE_MEDIA share_media, String url) {
            ShareVideoUtils.getInstance()
                    .downloadVideo(getActivity(),
                            share_media,
                            url,
                            new ShareCallback(), new DownloadFileCallback(url) {
                                @Override
                                public void onSuccess(Response<File> response) {
                                }

                                @Override
                                public void onError(Response<File> response) {
                                    super.onError(response);
                                    if (response.body() != null) {
                                        ToastUtil.showToast(getActivity(), "分享异常");
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    super.onFinish();
                                    isRepeatClick = false;
                                }
                            });
        }
    }
}
