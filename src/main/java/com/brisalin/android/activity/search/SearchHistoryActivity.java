/*
 * Runs the search entry page: a search box, shop-type tabs, saved history tags, server hot words,
 * a per-tab banner and a lower resource fragment, and it turns a chosen term into a search. Typing
 * sends keyword-suggestion requests, one at a time. History comes from a local repository; hot
 * words, the tutorial flag and banners come from a ranking request. Keyboard, button, suggestion,
 * history-tag and keyword-only hot-word taps each set source and end in search(String), which
 * saves the term, posts it to the detail endpoint and routes to a web page or the result page.
 * isShow and bannerResults stay empty until the ranking reply arrives, and then the guide and
 * banner are refreshed again.
 */
package com.brisalin.android.activity.search;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.find.VideoPlayerActivity;
import com.brisalin.android.activity.redpacket.help.RedPacketHelp;
import com.brisalin.android.activity.search.adapter.RelationKeyAdapter;
import com.brisalin.android.activity.search.help.SearchHelp;
import com.brisalin.android.activity.search.view.SearchTagView;
import com.brisalin.android.activity.search.view.SpaceTabLayout;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.database.dao.SearchHistoryDatabase;
import com.brisalin.android.database.dao.SearchHistoryRepository;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.BannerModel;
import com.brisalin.android.model.SearchBannerModel;
import com.brisalin.android.model.SearchDetailModel;
import com.brisalin.android.model.SearchHotUpListModel;
import com.brisalin.android.model.SearchHotUpModel;
import com.brisalin.android.model.SearchTab;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.DoubleClickUtils;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;
import com.vellevan.imagloader.ImageLoaderManager;
import com.vellevan.imagloader.ImageLoaderOptions;
import com.vellevan.imagloader.ImageRadius;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Clicks on the views registered in initListener arrive in onClick below, which first passes them
 * to the base class.
 */
public class SearchHistoryActivity extends BaseLightStyleActivity {

    private ImageView back = null;                                          //返回按钮
    private ImageView clearInput = null;                                    //清空输入框
    private ImageView ivOpenAlls = null;
    private EditText searchInput = null;                                    //搜索输入框
    private ConstraintLayout teachImgView = null;                              //搜索指导
    private ImageView ivSearchResource = null;                              //搜索实时优惠
    private BannerModel bannerModel = null;                                       //实时优惠跳转实体
    private TextView searchBtn = null;                                      //搜索按钮
    private TextView clearHistoryText = null;                               //清楚历史按钮
    private TextView hotKeyText = null;                                     //热门搜索词
    private ImageView clearHistoryBtn = null;                               //清楚历史按钮的图片
    private RelativeLayout layoutSearchTop = null;                                  //头部UI容器
    SearchTagView historyView = null;                                //历史记录容器
    private SearchTagView searchTagViewFind = null;                                 //热门搜索词容器
    private SearchTagView.TagBaseAdapter historyTagAdapter = null;                  //历史记录适配器
    private SearchTagView.TagAdapter searchFindTagAdapter = null;                   //热门搜索词适配器
    private SpaceTabLayout tabLayout = null;                                   //tab 容器
    /**
     * Cap on how many history tags are loaded; 0 means no cap. It is set from SearchTagView's
     * count and reused when history is reloaded after clearing.
     */
    public int offHistoryNum = 0;
    public String searchText = "";                                          //搜索栏上面标题
    public String itemId = null;                                             //宝贝id埋点
    /**
     * Default shop type; initTab and checkHotKey map it to a tab position through SearchHelp, and
     * onTabSelected replaces it with the chosen tab's type.
     */
    public int shopType = 100;  //当前选中的商城类型
    public boolean isFromResultPage = false;  //是否为从外部跳转回来的
    public boolean isSearchResultBack = false;//是否从历史搜索结果页跳转回来的
    public int pageSource = -1;                                               //埋点来源页面
    public String searchhintwords = "";                //占位搜索词
    private boolean hasInput = false;                 //是否输入过
    /**
     * Filled from the launch extra of the same name and passed to historyView.setShowAll in
     * initView.
     */
    public boolean isShowHistoryAll;
    public int source; //搜索词来源:0输入框、2热门搜索词、3联想词、4历史词、6占位搜索词

    public String showMoreHistoryKey = "showMoreHistoryKey";

    /**
     * Tutorial flag from the ranking reply. When true, the guide shows on the first tab and the
     * banner is hidden on every tab.
     */
    private boolean isShow;

