/*
 * Dialog that shows a points number under a title. Both values are passed in the arguments Bundle
 * by the factories and read back in init for initView to display.
 */
package com.brisalin.android.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.brisalin.android.R;
import com.vellevan.base.base.BaseDialogFragment;

public class IntegralDialog  extends BaseDialogFragment {
    private int num;
    private String title;

    /**
     * Uses a fixed share-success title as the default.
     */
    public static IntegralDialog getInstance(int num){
        return getInstance("分享商品成功",num);
    }

    public static IntegralDialog getInstance(String title, int num){
        Bundle bundle=new Bundle();
        bundle.putInt("BUNDLE_NUM",num);
        bundle.putString("BUNDLE_TITLE",title);
        IntegralDialog dialog = new IntegralDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void init() {
        super.init();
        Bundle bundle = getArguments();
        num=bundle.getInt("BUNDLE_NUM");
        title=bundle.getString("BUNDLE_TITLE");
    }

    @Override
    public void initView() {
        super.initView();
        TextView numTv=(TextView) findViewById(R.id.dialog_num_tv);
        TextView titleTv=(TextView) findViewById(R.id.dialog_title_tv);
        // Concatenation turns the int into text; passing the int directly would make setText treat
        // it as a string resource ID.
        numTv.setText(num+"");
        titleTv.setText(title);
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_integral_back;
    }
}
