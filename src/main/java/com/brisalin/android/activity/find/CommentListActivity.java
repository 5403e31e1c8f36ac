/*
 * Shows the comments on one article in a paged list, with a bottom bar for liking and commenting.
 * The articleId from the intent keys every request: the comment pages, the article details, and
 * the like and comment posts. onRefresh loads the first page and the article's like and comment
 * counts together. A successful like re-fetches the details so counts and icon come from the
 * server. A successful comment hides the keyboard, refreshes and clears the input. Layout changes
 * on keyView that move its bottom edge by more than a third of the screen height switch between
 * the submit button and the comment bar.
 */
package com.brisalin.android.activity.find;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseListActivity;
import com.brisalin.android.activity.find.adapter.CommentListAdapter;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.ArticleModel;
import com.brisalin.android.model.CommentModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ListLoadUtil;
import com.brisalin.android.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity is its own layout-change listener so it can tell when the soft keyboard opens or
 * closes.
 */
public class CommentListActivity extends BaseListActivity implements View.OnLayoutChangeListener {
    //key键布局
    private RelativeLayout keyView;

    private LinearLayout commentView;
    //文章ID
    private String articleId;
    //评论的数据
    private EditText editCommentEv;
    //提交
    private TextView submitCommentTv;
    //键盘高度
    private int keyHeight;
    private TextView praiseTv, commentTv;

    @Override
    public void init() {
        articleId = getIntent().getStringExtra("BUNDLE_ITEM_ID");
        if (CommonUtil.getScreenProperty(this) != null) {
            // The threshold is a third of the screen height, for example 1920 / 3 = 640. If the
            // screen size is unavailable it stays 0, and any bottom shift counts.
            keyHeight = CommonUtil.getScreenProperty(this).y / 3;
        }
    }

    @Override
    public void initView() {
        setBack(R.mipmap.btn_back_black);
        setTitleText(R.string.title_selec_comment);
        keyView = findViewById(R.id.key_view);
        commentView = findViewById(R.id.comment_view);
        editCommentEv = findViewById(R.id.edit_comment_ev);
        submitCommentTv = findViewById(R.id.submit_comment_tv);
        praiseTv = findViewById(R.id.praise_tv);
        commentTv = findViewById(R.id.comment_tv);
        initRecyclerView(true, true);
        listAdapter = new CommentListAdapter(this);
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore);
        recyclerView.setAdapter(listAdapter);
        initListener();
        // The first load runs only after the listeners are attached.
        onRefresh();
    }

    @Override
    public void initListener() {
        //获取软键盘开关监听
        keyView.addOnLayoutChangeListener(this);
        //点赞
        praiseTv.setOnClickListener(new CommentListActivity$1(this));
        submitCommentTv.setOnClickListener(new CommentListActivity$2(this));
    }

    private void loadShow(ArticleModel articleModel) {
        // The counts are turned into strings with "" + so they fill the format argument of the
        // label resources.
        praiseTv.setText(getResources().getString(R.string.label_praise, "" + articleModel.getLikeCount()));
        commentTv.setText(getResources().getString(R.string.label_comment, "" + articleModel.getCommentCount()));
        Drawable drawable;
        if (articleModel.isLike()) {
            drawable = CommonUtil.getDrawable(R.mipmap.icon_college_like_pressed);
        } else {
            drawable = CommonUtil.getDrawable(R.mipmap.icon_college_like_default);
        }
        // The liked or unliked icon goes in the top slot, above the count text.
        praiseTv.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * 提交评论
     */
    final void submitComment() {
        String replyComment;
        if (editCommentEv.getText() == null) {
            replyComment = "";
        } else {
            replyComment = editCommentEv.getText().toString();
        }
        // Input that is empty or only whitespace is rejected with a toast. Otherwise the text is
        // sent untrimmed.
        if (TextUtils.isEmpty(replyComment.trim())) {
            ToastUtil.showToast(this, R.string.toast_comment_no_empty);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("articleId", articleId);
        params.put("content", replyComment);
        //调用发表评论接口
        HttpHelp.getInstance().requestPost(this, Urls.URL_ADD_COMMENT, params, new JsonCallback<ResponseData>() {
            @Override
            public void onSuccess(Response<ResponseData> response) {
                if (response.body() == null) {
                    return;
                }
                // Only code 200 counts as success; any other code leaves the input, keyboard and
                // list unchanged without a message.
                if (response.body().getCode() == 200) {
                    ToastUtil.showToast(CommentListActivity.this, R.string.toast_comment_success);
                    //隐藏键盘
                    hideKey();
                    //刷新数据
                    onRefresh();
                    //内容清空
                    editCommentEv.setText("");
                }
            }

            @Override
            public void onError(Response<ResponseData> response) {
                ToastUtil.showToast(CommentListActivity.this, CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }

    /**
     * 点赞
     */
    final void addLike() {
        Map<String, Object> params = new HashMap<>();
        params.put("articleId", articleId);
        // The like count and icon are not changed locally; on success they are reloaded from the
        // article details.
        HttpHelp.getInstance().requestPost(this, Urls.URL_ADD_LIKT_LIST, params, new JsonCallback<ResponseData>() {
            @Override
            public void onSuccess(Response<ResponseData> response) {
                //调用更新点赞数量接口
                getArtivleDetails();
            }

            @Override
            public void onError(Response<ResponseData> response) {
                super.onError(response);
                ToastUtil.showToast(CommentListActivity.this, CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }

    /**
     * 请求数据
     */
    private void getData(boolean isRefresh) {
        // The comment-list URL is formatted with articleId, then the page index, then the page
        // size.
        HttpHelp.getInstance(true).requestGet(this, String.format(Urls.URL_COMMENT_LIST, articleId, listPageIndex, listPageSize), new JsonCallback<ResponseData<ListData<CommentModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<CommentModel>>> response) {
                ListLoadUtil.getInstance().loadList(isRefresh, response.body(), emptyView, listAdapter, listPageSize);
                emptyView.showContent();
            }

            @Override
            public void onError(Response<ResponseData<ListData<CommentModel>>> response) {
                super.onError(response);
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }

    /**
     * 获取文章相工元据
     */
    private void getArtivleDetails() {
        HttpHelp.getInstance().requestGet(this, String.format(Urls.URL_GET_ARTICLES, articleId), new JsonCallback<ResponseData<ArticleModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<ArticleModel>> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getData() == null) {
                    return;
                }
                loadShow(response.body().getData());
            }

            @Override
            public void onError(Response<ResponseData<ArticleModel>> response) {
                super.onError(response);
                ToastUtil.showToast(CommentListActivity.this, CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The comment page and the article details are requested independently, so either may
        // return first.
        getData(true);
        //调用获取文章相工元据
        getArtivleDetails();
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        getData(false);
    }


    @Override
    public int getContentView() {
        return R.layout.activity_comment_list;
    }


    /**
     * 隐藏键盘
     */
    private void hideKey() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state rather than forcing it closed. It runs right
        // after a successful submit, while the keyboard is normally open.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        //判断是否是键盘弹出了，后者是消失了
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            submitCommentTv.setVisibility(View.VISIBLE);
            commentView.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            //键盘消失了
            submitCommentTv.setVisibility(View.GONE);
            commentView.setVisibility(View.VISIBLE);
        }
    }
}
