/*
 * Builds and shows a bottom sheet of actions for one GoodsModel. showRecommendDialog inflates the
 * layout and shows the AlertDialog, then styles its window and attaches one
 * RecommendLiveDialog$$Lambda listener to each action. Those listeners call back into the
 * package-private click methods here. The three action methods return early when
 * DoubleClickUtils.clickAble is false; otherwise they log the choice and pass the still-open
 * dialog to the callback, and do not dismiss it themselves. Cancel logs and dismisses. goodsModel
 * is shared state that each showRecommendDialog call overwrites.
 */
package com.brisalin.android.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brisalin.android.R;
import com.brisalin.android.callback.RecommendLiveDialogCallBack;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.utils.DoubleClickUtils;
import com.vellevan.base.model.GoodsModel;

public class RecommendLiveDialog {
    /**
     * Written by showRecommendDialog and read by dotLog; while it is null, no click is logged.
     */
    private GoodsModel goodsModel;

    public AlertDialog showRecommendDialog(GoodsModel goodsModel, Activity activity, boolean isMyGoods, RecommendLiveDialogCallBack callBack) {

        this.goodsModel = goodsModel;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.dialog_bottom_full);
        // Not cancelable, so the back key and outside taps leave it open; tvCancel or the callback
        // has to dismiss it.
        builder.setCancelable(false);

        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_my_recommend_more_action, null);
        builder.setView(inflate);
        AlertDialog dialog = builder.create();

        // The window adjustments below run after show, on the dialog's already-created window.
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        // 0.4 dims the screen behind the sheet to 40 percent.
        dialogWindow.setDimAmount(0.4f);
        dialogWindow.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_white_round_top_8dp_recommend));
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置显示位置 底部显示
        dialogWindow.setGravity(Gravity.BOTTOM);
        //添加动画
        dialogWindow.setWindowAnimations(R.style.AnimTopMiddle);

        // Each listener captures this, callBack and dialog. The three action views lead to
        // onRecommendFindClick, onAddLiveClick and onMyGoodsClick.
        inflate.findViewById(R.id.clRecommendFind).setOnClickListener(new RecommendLiveDialog$$Lambda$0(this, callBack, dialog));

        View clEditRecommendWord = inflate.findViewById(R.id.clEditRecommendWord);
        clEditRecommendWord.setOnClickListener(new RecommendLiveDialog$$Lambda$1(this, callBack, dialog));

        // Shown only when isMyGoods is true; GONE also removes the row's space from the layout.
        clEditRecommendWord.setVisibility(isMyGoods ? View.VISIBLE : View.GONE);

        inflate.findViewById(R.id.clRecommendMyGoods).setOnClickListener(new RecommendLiveDialog$$Lambda$2(this, callBack, dialog));

        // Cancel gets no callback, only the dialog it dismisses.
        inflate.findViewById(R.id.tvCancel).setOnClickListener(new RecommendLiveDialog$$Lambda$3(this, dialog));

        ImageView ivItemToTop = inflate.findViewById(R.id.ivItemToTop);
        TextView tvItemToTopTitle = inflate.findViewById(R.id.tvItemToTopTitle);
        TextView tvItemToTopSubTitle = inflate.findViewById(R.id.tvItemToTopSubTitle);
        // Puts the icon and both texts of each item in the selected state, so selector-based
        // drawables and colors show their selected variant.
        ivItemToTop.setSelected(true);
        tvItemToTopTitle.setSelected(true);
        tvItemToTopSubTitle.setSelected(true);

        ImageView ivItemEditRecommendWord = inflate.findViewById(R.id.ivItemEditRecommendWord);
        TextView tvItemEditRecommendWordTitle = inflate.findViewById(R.id.tvItemEditRecommendWordTitle);
        TextView tvItemEditRecommendWordSubTitle = inflate.findViewById(R.id.tvItemEditRecommendWordSubTitle);
        ivItemEditRecommendWord.setSelected(true);
        tvItemEditRecommendWordTitle.setSelected(true);
        tvItemEditRecommendWordSubTitle.setSelected(true);


        // Returned already showing, so the caller or callback can dismiss it.
        return dialog;
    }

    /**
     * Returns early when DoubleClickUtils.clickAble is false. Otherwise it logs and then passes
     * the open dialog to the callback; a null callBack only logs.
     */
    final void onRecommendFindClick(RecommendLiveDialogCallBack callBack, AlertDialog dialog, View view) {
        if (!DoubleClickUtils.clickAble()) {
            return;
        }

        dotLog("推荐到发现");

        if (callBack != null) {
            callBack.onRecommendFindClick(dialog);
        }
    }

    /**
     * Same flow as onRecommendFindClick, with its own log label and the callback's onAddLiveClick.
     */
    final void onAddLiveClick(RecommendLiveDialogCallBack callBack, AlertDialog dialog, View view) {
        if (!DoubleClickUtils.clickAble()) {
            return;
        }
        dotLog("添加到我的直播");
        if (callBack != null) {
            callBack.onAddLiveClick(dialog);
        }
    }

    /**
     * Same flow, ending in callBack.onMyGoods; the dialog stays open unless the callback closes
     * it.
     */
    final void onMyGoodsClick(RecommendLiveDialogCallBack callBack, AlertDialog dialog, View view) {
        if (!DoubleClickUtils.clickAble()) {
            return;
        }

        dotLog("推荐到我的好物");

        if (callBack != null) {
            callBack.onMyGoods(dialog);
        }
    }

    /**
     * Not filtered by DoubleClickUtils, so every tap logs and dismisses; dialog must not be null.
     */
    final void onCancelClick(AlertDialog dialog, View view) {
        dotLog("取消");

        dialog.dismiss();
    }

    /**
     * Sends one click_app_findwonderful_goods_detail event with the operation label and the item
     * id and title from goodsModel; nothing is sent while goodsModel is null.
     */
    private void dotLog(String operation) {
        if (goodsModel != null) {
            new DotLog()
                    .setEventName("click_app_findwonderful_goods_detail")
                    .add("operation", operation)
                    .add("item_id", goodsModel.getItemId())
                    .add("item_title", goodsModel.getTitleStr())
                    .commit();
        }
    }

}
