/*
 * Handles taps on the dialog's hint text by passing each click to the NjiaAspectx aspect inside a
 * HintToggleClosure, whose run calls onClickBody. Each tap flips the dialog's isHide flag and
 * swaps the hint's left icon. The button listeners later read isHide through
 * CommonDialog.saveSelect.
 */
package com.brisalin.android.dialog.common;

import android.view.View;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HintToggleListener implements View.OnClickListener {

    /**
     * Built once in the static initializer and reused for every tap.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("CommonDialog.java", HintToggleListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.common.CommonDialog$4", "android.view.View", "v", "", "void"), 165);
    }

    final CommonDialog dialog;
    /**
     * The same TextView that was clicked, so the icon change shows on the tapped view.
     */
    final TextView hintView;

    HintToggleListener(CommonDialog dialog,TextView tvHint) {
        this.dialog = dialog;
        hintView =tvHint;
    }

    /**
     * There is no double-click check here, so two quick taps flip the flag twice and end where
     * they started.
     */
    static final void onClickBody(HintToggleListener _this, View v, JoinPoint joinPoint) {


        // false becomes true with the green tick icon, and true becomes false with the default
        // icon; only the icon and the flag differ.
        if(!_this.dialog.isHide){
            _this.hintView.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.icon_tick_green), null, null, null);
            _this.hintView.setText("下次不再提醒");
            _this.dialog.isHide = true;
        }else{
            _this.hintView.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.icon_share_default), null, null, null);
            // The label text is the same in both branches, so only the icon shows the current
            // state.
            _this.hintView.setText("下次不再提醒");
            _this.dialog.isHide = false;
        }



    }



    // The click is routed through the NjiaAspectx click aspect, which runs onClickBody.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
            Object[] obj = new Object[]{this, v, joinPoint};
            aspectOf.onClick(new HintToggleClosure(obj).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows unchanged; T's unchecked inference lets checked exceptions leave onClick without
     * wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
