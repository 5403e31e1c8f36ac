/*
 * Overlay view that inflates its hint layout and places the recommend block below the status bar.
 * It hides itself when the go view is tapped, and shows the recommend block only for shop types
 * that GoodsDeatailHelp accepts.
 */
package com.brisalin.android.activity.goods.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brisalin.android.R;
import com.brisalin.android.activity.goods.help.GoodsDeatailHelp;
import com.brisalin.android.utils.CommonUtil;

public class HintPopupView extends RelativeLayout {

    private Context context;
    private LinearLayout recommendLl;

    public HintPopupView(Context context) {
        this(context, null);
    }

    public HintPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Runs inside the constructor, so recommendLl exists before setShopType can be called.
        initView();
    }

    public void initView() {
        inflate(context, R.layout.view_hint_popup, this);

        recommendLl = findViewById(R.id.recommend_ll);
        LayoutParams layoutParams = (LayoutParams) recommendLl.getLayoutParams();
        // The top margin is the status bar height plus 42 dip converted by dip2px, so the block
        // sits below the bar.
        layoutParams.topMargin = CommonUtil.getStatusBarHeight(context) + CommonUtil.dip2px(context,42);
        findViewById(R.id.hint_go_view).setOnClickListener(new HintPopupView$1(this));
    }

    public void setShopType(String shopType){
        if (GoodsDeatailHelp.getInstens().isShowRecommend(shopType)){
            recommendLl.setVisibility(View.VISIBLE);
        } else {
            recommendLl.setVisibility(View.GONE);
        }
    }

}
