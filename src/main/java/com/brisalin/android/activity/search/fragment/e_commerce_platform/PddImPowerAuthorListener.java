/*
 * Receives the result of the authorization that PddImPowerClickListener starts through
 * AuthorManager and, only when it succeeds, refreshes the owning fragment as a tab toggle so the
 * search runs again with a progress dialog.
 */
package com.brisalin.android.activity.search.fragment.e_commerce_platform;

import com.torrerex.njia_lib_authorization.AuthorListener;

class PddImPowerAuthorListener extends AuthorListener {
    final PddImPowerClickListener listener;

    PddImPowerAuthorListener(PddImPowerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void unauthorizedPDD(boolean isSucceed, int errCode, String errMsg) {
        super.unauthorizedPDD(isSucceed, errCode, errMsg);

        if (isSucceed) {
            listener.fragment.refreshPage(BaseSearchResultFragment.REFRESH_PAGE_TAB_TOGGLE);
        }
    }
}