    /**
     * Tabs from SearchHelp, indexed the same way as the TabLayout tabs built in initTab.
     */
    private List<SearchTab> searchTypes;
    /**
     * Banners per shop type from the ranking reply; while this is null the banner stays hidden.
     */
    private List<SearchBannerModel> bannerResults;

    private SearchHistoryRepository repository;
    private CustomRecyclerView relationKeyView;
    private RelationKeyAdapter keyAdapter;

    private SearchResourceLocationFragment searchLowerPartFragment;//搜索页下方资源位

    /**
     * Set by search() and not cleared in this class. Once a search starts, onTextChanged sends no
     * more suggestion requests, including for the text that search writes into the box.
     */
    private boolean isOnClickHotKey = false;

    /**
     * Time of the last keyboard-triggered search, used by the one-second throttle in
     * onEditorAction.
     */
    private long clickTime;

    /**
     * True while a suggestion request is in flight; it is reset when the request succeeds or
     * fails.
     */
    private boolean isContinuityClick = false;

    @Override
    public int rootViewBgColor() {
        return getResources().getColor(R.color.color_global_bg);
    }

    @Override
    public void init() {
        // checkHistory, search and clearHistory each skip their repository work while this is
        // null.
        repository = new SearchHistoryRepository(SearchHistoryDatabase.Companion.getDatabase().searchHistoryDao());

        // Fills the public fields from the launch extras, so the field initializers above act only
        // as defaults for missing keys.
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();

        new DotLog().setEventName("show_searchpage_page").commit();

    }

    @Override
    public void initView() {
        back = findViewById(R.id.btn_back);
        clearInput = findViewById(R.id.img_btn_clear);
        teachImgView = findViewById(R.id.teach_img_view);
        ivSearchResource = findViewById(R.id.ivSearchResource);
        searchInput = findViewById(R.id.edt_search);
        searchInput.setBackground(getDrawable(R.drawable.shape_rect_solid_ffffff_r12_stroke_ff0e38_1_5dp));
        searchBtn = findViewById(R.id.btn_search);
        clearHistoryText = findViewById(R.id.history_text);
        clearHistoryBtn = findViewById(R.id.clear_history);
        initSearchFind();
        historyView = findViewById(R.id.history_view);
        // Uses the launch flag, so the page that opens this one decides whether all history shows.
        historyView.setShowAll(this.isShowHistoryAll);
        hotKeyText = findViewById(R.id.hot_key_text);
        ivOpenAlls = findViewById(R.id.iv_open_all);
        relationKeyView = findViewById(R.id.relation_key_view);
        layoutSearchTop = findViewById(R.id.layoutSearchTop);
        // The status bar is made transparent in init, so the header is pushed down by the
        // status-bar height.
        layoutSearchTop.setPadding(0, getStatusBarHeight(), 0, 0);
        layoutSearchTop.setBackgroundResource(R.color.color_assist_f5f5f5);

        findViewById(R.id.RLSearchParent).setBackgroundColor(Color.TRANSPARENT);

        // tabLayout is assigned here, and the checkHotKey reply reads it later.
        initTab();

        initLowerPartList();

        searchInput.addTextChangedListener(new MyTextWarcher());

        if (!TextUtils.isEmpty(searchText) && isFromResultPage)//如果上个页面有选择搜索词则优先使用上个页面的搜索词
            searchInput.setText(searchText);

        if (!TextUtils.isEmpty(searchhintwords))
            searchInput.setHint(searchhintwords);

        // The adapter must exist before initListener attaches its click listener and before
        // onTextChanged fills it.
        keyAdapter = new RelationKeyAdapter();
        relationKeyView.setStringListAdapter(keyAdapter, null);

        // This uses the box content, not the field, so the clear button stays hidden when
        // searchText is set but was not restored.
        checkClearBtn(searchInput.getText().toString());
        // Loads history with the current cap, which is 0 on first open, so every returned entry
        // shows.
        checkHistory(this.offHistoryNum);
        // Starts the ranking request that fills the hot words, isShow and bannerResults.
        checkHotKey();

    }

