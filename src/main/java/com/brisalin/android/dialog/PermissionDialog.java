/*
 * Shows a permission hint whose single button reports back through PermissionListener. Tapping the
 * button calls onConfirm when a listener is set; the dialog never dismisses itself here, so the
 * listener or the caller decides when it closes.
 */
package com.brisalin.android.dialog;

import android.view.View;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseDialogFragment;

/**
 * 权限提示弹框
 */
public class PermissionDialog extends BaseDialogFragment {

    // 开启权限按钮
    private TextView permissionButton = null;

    // 监听器
    private PermissionListener listener = null;

    /**
     * 创建一个实例
     */
    public static PermissionDialog newInstance() {
        return new PermissionDialog();
    }

    @Override
    public void init() {
        // Keeps the base class setup, since this dialog takes no arguments of its own.
        super.init();
    }

    @Override
    public void initView() {
        super.initView();

        // 设置按钮
        permissionButton = (TextView) rootView.findViewById(R.id.permission_btn);
        permissionButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base click handling runs before the permission button is checked.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.permission_btn:

                // Without a listener the tap does nothing.
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }

    /**
     * 设置监听器
     */
    public void setListener(PermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_permission;
    }

    /**
     * 权限监听器
     */
    public interface PermissionListener {

        /**
         * 监听确认按钮
         */
        void onConfirm();
    }

}
