/*
 * A title bar that inflates close_widget_titlebar into itself and caches its child views when
 * onFinishInflate runs. It exposes them through getters and setters for the title, the left close
 * button, two right buttons, the progress bar and a shadow. By default the sub-right button is
 * hidden and the close button finishes the hosting Activity. The setters use the cached fields
 * directly, so they need onFinishInflate to have run and the layout to hold the matching ids.
 */
package com.dalrevex.common.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrevex.sdk.R;

/**
 * The views are only found in onFinishInflate. View.inflate here does not call it for this view,
 * so the constructors used from code call it themselves after inflating the layout.
 */
public class CloseTitleBarView extends RelativeLayout {

    private ImageView mBackBtn;

    // 左边的关闭按钮
    private ImageView mCloseBtn;

    // 右边的2个按钮
    private TextView subRightBtn;
    private TextView rightBtn;

    private TextView tvTitle;

    private View vShadow;

    private ProgressBar mProgressBar;

    public CloseTitleBarView(Context pContext) {
        super(pContext);
        View.inflate(pContext, R.layout.close_widget_titlebar, this);
        onFinishInflate();
    }

    /**
     * No onFinishInflate call here: this is the constructor used when the view comes from XML, and
     * the inflater calls onFinishInflate itself once the children exist.
     */
    public CloseTitleBarView(Context pContext, AttributeSet pAttrs) {
        super(pContext, pAttrs);
        View.inflate(pContext, R.layout.close_widget_titlebar, this);
    }

    public CloseTitleBarView(Context pContext, AttributeSet pAttrs, int pDefStyle) {
        super(pContext, pAttrs, pDefStyle);
        View.inflate(pContext, R.layout.close_widget_titlebar, this);
        onFinishInflate();
    }

    /**
     * Returns before setting any defaults if any of the four views is missing, leaving the
     * sub-right button visible and the close button without a listener. mBackBtn is not checked.
     */
    private void initView() {
        if (mCloseBtn == null) {
            return;
        }
        if (tvTitle == null) {
            return;
        }
        if (subRightBtn == null) {
            return;
        }
        if (rightBtn == null) {
            return;
        }
        subRightBtn.setVisibility(RelativeLayout.GONE);
        // Finishes the host only when the view's context is itself an Activity; any other context
        // makes the click do nothing. setLeftBtnClickListener replaces this listener.
        mCloseBtn.setOnClickListener(v -> {
            Context context = v.getContext();
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }

    public ImageView getBackBtn() {
        return mBackBtn;
    }

    public ImageView getCloseBtn() {
        return mCloseBtn;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public TextView getRightBtn() {
        return rightBtn;
    }

    public TextView getSubRightBtn() {
        return subRightBtn;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mBackBtn = (ImageView) findViewById(R.id.tb_iv_back);
        mCloseBtn = (ImageView) findViewById(R.id.titlebar_left_btn);
        subRightBtn = (TextView) findViewById(R.id.titlebar_sub_right_btn);
        rightBtn = (TextView) findViewById(R.id.titlebar_right_btn);
        tvTitle = (TextView) findViewById(R.id.titlebar_title_tv);
        mProgressBar = (ProgressBar) findViewById(R.id.pb_bottom);
        vShadow = findViewById(R.id.v_shadow);

        // Runs after every lookup because it reads the cached fields.
        initView();
    }

    public void setLeftBtnClickListener(OnClickListener pClickListener) {
        mCloseBtn.setOnClickListener(pClickListener);
    }

    public void setLeftBtnImage(int pResId) {
        mCloseBtn.setImageResource(pResId);
    }

    /**
     * 设置左上角按钮是否可见
     */
    public void setLeftBtnVisiable(boolean pShowLeft) {
        // INVISIBLE rather than GONE, so the hidden button keeps its space in the layout.
        mCloseBtn.setVisibility(pShowLeft ? RelativeLayout.VISIBLE : RelativeLayout.INVISIBLE);
    }

    public void setRightBtnClickListener(OnClickListener pClickListener) {
        rightBtn.setOnClickListener(pClickListener);
    }

    public void setRightBtnText(String pText) {
        rightBtn.setText(pText);
    }

    public void setRightBtnVisiable(boolean pShowRight) {
        rightBtn.setVisibility(pShowRight ? RelativeLayout.VISIBLE : RelativeLayout.INVISIBLE);
    }

    /**
     * Returns the title view so callers can apply further TextView settings.
     */
    public TextView setTitle(int pResource) {
        tvTitle.setText(pResource);
        return tvTitle;
    }

    public TextView setTitle(String pTitle) {
        tvTitle.setText(pTitle);
        return tvTitle;
    }

    public TextView setTitleColor(int pResource) {
        // Takes a color resource id and resolves it through getResources(), not a raw color value.
        tvTitle.setTextColor(getResources().getColor(pResource));
        return tvTitle;
    }

    /**
     * TextView.setTextSize(float) reads the size in sp.
     */
    public TextView setTitleSize(float pSize) {
        tvTitle.setTextSize(pSize);
        return tvTitle;
    }

    public void showShadow(boolean tag) {
        // Uses GONE rather than INVISIBLE, so a hidden shadow takes no space.
        vShadow.setVisibility(tag ? VISIBLE : GONE);
    }
}
