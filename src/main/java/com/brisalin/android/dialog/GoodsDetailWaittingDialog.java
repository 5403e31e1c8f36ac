/*
 * Waiting dialog for a goods detail that shows the combined saving of commission plus coupon, a
 * Glide-loaded loading image, the shop's icon, and one of two titles chosen by isOnline.
 * getInstance packs the four values into arguments and init copies them into fields. initView
 * reads those fields, so it depends on init running first. Each destruction of the view posts a
 * CloseLoadingEvent on the default EventBus.
 */
package com.brisalin.android.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.brisalin.android.R;
import com.brisalin.android.model.event.CloseLoadingEvent;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.base.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 商详弹窗
 */
public class GoodsDetailWaittingDialog extends BaseDialogFragment {


    private static String COMMISSION = "COMMISSION";
    private static String COUPON = "COUPON";
    private static String SHOP_TYPE = "SHOP_TYPE";
    private static String IS_ONLINE = "IS_ONLINE";

    //省多少钱
    private TextView saveMoneyTv;
    private ImageView loading,shopIcon;
    private TextView titleTv;


    /**
     * Copied from the arguments in init. commission and coupon are summed for the saving label.
     */
    private int commission;
    private int coupon;
    private String shopType;
    private boolean isOnline;

    public static GoodsDetailWaittingDialog getInstance(int commission, int coupon, boolean isOnline, String spType){
        Bundle bundle = new Bundle();
        bundle.putInt(COMMISSION,commission);
        bundle.putInt(COUPON,coupon);
        bundle.putString(SHOP_TYPE,spType);
        bundle.putBoolean(IS_ONLINE,isOnline);
        GoodsDetailWaittingDialog dialog = new GoodsDetailWaittingDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void init() {
        super.init();
        Bundle bundle = getArguments();
        commission = bundle.getInt(COMMISSION);
        coupon  = bundle.getInt(COUPON);
        shopType  = bundle.getString(SHOP_TYPE);
        // Missing keys yield 0 for getInt and null for getString. isOnline defaults to false
        // explicitly.
        isOnline = bundle.getBoolean(IS_ONLINE,false);
    }

    @Override
    public void initView() {
        super.initView();
        loading = findViewById(R.id.loading_img);
        shopIcon = findViewById(R.id.shop_icon);
        titleTv = findViewById(R.id.title_text);
        saveMoneyTv = findViewById(R.id.save_money);
        // Example: commission 300 and coupon 200 pass 500 to CommonUtil.getNumber, and its result
        // is formatted into label_save_rmb_mark.
        saveMoneyTv.setText(getContext().getString(R.string.label_save_rmb_mark,CommonUtil.getNumber(commission + coupon)));
        findViewById(R.id.iv_close).setOnClickListener(new CloseClickListener(this));
        Glide.with(getContext()).load(R.drawable.pop_loading).into(loading);
        // Must follow the shopIcon lookup above, since setShopType writes to it.
        setShopType();
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        // Either title gets the span below, which colours only its first two characters, indices 0
        // up to 2 with the end exclusive, in color_assist_222222.
        String title = isOnline ? "买完回来领红包哦!" : "买完回来拿佣金哦";
        spanBuilder.append(title);
        //设置ForegroundColorSpan，将添加的String的颜色进行设置
        spanBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),R.color.color_assist_222222)),0,2
                ,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleTv.setText(spanBuilder);
    }

    /**
     * Maps the shop type key to an icon. TAOBAO and TIANMAO share one icon, as do the two JINGDONG
     * values and the two ZM values. An enum value not listed leaves the icon unchanged.
     */
    private void setShopType() {
        ShopTypeEnums shopTypeEnums =  ShopTypeEnums.Companion.queryEnumByKey(shopType);
        switch (shopTypeEnums) {
            case PDD:
                shopIcon.setImageResource(R.mipmap.icon_xq_loading_pdd);
                break;
            case TAOBAO:
            case TIANMAO:
                shopIcon.setImageResource(R.mipmap.icon_xq_loading_taobao);
                break;
            case WPH:
                shopIcon.setImageResource(R.mipmap.icon_xq_loading_wph);
                break;
            case KAOLA:
                shopIcon.setImageResource(R.mipmap.icon_xq_loading_kaola);
                break;
            case DOUYIN:
                shopIcon.setImageResource(R.mipmap.icon_xq_loading_dy);
                break;
            case JINGDONG_NOMAL:
            case JINGDONG_SALE:
                shopIcon.setImageResource(R.mipmap.icon_xq_loading_jd);
                break;
            case XIAOMI:
                shopIcon.setImageResource(R.mipmap.icon_xq_loading_xiaomi);
                break;
            case ZM_ZM:
            case ZM_ZT:
                shopIcon.setImageResource(R.mipmap.ic_zmrs);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posted after super.onDestroyView on every view destruction, whether or not the close
        // button was used.
        EventBus.getDefault().post(new CloseLoadingEvent());
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_goods_detail_waitting;
    }
}
