/*
 * A dialog fragment that shows a nickname and a head image taken from its arguments, and offers
 * three buttons: close, copy the nickname, or copy the content. getInstance packs the three
 * strings into a Bundle, init reads them back into fields, and initView fills the views and makes
 * this fragment the click listener. Each click is wrapped in an ActivationDialogClosure and handed
 * to NjiaAspectx's onClick advice, which calls back into onClickBody to do the work.
 */
package com.brisalin.android.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brisalin.android.R;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.base.BaseDialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @desc ：激活弹窗
 */
public class ActivationDialog extends BaseDialogFragment {
    /**
     * These argument keys are shared by getInstance and init so the two stay in step, and each
     * string must differ from the others or one value would overwrite another in the Bundle.
     */
    private static final String NICK_NAME="nick_name";
    private static final String CONTENT="content";
    private static final String HEAD_URL="HEAD_URL";
    /**
     * This static description of the onClick execution join point is built once by the static
     * initializer and is reused by every Factory.makeJP call in onClick.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    /**
     * Copied from the arguments in init; null when the caller passed null for that value.
     */
    private String nickName;
    private String content;
    private String headUrl;

    static {
        // Runs when the class loads, so onClickJoinPoint is set before any instance can receive a
        // click.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ActivationDialog.java", ActivationDialog.class);
        // Describes onClick(View view) on this class as a method-execution join point, so advice
        // can read this signature from the join point it is given.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.ActivationDialog", "android.view.View", "view", "", "void"), 81);
    }

    /**
     * The strings go into fragment arguments rather than plain fields, so they are still there
     * when Android re-creates the fragment; init reads them back. The parameter order is headUrl,
     * nickName, content.
     */
    public static ActivationDialog  getInstance(String headUrl,String nickName,String content){
        ActivationDialog  dialog=new ActivationDialog();
        Bundle bundle=new Bundle();
        bundle.putString(NICK_NAME,nickName);
        bundle.putString(CONTENT,content);
        bundle.putString(HEAD_URL,headUrl);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void init() {
        super.init();
        // Precondition: the dialog was made by getInstance, because getArguments returns null when
        // no arguments were set.
        Bundle bundle=getArguments();
        nickName=bundle.getString(NICK_NAME);
        content=bundle.getString(CONTENT);
        headUrl=bundle.getString(HEAD_URL);
    }

    @Override
    public void initView() {
        super.initView();
        TextView nickNameTV = (TextView) findViewById(R.id.nick_name);
        // A null or empty nickname leaves the layout's own text in place.
        if(!TextUtils.isEmpty(nickName)){
            nickNameTV.setText(nickName);
        }

        // The load is skipped for a null or empty URL. Otherwise it requests a 60dp by 60dp image,
        // converted to pixels by dip2px for the current screen.
        if(!TextUtils.isEmpty(headUrl)){
            Glide.with(getContext())
                    .load(headUrl)
                    .apply(RequestOptionsUtil.getOptions(getContext(),
                            new int[]{CommonUtil.dip2px(getContext(),60), CommonUtil.dip2px(getContext(),60)},30))
                    .into((ImageView) findViewById(R.id.head_img));
        }
        // All three buttons share this fragment as their listener, and onClickBody tells them
        // apart by view id.
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.copy_nick_name).setOnClickListener(this);
        findViewById(R.id.copy_content).setOnClickListener(this);
        // The key listener sits on the Dialog that the fragment wraps, so it sees a key before the
        // dialog's own back handling does.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes only the back key, so back cannot close the dialog; the close
                // button is the way out.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

    }

    @Override
    public int getContentView() {
        return R.layout.activation_dialog_layout;
    }

    // Runs the click body through NjiaAspectx's click advice.
    @Override
    public void onClick(View view) {
        // The state array holds this, the view and the join point, in the order
        // ActivationDialogClosure.run reads them back. The join point records this fragment as
        // both this and target, and the view as its only argument.
        try {
            NjiaAspectx.aspectOf().onClick(new ActivationDialogClosure(new Object[]{
                    this, view, Factory.makeJP(onClickJoinPoint, this, this, view)
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, is rethrown as it is, without
            // wrapping.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Does the actual click handling, reached only through ActivationDialogClosure.run; point is
     * not used. It is package-private so that the closure can call it from the same package.
     */
    void onClickBody(View view, JoinPoint point) {
        // BaseDialogFragment's onClick runs first, for every id, before the cases below.
        super.onClick(view);
        switch (view.getId()){
            case R.id.close:
                ActivationDialog.this.dismiss();
                break;
            case R.id.copy_nick_name:
                // Copies the nickname, then calls CommonUtil.openWx, then dismisses, in that
                // order. Any id other than these three gets only the super call.
                CommonUtil.copy(getActivity(), nickName);
                CommonUtil.openWx(getActivity());
                ActivationDialog.this.dismiss();
                break;
            case R.id.copy_content:
                CommonUtil.copy(getActivity(),content);
                CommonUtil.openWx(getActivity());
                ActivationDialog.this.dismiss();
                break;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
