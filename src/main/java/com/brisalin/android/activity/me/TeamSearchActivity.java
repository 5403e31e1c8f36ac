/*
 * Searches the user's fans by nickname and lists the results page by page, using
 * NewBaseListActivity's recycler and empty view. The search key, the search button and onRefresh
 * start a fresh search with the current text; reaching the list footer sets isLoadMore and fetches
 * more through onMoreShow. Non-empty pages go to ListLoadUtil. An empty one shows the no-result
 * view on a fresh search, or just stops the footer during load-more. Clicks pass through
 * NjiaAspectx via TeamSearchActivityClickClosure before handleClick, and editor actions are
 * reported to the same aspect.
 */
package com.brisalin.android.activity.me;

import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.NewBaseListActivity;
import com.brisalin.android.activity.me.adapter.FansAdapter;
import com.brisalin.android.activity.me.help.FansDetailDialogHelp;
import com.brisalin.android.activity.me.help.TeamHelp;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.model.EmptyViewModel;
import com.brisalin.android.model.TeamListModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ListLoadUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 搜索粉丝页面
 */
public class TeamSearchActivity extends NewBaseListActivity {

    private EditText searchEt = null;

    /**
     * Tells searchOn how to treat an empty page; the search button and search key clear it,
     * onMoreShow sets it, and onRefresh leaves it as it is.
     */
    boolean isLoadMore = false;

    private FansAdapter listAdapter = null;

    /**
     * Built lazily by getOptions and reused afterwards.
     */
    private RequestOptions options = null;

    /**
     * Shown by the empty view when a fresh search finds nothing.
     */
    private EmptyViewModel emptyViewModel = new EmptyViewModel(R.mipmap.img_sc_kb, "没有找到相关粉丝", "", "");

    @Override
    public int getContentView() {
        return R.layout.activity_team_search;
    }

    @Override
    public void init() {
        // Sent as the size parameter and passed to ListLoadUtil with each page.
        listPageSize = 20;
    }

