/*
 * Sets up the shared dialog layout as the visitor prompt on the goods detail page. It shows the
 * remind toggle, hides the title, styles both buttons and fills the content text for either the
 * buy or the share flow, logging a matching show event. It then wires the login, continue and
 * remind click listeners, which share one hide flag and reach the activity, binding and flow
 * through this object's fields.
 */
package com.brisalin.android.activity.goods;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.brisalin.android.R;
import com.brisalin.android.databinding.DialogCommonBinding;
import com.brisalin.android.dot.DotLog;
import com.vellevan.base.dialog.fxcommonbase.help.LogicListener;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.utils.ExpandKtUtil;

/**
 * Sets up the visitor dialog; i == 2 is the buy flow, otherwise the share flow.
 */
class GoodsDetailVisitorDialogListener implements LogicListener {

    final GoodsDetailActivity activity;
    final DialogCommonBinding binding;
    final int i;
    final UserInfoModel userInfoModel;

    GoodsDetailVisitorDialogListener(GoodsDetailActivity activity, DialogCommonBinding binding, int i, UserInfoModel userInfoModel) {
        this.activity = activity;
        this.binding = binding;
        this.i = i;
        this.userInfoModel = userInfoModel;
    }

    @Override
    public void logicCallback(View v, DialogFragment dialog) {
        // A fresh one-element array on each callback, starting unticked. An array is used so the
        // three listeners built below see one mutable value.
        boolean[] isHide = new boolean[]{false};
        binding.tvIsNextShow.setVisibility(View.VISIBLE);
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvBtnOne.setText("去激活");
        binding.tvBtnOne.setTextColor(Color.WHITE);
        binding.tvBtnTwo.setTextColor(Color.parseColor("#4D4D4D"));
        binding.tvBtnOne.setBackground(activity.getDrawable(R.drawable.shape_rect_solid_ff2626_r25_stroke_f5f5f5_0dp));
        binding.tvBtnTwo.setBackground(activity.getDrawable(R.drawable.shape_rect_solid_f5f5f5_r25_stroke_f5f5f5_0dp));
        // Any value other than 2 falls into the share branch, so only 2 selects buy.
        if (i == 2) {
            new DotLog().setEventName("push_goodsdetail_visitor_clickbuy_popwindow").commit();
            binding.tvBtnTwo.setText("继续购买");
            // The content string is styled with the money label highlighted in the given colour.
            // The null argument is passed through to setTextHtmlStyle as given.
            ExpandKtUtil.setTextHtmlStyle(binding.tvContent, activity.getString(R.string.dialog_product_details_content_buy),
                    activity.getString(R.string.lable_money_2), null, "#FF0E38");
        } else {
            new DotLog().setEventName("push_goodsdetail_visitor_clickshare_popwindow").commit();
            binding.tvBtnTwo.setText("继续分享");
            ExpandKtUtil.setTextHtmlStyle(binding.tvContent, activity.getString(R.string.dialog_product_details_content_share),
                    activity.getString(R.string.lable_money_1), null, "#FF0E38");
        }

        // All three listeners get the same isHide array. Ticking the remind toggle before pressing
        // a button therefore decides whether that button saves the hide switch.
        binding.tvBtnOne.setOnClickListener(new GoodsDetailVisitorLoginClickListener(this, dialog, isHide));
        binding.tvBtnTwo.setOnClickListener(new GoodsDetailVisitorContinueClickListener(this, dialog, isHide));
        binding.tvIsNextShow.setOnClickListener(new GoodsDetailVisitorRemindClickListener(this, isHide));
    }
}
