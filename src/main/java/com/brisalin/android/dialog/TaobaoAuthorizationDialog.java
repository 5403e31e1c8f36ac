/*
 * Shows an authorization prompt whose wording and button icon depend on a shop type and a source
 * code. getInstance stores both in the arguments Bundle; initView reads them back, fills the
 * layout, highlights two body phrases, and wires close and confirm to notify the optional listener
 * before dismissing.
 */
package com.brisalin.android.dialog;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.base.BaseDialogFragment;

public class TaobaoAuthorizationDialog extends BaseDialogFragment{

    /**
     * Arguments survive fragment recreation, unlike fields; these keys must match those read in
     * initView.
     */
    public static TaobaoAuthorizationDialog getInstance(String shopType, int source) {
        TaobaoAuthorizationDialog dialog = new TaobaoAuthorizationDialog();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_SHOP_TYPE",shopType);
        bundle.putInt("source",source);
        dialog.setArguments(bundle);
        return dialog;
    }

    private String shopType;
    private int source = 0;
    /**
     * Not saved in the arguments, so a recreated dialog has no listener until setListener runs
     * again; clicks skip a null one.
     */
    TaobaoAuthorizationListener listener;

    public void setListener(TaobaoAuthorizationListener listener) {
        this.listener = listener;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_auth;
    }


    @Override
    public void initView() {
        shopType = getArguments().getString("BUNDLE_SHOP_TYPE");
        // getInt gives 0 when the key is absent.
        source = getArguments().getInt("source");
        TextView authorTitleTv = findViewById(R.id.author_title_tv);
        TextView contentTv = findViewById(R.id.content_tv);
        TextView contentTwoTv = findViewById(R.id.content_two_tv);
        FrameLayout confirmBnt = findViewById(R.id.confirm_bnt);
        TextView confirmTextTv = findViewById(R.id.confirm_text_tv);
        ImageView ivClose = findViewById(R.id.ivClose);
        //判断是拼多多还是淘宝商城
        if (ShopTypeEnums.Companion.isPDD(shopType)) {
            authorTitleTv.setText("申请拼多多授权");
            // Source 1 matters only here: it hides the first body line and swaps the second; a
            // shop type matching neither branch keeps the layout defaults.
            if (source == 1) {
                contentTv.setVisibility(View.GONE);
                contentTwoTv.setText("应平台要求，需要先进行授权方可获得更多搜索结果");
            } else {
                contentTwoTv.setText("· 星河优选APP是拼多多官方合作伙伴");
            }
            confirmTextTv.setText("前往拼多多授权");
            Drawable drawable = CommonUtil.getDrawable(R.mipmap.icon_pdd);
            confirmTextTv.setCompoundDrawables(drawable,null,null,null);
        } else if (ShopTypeEnums.Companion.isTB(shopType)){
            authorTitleTv.setText("申请淘宝授权");
            contentTwoTv.setText("· 星河优选APP是淘宝联盟官方合作伙伴");
            confirmTextTv.setText("前往淘宝授权");
            Drawable drawable = CommonUtil.getDrawable(R.mipmap.icon_taobao);
            confirmTextTv.setCompoundDrawables(drawable,null,null,null);
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.closeBtn();
                }
                // Allowing state loss avoids an exception when the click lands after the host
                // saved its state.
                dismissAllowingStateLoss();
            }
        });

        confirmBnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickAuthor();
                }
                dismissAllowingStateLoss();
            }
        });

        SpannableStringBuilder spannable = new SpannableStringBuilder();

        spannable.append(getContext().getString(R.string.apply_tb_fenxianglife_authorization_context_one));
        // Each span starts at the phrase's first index and runs its length, so a phrase at index
        // 10 colors 10 to 14; both phrases must be in the string resource, as a missing one gives
        // -1 and setSpan throws.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                spannable.toString().indexOf("星河优选"),
                spannable.toString().indexOf("星河优选") + 4,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                spannable.toString().indexOf("购买特价好物"),
                spannable.toString().indexOf("购买特价好物") + 6,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Set even when source 1 has hidden this view.
        contentTv.setText(spannable);

    }

}
