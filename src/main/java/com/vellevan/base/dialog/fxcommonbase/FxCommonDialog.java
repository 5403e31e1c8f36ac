/*
 * Builder collects the settings, and show creates a fresh dialog that points back to it. At each
 * lifecycle step the dialog reads its layout, content view, cancelable flag, gravity, dim and
 * listeners from that builder. The builder keeps the last dialog it showed, so isShow and dismiss
 * act on that one, and a new show first dismisses the old one.
 */
package com.vellevan.base.dialog.fxcommonbase;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.vellevan.base.dialog.fxcommonbase.help.DismissListener;
import com.vellevan.base.dialog.fxcommonbase.help.LogicListener;

/**
 * 由 Builder 配置的通用弹窗：内容为布局 id 或 View，视图创建后交给 LogicListener 绑定逻辑，
 * 关闭时回调 DismissListener
 */
public class FxCommonDialog extends FxCommonBaseDialog {
    /**
     * Plain field set by Builder.show before the fragment is added; every override below treats
     * null as nothing to show.
     */
    private Builder builder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 进程重建后没有 Builder，不再显示
        if (builder == null) {
            dismissAllowingStateLoss();
            return;
        }
        setCancelable(builder.cancelable);
    }

    @Override
    public int getLayout() {
        return builder == null ? 0 : builder.layoutId;
    }

    @Override
    public View getContentView() {
        if (builder == null || builder.contentView == null) {
            return null;
        }
        // A View has at most one parent, so the view is detached from any earlier dialog before it
        // is returned for reuse.
        if (builder.contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) builder.contentView.getParent()).removeView(builder.contentView);
        }
        return builder.contentView;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (builder == null) {
            // With no builder no view is created, and onCreate has already asked for dismissal.
            return null;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (builder != null && builder.logicListener != null) {
            // Runs once the view exists and passes the listener the root view and this dialog, so
            // it can look up views and close the dialog.
            builder.logicListener.logicCallback(view, this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null && builder != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = builder.gravity;
            if (builder.dimAmount >= 0) {
                params.dimAmount = builder.dimAmount;
            }
            window.setAttributes(params);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (builder != null && builder.dismissListener != null) {
            // Runs after the base class's handling, on any dismissal of a dialog that still has
            // its builder.
            builder.dismissListener.dismissCallback(dialog);
        }
    }

    public static class Builder {
        private FragmentManager fragmentManager;
        private int layoutId;
        private View contentView;
        private boolean cancelable = true;
        private int gravity = Gravity.CENTER;
        /**
         * -1 means unset: onStart applies only values of 0 or more, so the theme's own dim stays
         * unless the caller sets one.
         */
        private float dimAmount = -1;
        private LogicListener logicListener;
        private DismissListener dismissListener;
        private FxCommonDialog dialog;

        public Builder setFramentManager(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
            return this;
        }

        public Builder setContentView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * 弹窗外背景的暗度，0 透明，1 全黑
         */
        public Builder setDialogOutTransparency(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public Builder addLogicListener(LogicListener logicListener) {
            this.logicListener = logicListener;
            return this;
        }

        public Builder addDismissListener(DismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder show() {
            // The tag comes from the current time in ms, so separate shows rarely share a tag.
            return show(String.valueOf(System.currentTimeMillis()));
        }

        /**
         * 没有 FragmentManager 或其状态已保存时不显示
         */
        public Builder show(String tag) {
            if (fragmentManager == null || fragmentManager.isStateSaved()) {
                return this;
            }
            // The old dialog is closed first so the builder never tracks two at once.
            dismiss();
            dialog = new FxCommonDialog();
            // Must be set before show, since onCreate and onCreateView read it.
            dialog.builder = this;
            dialog.show(fragmentManager, tag);
            return this;
        }

        public boolean isShow() {
            // isRemoving excludes a dialog that is already being dismissed.
            return dialog != null && dialog.isAdded() && !dialog.isRemoving();
        }

        public void dismiss() {
            if (dialog != null && dialog.isAdded()) {
                dialog.dismissAllowingStateLoss();
            }
            // Cleared even when the dialog was not added, so isShow is false afterwards.
            dialog = null;
        }
    }
}
