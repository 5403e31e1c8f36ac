/*
 * Handles the cancel button of AlterPutForwardAccountDialog: it clears the text field and
 * dismisses the dialog without calling the dialog's OnAlterListener. onClick wraps each click in
 * an AlterCancelClosure and passes it to NjiaAspectx's advice, and the closure's run calls the
 * static onClickBody.
 */
package com.brisalin.android.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AlterCancelListener implements View.OnClickListener {
    final AlterPutForwardAccountDialog dialog;
    AlterCancelListener(AlterPutForwardAccountDialog dialog) {
        this.dialog = dialog;
    }

    // Runs the click body through NjiaAspectx's click advice.
    @Override
    public void onClick(View v) {
        try {
            // The state order listener, view, join point must match what AlterCancelClosure.run
            // reads.
            NjiaAspectx.aspectOf().onClick(new AlterCancelClosure(new Object[]{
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
    static final void onClickBody(AlterCancelListener listener, View v, JoinPoint point) {
        // content_tv is bound in initView, so this relies on initView having run. The field is
        // cleared before the dismiss.
        listener.dialog.content_tv.setText("");
        listener.dialog.dismissAllowingStateLoss();
    }

    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("AlterPutForwardAccountDialog.java", AlterCancelListener.class);
        // The join point describes onClick as declared on AlterPutForwardAccountDialog$2 with
        // parameter view, and advice reading the signature sees that type name.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.AlterPutForwardAccountDialog$2", "android.view.View", "view", "", "void"), 43);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Unchecked cast with T inferred as RuntimeException, so checked exceptions pass out of
        // onClick; it never returns.
        throw (T) thrown;
    }
}
