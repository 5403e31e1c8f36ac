/*
 * Callback run when the confirm action of a dialog is clicked.
 */
package com.brisalin.android.callback;

public interface MyRecommendDialogClickOk {
    void onClickOk();
}
