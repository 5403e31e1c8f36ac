/*
 * Shows a popup image loaded from a URL passed in the fragment arguments, with a dismiss area that
 * becomes visible once the load finishes or fails. init reads the URL, and then initView sizes the
 * image to the screen, starts the Glide load and blocks the back key. The fragment itself listens
 * for clicks on the image and on the dismiss area. onClick routes each click as an AspectJ join
 * point through NjiaAspectx, and when the advice proceeds, SuperExplainClickClosure calls
 * onViewClick, which dismisses the dialog only for the dismiss area.
 */
package com.brisalin.android.dialog;

import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brisalin.android.R;
import com.brisalin.android.activity.home.listener.ColseCallBack;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.base.BaseDialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SuperExplainDialog extends BaseDialogFragment {

    private ColseCallBack colseCallBack;
    private LinearLayout llDismissDilog;
    private ImageView ivPopImage;
    /**
     * Set from the arguments in init and handed to Glide unchanged.
     */
    private String ImageUrl;

    public static SuperExplainDialog getInstance(String imageUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_IMAGE_URL", imageUrl);
        SuperExplainDialog superExplainDialog = new SuperExplainDialog();
        superExplainDialog.setArguments(bundle);
        return superExplainDialog;
    }

    public void setColseCallBack(ColseCallBack colseCallBack) {
        this.colseCallBack = colseCallBack;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_first_callup;
    }

    @Override
    public void initView() {
        // Both views use the fragment as their listener, but onViewClick acts only on viewDismiss,
        // so taps on the image change nothing here.
        ivPopImage = rootView.findViewById(R.id.ivPopImage);
        llDismissDilog = rootView.findViewById(R.id.viewDismiss);
        llDismissDilog.setOnClickListener(this);
        ivPopImage.setOnClickListener(this);

        // The cast expects ivPopImage to sit inside a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivPopImage.getLayoutParams();
        Point screenProperty = CommonUtil.getScreenProperty(getActivity());
        // Without a screen size, the layout's own height and margin stay in place.
        if (screenProperty != null) {
            // Height is four thirds of the screen width, and the top margin is 117/334 of the
            // height left over. For example, on a 1080 by 2340 screen the height is 1440 and the
            // margin is (2340 - 1440) * 117 / 334 = 315 after integer division.
            layoutParams.height = screenProperty.x * 4 / 3;
            layoutParams.topMargin = (screenProperty.y - screenProperty.x * 4 / 3) * 117 / 334;

        }

        Glide.with(getContext()).load(ImageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                llDismissDilog.setVisibility(View.VISIBLE);
                // Returning false leaves the usual failure handling of the target to Glide.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The dismiss area appears once the image has loaded, or when the load fails.
                llDismissDilog.setVisibility(View.VISIBLE);
                // Returning false lets Glide set the drawable on ivPopImage as usual.
                return false;
            }
        }).into(ivPopImage);

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes the back key on both down and up, so back never closes the dialog;
                // other keys pass through.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    @Override
    public void init() {
        // Has to run before initView, which reads the URL; it expects the arguments that
        // getInstance sets.
        ImageUrl = getArguments().getString("BUNDLE_IMAGE_URL");
    }

    private static JoinPoint.StaticPart viewClickJoinPoint = null;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("SuperExplainDialog.java", SuperExplainDialog.class);
        // The signature describes this class's own onClick(View view).
        viewClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.SuperExplainDialog", "android.view.View", "view", "", "void"), 103);
    }

    /**
     * The join point is not read; the view id alone decides whether to dismiss.
     */
    static final void onViewClick(SuperExplainDialog showPopup, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.viewDismiss) {
            showPopup.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        // The click is routed through the NjiaAspectx around advice
        try {
            // The fragment is both this and target of the join point, with the clicked view as its
            // single argument.
            NjiaAspectx.aspectOf().onClick((new SuperExplainClickClosure(new Object[]{this, view, Factory.makeJP(viewClickJoinPoint, this, this, view)}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
