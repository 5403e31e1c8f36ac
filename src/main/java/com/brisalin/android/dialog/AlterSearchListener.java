/*
 * Handles the search button of AlterPutForwardAccountDialog: it gives the field's text to the
 * dialog's OnAlterListener and clears the field, and the dialog stays open. onClick wraps each
 * click in an AlterSearchClosure and passes it to NjiaAspectx's advice, and the closure's run
 * calls the static onClickBody.
 */
package com.brisalin.android.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AlterSearchListener implements View.OnClickListener {
    final AlterPutForwardAccountDialog dialog;
    AlterSearchListener(AlterPutForwardAccountDialog dialog) {
        this.dialog = dialog;
    }

    // Runs the click body through NjiaAspectx's click advice.
    @Override
    public void onClick(View v) {
        try {
            // The state order listener, view, join point must match what AlterSearchClosure.run
            // reads.
            NjiaAspectx.aspectOf().onClick(new AlterSearchClosure(new Object[]{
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
    static final void onClickBody(AlterSearchListener listener, View v, JoinPoint point) {
        // With no listener set, the click does nothing: the text is neither sent nor cleared.
        if(listener.dialog.listener!=null){
            // A null Editable is sent as the empty string. The text is read before the clear
            // below, so the listener gets what was typed, for example "abc", and the field then
            // becomes empty.
            listener.dialog.listener.alter(listener.dialog.content_tv.getText()==null?"":listener.dialog.content_tv.getText().toString());
            listener.dialog.content_tv.setText("");
        }
    }

    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("AlterPutForwardAccountDialog.java", AlterSearchListener.class);
        // The join point describes onClick as declared on AlterPutForwardAccountDialog$1 with
        // parameter view, and advice reading the signature sees that type name.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.AlterPutForwardAccountDialog$1", "android.view.View", "view", "", "void"), 33);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Unchecked cast with T inferred as RuntimeException, so checked exceptions pass out of
        // onClick; it never returns.
        throw (T) thrown;
    }
}
