/*
 * Shows a paged list of HotCakeModel items fetched by POST, with a search box that filters by
 * keyword. initView builds the adapter and starts the first load through onRefresh. Refresh,
 * paging and search all go through getData, which sends page, size and any keyword and hands the
 * reply to ListLoadUtil. On a plain refresh, upDataList moves the entry at the intent's index to
 * the top. Back, clear and search clicks go through the click aspect before onClickAroundBody
 * handles them. An item tap opens the item's url in a web view, but only when TaobaoAuthorUtil
 * reports a relation id.
 */
package com.brisalin.android.activity.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.NewBaseListActivity;
import com.brisalin.android.activity.home.adapter.ActivityHotAreaAdapter;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.HotCakeModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ListLoadUtil;
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HotAreaActivity extends NewBaseListActivity {

    /**
     * Static description of the onClick execution, built once in the static block; onClick uses it
     * to make each join point.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    /**
     * Passed with every request in getData; it stays null when the intent has no BUNDLE_SOURCE.
     */
    private String source = null;
    /**
     * Position in the first refreshed page whose entry upDataList moves to the top.
     */
    private int index;
    private String title;
    /**
     * Last searched keyword, or null; onRefresh and onMoreShow reuse it so that paging keeps the
     * search filter.
     */
    private String keywords;
    private EditText inputSearch;
    private boolean isSerach = false;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HotAreaActivity.java", HotAreaActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.home.HotAreaActivity",
                        "android.view.View", "view", "", "void"), 92);
    }

    @Override
    public void init() {
        // Without BUNDLE_INDEX the index is 0, and moving entry 0 to the top leaves the order
        // unchanged.
        index = getIntent().getIntExtra("BUNDLE_INDEX", 0);
        title = getIntent().getStringExtra("BUNDLE_TITLE");
        source = getIntent().getStringExtra("BUNDLE_SOURCE");
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.title_hot_arae));
        setBack(R.mipmap.btn_back_black);
        inputSearch = (EditText) findViewById(R.id.search_input);

        initRecyclerView(false, true);
        listAdapter = new ActivityHotAreaAdapter(this, false);
        recyclerView.setAdapter(listAdapter);
        // Registers this activity for load-more, so reaching the footer calls onMoreShow.
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore);
        inputSearch.setHint(getString(R.string.hint_hot_arae_key));
        // The first load runs only after the adapter exists, because getData's callback writes
        // into listAdapter.
        onRefresh();
        // Listeners come after the adapter is set, because initListener registers the item-click
        // listener on listAdapter.
        initListener();

    }

    @Override
    public void initListener() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.delete).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the adapter's full data, so it matches the list as
                // reordered by upDataList.
                HotCakeModel model = (HotCakeModel) listAdapter.getAllData().get(position);
                boolean isAuthorRelationId = TaobaoAuthorUtil.getInstens().isAuthorRelationId(HotAreaActivity.this);
                // Without a relation id the tap does nothing.
                if (isAuthorRelationId) {

                    CustomWebViewActivity.startActivity(HotAreaActivity.this,
                            model.getTitle(),
                            model.getUrl(),
                            false,
                            true);
                }


            }
        });
    }

    /**
     * Runs the click once the aspect proceeds; ids other than the three registered ones fall
     * through the switch and do nothing.
     */
    static final void onClickAroundBody(HotAreaActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.btn_back:
                activity.finish();
                break;
            case R.id.delete:
                // This only clears the box; keywords keeps its value, so refresh and paging stay
                // filtered until search is pressed again.
                activity.inputSearch.setText("");
                break;
            case R.id.btn_search:
                // A non-empty box searches with the text as keyword; an empty box clears keywords
                // and reloads unfiltered, so later refresh and paging follow the same filter. Either
                // way the first page is fetched again.
                activity.listPageIndex = 0;
                if (activity.inputSearch.getText() != null && !TextUtils.isEmpty(activity.inputSearch.getText().toString())) {
                    activity.keywords = activity.inputSearch.getText().toString();
                    activity.getData(true, true, activity.keywords);
                } else {
                    activity.keywords = null;
                    activity.getData(true, false, null);
                }

                break;

        }
    }

    // The click is handed to the click aspect, which runs onClickAroundBody through the closure.
    @Override
    public void onClick(View view) {
        try {
            // The join point takes the activity as both this and target and the view as its one
            // argument.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspectx.onClick(new HotAreaActivity$OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the aspect pass up unchanged without a throws clause.
            throw rethrow(throwable);
        }
    }

    private void getData(boolean isRefresh, boolean isSerach, String keyword) {
        Map<String, String> params = new HashMap<>();
        // Page numbers start at 0 on refresh and search; both values are sent as decimal strings.
        params.put("page", listPageIndex + "");
        params.put("size", listPageSize + "");

        // A null or empty keyword leaves out the keywords field, so the request carries no filter.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keywords", keyword);
        }
        HttpHelp.getInstance().requestPost(this, Urls.URL_HOT_AREA, params, source, new JsonCallback<ResponseData<ListData<HotCakeModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<HotCakeModel>>> response) {
                // upDataList reorders the reply before ListLoadUtil loads it with the refresh flag
                // and the page size.
                ListLoadUtil.getInstance().loadList(isRefresh,
                        upDataList(isRefresh, isSerach, response.body()),
                        emptyView,
                        listAdapter,
                        listPageSize);
            }

            @Override
            public void onError(Response<ResponseData<ListData<HotCakeModel>>> response) {
                super.onError(response);
                // The list area shows an error text built from the exception message.
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }


    /**
     * Only a refresh that is not a search gets reordered; paging and search replies come back
     * untouched. The list is changed in place and set back on the data.
     */
    private ResponseData upDataList(boolean isRefresh, boolean isSerach, ResponseData<ListData<HotCakeModel>> responseData) {
        if (!isRefresh || isSerach) {
            return responseData;
        }

        // Move the entry at the selected index to the top of the first page.
        List<HotCakeModel> list = responseData.getData().getList();
        if (index < list.size()) {
            // With index 2 and list [A,B,C,D] the result is [C,A,B,D]; an index at or past the
            // list size leaves the list as it came.
            HotCakeModel model = list.get(index);
            list.remove(index);
            list.add(0, model);
        }
        responseData.getData().setList(list);
        return responseData;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The page index goes back to 0 before the request so the first page is fetched; while a
        // keyword is set the refresh is a search and keeps the server order.
        listPageIndex = 0;
        getData(true, !TextUtils.isEmpty(keywords), keywords);
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        // Paging keeps the current keyword and does not reset the page index; with isRefresh
        // false, upDataList leaves the page in server order.
        getData(false, false, keywords);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_hot_area;
    }

    /**
     * The generic cast lets a checked throwable escape without a throws clause; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
