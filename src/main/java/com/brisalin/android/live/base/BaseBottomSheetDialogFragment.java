/*
 * Base bottom sheet that inflates the subclass's layout without attaching it, runs initView once
 * rootView is set, and cancels OkGo requests tagged with this fragment on destroy.
 */
package com.brisalin.android.live.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lzy.okgo.OkGo;

/**
 * Bottom sheet of the live pages: inflates getLayoutResId into rootView, then initView.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    public View rootView;

    public abstract int getLayoutResId();

    public abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResId(), container, false);
        // initView runs after rootView is assigned, so subclasses can find their views in it.
        initView();
        return rootView;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }
}
