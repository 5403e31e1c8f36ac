/*
 * Shows one popup item as a dialog with an image and a close control. Clicks on either go through
 * the NjiaAspectx around advice before reaching onClick_aroundBody0. A click on the close control
 * dismisses the dialog. A click on the image hands the item to PopupClickHandler, dismisses the
 * dialog, and marks the popup clicked in the manager's preferences. The static block prepares the
 * join-point descriptor that each click passes to the aspect.
 */
package com.cmcm.cmgame.popup.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.magicdialog.bean.PopItemBean;
import com.cmcm.cmgame.popup.MagicDialogManager;
import com.cmcm.cmgame.popup.util.PopupClickHandler;
import com.cmcm.cmgame.recommend.dialog.BaseDialog2;
import com.cmcm.cmgame.ui.image.ImageLoader2;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MagicDialog extends BaseDialog2 implements View.OnClickListener {
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Set by showItem, and read without a null check by initView and by the image click handler.
     */
    private PopItemBean item;

    static {
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("MagicDialog.java", MagicDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cmcm.cmgame.cmchar.cmdo.cmdo", "android.view.View", "arg0", "", "void"), 0);
    }

    public MagicDialog(Activity activity) {
        super(activity);
    }

    public void showItem(PopItemBean popItemBean) {
        // A null item never reaches show, so the dialog is only shown with item already assigned.
        if (popItemBean != null) {
            this.item = popItemBean;
            super.show();
        }
    }

    @Override
    protected void initView() {
        PopItemBean popItemBean = this.item;
        String picture_url = popItemBean.getPicture_url();
        findViewById(R.id.cmgame_sdk_dialog_close).setOnClickListener(this);
        ImageView imageView = (ImageView) findViewById(R.id.cmgame_sdk_dialog_image);
        // The image view receives the item's picture URL and also becomes the click target that
        // triggers the popup action.
        ImageLoader2.load(getContext(), picture_url, imageView);
        imageView.setOnClickListener(this);
    }

    // Click handling is routed through the NjiaAspectx around advice.
    @Override
    public void onClick(View view) {
        try {
            NjiaAspectx.aspectOf().onClick(new MagicDialog$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Any Throwable from the advice, checked or not, is rethrown unchanged through the
            // generic rethrow$ helper.
            throw rethrow$(undeclared$);
        }
    }

    static final /* synthetic */ void onClick_aroundBody0(MagicDialog magicDialog, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id == R.id.cmgame_sdk_dialog_close) {
            magicDialog.dismiss();
        } else if (id == R.id.cmgame_sdk_dialog_image) {
            PopupClickHandler.handleClick(magicDialog.getContext(), magicDialog.item);
            magicDialog.dismiss();
            // The item is still read after dismiss, so the click flag is stored against the popup
            // that was shown.
            MagicDialogManager.getInstance().markClicked(magicDialog.item.getPopups_id());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cmgame_sdk_magic_dialog_activity;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to an erased type variable lets a checked exception leave a method that
        // declares none.
        throw (T) thrown;
    }
}
