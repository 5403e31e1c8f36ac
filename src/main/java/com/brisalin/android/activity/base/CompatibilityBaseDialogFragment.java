/*
 * Base for full-screen dialog fragments with a transparent window background, whose subclasses
 * supply a layout id and the BaseImp hooks. onCreateView inflates that layout into rootView and
 * then runs init, initView and initListener in that order, so those hooks can already look up
 * views through findViewById. The attach callbacks store the context that getContext returns, and
 * onDestroy cancels network requests tagged with the fragment.
 */
package com.brisalin.android.activity.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lzy.okgo.OkGo;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.activity.base.imp.BaseImp;

/**
 * 弹窗dialog基类DialogFragment
 *
 */
public abstract class CompatibilityBaseDialogFragment extends DialogFragment implements View.OnClickListener, BaseImp {

    /**
     * Assigned in onCreateView and null before then, so findViewById works only after inflation.
     */
    public View rootView;
    private Context activity;

    @Override
    public Context getContext() {
        // Before attach, or if no context was stored, this falls back to the application instance,
        // so callers never get null.
        if (activity == null) {
            return NPlusApplication.getInstance();
        } else {
            return activity;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // On API 23 and above the subclass hook runs here and onAttach(Activity) only stores the
        // activity. Below 23 the roles swap, so onCurrentAttach runs from just one of the two
        // callbacks.
        if (Build.VERSION.SDK_INT >= 23) {
            onCurrentAttach(context);
        } else {
            this.activity = context;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (Build.VERSION.SDK_INT < 23) {
            onCurrentAttach(activity);
        } else {
            this.activity = activity;
        }
    }

    /**
     * Overrides should call super, or the context is never stored and getContext keeps returning
     * the application.
     */
    protected void onCurrentAttach(Context context) {
        this.activity = context;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog window exists by onStart. getDialog() is non-null only while the fragment is
        // shown as a dialog.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        ViewGroup.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes((WindowManager.LayoutParams) params);
    }

    @Override
    public void onClick(View v) {
        Log.d("", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels OkGo requests tagged with this fragment, so their callbacks don't act on a
        // destroyed view.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requested before any content is inflated, as window features must be.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(getContentView(), container);
        init();
        initView();
        initListener();
        return rootView;
    }

    @Override
    public void init() {
        Log.d("", "");
    }

    @Override
    public void initView() {
        Log.d("", "");
    }

    @Override
    public void initListener() {
        Log.d("", "");
    }

    public <T extends View> T findViewById(int id) {
        return this.rootView.findViewById(id);
    }
}
