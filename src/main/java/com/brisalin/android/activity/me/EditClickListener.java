/*
 * Toggles the address field of EnvironmentSwitchActivity between editing and locked each time the
 * edit label is clicked. onClick wraps the click in an EditClickClosure for NjiaAspectx.
 * onClickBody reads the label text to decide which way to switch, then writes back to the
 * activity's binding and serverIndex.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import com.brisalin.android.R;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class EditClickListener implements View.OnClickListener {

    final private EnvironmentSwitchActivity activity;
    EditClickListener(EnvironmentSwitchActivity target) {
        activity = target;
    }


    @Override
    public void onClick(View v){
        try {
            NjiaAspectx.aspectOf().onClick(new EditClickClosure(new Object[]{this, v, Factory.makeJP(onClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(EditClickListener listener, final View view, JoinPoint joinPoint) {
        // The label text is the only toggle state: "编辑" means the field is locked, so this branch
        // unlocks it and relabels it "完成"; contentEquals compares the CharSequence from getText
        // without converting it.
        if ("编辑".contentEquals(listener.activity.binding.tvEdit.getText())) {
            listener.activity.binding.evAddress.setEnabled(true);
            listener.activity.binding.tvEdit.setText("完成");
            listener.activity.binding.evAddress.setBackgroundResource(R.drawable.shape_ffffff_round_8dp);
            return;
        }
        listener.activity.binding.evAddress.setEnabled(false);
        listener.activity.binding.tvEdit.setText("编辑");
        // Finishing an edit selects the custom slot, one past the list: with the 16 names from
        // getServers that is 17, which no row position maps to.
        listener.activity.serverIndex = listener.activity.getServers().size() + 1;
        listener.activity.binding.evAddress.setBackgroundResource(R.drawable.shape_rect);
    }

    // Rethrows any Throwable from the advice without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        Factory factory = new Factory("EnvironmentSwitchActivity.java", EditClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.EnvironmentSwitchActivity$2", "android.view.View", "v", "", "void"), 116);
    }
}
