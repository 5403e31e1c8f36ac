/*
 * Shows a dialog fragment whose title, content, close icon and up to two buttons are set from a
 * CommonModel passed in the fragment arguments. getInstance stores the model, and initView reads
 * it back and binds each view. initView also attaches the four click listeners, which call back
 * into dismissAllowingStateLoss and saveSelect. The optional hint view is toggled by
 * HintToggleListener through the shared isHide flag, and saveSelect persists that flag only when
 * the hint is visible. show and showResult add the fragment with a state-loss-tolerant commit.
 */
package com.brisalin.android.dialog.common;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzf.easyfloat.utils.DisplayUtils;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.vellevan.base.base.BaseDialogFragment;

import java.util.Objects;

public class CommonDialog extends BaseDialogFragment {
    /**
     * Assigned in initView from the arguments, and read there and by the button listeners.
     */
    public CommonModel commonModel;
    /**
     * Set only by showResult, and called once the activity is created.
     */
    CallBack callBack;
    /**
     * Holds a View visibility constant for the hint view; GONE by default, so the hint is hidden
     * unless setHintIsGone changes it.
     */
    private int isGoneHint =  View.GONE ;
    /**
     * Flipped by HintToggleListener on each hint tap and read by saveSelect.
     */
    boolean isHide = false;

    /**
     * The model goes into the arguments Bundle, not a field, so initView reads it from there and
     * it is kept with the fragment arguments.
     */
    public static CommonDialog getInstance(CommonModel commonModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("commonModel", commonModel);
        CommonDialog commonDialog = new CommonDialog();
        commonDialog.setArguments(bundle);
        return commonDialog;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_common;
    }

    @Override
    public void initView() {
        // requireNonNull throws if the fragment has no arguments, for example when it is built
        // with new instead of getInstance.
        commonModel = Objects.requireNonNull(getArguments()).getParcelable("commonModel");
        // Without a model, initView returns before any view is bound or any listener is attached.
        if (commonModel == null) {
            new Throwable(new NullPointerException("CommonModel not cant null"));
            return;
        }
        View viewLine = findViewById(R.id.viewLine);
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(commonModel.getTitle() == null ? "" : commonModel.getTitle());
        // The title shows only for non-null, non-empty text; otherwise it takes no space.
        if (commonModel.getTitle() != null && !TextUtils.isEmpty(commonModel.getTitle())) {
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        TextView tvContent = (TextView) findViewById(R.id.tvContent);
        tvContent.setText(commonModel.getContent() == null ? "" : commonModel.getContent());
        // Gravity is changed only when centring is asked for; otherwise the layout's own gravity
        // stays.
        if (commonModel.getContentCenter()) {
            tvContent.setGravity(Gravity.CENTER);
        }

        TextView tvIsNextShow = (TextView) findViewById(R.id.tvIsNextShow);
        tvIsNextShow.setVisibility(isGoneHint);
        ImageView ivClose = (ImageView) findViewById(R.id.iv_exit);
        if (commonModel.getCloseImageVisible()) {
            ivClose.setVisibility(View.VISIBLE);
            // The close listener is attached only when the icon is shown.
            ivClose.setOnClickListener(new CloseClickListener(this));
        } else {
            ivClose.setVisibility(View.GONE);
        }

        TextView tvBtnOne = (TextView) findViewById(R.id.tvBtnOne);
        // A null or empty label hides the button and the divider, so the divider shows only when
        // both buttons have text.
        if (TextUtils.isEmpty(commonModel.getBtnOneText())) {
            tvBtnOne.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        } else {
            tvBtnOne.setVisibility(View.VISIBLE);
            tvBtnOne.setText(commonModel.getBtnOneText() == null ? "" : commonModel.getBtnOneText());
            // Zero means unset for background, color and margin, so the layout defaults stay;
            // non-zero values are used as resource ids for background and color.
            if (commonModel.getBtnOneBacBackground() != 0) {
                tvBtnOne.setBackgroundResource(commonModel.getBtnOneBacBackground());
            }
            if (commonModel.getBtnOneTextColor() != 0) {
                // getColor turns the color resource id into a color value before it is applied.
                tvBtnOne.setTextColor(getActivity().getResources().getColor(commonModel.getBtnOneTextColor()));
            }
            if (commonModel.getBtnMargins() != 0) {
                // The cast assumes the button sits in a LinearLayout. Only the left and right
                // margins get the dp value converted to pixels, and top and bottom are set to
                // zero.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvBtnOne.getLayoutParams();
                params.setMargins(DisplayUtils.INSTANCE.dp2px(getContext(), commonModel.getBtnMargins()),0, DisplayUtils.INSTANCE.dp2px(getContext(), commonModel.getBtnMargins()), 0);
                tvBtnOne.setLayoutParams(params);
            }
            tvBtnOne.setOnClickListener(new ButtonOneClickListener(this));
        }

        TextView tvBtnTwo = (TextView) findViewById(R.id.tvBtnTwo);
        if (TextUtils.isEmpty(commonModel.getBtnTwoText())) {
            tvBtnTwo.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        } else {
            tvBtnTwo.setVisibility(View.VISIBLE);
            tvBtnTwo.setText(commonModel.getBtnTwoText() == null ? "" : commonModel.getBtnTwoText());
            // The listener is attached before styling; the order has no effect on the click
            // handling.
            tvBtnTwo.setOnClickListener(new ButtonTwoClickListener(this));
            if (commonModel.getBtnTwoBacBackground() != 0) {
                tvBtnTwo.setBackgroundResource(commonModel.getBtnTwoBacBackground());
            }
            if (commonModel.getBtnTwoTextColor() != 0) {
                tvBtnTwo.setTextColor(getActivity().getResources().getColor(commonModel.getBtnTwoTextColor()));
            }
            if (commonModel.getBtnMargins() != 0) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvBtnTwo.getLayoutParams();
                params.setMargins(DisplayUtils.INSTANCE.dp2px(getContext(), commonModel.getBtnMargins()),0, DisplayUtils.INSTANCE.dp2px(getContext(), commonModel.getBtnMargins()), 0);
                tvBtnTwo.setLayoutParams(params);
            }

        }
        // Attached even when the hint is hidden, because setHintIsGone may make it visible later.
        tvIsNextShow.setOnClickListener(new HintToggleListener(this,tvIsNextShow));

    }


