/*
 * Builds a plain dialog that shows a refuel station's logo and address, with cancel and confirm
 * buttons. Callers create it with with(context) or the constructor, can set a RefuelCallBack, and
 * then call setParams, which inflates the layout, wires both buttons and fills the views. Each
 * button click is wrapped as an AspectJ join point in CancelClickClosure or ConfirmClickClosure
 * and passed to the NjiaAspectx onClick advice. When the advice proceeds, the closure's run calls
 * the static onCancelClick or onConfirmClick here.
 */
package com.brisalin.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brisalin.android.R;
import com.brisalin.android.model.RefuelModel;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.utils.glide.GlideHelp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RefuelDialog extends Dialog {

    /**
     * Kept so that Glide loads the logo against the context passed in.
     */
    private Context context;

    /**
     * Optional; onConfirmClick checks it for null before calling clickOk.
     */
    RefuelCallBack refuelCallBack;

    public RefuelDialog(Context context) {
        super(context, R.style.appDialogStyle);
        this.context = context;
    }

    /**
     * Returns this so the call can be chained before setParams.
     */
    public RefuelDialog setRefuelCallBack(RefuelCallBack call){
        this.refuelCallBack = call;
        return this;
    }

    /**
     * Each call inflates a new content view and replaces the previous one, so the buttons are
     * wired again and the views are filled from this model.
     */
    public RefuelDialog setParams(RefuelModel model){
        // The content wraps in both width and height.
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_refuel, null), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is routed through the NjiaAspectx around advice
                try {
                    // The join point names the anonymous listener as this and target, with the
                    // view as its one argument.
                    JoinPoint joinPoint = Factory.makeJP(cancelJoinPoint, this, this, v);
                    NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
                    aspectOf.onClick(new CancelClickClosure(new Object[]{RefuelDialog.this, v, joinPoint}).linkClosureAndJoinPoint(69648));
                } catch (Throwable th) {
                    throw rethrowUnchecked(th);
                }
            }
        });

        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Same routing as cancel, but the closure leads to onConfirmClick.
                    JoinPoint joinPoint = Factory.makeJP(confirmJoinPoint, this, this, v);
                    NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
                    aspectOf.onClick(new ConfirmClickClosure(new Object[]{RefuelDialog.this, v, joinPoint}).linkClosureAndJoinPoint(69648));
                } catch (Throwable th) {
                    throw rethrowUnchecked(th);
                }
            }
        });


        ImageView ivRefuel = findViewById(R.id.iv_refuel);
        TextView tvRefuelAddress = findViewById(R.id.tv_refuel_address);


        // Rounds all four corners of the logo with radius 5 through the GlideHelp options.
        Glide.with(context).load(model.getLogoUrl()).apply(GlideHelp.createOptions()
                .setContext(context)
                .setRadius(5)
                .setCornerType(GlideHelp.CornerType.ALL).getOptions()).into(ivRefuel);
        tvRefuelAddress.setText(model.getAddress());

        // Touching outside cancels the dialog without going through either button handler.
        setCanceledOnTouchOutside(true);

        return this;
    }


    private static JoinPoint.StaticPart cancelJoinPoint = null;

    static {
        preClinitCancel();
    }

    private static void preClinitCancel() {
        Factory factory = new Factory("RefuelDialog.java", RefuelDialog.class);
        // The signature describes RefuelDialog$1.onClick(View v), the cancel listener.
        cancelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.RefuelDialog$1", "android.view.View", "v", "", "void"), 38);
    }

    /**
     * Reached only through CancelClickClosure.run; the join point is not read.
     */
    static final void onCancelClick(RefuelDialog dialog, View v, JoinPoint joinPoint) {
        dialog.dismiss();
    }

    private static JoinPoint.StaticPart confirmJoinPoint = null;

    static {
        preClinitConfirm();
    }

    private static void preClinitConfirm() {
        Factory factory = new Factory("RefuelDialog.java", RefuelDialog.class);
        // The signature describes RefuelDialog$2.onClick(View v), the confirm listener.
        confirmJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.RefuelDialog$2", "android.view.View", "v", "", "void"), 44);
    }

    /**
     * Calls back before dismissing, so clickOk runs while the dialog is still showing; with no
     * callback set, the click only dismisses.
     */
    static final void onConfirmClick(RefuelDialog dialog, View v, JoinPoint joinPoint) {
        if(dialog.refuelCallBack != null){
            dialog.refuelCallBack.clickOk();
        }
        dialog.dismiss();
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface RefuelCallBack{
        void clickOk();
    }

    /**
     * Equivalent to the constructor; the returned dialog still needs setParams before it has
     * content.
     */
    public static RefuelDialog with(Context context){
        return new RefuelDialog(
                context
        );
    }
}
