/*
 * Handles the disagree button of AlipayAuthorizationDialog: it reports a refusal to the dialog's
 * listener, then dismisses the dialog. onClick wraps each click in an AlipayNoAgreeClosure and
 * passes it to NjiaAspectx's advice, and the closure's run calls the static onClickBody with this
 * listener and the view.
 */
package com.brisalin.android.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AlipayNoAgreeListener implements View.OnClickListener {
    /**
     * The dialog's listener field is read at click time, so a listener set after initView is still
     * used.
     */
    final AlipayAuthorizationDialog dialog;
    AlipayNoAgreeListener(AlipayAuthorizationDialog dialog) {
        this.dialog = dialog;
    }

    // Runs the click body through NjiaAspectx's click advice.
    @Override
    public void onClick(View v) {
        try {
            // The state order listener, view, join point must match what AlipayNoAgreeClosure.run
            // reads.
            NjiaAspectx.aspectOf().onClick(new AlipayNoAgreeClosure(new Object[]{
               this, v, Factory.makeJP(onClickJoinPoint, this, this, v)
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static, so the closure passes in the listener instance; v and point are not used.
     */
    static final void onClickBody(AlipayNoAgreeListener listener, View v, JoinPoint point) {
        // With no listener set, the click only dismisses the dialog.
        if(listener.dialog.listener!=null){
            listener.dialog.listener.onClickAuthor(false);
        }
        // dismissAllowingStateLoss does not throw if the fragment's state has already been saved.
        listener.dialog.dismissAllowingStateLoss();
    }

    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("AlipayAuthorizationDialog.java", AlipayNoAgreeListener.class);
        // The join point describes onClick as declared on AlipayAuthorizationDialog$1 with
        // parameter v, and advice reading the signature sees that type name.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.AlipayAuthorizationDialog$1", "android.view.View", "v", "", "void"), 30);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Unchecked cast with T inferred as RuntimeException, so checked exceptions pass out of
        // onClick; it never returns.
        throw (T) thrown;
    }
}
