/*
 * Listener for the withdraw dialog's confirm button. Each click goes to the NjiaAspectx aspect as
 * a closure, built from a join point whose static part is made once when the class loads. When the
 * aspect runs the closure, onClickBody shows a progress dialog and builds the order parameters
 * from the dialog's static settings and formatted amount. It then submits the order with a
 * callback and dismisses the dialog.
 */
package com.brisalin.android.activity.me.dialog;

import android.view.View;

import com.brisalin.android.activity.me.help.AccountHelp;
import com.vellevan.base.aspectjx.NjiaAspectx;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WithdrawAmountDialog$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final WithdrawAmountDialog dialog;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("WithdrawAmountDialog.java", WithdrawAmountDialog$1.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.dialog.WithdrawAmountDialog$1", "android.view.View", "v", "", "void"), 138);
    }

    WithdrawAmountDialog$1(WithdrawAmountDialog withdrawAmountDialog) {
        this.dialog = withdrawAmountDialog;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            NjiaAspectx aspect = NjiaAspectx.aspectOf();
            Object[] args = new Object[]{this, v, point};
            aspect.onClick(new WithdrawAmountDialog$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onClickBody(WithdrawAmountDialog$1 listener, View v, JoinPoint thisJoinPoint) {
        listener.dialog.showProgressDialog(listener.dialog.getActivity());
        Map joinParams = new HashMap<>();
        joinParams.put("orderType", Integer.valueOf(WithdrawAmountDialog.types));
        // Round so that amounts such as 0.29 become 29 cents, not 28.
        joinParams.put("withdrawAmount", Integer.valueOf((int) Math.round(Double.parseDouble(listener.dialog.toto.replace(',', '.')) * 100.0d)));
        // useYunAccount is added only when the account is a cloud one and the V2 path is off; in
        // every other case the key is left out.
        if (!(WithdrawAmountDialog.isV2Withdraw || !WithdrawAmountDialog.isCloudAccount)) {
            joinParams.put("useYunAccount", Boolean.valueOf(true));
        }
        AccountHelp.getInstens().submitPutOrder(listener.dialog.getContext(), WithdrawAmountDialog.isV2Withdraw, joinParams, new WithdrawAmountDialog$1$1(listener.dialog));
        // The dialog closes right away. The callback keeps a reference to it to hide the progress
        // dialog, and takes its activity before the dismiss.
        listener.dialog.dismiss();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
