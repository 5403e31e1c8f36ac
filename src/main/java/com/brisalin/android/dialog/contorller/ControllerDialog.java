/*
 * Dialog fragment whose content comes from a Controller: getContentView takes its layout, init
 * takes its cancelable flag, and initView wires its click ids to this fragment, then runs an
 * optional InitView hook. Clicks on those ids go to onClick and on to clickListener, while a click
 * on the root view dismisses the dialog. The controller must be set before the base class asks for
 * the layout, because without one the dialog falls back to an empty layout and dismisses itself.
 */
package com.brisalin.android.dialog.contorller;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.view.View;

import com.brisalin.android.R;
import com.vellevan.base.base.BaseDialogFragment;

public class ControllerDialog extends BaseDialogFragment {

    private Controller controller;
    private InitView initView;
    private int layoutResIds;
    private onClickListener clickListener;

    public static ControllerDialog getInstance() {
        ControllerDialog controllerDialog = new ControllerDialog();
        return controllerDialog;
    }

    @Override
    public int getContentView() {
        // A missing controller or a layout id of 0 selects the empty layout and dismisses the
        // dialog at once.
        if (controller != null && controller.getLayoutResIds() != 0) {
            layoutResIds = controller.getLayoutResIds();
        } else {
            layoutResIds = R.layout.empty_view;
            dismissAllowingStateLoss();
        }
        return layoutResIds;
    }

    @Override
    public void init() {
        if (controller != null) {
            setCancelable(controller.getCancelable());
        }
    }

    @Override
    public void initView() {
        if (controller != null) {
            int[] onClickResId = controller.getOnClickResId();
            for (int id : onClickResId) {
                // Every id must name a view in the layout, since the lookup result is used without
                // a null check.
                findViewById(id).setOnClickListener(this);
            }
        }
        rootView.setOnClickListener(new DismissClickListener(this));
        if (initView == null) return;
        initView.initView(this);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    public void setLayoutResIds(int layoutResIds) {
        this.layoutResIds = layoutResIds;
    }

    public ControllerDialog setClickListener(onClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public interface onClickListener {
        void onClick(View view);
    }


    public interface InitView {
        void initView(ControllerDialog controllerDialog);
    }


    public ControllerDialog show(Activity activity) {
        FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
        fragmentTransaction.add(this, "FragmentTransaction");
        // This commits even after state has been saved, so the add may be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
        return this;
    }

    public ControllerDialog setInitView(InitView initView) {
        this.initView = initView;
        return this;
    }

    public ControllerDialog setController(Controller controller) {
        this.controller = controller;
        return this;
    }
}
