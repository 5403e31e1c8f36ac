// Stand-in for the Kuaishou ad SDK's presenter base: bound to a root view and a caller context.
package com.kwad.sdk.mvp;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class Presenter {
    private View rootView;
    private Object callerContext;

    public void create(View root) { rootView = root; onCreate(); }

    public void bind(Object context) { callerContext = context; onBind(); }

    public void unbind() { onUnbind(); }

    public void onCreate() {
    }

    public void onBind() {
    }

    public void onUnbind() {
    }

    public View getRootView() { return rootView; }

    public Object getCallerContext() { return callerContext; }

    public Context getContext() { return rootView == null ? null : rootView.getContext(); }

    public Activity getActivity() { Context c = getContext(); return c instanceof Activity ? (Activity) c : null; }

    public View findViewById(int id) { return rootView == null ? null : rootView.findViewById(id); }
}
