/*
 * Shows a paged list of articles that match a keyword. The keyword comes first from the launching
 * intent; the search button or the keyboard search action replaces it with the typed text and
 * calls onRefresh, which sends a request with the refresh flag set. Reaching the list footer calls
 * onMoreShow, which requests the next page with the same keyword. Button clicks and editor actions
 * are first reported to the NjiaAspectx aspect, and the button click body runs through a closure
 * handed to that aspect. Tapping a result logs an event and opens that article.
 */
package com.brisalin.android.activity.find;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.NewBaseListActivity;
import com.brisalin.android.activity.find.adapter.BusinessSchoolListAdapter;
import com.brisalin.android.activity.find.help.FindHelp;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.ArticleModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ListLoadUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import java.lang.invoke.MethodHandles;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SearchArticleListActivity extends NewBaseListActivity {
    /**
     * Static description of the onClick execution, built once in the static initializer and paired
     * with each click's target and view inside onClick.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private EditText inputSearch;
    /**
     * Current search term, shared by refresh and load-more requests so that later pages use the
     * same term as the first one.
     */
    private String keyword;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SearchArticleListActivity.java", SearchArticleListActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.SearchArticleListActivity",
                        "android.view.View", "view", "", "void"), 141);
    }

    @Override
    public void init() {
        // Stays null if the extra is absent; a request sent before toSearch then carries that null
        // as the keyword parameter.
        keyword = getIntent().getStringExtra("BUNDLE_SEARCH_KEY");
    }

    @Override
    public void initView() {
        inputSearch = findViewById(R.id.input_search);
        inputSearch.setHint(R.string.hint_input_search_article);
        initRecyclerView(false, true);
        listAdapter = new BusinessSchoolListAdapter(this);
        // Passing this makes the footer call this activity's onMoreShow, which fetches the
        // following page.
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore);
        recyclerView.setAdapter(listAdapter);
        // Must run after the adapter is created, because it attaches the item click listener to
        // listAdapter.
        initListener();
        // The list starts in the empty state, and results replace it only after a search succeeds.
        emptyView.showEmpty(R.string.label_empty);
    }

    @Override
    public void initListener() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        findViewById(R.id.btn_input_clear).setOnClickListener(this);
        inputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            private static JoinPoint.StaticPart ajc$tjp_0 = null;

            static {
                ajc$preClinit();
            }

            private static void ajc$preClinit() {
                // lookupClass() is this anonymous listener class
                Factory factory = new Factory("SearchArticleListActivity.java", MethodHandles.lookup().lookupClass());
                ajc$tjp_0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onEditorAction",
                                "com.brisalin.android.activity.find.SearchArticleListActivity$1",
                                "android.widget.TextView:int:android.view.KeyEvent", "textView:actionId:keyEvent", "",
                                "boolean"), 75);
            }

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                try {
                    // Reports the editor action to the aspect before acting on it; actionId is
                    // boxed so it fits the argument array.
                    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this,
                            new Object[]{textView, Conversions.intObject(actionId), keyEvent});
                    NjiaAspectx.aspectOf()._onEditorAction(point);
                    // Actions other than search are ignored. Returning
                    // false also leaves the event to the default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        toSearch();
                    }
                    return false;
                } catch (Throwable undeclared$) {
                    // Any throwable, checked or not, leaves unchanged through rethrow$ instead of
                    // being wrapped.
                    throw rethrow$(undeclared$);
                }
            }

            // Rethrows any throwable without declaring it
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The item is read by adapter position, and location is one-based, so the first
                // row logs 1.
                new DotLog().setEventName("click_businessschool_module_searchresult")
                        .add("id", ((ArticleModel) listAdapter.getItem(position)).getId())
                        .add("title", ((ArticleModel) listAdapter.getItem(position)).getTitle())
                        .add("location", (position + 1)).commit();

                FindHelp.getInstens().seeArticleDetails(SearchArticleListActivity.this, (ArticleModel) listAdapter.getItem(position));
            }
        });
    }

    /**
     * Real click body, reached only when the closure from onClick is run. Back closes the screen,
     * search checks the input and queries, and clear empties the field; other view ids do nothing.
     */
    static final void onClick_aroundBody0(SearchArticleListActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.btn_back:
                activity.finish();
                activity.setBack();
                break;
            case R.id.btn_search:
                activity.toSearch();
                break;
            case R.id.btn_input_clear:
                activity.inputSearch.setText("");
                break;
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Packs activity, view and join point in the order the closure unpacks them, then
            // passes the closure to the aspect's onClick advice; the body runs only if that advice
            // runs the closure.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] os = {this, view, point};
            aspectx.onClick(new SearchArticleListActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void toSearch() {
        // Blank input shows a toast and leaves the keyword and the current list untouched;
        // otherwise the text becomes the keyword, the search is logged and onRefresh reloads.
        if (inputSearch.getText() == null || TextUtils.isEmpty(inputSearch.getText().toString())) {
            ToastUtil.showToast(this, getString(R.string.toast_input_key));
        } else {
            keyword = inputSearch.getText().toString();
            new DotLog().setEventName("click_businessschool_module_serach").add("title", keyword).commit();
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The refresh flag is true here and false in onMoreShow; ListLoadUtil.loadList receives it
        // along with the page size.
        search(true, keyword);
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        search(false, keyword);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_search_artivle;
    }

    private void search(boolean isReFresh, String key) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", key);
        // Page index and size are read from the base class fields when the call is made and fill
        // the URL template's two placeholders in that order, e.g. index 2 and size 10; the keyword
        // travels as a query parameter.
        HttpHelp.getInstance(true).requestGet(SearchArticleListActivity.this, String.format(Urls.URL_ARTICLES, listPageIndex, listPageSize), params, new JsonCallback<ResponseData<ListData<ArticleModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<ArticleModel>>> response) {
                // If the data or its list is missing, nothing is logged, and the list and the
                // empty view stay as they were.
                if (response.body().getData() != null && response.body().getData().getList() != null) {
                    // Logs the term together with the number of items that came back on this page.
                    new DotLog().setEventName("list_businessschool_module_searchresult").add("title", keyword).add("searchresult", response.body().getData().getList().size()).commit();

                    ListLoadUtil.getInstance().loadList(isReFresh, response.body(), emptyView, listAdapter, listPageSize);
                }
            }

            @Override
            public void onError(Response<ResponseData<ListData<ArticleModel>>> response) {
                super.onError(response);
                // Shows, in the empty view, the error text derived from the exception message.
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
