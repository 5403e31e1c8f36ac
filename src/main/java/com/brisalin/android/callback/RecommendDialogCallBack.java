/*
 * Two no-argument callbacks, one for OK and one for cancel.
 */
package com.brisalin.android.callback;

public interface RecommendDialogCallBack {

    void onClickOk();

    void onClickCancel();
}
