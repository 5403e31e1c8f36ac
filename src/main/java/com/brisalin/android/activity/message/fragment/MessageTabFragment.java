/*
 * Shows one tab of a paged message list inside CommissionNewsActivity, which it casts its host to,
 * so any other host fails at runtime. Each resume first fetches the hint endpoint: the result
 * updates the activity's system hint, rebuilds the optional follow-account header and stores
 * subWechat, and then onRefresh runs whether or not that call succeeded. Refresh clears the page
 * index and lastId cursor before msgRequest loads the first page, while load-more reuses both. A
 * login event delivered through EventBus, registered in init and removed in onDestroy, triggers
 * another refresh.
 */
package com.brisalin.android.activity.message.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseListFragment;
import com.brisalin.android.activity.message.CommissionNewsActivity;
import com.brisalin.android.activity.message.adapter.MessageListAdapter;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.databinding.DialogMessageBinding;
import com.brisalin.android.model.EmptyViewModel;
import com.brisalin.android.model.HintMobel;
import com.brisalin.android.model.MsgListModel;
import com.brisalin.android.model.SubWechatModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ListLoadUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog;
import com.vellevan.base.dialog.fxcommonbase.help.LogicListener;
import com.vellevan.base.dot.DotLog;
import com.vellevan.base.model.event.LoginStatusEvent;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageTabFragment extends BaseListFragment {
    /**
     * Holds only the most recent page returned, replaced on every successful load.
     */
    private List<MsgListModel> list;

    /**
     * Tab type taken from the arguments; it stays 0 when the fragment has no arguments.
     */
    private int msgType;

    /**
     * Paging cursor: the id of the last item of the previous page, or empty for the first page, in
     * which case no lastId parameter is sent.
     */
    private String lastId = "";

    /**
     * Stores the tab type under "BUNDLE_TYPE", the key that init reads back.
     */
    public static MessageTabFragment getInstance(int type) {
        MessageTabFragment fragment = new MessageTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_news_list;
    }

    @Override
    public void init() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            msgType = getArguments().getInt("BUNDLE_TYPE");
        }
    }

    @Override
    public void initView() {
        initRecyclerView(rootView, true, 2);
        // The adapter calls back into showTip; returning null satisfies Kotlin's Unit from Java.
        listAdapter = new MessageListAdapter(requireActivity(), msgType, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                showTip();
                return null;
            }
        });
        recyclerView.setAdapter(listAdapter);
        // Passing this fragment as the load-more listener is what makes onMoreShow fire.
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_order_or_commission_nomore);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the list, because the hint request always ends in onRefresh.
        getSystemHint();
    }

    /**
     * Builds the follow-account guide when the header view is created; onBindView is empty, so the
     * header does not change after it is created.
     */
    class OfficialAccountHeaderView implements RecyclerArrayAdapter.ItemView {
        public SubWechatModel mSubWechatModel;

        public OfficialAccountHeaderView(SubWechatModel subWechatModel) {
            this.mSubWechatModel = subWechatModel;
        }

        @Override
        public View onCreateView(ViewGroup parent) {
            View view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_message_gzh, parent, false);
            RelativeLayout mLayoutPayAttentionPublicNumber = view.findViewById(R.id.layoutPayAttentionPublicNumber);
            showFollowTheOfficialAccountGuide(mLayoutPayAttentionPublicNumber, mSubWechatModel);
            return view;
        }

        @Override
        public void onBindView(View headerView) {

        }
    }

    public void getSystemHint() {
        HttpHelp.getInstance().requestGet(requireActivity(), Urls.URL_HINT, new JsonCallback<ResponseData<HintMobel>>() {
            @Override
            public void onSuccess(Response<ResponseData<HintMobel>> response) {
                if (response.body().getData() != null) {
                    ((CommissionNewsActivity) requireActivity()).showSystemHint(response.body().getData().getMessagePage());
                    subWechat = response.body().getData().getSubWechat();
                    // Clearing headers first keeps repeated resumes from stacking duplicate
                    // headers.
                    listAdapter.removeAllHeader();
                    if (subWechat != null && subWechat.getSubWechatShowStatus() == 1) {
                        listAdapter.addHeader(new OfficialAccountHeaderView(subWechat));
                    }
                } else {
                    ((CommissionNewsActivity) requireActivity()).showSystemHint(null);
                    listAdapter.removeAllHeader();
                }
                // Refresh waits for the hint result so that subWechat is current when an empty
                // first page shows the guide.
                onRefresh();
            }

            @Override
            public void onError(Response<ResponseData<HintMobel>> response) {
                // On failure the list still loads, using whatever subWechat was stored earlier.
                onRefresh();
            }
        });
    }

    /**
     * Shared between the header and the empty-list guide; it stays null until a hint response with
     * data arrives.
     */
    private SubWechatModel subWechat;

    @Override
    public void onRefresh() {
        super.onRefresh();
        listPageIndex = 0;
        lastId = "";
        if (recyclerView != null) {
            // Stops the pull-to-refresh spinner at once instead of waiting for the response.
            recyclerView.setRefreshing(false);
        }
        msgRequest(true);
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        // Unlike refresh, this keeps the current page index and lastId cursor.
        msgRequest(false);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private void msgRequest(final boolean isRefresh) {
        // A logged-out user is sent to MainActivity and no request is made.
        if (AccountUtil.getInstance().isLogin()) {
            HashMap<String, String> parameters = new HashMap<>();
            if (!TextUtils.isEmpty(lastId)) {
                parameters.put("lastId", lastId);
            }

            // Map the tab type to the server's message type; other values are sent unchanged
            int type = msgType;
            // For example, tab 2 requests server type 4, tab 3 requests 7, and tab 5 would request
            // 5.
            switch (msgType) {
                case 1:
                    type = 1;
                    break;
                case 2:
                    type = 4;
                    break;
                case 3:
                    type = 7;
                    break;
            }

            // Page index, page size and server type go into the URL; the cursor goes in the
            // parameter map.
            HttpHelp.getInstance().requestGet(getContext(), String.format(Urls.URL_MSG_LIST, listPageIndex, listPageSize, type), parameters, new JsonCallback<ResponseData<ListData<MsgListModel>>>() {
                @Override
                public void onSuccess(Response<ResponseData<ListData<MsgListModel>>> response) {
                    list = response.body().getData().getList();
                    // For example, a page ending with an item whose id is 42 gives "42", and an
                    // empty or null page gives "", which resets the cursor.
                    lastId = String.valueOf(list != null && list.size() > 0 ? list.get(list.size() - 1).getId() : "");
                    // The guide layout is hidden first and only shown again below for an empty
                    // first page.
                    RelativeLayout mLayoutPayAttentionPublicNumber = findViewById(R.id.layoutPayAttentionPublicNumber);
                    mLayoutPayAttentionPublicNumber.setVisibility(View.GONE);
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            // Stamps the tab type, not the server type, onto each item.
                            list.get(i).setMsgType(msgType);
                        }
                    } else {
                        // The guide appears only when the first page is empty, not when a later
                        // page comes back empty.
                        if (listPageIndex <= 0) {
                            mLayoutPayAttentionPublicNumber.setVisibility(View.VISIBLE);
                            showFollowTheOfficialAccountGuide(mLayoutPayAttentionPublicNumber, subWechat);
                        }
                    }
                    // The isRefresh flag and page size let the helper choose between replacing and
                    // appending and judge whether more pages remain.
                    ListLoadUtil.getInstance().loadList(isRefresh, response.body(), emptyView, new EmptyViewModel(R.mipmap.null_img_noorder, "没有订单通知", "仅支持查看近三个月订单通知"), listAdapter, listPageSize);
                }

                @Override
                public void onError(Response<ResponseData<ListData<MsgListModel>>> error) {
                    // Failures are shown through the empty view with text derived from the
                    // exception message.
                    emptyView.showError(CommonUtil.getErrorText(error.getException().getMessage()));
                }
            });
        } else {
            ActivityUtil.upActivity(requireActivity(), MainActivity.class);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginStatusEvent msg) {
        // Only a login event refreshes; a logout event is ignored.
        if (msg.getLogin()) {
            onRefresh();
        }
    }


    private void showTip() {
        // With no window there is no content view to inflate against, so no dialog is shown.
        if (requireActivity().getWindow() == null) {
            return;
        }
        // The content view is given only as a layout parent; false keeps the binding from being
        // attached to it.
        DialogMessageBinding binding = DialogMessageBinding.inflate(requireActivity().getLayoutInflater(), requireActivity().getWindow()
                .findViewById(android.R.id.content), false);
        new FxCommonDialog.Builder().setFramentManager(getChildFragmentManager())
                .setContentView(binding.getRoot())
                .addLogicListener(new LogicListener() {
                    @Override
                    public void logicCallback(View view, DialogFragment dialog) {
                        // The button listener is wired in the dialog's callback;
                        // dismissAllowingStateLoss avoids an exception if state has already been
                        // saved.
                        binding.tvKnow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                    }
                }).show();

    }

    /**
     * The view is shown and made clickable only when the show status is 1; a null model or any
     * other status hides it.
     */
    private void showFollowTheOfficialAccountGuide(View view, SubWechatModel subWechatModel) {
        if (subWechatModel == null) {
            view.setVisibility(View.GONE);
            return;
        }
        if (subWechatModel.getSubWechatShowStatus() == 1) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty link shows a toast and skips both the tracking event and the
                    // navigation.
                    if (TextUtils.isEmpty(subWechatModel.getSubWechatUrl())) {
                        ToastUtil.showToast(requireContext(), "跳转链接为空");
                        return;
                    }
                    // The click is logged before the scheme link is opened.
                    new DotLog().setEventName("click_mine_commission_followofficialaccount").commit();
                    SchemeUtil.schemePage(requireContext(), subWechatModel.getSubWechatUrl());
                }
            });

        } else {
            view.setVisibility(View.GONE);
        }
    }

}
