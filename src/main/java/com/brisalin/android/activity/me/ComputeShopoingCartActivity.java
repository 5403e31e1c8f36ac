/*
 * Shows a shopping-cart coupon summary (coupon count, money saved, money earned) above a list of
 * the cart's goods, and turns a tapped item into a purchase link. The data arrives only through
 * start, which stores it in a static field before launching. initView builds the views and
 * adapter, showCartData fills them from that field, and initListener then attaches the click
 * handler. A click reads the goods back from the same static list by position, asks
 * GoodsDeatailHelp for a buy link and opens it through AlibcLinkOpener when the request succeeds.
 */
package com.brisalin.android.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.auth.third.core.model.Session;
import com.alibaba.alibclogin.AlibcLogin;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountLoginGuard;
import com.brisalin.android.activity.base.BaseListActivity;
import com.brisalin.android.activity.goods.help.GoodsDeatailHelp;
import com.brisalin.android.activity.me.adapter.ComputeShopoingCartAdapter;
import com.brisalin.android.alibc.link.AlibcLinkOpener;
import com.brisalin.android.model.EmptyViewModel;
import com.brisalin.android.model.GoodsModel;
import com.brisalin.android.model.ShoppingCartCoupons;
import com.brisalin.android.utils.CommonUtils2;
import com.brisalin.android.utils.ToastUtils;
import com.brisalin.android.utils.alibc.AlibcNavigator;

public class ComputeShopoingCartActivity extends BaseListActivity {


    private TextView couponNumView;
    private TextView saveMoneyView;
    private TextView earnMoneyView;

    //静态缓存 数据对象
    private static ShoppingCartCoupons shoppingCartCoupons;

    /**
     * The coupons are stored before startActivity so the new screen finds them when initView runs;
     * because the field is static, a later start call replaces the data for any instance still
     * open.
     */
    public static void start(Activity activity,ShoppingCartCoupons coupons){
        Intent intent = new Intent(activity, ComputeShopoingCartActivity.class);
        shoppingCartCoupons = coupons;
        activity.startActivity(intent);
    }


    @Override
    public int getContentView() {
        return R.layout.activity_compute_shopoing_cart;
    }

    @Override
    public void init() {
        // The list is filled from data already in memory, so the empty view does not start in its
        // loading state.
        isShowEmptyViewLoading = false;
    }

    @Override
    public void initView() {
        TextView title_middle_text = findViewById(R.id.title_middle_text);
        ImageView title_middle_back = findViewById(R.id.title_middle_back);
        couponNumView = findViewById(R.id.coupon_num);
        saveMoneyView = findViewById(R.id.save_money);
        earnMoneyView = findViewById(R.id.earn_money);

        title_middle_text.setText("猜你想买");
        title_middle_back.setOnClickListener(this);
        initRecyclerView(false, false);

        // The adapter must exist before showCartData and initListener run, since both use
        // listAdapter.
        listAdapter = new ComputeShopoingCartAdapter(this,true);
        recyclerView.setAdapter(listAdapter);

        //展示购物车数据
        showCartData();

        initListener();
    }

    /**
     * 展示购物车数据
     */
    private void showCartData() {
        // If the screen was opened without start, the field is null and the labels and list keep
        // their layout defaults.
        if(shoppingCartCoupons == null){
            return;
        }

        //优惠券个数
        couponNumView.setText(String.valueOf(shoppingCartCoupons.getCouponCount()));
        //可省下的金额
        saveMoneyView.setText(CommonUtils2.formatPrice(shoppingCartCoupons.getSaveMoney()));
        //可赚取的金额
        earnMoneyView.setText(CommonUtils2.formatPrice(shoppingCartCoupons.getEarnMoney()));
        if (emptyView != null) {
            emptyView.showContent();
        }
        // A null or empty item list takes the else branch and shows the no-coupon empty page
        // instead of rows.
        if(shoppingCartCoupons.getItemList() != null && shoppingCartCoupons.getItemList().size() > 0){
            listAdapter.addAll(shoppingCartCoupons.getItemList());
            listAdapter.notifyDataSetChanged();
        }else{
            //没有商品时展示空页面
            emptyView.showNoShoppingCartResult(new EmptyViewModel(R.mipmap.img_sc_kb, "", "您的购物车商品暂无优惠券\n可以去加购更多商品哦"));
        }
    }



    @Override
    public void initListener() {
        super.initListener();
        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Stops only when checkLogin returns true and checkAuth returns false; every other
                // combination goes on to the purchase flow.
                if (AccountLoginGuard.getInstance().checkLogin(ComputeShopoingCartActivity.this)&&!AlibcNavigator.getInstance().checkAuth(ComputeShopoingCartActivity.this)) {
                    return;
                }

                // Adapter positions match itemList indices because the adapter was filled only by
                // the single addAll of this list.
                GoodsModel goodsModel = (GoodsModel) shoppingCartCoupons.getItemList().get(position);
                // Goods without a shop type are stopped with a toast before any link is requested.
                if(TextUtils.isEmpty(goodsModel.getShopType())){
                    ToastUtils.showToast(ComputeShopoingCartActivity.this, R.string.toast_shopping_cart_shop_type_null);
                    return;
                }
                //请求购买链接
                requestBuyLink(goodsModel);


            }
        });

    }

    /**
     * 请求购买链接 进行商品购买
     */
    private void requestBuyLink(final GoodsModel goodsModel) {
        // The request is asynchronous: success passes the link to openAlibcLink, and onErro leaves
        // the screen unchanged.
        GoodsDeatailHelp.getInstens().getBuyLink(ComputeShopoingCartActivity.this, 1, goodsModel.getItemId(), goodsModel.getShopType(), new GoodsDeatailHelp.GetBuyLinkListener() {
            @Override
            public void success(String buyLink) {
                openAlibcLink(goodsModel,buyLink);
            }
            @Override
            public void onErro() {

            }
        });
    }

    private void openAlibcLink(GoodsModel goodsModel, String buyLink) {
        // The goods' comment is passed along with the link to the opener.
        AlibcLinkOpener.openBuyLink(this,buyLink,goodsModel.getComment());
    }


    /**
     * Returns null while AlibcLogin reports no login, otherwise the current Alibc session.
     */
    private Session getLoginSession() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        if (!alibcLogin.isLogin()) {
            return null;
        } else {
            return alibcLogin.getSession();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The back arrow was given this listener in initView.
            case R.id.title_middle_back:
                finish();
                break;
        }
    }
}
