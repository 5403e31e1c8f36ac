/*
 * Displays a notice string taken from the fragment arguments under the key "notice", closed by a
 * single agree button. onClick wraps the instance, view and join point in the closure and hands it
 * to the aspect. The closure's run calls handleClick, which runs the base class click handling and
 * then dismisses on tvAgree.
 */
package com.brisalin.android.dialog;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.brisalin.android.R;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.base.BaseDialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LiveNoticeDialog extends BaseDialogFragment {

    private TextView tvNotice;

    @Override
    public void initView() {
        super.initView();
        findViewById(R.ViewId.tvAgree).setOnClickListener(this);
        tvNotice = (TextView) findViewById(R.ViewId.tvNotice);
        // Arguments must be set before the fragment is shown; with none, getArguments() returns
        // null and this line throws.
        String notice = getArguments().getString("notice");
        tvNotice.setText(notice);
    }

    private static JoinPoint.StaticPart onClickJoinPoint = null;
    private static void initJoinPoints(){
        Factory factory = new Factory("LiveNoticeDialog.java", LiveNoticeDialog.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.LiveNoticeDialog", "android.view.View", "view", "", "void"), 31);
    }

    static {
        initJoinPoints();
    }

    static final void handleClick(LiveNoticeDialog liveNoticeDialog, View view, JoinPoint joinPoint) {
        // Base class click handling runs first for every view. It goes through a private helper
        // because a static method cannot call super.
        liveNoticeDialog.superOnClick(view);
        switch (view.getId()) {
            case R.ViewId.tvAgree:
                liveNoticeDialog.dismiss();
                break;
        }
    }

    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(onClickJoinPoint, this, this, view);
            NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
            Object[] objArr = new Object[]{this, view, makeJP};
            aspectOf.onClick(new LiveNoticeDialog$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * commitAllowingStateLoss lets the add go through after the host has saved its state, where
     * commit() would throw. The cost is that the dialog may be lost when state is restored.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_live_notice;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnClick(View view) {
        super.onClick(view);
    }

}
