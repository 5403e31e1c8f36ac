/*
 * Shows the live-room rules in a WebView with JavaScript enabled, plus a close icon and an agree
 * button that stays disabled through a countdown. startCountdown ticks the button label from 5
 * down to 0 once a second, then re-enables the button. Its subscription sits in
 * compositeDisposable, which onDismiss clears. Clicks reach handleClick through the aspect
 * closure: close only dismisses, while agree first calls the optional ActionListener.
 */
package com.brisalin.android.dialog;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.brisalin.android.R;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.base.BaseDialogFragment;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LiveRulesDialog extends BaseDialogFragment {

    private WebView wvContent;
    /**
     * Optional; when null, agree only dismisses.
     */
    private ActionListener actionListener;
    private TextView tvAgree;
    /**
     * clear() in onDismiss disposes the countdown but keeps the container usable, so a later
     * countdown could still be added to it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private static final Long SHOW_SECONDS = 5L;
    private static final String URL_PERMISSION_TIP = "https://m.live-app.example/act/persistent/prompt/liverule.html";

    @Override
    public void initView() {
        super.initView();
        wvContent = (WebView) findViewById(R.ViewId.wvContent);
        wvContent.setVerticalScrollBarEnabled(false);
        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.loadUrl(URL_PERMISSION_TIP);
        tvAgree = (TextView) findViewById(R.ViewId.tvAgree);
        findViewById(R.ViewId.ivCloseWindow).setOnClickListener(this);
        findViewById(R.ViewId.tvAgree).setOnClickListener(this);
        // Must follow the tvAgree lookup, since startCountdown disables and relabels that view at
        // once.
        startCountdown();
    }

    private static JoinPoint.StaticPart onClickJoinPoint = null;
    private static void initJoinPoints(){
        Factory factory = new Factory("LiveRulesDialog.java", LiveRulesDialog.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.LiveRulesDialog", "android.view.View", "view", "", "void"), 52);
    }

    static {
        initJoinPoints();
    }

    static final void handleClick(LiveRulesDialog liveRulesDialog, View view, JoinPoint joinPoint) {
        // Base class click handling runs first, through a helper, since static code cannot call
        // super.
        liveRulesDialog.superOnClick(view);
        switch (view.getId()) {
            case R.ViewId.ivCloseWindow:
                liveRulesDialog.dismiss();
                break;
            case R.ViewId.tvAgree:
                // The listener hears agree before the dialog goes away; the close icon never calls
                // it.
                if (liveRulesDialog.actionListener != null) {
                    liveRulesDialog.actionListener.agree();
                }
                liveRulesDialog.dismiss();
                break;
        }
    }

    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(onClickJoinPoint, this, this, view);
            NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
            Object[] objArr = new Object[]{this, view, makeJP};
            aspectOf.onClick(new LiveRulesDialog$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * The fragment is added even after the host has saved state, where commit() would throw, so it
     * may be lost when state is restored.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    private void startCountdown(){
        // Disabled before subscribing, so the button cannot be tapped before the first tick lands
        // on the main thread.
        tvAgree.setEnabled(false);
        // interval(0, 1 s) emits 0 at once, then 1, 2 and so on. take(6) keeps 0 to 5 and
        // completes, and the map turns them into 5, 4 … 0, so the label runs from "5 S" to "0 S"
        // over about five seconds.
        Observable.interval(0,1, TimeUnit.SECONDS)
                .take(SHOW_SECONDS+1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return SHOW_SECONDS - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so onDismiss can stop the timer.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Each tick arrives on the main thread through observeOn, so it may touch
                        // the view; the update is skipped when tvAgree is null.
                        if(tvAgree != null){
                            tvAgree.setText(aLong.toString() + " S");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the countdown the same way as completion, so the button is
                        // re-enabled on failure too.
                        if(tvAgree != null){
                            tvAgree.setEnabled(true);
                            tvAgree.setText("我知道了");
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(tvAgree != null){
                            tvAgree.setEnabled(true);
                            tvAgree.setText("我知道了");
                        }
                    }
                });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stops pending ticks so none update the label after the dialog is dismissed.
        compositeDisposable.clear();
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_live_rules;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface ActionListener {
        void agree();
    }

    private void superOnClick(View view) {
        super.onClick(view);
    }
}
