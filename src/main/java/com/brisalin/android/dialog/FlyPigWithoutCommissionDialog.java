/*
 * A dialog fragment that shows the dialog_feizhu_no_commission_layout layout and connects its
 * close, find-order and go-to-Feizhu buttons to listeners that each hold this dialog. getInstance
 * must be used to create it, because it stores the URL that the go-to-Feizhu listener later reads.
 */
package com.brisalin.android.dialog;

import android.widget.Button;

import com.brisalin.android.R;
import com.vellevan.base.base.BaseDialogFragment;

/**
 *
 *飞猪中断无佣金地址
 */
public class FlyPigWithoutCommissionDialog extends BaseDialogFragment {

    private  Button cancel_btn = null;
    /**
     * Static, so every instance sees the URL from the most recent getInstance call.
     * ToFeizhuClickListener reads this field rather than an instance value.
     */
    static String feizhuUrls;

    public static  FlyPigWithoutCommissionDialog getInstance(String urls){
        feizhuUrls =urls;
        return new FlyPigWithoutCommissionDialog();
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_feizhu_no_commission_layout;
    }

    @Override
    public void initView() {
        // Each listener keeps this dialog so its click action can reach getActivity and dismiss.
        findViewById(R.id.no_commission_iv_close).setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.find_order_btn).setOnClickListener(new FindOrderClickListener(this));
        findViewById(R.id.to_feizhu_btn).setOnClickListener(new ToFeizhuClickListener(this));
    }
}
