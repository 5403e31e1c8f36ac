package com.brisalin.android.activity.base;

/**
 * The app's dialog fragment base is the base module's (getContentView, init, initView,
 * initListener, rootView, full-screen transparent window).
 */
public abstract class BaseDialogFragment extends com.vellevan.base.base.BaseDialogFragment {
}
