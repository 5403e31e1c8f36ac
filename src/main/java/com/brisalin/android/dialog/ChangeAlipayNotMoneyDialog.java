/*
 * Shows a dialog that tells the user the minimum withdrawal amount and offers a horizontal list of
 * recommended goods. The amount comes from the fragment arguments and is shown in red. The goods
 * come from the list cached in AccountUtil, or, when nothing is cached, from a POST to
 * Urls.URL_LIKE whose result is then cached. The field homeGuessLike is shared by the loading code
 * and the click handler. Tapping a goods item opens GoodsDetailActivity for it and closes the
 * dialog.
 */
package com.brisalin.android.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ali.auth.third.core.model.Session;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.CompatibilityBaseDialogFragment;
import com.brisalin.android.activity.find.adapter.GuessLikeShopAdapter;
import com.brisalin.android.activity.goods.GoodsDetailActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.request.LikeRequest;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.devices.PhoneParamsManager;
import com.vellevan.base.model.GoodsModel;

import java.util.List;

/**
 * 修改支付宝余额不足
 */
public class ChangeAlipayNotMoneyDialog extends CompatibilityBaseDialogFragment {
    private static final String money_key = "Change_money";
    private static final String show_key = "Change_show";
    private TextView mTvMinMoney;
    private RecyclerView mRlLisview;
    /**
     * Backs the goods list. The click handler indexes it by adapter position, so it must hold the
     * same items in the same order as the adapter.
     */
    List<GoodsModel> homeGuessLike;
    private View model_2;
    private View model_1;
    private TextView mode_text_2_tv;

    public static ChangeAlipayNotMoneyDialog newInstance() {

        ChangeAlipayNotMoneyDialog fragment = new ChangeAlipayNotMoneyDialog();

        return fragment;
    }

    /**
     * Stores the amount under money_key, where initData reads it back; the no-argument variant
     * sets no arguments, so initData then gets null.
     */
    public static ChangeAlipayNotMoneyDialog newInstance(String money) {
        Bundle args = new Bundle();
        args.putString(money_key, money);
        ChangeAlipayNotMoneyDialog fragment = new ChangeAlipayNotMoneyDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getContentView() {
        return R.layout.dialog_zfb_not_money;
    }


    @Override
    public void initView() {
        // The views are looked up before initData runs, because initData writes to all of them.
        super.initView();
        mTvMinMoney = (TextView) findViewById(R.id.tv_min_money);
        mRlLisview = (RecyclerView) findViewById(R.id.rl_shop_list);
        model_2 = findViewById(R.id.ll_mode_2);
        model_1 = findViewById(R.id.ll_mode_1);
        mode_text_2_tv = (TextView) findViewById(R.id.mode_text_2_tv);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.iv_jump_taobao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        initData();
    }

    private void initData() {
        // Null when the dialog was created without arguments.
        String status = getArguments() != null ? getArguments().getString(money_key) : null;
        // Html.fromHtml turns the font tag into styling, so for money "10" the withdraw_min text
        // is followed by "¥10" in red.
        mTvMinMoney.setText(Html.fromHtml(getString(R.string.withdraw_min)
                + " <font color='#ff0000'>" + "¥" + status + "</font>"));
        // Only the second mode, the goods section, is shown; its extra text line stays hidden.
        model_1.setVisibility(View.GONE);
        mode_text_2_tv.setVisibility(View.GONE);
        model_2.setVisibility(View.VISIBLE);
        homeGuessLike = AccountUtil.getInstance().getHomeGuessLike();
        mRlLisview.setLayoutManager(new LinearLayoutManager(
                getContext(), LinearLayoutManager.HORIZONTAL, false));

        GuessLikeShopAdapter guessLikeShopAdapter = new GuessLikeShopAdapter(getContext());
        // A cached list fills the adapter at once and no request is sent.
        if (homeGuessLike != null) {
            guessLikeShopAdapter.addAll(homeGuessLike);
        } else {
            // Asks for 10 items with page -1 and type 1, tagged with the device's "did" parameter.
            LikeRequest likeRequest = new LikeRequest();
            likeRequest.setSize(10);
            likeRequest.setPage(-1);
            likeRequest.setDid(PhoneParamsManager.Companion.getInstance().getPhoneParam("did"));
            likeRequest.setType(1);
            Session tbSilentUserInFo = AccountUtil.getInstance().getTbUserInFo();
            // The Taobao nick and user id are each added only when a session exists and that value
            // is non-empty.
            if (tbSilentUserInFo != null) {
                if (!TextUtils.isEmpty(tbSilentUserInFo.nick)) {
                    likeRequest.setTbNick(tbSilentUserInFo.nick);
                }
                if (!TextUtils.isEmpty(tbSilentUserInFo.userid)) {
                    likeRequest.setTbUserId(tbSilentUserInFo.userid);
                }
            }
            // The request is asynchronous, so the empty adapter is attached below first and items
            // appear when onSuccess adds them.
            HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_LIKE, likeRequest, new JsonCallback<ResponseData<ListData<GoodsModel>>>() {
                @Override
                public void onSuccess(Response<ResponseData<ListData<GoodsModel>>> response) {
                    // Any HTTP code other than 200 goes through the same path as a failed request.
                    if (response.code() == 200) {
                        guessLikeShopAdapter.addAll(response.body().getData().getList());
                        // Caching the result lets later dialogs take the cached branch; the field
                        // is updated so that clicks can resolve positions.
                        AccountUtil.getInstance().saveGuessLikeList(response.body().getData().getList());
                        homeGuessLike = response.body().getData().getList();
                    } else {
                        onError(response);
                    }
                }

                @Override
                public void onError(Response<ResponseData<ListData<GoodsModel>>> response) {
                    // On failure the whole goods section is hidden instead of showing an empty
                    // list.
                    model_2.setVisibility(View.GONE);
                }
            });
        }


        mRlLisview.setAdapter(guessLikeShopAdapter);

        guessLikeShopAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // The list is still null while the request is pending or after it failed.
                if (homeGuessLike == null) {
                    ToastUtil.showToast(getContext(), "数据未加载成功");
                    return;
                }
                // The adapter position is used directly as an index, so this relies on the adapter
                // and homeGuessLike having the same order.
                GoodsModel temp = homeGuessLike.get(position);
                if (temp != null) {
                    GoodsDetailActivity.startActivity(getContext(), temp.getItemId(), temp.getShopType(), temp.getExisted());
                    dismiss();
                }
            }
        });
    }


}
