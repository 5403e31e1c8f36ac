/*
 * Shows a dialog fragment with an optional hint text and two buttons: refuse dismisses it, and
 * upgrade forwards the click to a listener set by the caller. Each button click builds an AspectJ
 * join point from a static part prepared at class load, wraps the dialog, view and join point in a
 * closure, and hands that to the NjiaAspectx onClick advice. The matching static handler runs only
 * when the advice proceeds through the join point. The hint arrives through the fragment
 * arguments; init reads it and initView applies it.
 */
package com.brisalin.android.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brisalin.android.R;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.base.BaseDialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LevelNotDialog extends BaseDialogFragment {

    /**
     * Stays null when the dialog was created without arguments.
     */
    private String hintTxt;

    /**
     * onUpgradeClick calls this directly, so it has to be set through setOnClickListener before
     * the upgrade button is clicked.
     */
    View.OnClickListener listener;


    public static LevelNotDialog getInstance(){
        return new LevelNotDialog();
    }

    /**
     * Stores the content under the same key that init reads back, so the text stays in the
     * fragment arguments.
     */
    public static LevelNotDialog getInstance(String content){
        LevelNotDialog dialog = new LevelNotDialog();
        Bundle bundle=new Bundle();
        bundle.putString("BUNDLE_CONTENT",content);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setOnClickListener(View.OnClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_level_not;
    }

    @Override
    public void init() {
        if(getArguments() != null){
            hintTxt = getArguments().getString("BUNDLE_CONTENT");
        }
    }

    @Override
    public void initView() {
        // A null or empty hint leaves whatever text the layout defines in hint_tv.
        if(!TextUtils.isEmpty(hintTxt)){
            TextView hintTv = (TextView) findViewById(R.id.hint_tv);
            hintTv.setText(hintTxt);
        }

        findViewById(R.id.refuse_bnt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is routed through the NjiaAspectx around advice
                try {
                    // The join point names the anonymous listener as both this and target, with
                    // the clicked view as its one argument.
                    JoinPoint joinPoint = Factory.makeJP(refuseJoinPoint, this, this, v);
                    NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
                    aspectOf.onClick(new RefuseClickClosure(new Object[]{LevelNotDialog.this, v, joinPoint}).linkClosureAndJoinPoint(69648));
                } catch (Throwable th) {
                    throw rethrowUnchecked(th);
                }
            }
        });

        findViewById(R.id.now_upgrade_bnt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Same routing as the refuse button, but the closure leads to onUpgradeClick.
                    JoinPoint joinPoint = Factory.makeJP(upgradeJoinPoint, this, this, v);
                    NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
                    aspectOf.onClick(new UpgradeClickClosure(new Object[]{LevelNotDialog.this, v, joinPoint}).linkClosureAndJoinPoint(69648));
                } catch (Throwable th) {
                    throw rethrowUnchecked(th);
                }
            }
        });
    }

    private static JoinPoint.StaticPart refuseJoinPoint = null;

    static {
        preClinitRefuse();
    }

    private static void preClinitRefuse() {
        Factory factory = new Factory("LevelNotDialog.java", LevelNotDialog.class);
        // Built once at class load; the signature describes onClick(View) of the first anonymous
        // listener, the refuse button.
        refuseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.LevelNotDialog$1", "android.view.View", "view", "", "void"), 57);
    }

    /**
     * Reached only through RefuseClickClosure.run; the join point argument is not read.
     */
    static final void onRefuseClick(LevelNotDialog dialog, View v, JoinPoint joinPoint) {
        dialog.dismiss();
    }

    private static JoinPoint.StaticPart upgradeJoinPoint = null;

    static {
        preClinitUpgrade();
    }

    private static void preClinitUpgrade() {
        Factory factory = new Factory("LevelNotDialog.java", LevelNotDialog.class);
        // The signature describes onClick(View) of the second anonymous listener, the upgrade
        // button.
        upgradeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.LevelNotDialog$2", "android.view.View", "view", "", "void"), 63);
    }

    /**
     * Reached through UpgradeClickClosure.run; it passes the original view on to the caller's
     * listener and leaves the dialog open.
     */
    static final void onUpgradeClick(LevelNotDialog dialog, View v, JoinPoint joinPoint) {
        dialog.listener.onClick(v);
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