    @Override
    public void initView() {
        searchEt = findViewById(R.id.search_et);
        searchEt.setHint(getString(R.string.wx_name));
        initRecyclerView(false, true);
        listAdapter = new FansAdapter(this, -1, getSupportFragmentManager());
        recyclerView.setAdapter(listAdapter);
        // Registers this activity as the more-listener, so reaching the footer calls onMoreShow.
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore_search_fans);
        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads the clicked row from the adapter's data list and opens its detail dialog.
                TeamListModel item = (TeamListModel) listAdapter.getAllData().get(position);
                FansDetailDialogHelp.Companion.fansDetail(TeamSearchActivity.this, getSupportFragmentManager(), item,false,"");
            }
        });

        listener();

        // Restyles the shared empty view's title and hides its loading spinner, so a search with
        // no results shows only the message.
        emptyView.emptyTitle.setTypeface(Typeface.DEFAULT);
        emptyView.emptyTitle.setTextSize(16.0f);
        emptyView.emptyTitle.setTextColor(getResources().getColor(R.color.color_assist_333333));
        emptyView.loadingView.setVisibility(View.GONE);

    }

    /**
     * 搜索粉丝
     */
    private void searchOn(boolean isRefresh) {
        // Sends the base class's current page index, the current search text even when it is
        // empty, and invitationType 1.
        Map<String, String> params = new HashMap<>();
        params.put("page", listPageIndex + "");
        params.put("size", listPageSize + "");
        params.put("invitationType", "1");
        params.put("nickname", searchEt.getText().toString());

        TeamHelp.getInstance().getInvitationList(0, this, null, params, new JsonCallback<ResponseData<ListData<TeamListModel>>>() {

            @Override
            public void onStart(Request<ResponseData<ListData<TeamListModel>>, ? extends Request> request) {
                super.onStart(request);
                // A progress dialog covers each request; onFinish and onError both hide it.
                showProgressDialog(TeamSearchActivity.this);
            }

            @Override
            public void onSuccess(Response<ResponseData<ListData<TeamListModel>>> response) {
                // A page with at least one row goes to ListLoadUtil; an empty or missing list
                // takes the else branch.
                if (response.body() != null && response.body().getData().getList() != null  && response.body().getData().getList().size() > 0) {
                    ListLoadUtil.getInstance().loadList(isRefresh, response.body(), emptyView,
                            emptyViewModel, listAdapter, listPageSize);
                } else {
                    // On a fresh search an empty result clears old rows and shows the no-result
                    // view; during load-more it only stops the footer and keeps the rows already
                    // shown.
                    if (!isLoadMore) {
                        listAdapter.clear();
                        //空页面显示它
                        emptyView.showNoResult(emptyViewModel);
                    } else {
                        listAdapter.stopMore();
                    }

                }

            }

            @Override
            public void onError(Response<ResponseData<ListData<TeamListModel>>> response) {
                // On failure the rows already shown stay; only the footer stops and a toast shows
                // the error.
                ToastUtil.showToast(TeamSearchActivity.this, CommonUtil.getErrorText(response));
                hideProgressDialog();
                if (listAdapter != null) {
                    listAdapter.stopMore();
                }
            }


            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    /**
     * All three buttons share this activity's onClick, which routes them to handleClick through
     * the aspect.
     */
    private void listener() {
        //返回上一页
        findViewById(R.id.btn_back).setOnClickListener(this);
        //搜索
        findViewById(R.id.btn_search).setOnClickListener(this);
        //清空搜索关键字
        findViewById(R.id.iv_del_search).setOnClickListener(this);

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            private JoinPoint.StaticPart editorActionJoinPoint = null;

            // 匿名类中不声明静态成员，连接点在实例初始化时创建
            {
                // getClass() here is the anonymous listener's class, since the block runs in its
                // instance initializer.
                Factory factory = new Factory("TeamSearchActivity.java", getClass());
                editorActionJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onEditorAction",
                                "com.brisalin.android.activity.me.TeamSearchActivity$3",
                                "android.widget.TextView:int:android.view.KeyEvent",
                                "textView:actionId:keyEvent", "",
                                "boolean"), 141);
            }

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                try {
                    // Every editor action is reported to the aspect first; only the search action
                    // then starts a fresh search.
                    NjiaAspectx.aspectOf()._onEditorAction(Factory.makeJP(editorActionJoinPoint, this, this, new Object[]{v, Conversions.intObject(actionId), event}));
                    // Returning false lets the
                    // default IME handling still run.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        isLoadMore = false;
                        onRefresh();
                    }
                    return false;
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }

        });

    }

    /**
     * Builds 45dp square Glide options with the launcher icon as placeholder and error image,
     * center-cropped and then rounded with a 22dp radius; built once and cached in options.
     */
    private RequestOptions getOptions() {
        if (options == null) {
            options = new RequestOptions()
                    //占位图与加载失败时显示的图片
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .override(CommonUtil.dip2px(this, 45), CommonUtil.dip2px(this, 45));
            //设置图片圆角角度
            options = options.transforms(new CenterCrop(), new RoundedCorners(CommonUtil.dip2px(this, 22)));
        }
        return options;
    }

    /**
     * Lets the base class run its refresh handling first, then requests with isRefresh true.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        searchOn(true);
    }

    /**
     * Marks the request as load-more before searching, so an empty page stops the footer rather
     * than clearing the list.
     */
    @Override
    public void onMoreShow() {
        super.onMoreShow();
        isLoadMore = true;
        searchOn(false);
    }

    @Override
    public boolean isNeedPaddingTop() {
        return true;
    }

    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Describes the activity's onClick for the join points onClick builds; runs once from the
     * static initializer.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("TeamSearchActivity.java", TeamSearchActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.brisalin.android.activity.me.TeamSearchActivity",
                        "android.view.View",
                        "view", "",
                        "void"), 152);
    }

    /**
     * Reached through TeamSearchActivityClickClosure.run. Search clears isLoadMore so an empty
     * result shows the no-result view; clearing the text does not reload the list.
     */
    static final void handleClick(TeamSearchActivity activity, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.btn_back:
                activity.finish();
                activity.setBack();
                break;
            case R.id.btn_search:
                activity.isLoadMore = false;
                activity.onRefresh();
                break;
            case R.id.iv_del_search:
                activity.searchEt.setText("");
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] closureArgs = new Object[]{this, v, point};
            // Array order must match the indices TeamSearchActivityClickClosure.run reads:
            // activity, view, join point.
            aspectx.onClick((new TeamSearchActivityClickClosure(closureArgs)).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Throws the caught Throwable unchanged, checked or not; callers write throw rethrow(e) only
     * to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
