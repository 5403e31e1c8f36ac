/*
 * Shows one page-by-page list of flash-sale goods for a single SpikeModel, which is passed in as
 * JSON together with its tab position. init decodes the arguments, and initView builds the adapter
 * and starts the first load through onRefresh. getData posts seckillId, page and size and hands
 * the result to ListLoadUtil. Item taps and reminder taps share one onClickTime debounce. An item
 * tap is rejected, sent to SpikeHelp.upTLJ, or logged and then opened. A reminder tap needs push
 * permission, posts the reminder setting and refreshes the list once the success dialog's button
 * is pressed.
 */
package com.brisalin.android.activity.spike.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseListFragment;
import com.brisalin.android.activity.goods.GoodsDetailActivity;
import com.brisalin.android.activity.home.adapter.HomeSpikeGoodsListAdapter;
import com.brisalin.android.activity.spike.SpikeHelp;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.common.CommonDialog;
import com.brisalin.android.dialog.common.CommonModel;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.EmptyViewModel;
import com.brisalin.android.model.SecKillGoodsModel;
import com.brisalin.android.model.SpikeModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ListLoadUtil;
import com.brisalin.android.utils.PermissionUtils;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;

import java.util.HashMap;

public class SpikeFragment extends BaseListFragment {

    /**
     * Decoded in init; getData returns early while it is null, and its id is the seckillId sent to
     * both endpoints.
     */
    private SpikeModel spikeModel;
    /**
     * Zero-based tab index; events log it as tabPosition + 1, so tab 0 is reported as 1.
     */
    private int tabPosition;
    /**
     * Time of the last accepted tap in milliseconds, shared by both listeners, so a tap on either
     * one blocks the other for a second too.
     */
    private long onClickTime;

    /**
     * Hidden in onFinish of every getData request, whichever way that request ends.
     */
    private ImageView loadingIv;

