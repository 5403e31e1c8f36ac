/*
 * Callback pair for a prompt dialog's confirm and cancel actions.
 */
package com.vellevan.base.utils;

/**
 * 提示弹窗的确定、取消回调
 */
public interface RecommendDialogCallBack {

    void onClickOk();

    void onClickCancel();
}
