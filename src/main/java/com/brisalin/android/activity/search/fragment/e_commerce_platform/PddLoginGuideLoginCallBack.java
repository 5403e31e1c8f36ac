/*
 * Finishes the login-guide flow: after a successful login it hides the fragment's no-login guide
 * and runs a fresh search, showing the progress dialog only when the stored refreshType is
 * empty-data or tab-toggle, the same rule refreshPage applies.
 */
package com.brisalin.android.activity.search.fragment.e_commerce_platform;

import android.view.View;

import com.vellevan.base.login_intercept.LoginResultCallBack;

class PddLoginGuideLoginCallBack extends LoginResultCallBack {
    final PddLoginGuideClickListener listener;

    PddLoginGuideLoginCallBack(PddLoginGuideClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void haveLogin() {
        super.haveLogin();

        listener.fragment.layoutNoLoginGuide.setVisibility(View.GONE);
        listener.fragment.search(true, BaseSearchResultFragment.REFRESH_PAGE_EMPTY_DATA.equals(listener.refreshType) || BaseSearchResultFragment.REFRESH_PAGE_TAB_TOGGLE.equals(listener.refreshType));
    }
}