    /**
     * 保存当前状态
     */
    final void saveSelect(){
        // Stores only a true choice while the hint is shown. For example, after
        // setHintIsGone(View.VISIBLE) and one hint tap, a button press saves true; after two taps,
        // isHide is false and nothing is saved.
        if(isGoneHint == View.VISIBLE && isHide){
            AccountUtil.getInstance().saveIsHideDialogSwitch(isHide);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs once the hosting activity is created, so the callback can tell the caller the
        // dialog is in place.
        super.onActivityCreated(savedInstanceState);
        if(callBack != null){
            callBack.isDoneCall();
        }
    }

    /**
     * A null activity adds nothing but still returns this. commitAllowingStateLoss does not throw
     * after state is saved, but the add may then be lost.
     */
    public CommonDialog show(Activity context) {
        if (context != null) {
            FragmentTransaction transaction = context.getFragmentManager().beginTransaction();
            transaction.add(this, "CommonDialog");
            transaction.commitAllowingStateLoss();
        }
        return this;
    }

    /**
     * The callback is kept only when the activity is non-null, so a null activity leaves any
     * earlier callback unchanged.
     */
    public CommonDialog showResult(Activity context, CallBack callBack){
        if (context != null) {
            this.callBack = callBack;
            FragmentTransaction transaction = context.getFragmentManager().beginTransaction();
            transaction.add(this, "CommonDialog");
            transaction.commitAllowingStateLoss();
        }
        return this;
    }

    /**
     * Implemented by callers of showResult; isDoneCall fires from onActivityCreated.
     */
    interface CallBack{
        void isDoneCall();
    }

    //设置footer是否显示
    public void setHintIsGone(int isGoneHint) {
        // Expects a View visibility constant such as View.VISIBLE or View.GONE; any other value is
        // passed straight to setVisibility.
        this.isGoneHint = isGoneHint;
        // Before the content view exists only the stored value is set; initView applies it later.
        if (rootView != null) {
            findViewById(R.id.tvIsNextShow).setVisibility(this.isGoneHint);
        }
    }

}
