/*
 * A confirm dialog fragment whose title and button labels travel in its arguments Bundle, built by
 * getInstance. onViewCreated reads the Bundle back, fills in default labels and hides the left
 * button unless cancelling is allowed. It then attaches MyRecommendDialog$1, which dismisses, and
 * MyRecommendDialog$2, which notifies the callback and dismisses. setCallBack must be called
 * before the right button is tapped for onClickOk to reach the caller.
 */
package com.brisalin.android.activity.super_in.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.callback.MyRecommendDialogClickOk;
import com.vellevan.base.base.BaseDialogFragment;

public class MyRecommendDialog extends BaseDialogFragment {

    /**
     * Package-visible so MyRecommendDialog$2 can read it. While it is null, the right button only
     * dismisses.
     */
    MyRecommendDialogClickOk callBack=null;

    public static MyRecommendDialog getInstance(String title,boolean isCancel,String btnLeftStr,String btnRightStr){
        MyRecommendDialog myDialogFragment=new MyRecommendDialog();
        Bundle bundle=new Bundle();
        bundle.putString("BUNDLE_TITLE",title);
        bundle.putBoolean("BUNDLE_IS_CANCEL",isCancel);
        bundle.putString("BUNDLE_BTN_LEFT",btnLeftStr);
        bundle.putString("BUNDLE_BTN_RIGHT",btnRightStr);
        myDialogFragment.setArguments(bundle);
        return myDialogFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments is expected to be non-null, which holds for dialogs made through
        // getInstance.
        String title=getArguments().getString("BUNDLE_TITLE");
        String btnLeftStr=getArguments().getString("BUNDLE_BTN_LEFT");
        String btnRightStr=getArguments().getString("BUNDLE_BTN_RIGHT");
        // Null or empty labels fall back to 取消 on the left and 确定 on the right.
        if (TextUtils.isEmpty(btnLeftStr)){
            btnLeftStr="取消";
        }
        if (TextUtils.isEmpty(btnRightStr)){
            btnRightStr="确定";
        }
        boolean isCancel=getArguments().getBoolean("BUNDLE_IS_CANCEL",false);
        TextView btnLeftTv=findViewById(R.id.tvCancel);
        btnLeftTv.setText(btnLeftStr);
        TextView btnRightTv=findViewById(com.vellevan.res.R.id.tvOk);
        btnRightTv.setText(btnRightStr);
        TextView titleTv=findViewById(com.vellevan.res.R.id.tvTitle);
        titleTv.setText(title);
        // The left button shows only when the Bundle flag is true, and a missing flag counts as
        // false.
        btnLeftTv.setVisibility(isCancel?View.VISIBLE:View.GONE);
        btnLeftTv.setOnClickListener(new MyRecommendDialog$1(this));
        btnRightTv.setOnClickListener(new MyRecommendDialog$2(this));

    }

    public void setCallBack(MyRecommendDialogClickOk callBack){
        this.callBack=callBack;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_my_recommend;
    }
}
