/*
 * Applies the chosen environment when the confirm label is clicked. onClick routes the click
 * through NjiaAspectx in an OkClickClosure. onClickBody stores serverIndex and saves a typed
 * address when the custom slot is chosen. If the environment changed, it also clears cached tab
 * data and logs out, then restarts the app through killAppProcess.
 */
package com.brisalin.android.activity.me;

import android.text.TextUtils;
import android.view.View;

import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.utils.ConfigUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OkClickListener implements View.OnClickListener {

    final private EnvironmentSwitchActivity activity;
    OkClickListener(EnvironmentSwitchActivity target) {
        activity = target;
    }


    @Override
    public void onClick(View v){
        try {
            NjiaAspectx.aspectOf().onClick(new OkClickClosure( new Object[]{this, v, Factory.makeJP(onClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(OkClickListener listener, View view, JoinPoint joinPoint)
            throws Throwable {
        // Saved first, so the next init reads it back through ConfigUtil.getServerIndex.
        ConfigUtil.getInstance().setServerIndex(listener.activity.serverIndex);
        // Only the custom slot, getServers().size() + 1 = 17, together with a non-empty field
        // calls saveCustomServer; an empty field skips the call.
        if ((listener.activity.serverIndex == listener.activity.getServers().size() + 1) && (!TextUtils.isEmpty(listener.activity.binding.evAddress.getText().toString())))
            ConfigUtil.getInstance().saveCustomServer(listener.activity.binding.evAddress.getText().toString());
        // Example: opened on 1 with row 2 chosen gives 2 != 1, so cached data is cleared and the
        // user is logged out; confirming the same index skips this but still restarts below.
        if (listener.activity.nowServerIndex != listener.activity.serverIndex) {
            if (MMKVUtil.INSTANCE.getMmkv() != null)
                MMKVUtil.INSTANCE.getMmkv().removeValueForKey("new_tab_resource_data");
            CommonUtil.logout(listener.activity, true);
        }
        listener.activity.killAppProcess();
    }

    // Rethrows any Throwable from the advice without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        Factory factory = new Factory("EnvironmentSwitchActivity.java", OkClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.EnvironmentSwitchActivity$3", "android.view.View", "v", "", "void"), 132);
    }

}
