/*
 * DialogFragment base with no title. onCreateView uses the subclass's getContentView or, if that
 * is null, inflates getLayout, and keeps the result for getLayoutView. onStart clears the window
 * background and sets full width with wrap-content height.
 */
package com.vellevan.base.dialog.fxcommonbase;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * 通用弹窗基类：内容来自 getContentView()，为空时加载 getLayout()；窗口背景透明、宽度铺满
 */
public class FxCommonBaseDialog extends DialogFragment {

    public int getLayout() {
        return 0;
    }

    public View getContentView() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getContentView();
        // The base returns neither a view nor a layout, so a subclass must override one of them; a
        // layout id of 0 cannot be inflated.
        layoutView = view != null ? view : inflater.inflate(getLayout(), container, false);
        return layoutView;
    }

    private View layoutView;

    /** The dialog's content view, once created. */
    @Nullable
    public View getLayoutView() {
        return layoutView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, so the window step is
        // skipped in that case.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