    /**
     * 搜索页下方资源位
     */
    private void initLowerPartList() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Only the first call creates and adds the fragment; a later call shows the existing
        // instance instead of adding a second one.
        if (searchLowerPartFragment == null) {
            searchLowerPartFragment = (SearchResourceLocationFragment)
                    ARouter.getInstance().build("/search/main/SearchLowerPartFragment").navigation();
            transaction.add(R.id.flContainer, searchLowerPartFragment);
        } else {
            transaction.show(searchLowerPartFragment);
        }
        transaction.commit();
    }

    private void initSearchFind() {
        searchTagViewFind = findViewById(R.id.searchFind);
        searchTagViewFind.setShowAll(true);
        // Hot words always use show-all mode with a four-line limit, and their seeAllIfNeed
        // callback does nothing.
        searchTagViewFind.setNumberLines(4);
        searchTagViewFind.setSearchTagViewlistener(new SearchTagView.SearchTagViewlistener() {

            @Override
            public void seeAllIfNeed(int num) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initListener() {
        clearHistoryBtn.setOnClickListener(this);
        back.setOnClickListener(this);
        clearInput.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
        teachImgView.setOnClickListener(this);
        ivSearchResource.setOnClickListener(this);
        ivOpenAlls.setOnClickListener(this);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                    // Any enter key event matches whatever its action, so a second trigger within
                    // 1000 ms is ignored. For example, two events 50 ms apart give one search.
                    if (System.currentTimeMillis() - clickTime > 1000) {
                        clickTime = System.currentTimeMillis();
                        source = 0;
                        search();
                    }
                    // Returns true even when throttled, so the keyboard action is still consumed.
                    return true;
                }
                return false;
            }
        });

        keyAdapter.setOnItemClickListener((position) -> {
            // A suggestion tap passes the term directly, so search(String) writes it into the box
            // instead of reading the box.
            source = 3;
            search(keyAdapter.getItemData(position));
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes SearchHelp's tab list directly, matching the order in
                // which initTab added the tabs.
                shopType = SearchHelp.getInstens().getTabs().get(tab.getPosition()).getType();
                refreshGuideAndResource(tab.getPosition());
                new DotLog().setEventName("click_searchpage_search_tab")
                        .add("tab_title", SearchHelp.getInstens().getTabs().get(tabLayout.getSelectedTabPosition()).getTitle())
                        .add("serach_type", 0)
                        .commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // SearchTagView reports a count. The arrow is shown, and the list is then reloaded capped
        // to that count and kept in offHistoryNum for later reloads.
        historyView.setSearchTagViewlistener(num -> {
            ivOpenAlls.setVisibility(View.VISIBLE);
            historyView.setVisibility(View.VISIBLE);
            // The reload is posted 100 ms later on a Handler tied to the current thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    offHistoryNum = num;
                    checkHistory(offHistoryNum);
                    historyView.setShowAll(true);
                }
            }, 100);
        });

    }

    /**
     * The argument is a tab position. The guide is visible only when isShow is true and the first
     * tab, position 0, is chosen.
     */
    private int isShowGuide(int type) {
        boolean isShowTKLTips = isShow && type == 0;//淘客链接引导只在第一个tab显示
        return isShowTKLTips ? View.VISIBLE : View.GONE;
    }

    private void initTab() {
        tabLayout = findViewById(R.id.tab_layout);
        searchTypes = SearchHelp.getInstens().getTabs();
        int num = searchTypes.size();
        // With one tab or none the bar is hidden; the tabs are still added, so later getTabAt
        // lookups keep working.
        if (num < 2) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < num; i++) {
            SearchTab search = searchTypes.get(i);
            TabLayout.Tab tab = tabLayout.newTab().setText(search.getTitle());
            tabLayout.addTab(tab);
        }
        // Selection is posted to the view's queue and runs later; the refresh below runs now with
        // the same position, so the guide and banner are set without waiting.
        tabLayout.post(() -> {
            tabLayout.getTabAt(SearchHelp.getInstens().getPositionWithShopType(shopType)).select();
        });

        refreshGuideAndResource(tabLayout.getTabAt(SearchHelp.getInstens().getPositionWithShopType(shopType)).getPosition());


    }


    /**
     * Fetches suggestion keywords for key. Both callbacks clear isContinuityClick, so the next
     * keystroke may send a new request.
     */
    public synchronized void setRequest(String key) {
        Map<String, Object> map = new HashMap<>();
        map.put("keywords", key);
        HttpHelp.getInstance().requestGet(this, Urls.URL_TB_KEYWODRS, map, new JsonCallback<ResponseData<ListData<String>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<String>>> response) {
                // The list shows only for a non-empty reply; null data, a null list or an empty
                // list hides it.
                if (response.body().getData() != null && response.body().getData().getList() != null && response.body().getData().getList().size() > 0) {
                    relationKeyView.setVisibility(View.VISIBLE);
                    if (keyAdapter != null)
                        keyAdapter.setData(response.body().getData().getList());
                } else {
                    relationKeyView.setVisibility(View.GONE);
                }
                isContinuityClick = false;
            }

            @Override
            public void onError(Response<ResponseData<ListData<String>>> response) {
                super.onError(response);
                relationKeyView.setVisibility(View.GONE);
                isContinuityClick = false;
            }
        });
    }

    private void checkHotKey() {

        HttpHelp.getInstance().requestGet(this, Urls.URL_SEARCH_RANKING, new JsonCallback<ResponseData<SearchHotUpModel>>() {

            @Override
            public void onSuccess(Response<ResponseData<SearchHotUpModel>> response) {
                // isShow and bannerResults are set before the refresh below because it reads both.
                isShow = response.body().getData().isShowTutorials();
                bannerResults = response.body().getData().getBannerResults();
                // Repeats the refresh that initTab did, now with the reply's tutorial flag and
                // banners.
                refreshGuideAndResource(tabLayout.getTabAt(SearchHelp.getInstens().getPositionWithShopType(shopType)).getPosition());
                List<SearchHotUpListModel> list = response.body().getData().getList();
                // Both views are shown first, then hidden again when the list is null or empty.
                hotKeyText.setVisibility(View.VISIBLE);
                searchTagViewFind.setVisibility(View.VISIBLE);
                if (list != null && list.size() > 0) {
                    searchFindTagData(list);
                } else {
                    hotKeyText.setVisibility(View.GONE);
                    searchTagViewFind.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * tab引导与 提示推荐优惠
     */
    private void refreshGuideAndResource(int position) {
        teachImgView.setVisibility(isShowGuide(position));
        // The banner is hidden when the tutorial flag is on, when tabs or banners are null or
        // empty, or when position is past the last tab. For example, 3 tabs and position 3 hide
        // it.
        if (isShow || searchTypes == null || searchTypes.size() <= 0 || bannerResults == null || bannerResults.size() <= 0 || searchTypes.size() <= position) {
            ivSearchResource.setVisibility(View.GONE);
            return;
        }

        SearchTab tabModel = searchTypes.get(position);
        // Cleared first so a banner from an earlier tab does not carry over; onClick ignores taps
        // while it is null.
        bannerModel = null;
        // Takes the first banner whose type equals the tab's type and whose queryBannerModel() is
        // non-null; matching entries with a null model are skipped. The loop variable shadows the
        // field, hence this.bannerModel.
        for (SearchBannerModel bannerModel : bannerResults) {
            if (bannerModel.getType() == tabModel.getType()) {
                if (bannerModel.queryBannerModel() == null) continue;
                this.bannerModel = bannerModel.queryBannerModel();
                break;
            }
        }

        if (bannerModel == null) {
            ivSearchResource.setVisibility(View.GONE);
        } else {
            ImageLoaderOptions options = ImageLoaderOptions.createImageOptions(ivSearchResource, bannerModel.getPicUrl())
                    .imageRadius(new ImageRadius(CommonUtil.dip2px(8), ImageRadius.RadiusType.ALL))
                    .error(R.mipmap.image_placeholder)
                    .build();


            // The cast needs the banner's parent to give it LinearLayout params.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivSearchResource.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.leftMargin = CommonUtil.dip2px(12);
            layoutParams.rightMargin = CommonUtil.dip2px(12);
            double rate = bannerModel.getAspectRatio();
            // A ratio of 0 falls back to 4.68, which also keeps the height division below from
            // dividing by zero.
            if(rate==0){
                rate = 4.68;
            }
            // Height is the screen width minus 24dp of margins, divided by the ratio, truncated,
            // plus 13dp. For example, 1080px wide with dip2px(24)=72, dip2px(13)=39 and ratio 4.68
            // gives 1008/4.68=215.38, truncated to 215, plus 39 = 254px.
            layoutParams.height = (int) ((ConfigUtil.getScreenWidth(this) -CommonUtil.dip2px(24))/ rate) + CommonUtil.dip2px(13);
            ivSearchResource.setLayoutParams(layoutParams);
            ImageLoaderManager.getInstance().show(this, options);
            ivSearchResource.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 获取历史搜索词
     */
    final void checkHistory(int num) {
        // Asks the repository for the latest history with a limit argument of 15; the callback
        // updates the views and returns null as its result.
        if (repository != null)
            repository.getLatestSearchHistory(15,history -> {
                if(history != null && history.size()>0){
                    clearHistoryText.setVisibility(View.VISIBLE);
                    clearHistoryBtn.setVisibility(View.VISIBLE);
                    historyView.setVisibility(View.VISIBLE);
                    List<String> historyStrData = new ArrayList<>();
                    for (int i = 0; i < history.size(); i++) {
                        // num 0 keeps every returned entry; otherwise only the first num are kept.
                        // For example, 10 entries with num 3 keep indices 0 to 2.
                        if (num == 0 || i < num) {
                            historyStrData.add(history.get(i).getHistory());
                        }
                    }
                    // The adapter and its click listener are made once, and later calls only
                    // reload the data. The listener reads getmList() at click time, so it sees the
                    // reloaded list.
                    if (historyTagAdapter == null) {
                        historyTagAdapter = new SearchTagView.TagBaseAdapter(this, historyStrData);
                        historyView.setAdapter(historyTagAdapter);
                        historyView.setItemClickListener((position) -> {
                            List<String> data = historyTagAdapter.getmList();
                            // Puts the tag into the box so search() reads it from there; source is
                            // set to 4 before the result page is opened.
                            searchInput.setText(data.get(position));
                            source = 4;
                            search();
                            new DotLog().setEventName("click_searchpage_history_searchword")
                                    .add("tab_title", SearchHelp.getInstens().getTabs().get(tabLayout.getSelectedTabPosition()).getTitle())
                                    .add("title", data.get(position))
                                    .commit();
                        });
                    } else {
                        historyTagAdapter.reloadAll(historyStrData);
                    }
                }else{
                    // A null or empty reply hides the history title, clear button and tag view
                    // together.
                    clearHistoryText.setVisibility(View.GONE);
                    clearHistoryBtn.setVisibility(View.GONE);
                    historyView.setVisibility(View.GONE);
                }

                return null;
        });

    }

    /**
     * 热门搜索词
     */
    private void searchFindTagData(List<SearchHotUpListModel> list) {
        // Same pattern as history: the adapter and click listener are created once, and later
        // replies only reload the list.
        if (searchFindTagAdapter == null) {
            searchTagViewFind.setVisibility(View.VISIBLE);
            searchFindTagAdapter = new SearchTagView.TagAdapter(this, list);
            searchTagViewFind.setAdapter(searchFindTagAdapter);
            searchTagViewFind.setItemClickListener((position) -> {
                List<SearchHotUpListModel> data = searchFindTagAdapter.getmList();
                new DotLog().setEventName("click_searchpage_hotword")
                        .add("tab_title", SearchHelp.getInstens().getTabs().get(tabLayout.getSelectedTabPosition()).getTitle())
                        .add("title", data.get(position).getKeywords())
                        .add("type", data.get(position).getType())
                        .add("location", position + 1)
                        .add("pvid", data.get(position).getPvid())
                        .add("choice_type", data.get(position).getStrategyType())
                        .commit();
                // A hot word with a URL opens that link and does not search; otherwise its
                // keywords go into the box and a search runs with source 2.
                if (!TextUtils.isEmpty(data.get(position).getUrl())) {
                    SchemeUtil.schemePage(this, data.get(position).getUrl());
                } else {
                    searchInput.setText(data.get(position).getKeywords());
                    source = 2;
                    search();
                }
            });
        } else {
            searchFindTagAdapter.reloadAll(list);
        }
    }

    private void checkClearBtn(String text) {
        if (!TextUtils.isEmpty(text)) {
            clearInput.setVisibility(View.VISIBLE);
        } else {
            clearInput.setVisibility(View.GONE);
        }
    }


    /**
     * Search that reads the box. It sets isOnClickHotKey before search(null), so the text changes
     * that follow send no suggestion request.
     */
    private void search() {
        isOnClickHotKey = true;
        search(null);
    }

    /**
     * Term priority is title, then box text, then the trimmed hint; source becomes 6 only on that
     * last step and only for a non-empty hint. A given title is also written into the box.
     */
    private void search(String title) {

        String searchCopy = title;
        if (TextUtils.isEmpty(searchCopy)) {
            searchCopy = searchInput.getEditableText().toString();
            if (TextUtils.isEmpty(searchCopy)) {
                searchCopy = searchInput.getHint().toString().trim();
                if (!TextUtils.isEmpty(searchCopy))
                    source = 6;
            }
        } else {
            searchInput.setText(searchCopy);
        }
        // If RedPacketHelp takes the term, the search stops here and nothing is saved or
        // requested.
        boolean isJump = new RedPacketHelp(this).checkPacketWrod(searchCopy);
        if (isJump) {
            return;
        }
        // Whitespace-only terms do nothing. For example, "  shoes " is trimmed to "shoes" before
        // it is saved and sent.
        if (!TextUtils.isEmpty(searchCopy.trim())) {
            searchCopy = searchCopy.trim();
            // The term is saved before the request, so it stays in history even when the request
            // fails.
            if (repository != null)
                repository.upsertTerm(searchCopy);

            // Copy for the callbacks, since searchCopy is reassigned above.
            String finalSearchCopy = searchCopy;
            Map<String, String> params = new HashMap<>();
            params.put("keyWords", searchCopy);
            HttpHelp.getInstance().requestPost(this, Urls.URL_SEARCH_DETAIL, params, new JsonCallback<ResponseData<SearchDetailModel>>() {
                @Override
                public void onSuccess(Response<ResponseData<SearchDetailModel>> response) {
                    ResponseData<SearchDetailModel> result = response.body();
                    jumpPage(result, finalSearchCopy);
                }

                @Override
                public void onError(Response response) {
                    // On error the plain result page opens, but this page is not finished, because
                    // only jumpPage calls finish.
                    super.onError(response);
                    toSearchResultActivity(finalSearchCopy);
                }
            });
        }

    }

    /**
     * Chooses the route. Non-empty interests go to the result page with them. A banner with
     * directOpen 1 opens its URL, and any other banner goes to the result page with that banner.
     * Everything else goes to the plain result page.
     */
    private void jumpPage(ResponseData<SearchDetailModel> result, String searchText) {
        if (result.getData() != null) {
            if (result.getData().getInterests() != null && result.getData().getInterests().size() > 0) {
                ARouter.getInstance().build("/search/main/SearchResultActivity")
                        .withString("searchText", searchText)
                        .withObject("interests", result.getData().getInterests())
                        .withString("itemId", itemId)
                        .withInt("shopType", shopType)
                        .withInt("source", source)
                        .withInt("pageSource", pageSource)
                        .withString("searchhintwords", searchhintwords)
                        .withBoolean("showAllHistory", historyView.isShowAll())
                        .withBoolean("isSearchResultBack", isSearchResultBack)
                        .navigation();
            } else if (result.getData().getBanner() != null) {
                // 直接跳转网页
                if (result.getData().getBanner().getDirectOpen() == 1) {
                    SchemeUtil.schemePage(SearchHistoryActivity.this, result.getData().getBanner().getTargetUrl());
                    new DotLog().setEventName("into_searchpage_searchresult_banner")
                            .add("banner_title", result.getData().getBanner().getDesc())
                            .add("banner_id", result.getData().getBanner().getId())
                            .add("to_url", result.getData().getBanner().getTargetUrl())
                            .add("title", searchText)
                            .commit();
                } else {
                    // 跳转原生活动
                    ARouter.getInstance().build("/search/main/SearchResultActivity")
                            .withString("searchText", searchText)
                            .withObject("bannerBean", result.getData().getBanner())
                            .withString("itemId", itemId)
                            .withInt("shopType", shopType)
                            .withInt("source", source)
                            .withInt("pageSource", pageSource)
                            .withString("searchhintwords", searchhintwords)
                            .withBoolean("showAllHistory", historyView.isShowAll())
                            .withBoolean("isSearchResultBack", isSearchResultBack)
                            .navigation();
                    new DotLog().setEventName("list_searchpage_searchresult_banner")
                            .add("banner_title", result.getData().getBanner().getDesc())
                            .add("banner_id", result.getData().getBanner().getId())
                            .add("title", searchText)
                            .commit();
                }
            } else {
                toSearchResultActivity(searchText);
            }
        } else {
            toSearchResultActivity(searchText);
        }
        // Runs after every branch, so a successful reply always closes this page.
        finish();
    }

    /**
     * 跳结果页
     */
    private void toSearchResultActivity(String searchText) {
        // showAllHistory carries the history view's current show-all mode to the result page.
        ARouter.getInstance().build("/search/main/SearchResultActivity")
                .withString("searchText", searchText)
                .withString("itemId", itemId)
                .withInt("shopType", shopType)
                .withInt("source", source)
                .withInt("pageSource", pageSource)
                .withString("searchhintwords", searchhintwords)
                .withBoolean("showAllHistory", historyView.isShowAll())
                .withBoolean("isSearchResultBack", isSearchResultBack)
                .navigation();
    }

    /**
     * 清楚历史
     */
    private void clearHistory() {
        // The negative button is labelled confirm and runs the clear; the positive button is
        // labelled cancel and does nothing.
        new AlertDialog.Builder(this).setMessage(R.string.alert_lable_clear_search_history)
                .setNegativeButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (repository != null)
                            repository.clearSearchHistory(() -> {
                                // Reloads with the current cap; the now-empty reply hides the
                                // history section.
                                checkHistory(offHistoryNum);
                                return null;
                            });
                    }
                }).setPositiveButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).create().show();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;

            case R.id.img_btn_clear:
                // Empties the box; the text watcher then hides the suggestions and the clear
                // button.
                searchInput.setText("");
                break;

            case R.id.btn_search:
                // DoubleClickUtils gates repeated button taps; the keyboard path uses clickTime
                // instead.
                if (DoubleClickUtils.clickAble()) {
                    source = 0;
                    search();
                }
                break;

            case R.id.teach_img_view:
                // Tutorial video URL from the app config; an empty value shows a toast instead of
                // opening the player.
                String tklVideoUrl = ConfigUtil.getInstance().getAppConfigInfo().getTklVideoUrl();
                if (TextUtils.isEmpty(tklVideoUrl)) {
                    ToastUtil.showToast(SearchHistoryActivity.this, "视频链接为空");
                } else {
                    VideoPlayerActivity.startActivity(SearchHistoryActivity.this, tklVideoUrl);
                    new DotLog().setEventName("click_searchpage_video").commit();
                }
                break;

            case R.id.ivSearchResource:
                // With no banner for the current tab, the tap does nothing.
                if (bannerModel == null) return;
                new DotLog().setEventName("click_searchpage_page_banner")
                        .add("banner_title", "" + bannerModel.getTitle())
                        .add("banner_id", "" + bannerModel.getId())
                        .add("url", "" + bannerModel.getUrl())
                        .commit();

                SchemeUtil.taobaoAuthorschemePage(SearchHistoryActivity.this, bannerModel.getUrl(), bannerModel
                        .getTitle(), bannerModel.getForceLogin(), bannerModel.getHandleType());

                break;

            case R.id.clear_history:
                clearHistory();
                break;
            case R.id.iv_open_all:
                // Hides the expand arrow and reloads with 0, meaning no cap, so every returned
                // entry shows; offHistoryNum is left unchanged.
                ivOpenAlls.setVisibility(View.GONE);
                checkHistory(0);
                new DotLog().setEventName("click_searchpage_history_searchword_cornermark").commit();
                break;
            default:
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_search_history;
    }

    class MyTextWarcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Blank or whitespace-only text clears and hides the suggestions and returns before
            // any request.
            if (s == null || TextUtils.isEmpty(s.toString().trim())) {
                if (keyAdapter != null)
                    keyAdapter.setData(null);
                relationKeyView.setVisibility(View.GONE);
                return;
            }

            // itemId is kept only while the text equals the BUNDLE_DATA extra; any other text
            // clears it, so the result page gets an empty item id.
            if (!s.toString().equals(getIntent().getStringExtra("BUNDLE_DATA"))) {
                itemId = "";
            }

            // A suggestion request is sent only when none is in flight and no search has started.
            // Keystrokes during a request send nothing, so the suggestions shown may lag behind
            // the text.
            if (s.length() > 0 && !isContinuityClick && !isOnClickHotKey) {
                isContinuityClick = true;
                setRequest(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Emptying the box hides the clear button and then returns.
            if (TextUtils.isEmpty(s.toString())) {
                checkClearBtn(s.toString());
                return;
            }

            if (!hasInput) {
                hasInput = true;
            }
            checkClearBtn(s.toString());
        }
    }

    /**
     * initView pads the header by the status-bar height itself.
     */
    @Override
    public boolean isNeedPaddingTop() {
        return false;
    }

}
