/*
 * Shows a paged coupon list for one category and, optionally, one sub-category. getInstance stores
 * both ids in the arguments and init reads them back. initView sets up the list and starts the
 * first load. listRequest fetches one page with the current page index and size. A refresh
 * replaces the list, and the load-more footer calls onMoreShow to append the next page. Tapping a
 * coupon opens a page or dialog chosen by its URL type.
 */
package com.brisalin.android.activity.vip.fragment;

import android.app.FragmentTransaction;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseListFragment;
import com.brisalin.android.activity.vip.adpater.VocherListAdapter;
import com.brisalin.android.activity.vip.dialog.VoucherDialog;
import com.brisalin.android.activity.vip.dialog.VoucherTrueDialog;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.NplusConstant;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.ImageBrowseDialog;
import com.brisalin.android.model.CouponDetailModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ListLoadUtil;
import com.brisalin.android.utils.SchemeUtil;

import java.util.HashMap;

public class VoucherFragment extends BaseListFragment {

    private Long pId = null;
    private Long cId = null;

    /**
     * The sub-category id is stored only when non-null; pId is unboxed, so it must not be null.
     */
    public static Fragment getInstance(Long pId, Long cId) {
        Fragment fragment = new VoucherFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("BUNDLE_TYPE", pId);
        if (cId != null) {
            bundle.putLong("BUNDLE_SUB_TYPE", cId);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_vip_voucher;
    }

    @Override
    public void init() {
        pId = getArguments().getLong("BUNDLE_TYPE");
        // Bundle.getLong returns 0 for a missing key, so an absent sub-category comes back as 0,
        // not null.
        cId = getArguments().getLong("BUNDLE_SUB_TYPE");
    }

    @Override
    public void initView() {
        initRecyclerView(rootView, true, 2);
        recyclerView.setAdapter(listAdapter = new VocherListAdapter(getContext()));
        // Passing this as the more-listener makes the footer call onMoreShow when it appears.
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore);
        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Handles the tapped coupon; the JSON object built next is filled with the
                // category names but is not passed anywhere in this method.
                getCoupon((CouponDetailModel) listAdapter.getItem(position));
                JSONObject param = new JSONObject();
                param.put("firstCategoryName",NplusConstant.VIP_RIGHT_FIRST_TITLE);
                param.put("secondCategoryName",((CouponDetailModel) listAdapter.getItem(position)).getCategoryName());
            }
        });
        onRefresh();
    }

    private void getCoupon(CouponDetailModel couponDetailModel) {
        // Chooses a handler by URL type: 1 opens the URL as a scheme page, 2 shows VoucherDialog,
        // 3 shows the URL in the image viewer, and any other value shows VoucherTrueDialog.
        if (couponDetailModel.getCouponUrlType() == 1) {
            SchemeUtil.schemePage(getContext(), couponDetailModel.getCouponUrl(),couponDetailModel.getCouponTitle());
        } else if (couponDetailModel.getCouponUrlType() == 2) {
            VoucherDialog dialogFragment = VoucherDialog.getInstance(couponDetailModel);
            FragmentTransaction fragmentTransaction = getActivity().getFragmentManager().beginTransaction();
            fragmentTransaction.add(dialogFragment, "VoucherDialog");
            // Uses the platform FragmentManager; allowing state loss lets the dialog commit even
            // after the activity has saved its state, at the cost of it not being restored.
            fragmentTransaction.commitAllowingStateLoss();
        } else if (couponDetailModel.getCouponUrlType() == 3) {
            ImageBrowseDialog.getInstance(couponDetailModel.getCouponUrl(), true, 0)
                    .show(getActivity().getFragmentManager(), "ImageBrowseDialog");
        } else {
            VoucherTrueDialog dialogFragment = VoucherTrueDialog.getInstance(couponDetailModel);
            FragmentTransaction fragmentTransaction = getActivity().getFragmentManager().beginTransaction();
            fragmentTransaction.add(dialogFragment, "VoucherTrueDialog");
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // true marks the result as a replacement for the current list; onMoreShow passes false to
        // append instead.
        listRequest(true);
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        listRequest(false);
    }

    private void listRequest(boolean isRefresh) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", listPageIndex + "");
        params.put("size", listPageSize + "");
        params.put("firstCategoryId", pId + "");
        // Both null and 0 mean no sub-category, so the filter is left out and the whole first
        // category is listed.
        if (cId != null && cId != 0) {
            params.put("secondCategoryId", cId + "");
        }
        HttpHelp.getInstance().requestGet(getContext(), Urls.URL_COUPON_LIST, params, new JsonCallback<ResponseData<ListData<CouponDetailModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<CouponDetailModel>>> response) {
                emptyView.showContent();
                // Switches the empty view back to content first, then lets ListLoadUtil replace or
                // append the page using listPageSize.
                ListLoadUtil.getInstance().loadList(isRefresh, response.body(), emptyView, listAdapter, listPageSize);
            }

            @Override
            public void onError(Response<ResponseData<ListData<CouponDetailModel>>> response) {
                // Shows an error text derived from the exception message in the empty view; the
                // existing list items are left unchanged.
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }

}
