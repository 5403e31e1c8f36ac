/*
 * Handles the album option of SelectFileDialog. onClick wraps the click in an AspectJ join point
 * and passes a SelectFileDialogAlbumListenerClosure to NjiaAspectx.onClick. When the closure runs,
 * onClickAroundBody calls album() on the dialog's ConfirmOnClickListener, if one is set, and then
 * dismisses the dialog.
 */
package com.brisalin.android.activity.webview.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SelectFileDialogAlbumListener implements View.OnClickListener {

    /**
     * Set once by the static initializer before any click and shared by all instances of this
     * listener.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    final SelectFileDialog dialog;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SelectFileDialog.java", SelectFileDialogAlbumListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.webview.dialog.SelectFileDialog$3",
                        "android.view.View", "view", "", "void"), 48);
    }

    SelectFileDialogAlbumListener(SelectFileDialog dialog) {
        this.dialog = dialog;
    }

    static final void onClickAroundBody(SelectFileDialogAlbumListener listener, View view, JoinPoint joinPoint) {
        // A null callback listener skips only album(); dismissal still happens.
        if (listener.dialog.confirmOnClickListener != null) {
            listener.dialog.confirmOnClickListener.album();
        }
        listener.dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        // The click body runs through the NjiaAspectx around advice.
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            // The order listener, view, join point must match the casts in
            // SelectFileDialogAlbumListenerClosure.run.
            Object[] args = {this, v, joinPoint};
            aspectx.onClick(new SelectFileDialogAlbumListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The erased cast to T rethrows the throwable unchanged, even a checked one, without a throws
     * clause on onClick.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
