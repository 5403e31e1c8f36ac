/*
 * Handles clicks on the dialog's go-to-Feizhu button. onClick builds a join point from the static
 * part created at class load and hands a ToFeizhuClickClosure to the NjiaAspectx click advice.
 * When the closure runs, onClickAction reads the static URL saved by
 * FlyPigWithoutCommissionDialog.getInstance, trims it, opens it through ThirdAppUtil.openTb with
 * the dialog's activity, and then dismisses the dialog.
 */
package com.brisalin.android.dialog;

import android.view.View;

import com.brisalin.android.alibc.utils.ThirdAppUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ToFeizhuClickListener implements View.OnClickListener{

    final FlyPigWithoutCommissionDialog dialog;
    /**
     * Created once in the static block. The signature names FlyPigWithoutCommissionDialog$3, so
     * the join point reports that class and not this listener.
     */
    private static JoinPoint.StaticPart clickJoinPoint=null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint(){
        Factory factory = new Factory("FlyPigWithoutCommissionDialog.java", ToFeizhuClickListener.class);
        clickJoinPoint =factory.makeSJP(JoinPoint.METHOD_EXECUTION,factory.makeMethodSig("1","onClick","com.brisalin.android.dialog.FlyPigWithoutCommissionDialog$3","android.view.View","v","","void"),47);
    }

    static final void onClickAction(ToFeizhuClickListener closeClickListener , View v, JoinPoint joinPoint){
        // keep only the part after "urlPath=", or the whole link when it has none; the shared link stays as given
        String url = FlyPigWithoutCommissionDialog.feizhuUrls;
        // Worked example: for "a?urlPath=b/c", s is 2, and s+8 skips the eight characters of
        // "urlPath=" to start at index 10, giving "b/c". Only the first occurrence is used.
        int s = url.indexOf("urlPath=");
        ThirdAppUtil.openTb(closeClickListener.dialog.getActivity(),s < 0 ? url : url.substring(s+8),"飞猪");
        // Dismissal comes after openTb returns, so the activity is still available while the link
        // is being opened.
        closeClickListener.dialog.dismiss();
    }

    ToFeizhuClickListener(FlyPigWithoutCommissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint,this,this,v);
            // onClickAction runs only if the advice proceeds the closure. Otherwise the link is
            // not opened and the dialog stays shown.
            NjiaAspectx.aspectOf().onClick(new ToFeizhuClickClosure(new Object[]{this,v,joinPoint}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, leaves onClick as it is through
            // sneakyThrow, even though onClick declares no exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows the original throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
