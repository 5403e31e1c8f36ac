/*
 * Base class for full-screen, transparent dialog fragments built on the framework DialogFragment.
 * Subclasses supply a layout id; onCreateView inflates it into rootView and then calls init,
 * initView and initListener in that order. onStart styles the window each time the dialog appears,
 * adding a fullscreen flag and theme on Android 11 and later. Clicks pass through the NjiaAspectx
 * aspect, which receives a closure that can run onClickBody, and onDestroy cancels OkGo requests
 * tagged with the fragment.
 */
package com.vellevan.base.base;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.vellevan.base.BaseNjiaApplication;
import com.vellevan.base.R;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Deprecated
public abstract class BaseDialogFragment extends DialogFragment implements View.OnClickListener {
    private Context activity;


    @Nullable
    @Override
    public Context getContext() {
        // Before attach, this returns the application context instead of null.
        return activity == null ? BaseNjiaApplication.getApplication() : activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // For a given SDK level only one overload calls onCurrentAttach: the Context variant on 23
        // and above, the Activity variant below. The other overload just stores the context.
        if (Build.VERSION.SDK_INT >= 23) {
            onCurrentAttach(context);
        } else {
            activity = context;
        }
    }

    /**
     * 因为onAttach已经修改声明周期在23以上回调，所以在手机版本23以下还是使用onAttach方法。
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < 23) {
            onCurrentAttach(activity);
        } else {
            this.activity = activity;
        }
    }

    protected void onCurrentAttach(Context context) {
        this.activity = context;
    }


    @Override
    public void onStart() {
        super.onStart();
        // With no dialog the fragment is shown as a plain view, so there is no window to style.
        if (getDialog() == null) {
            return;
        }

        Window window = getDialog().getWindow();
        if (isAndroid11()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The value is unboxed here, so an override of getDimAmount must not return null.
        params.dimAmount = getDimAmount();

        window.setAttributes(params);

    }


    /**
     * 获取 背景暗淡度
     *
     * @return 返回背景暗淡度
     */
    public Float getDimAmount() {
        return 0.7f;
    }

    /**
     * 判断系统版本是否为Android11及以上
     */
    private boolean isAndroid11() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    @Override
    public int getTheme() {
        if (isAndroid11()) {

            // On Android 11 and later this fullscreen translucent theme matches the
            // FLAG_FULLSCREEN set in onStart.
            return R.style.ZKDialogFullscreenTranslucent;
        }
        return super.getTheme();
    }

    public View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //去除Title 必须放在setContentView 之前
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // Inflated without attaching, since the framework places the returned view itself.
        // rootView must be set before the init hooks run so that findViewById works inside them.
        rootView = inflater.inflate(getContentView(), container, false);
        //init为初始化方法用于每次打开都会被回调的参数
        init();
        //initView方法用于View 只需要调用一次的参数
        initView();
        //initListener方法用于初始化监听器 一般用于每次都需要从新赋值的监听器
        initListener();
        return rootView;
    }


    public void init() {
        Log.i("", "");
    }


    public void initView() {
        Log.i("", "");
    }


    public void initListener() {
        Log.i("", "");
    }


    public abstract int getContentView();

    public <T extends View> T findViewById(int id) {
        // Only valid after onCreateView has assigned rootView; earlier calls fail with a
        // NullPointerException.
        return rootView.findViewById(id);
    }

    static {
        // Builds the static join point once per class load, before any onClick can run.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BaseDialogFragment.java", BaseDialogFragment.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.vellevan.base.base.BaseDialogFragment", "android.view.View", "view", "", "void"), 112);
    }

    private static JoinPoint.StaticPart onClickJoinPoint;

    @Override
    public void onClick(final View view) {
        try {
            // Packs this fragment, the view and a join point into a closure. The aspect decides
            // whether to proceed, and proceeding runs onClickBody through the closure.
            NjiaAspectx.aspectOf().onClick(new BaseDialogFragmentOnClickClosure(new Object[]{this, view, Factory.makeJP(onClickJoinPoint, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void onClickBody(BaseDialogFragment instance, View view, JoinPoint joinPoint) {
        Log.d("", "");
    }

    // Rethrows any throwable from the aspect without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending OkGo requests tagged with this fragment so their callbacks do not run
        // after destroy.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (getDialog() == null) {
            // Turning off dialog mode before the super call makes the framework skip placing
            // rootView into a dialog that does not exist.
            setShowsDialog(false);
        }
        super.onActivityCreated(savedInstanceState);

    }
}