    /**
     * Puts the JSON and the position into the fragment arguments, so init can read them back under
     * the same two keys.
     */
    public static SpikeFragment getInstance(String data, int position) {
        SpikeFragment fragment = new SpikeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_DATA", data);
        bundle.putInt("BUNDLE_POSITION", position);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void init() {
        spikeModel = new Gson().fromJson(getArguments().getString("BUNDLE_DATA"), SpikeModel.class);
        // Falls back to tab 0 when no position was stored.
        tabPosition = getArguments().getInt("BUNDLE_POSITION", 0);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_spike;
    }


    @Override
    public void initView() {
        loadingIv = findViewById(R.id.loading_iv);
        // The adapter gets the same spikeModel, and the item listener later reads the session type
        // back from it.
        initRecyclerView(rootView, true, 1, 1, new HomeSpikeGoodsListAdapter(this, null, spikeModel, false));
        // Starts the first load with listPageIndex reset to 0 and the empty view enabled.
        onRefresh();
        listAdapter.setNoMore(R.layout.layout_gray_list_nomore);
        ((HomeSpikeGoodsListAdapter) listAdapter).setFullStartTime(spikeModel.getFullStartTime());
    }


    @Override
    public void initListener() {
        listAdapter.setOnItemClickListener((position) -> {
            long time = System.currentTimeMillis();
            // Example: a tap at 10 400 ms after an accepted tap at 10 000 ms gives 400 < 1000, so
            // it is ignored and onClickTime stays 10 000.
            if (time - onClickTime < 1000) {
                return;
            }
            onClickTime = time;
            HomeSpikeGoodsListAdapter adapter = ((HomeSpikeGoodsListAdapter) listAdapter);
            SecKillGoodsModel secKillGoodsModel = ((HomeSpikeGoodsListAdapter) listAdapter).getItem(position);
            // Only items that are both isTlj and status 0 stop here; other items with status 0 go
            // on to the session type check.
            if (secKillGoodsModel.isTlj() && secKillGoodsModel.getItemOnlineStatus() == 0) {//是否是天礼金且已无货
                ToastUtil.showToast(getContext(), "活动已结束，下次请早哦");
                return;
            }

            // A type 2 session shows toast_no_start and opens nothing, whatever the item is; every
            // other type goes on.
            if (adapter.getSpikeModel().getType() == 2) {
                ToastUtil.showToast(getActivity(), getActivity().getString(R.string.toast_no_start));
            } else {
                SecKillGoodsModel secKillGoodsModel1 = (SecKillGoodsModel) listAdapter.getItem(position);
                if (secKillGoodsModel1.isTlj()) {//淘礼金
                    // isTlj items skip the DotLog event and pass getId, not getItemId, to upTLJ.
                    SpikeHelp.getInstance().upTLJ(getActivity(),secKillGoodsModel1.getId());
                } else {

                    // Positions are logged 1-based. tab_title joins startTime and text with a
                    // space, item_title falls back to the full title when the short one is empty,
                    // and tlj is sent as the string "0" here.
                    new DotLog().setEventName("click_homepage_flashsale_goods")
                            .add("page", 1)
                            .add("tab_location", tabPosition + 1)
                            .add("tab_title", spikeModel.getStartTime() + " " + spikeModel.getText())
                            .add("location", position + 1)
                            .add("item_id", secKillGoodsModel1.getItemId())
                            .add("shop_type", secKillGoodsModel1.getShopType())
                            .add("tlj", secKillGoodsModel1.isTlj() ? "1" : "0")
                            .add("item_title", TextUtils.isEmpty(secKillGoodsModel1.getItemTitle()) ? secKillGoodsModel1.getItemFullTitle() : secKillGoodsModel1.getItemTitle())
                            .commit();

                    // getShopType must be non-null here because equals is called on it. "Z" opens
                    // H5Url through SchemeUtil, and any other value opens the goods detail page
                    // with itemId, shopType and existed.
                    if (secKillGoodsModel1.getShopType().equals("Z")) {
                        SchemeUtil.schemePage(getActivity(), secKillGoodsModel1.getH5Url());
                    } else {
                        GoodsDetailActivity.startActivity(getActivity(), secKillGoodsModel1.getItemId(), secKillGoodsModel1.getShopType(), secKillGoodsModel1.getExisted());
                    }
                }
            }
        });

        ((HomeSpikeGoodsListAdapter) listAdapter).setOnNotificationClickListener((position) -> {
            long time = System.currentTimeMillis();
            if (time - onClickTime < 1000) {
                return;
            }
            onClickTime = time;
            // Without push permission, nothing is logged or posted, and a dialog offers to open
            // the app's push settings instead.
            boolean isPermission = PermissionUtils.getInstance().isOpenPushPermisson(getActivity());
            if (isPermission){
                SecKillGoodsModel secKillGoodsModel = ((HomeSpikeGoodsListAdapter) listAdapter).getItem(position);
                new DotLog().setEventName("click_flashsale_page_flash_remind")
                        .add( "tab_location",tabPosition+1)
                        .add("tab_title",spikeModel.getStartTime() + " " + spikeModel.getText())
                        .add("location",position+1)
                        .add( "item_id",secKillGoodsModel.getItemId())
                        .add( "item_title",secKillGoodsModel.getItemTitle())
                        .add("shop_type",secKillGoodsModel.getShopType())
                        .add( "tlj",secKillGoodsModel.isTlj() ?1: 0)
                        .commit();
                setNotification(secKillGoodsModel);
            }else {
                // No content text or button-one listener is supplied; only button two has an
                // action, which is openAppPush.
                CommonDialog.getInstance(new CommonModel() {
                    @Override
                    public String getTitle() {
                        return "您还未打开通知权限";
                    }

                    @Override
                    public String getContent() {
                        return null;
                    }

                    @Override
                    public View.OnClickListener getBtnTwoOnClickListener() {
                        return v -> {
                            PermissionUtils.getInstance().openAppPush(getActivity());
                        };
                    }

                    @Override
                    public String getBtnOneText() {
                        return "知道了";
                    }

                    @Override
                    public String getBtnTwoText() {
                        return "去打开";
                    }
                }).show(getActivity());
            }


        });
    }

    /**
     * Posts the session id as seckillId and the item's itemId as goodsId to register a reminder
     * for that item.
     */
    private void setNotification(SecKillGoodsModel model) {

        HashMap<String, String> map = new HashMap<>();
        map.put("seckillId", spikeModel.getId() + "");
        map.put("goodsId", model.getItemId());
        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_CONFIG_NOTIFICATION, map, new JsonCallback<ResponseData<Object>>() {

            @Override
            public void onStart(Request<ResponseData<Object>, ? extends Request> request) {
                super.onStart(request);
                // The progress dialog opened here is closed in onFinish, so it also closes when
                // the request fails.
                showProgressDialog(getContext());
            }

            @Override
            public void onSuccess(Response<ResponseData<Object>> response) {
                // The list is not refreshed on success itself; onRefresh runs only when the
                // dialog's button is pressed, so the item's reminder state shows only after that.
                CommonDialog.getInstance(new CommonModel() {
                    @Override
                    public boolean getContentCenter() {
                        return true;
                    }

                    @Override
                    public String getTitle() {
                        return "设置成功";
                    }

                    @Override
                    public String getContent() {
                        return "将在开场前10分钟提醒您";
                    }

                    @Override
                    public View.OnClickListener getBtnTwoOnClickListener() {
                        return v -> {
                            onRefresh();
                        };
                    }

                    @Override
                    public String getBtnTwoText() {
                        return "我知道了";
                    }
                }).show(getActivity());
            }

            @Override
            public void onError(Response<ResponseData<Object>> response) {
                ToastUtil.showToast(getActivity(), CommonUtil.getErrorText(response));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }


    /**
     * isShowEmpty is true from onRefresh and false from onMoreShow, and is passed unchanged to
     * ListLoadUtil together with the page size.
     */
    public void getData(boolean isShowEmpty) {
        if (spikeModel == null) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("seckillId", spikeModel.getId() + "");
        map.put("page", listPageIndex + "");
        map.put("size", listPageSize + "");

        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_SECKILL_GOODS, map, new JsonCallback<ResponseData<ListData<SecKillGoodsModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<SecKillGoodsModel>>> response) {
                // A null body loads nothing, but onFinish still hides the loading image.
                if (response.body() != null) {
                    EmptyViewModel emptyViewModel = new EmptyViewModel(R.mipmap.img_sc_noproducts, getResources().getString(R.string.hint_no_goods));
                    ListLoadUtil.getInstance().loadList(isShowEmpty, response.body(), emptyView, emptyViewModel, listAdapter, listPageSize);
                }
            }

            @Override
            public void onError(Response<ResponseData<ListData<SecKillGoodsModel>>> response) {
                ToastUtil.showToast(getActivity(), CommonUtil.getErrorText(response));
                // An error is shown twice: as a toast and as the empty view's error text.
                emptyView.showError(CommonUtil.getErrorText(response));
            }

            @Override
            public void onFinish() {
                loadingIv.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        // Resetting to 0 makes each refresh request the first page again.
        listPageIndex = 0;
        getData(true);
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        // Requests a page with the current listPageIndex, which this class only resets to 0 and
        // never increases.
        getData(false);
    }
}
