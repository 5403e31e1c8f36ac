/*
 * Base fragment that caches its root view and, once the view exists, runs init, initView and
 * initListener in that order. The root view comes from getViewBinding when a subclass returns one;
 * otherwise getContentView is inflated. The attached context is stored so getContext can fall back
 * to the application instance when none is held. Each click is packed into an AspectJ join point
 * and closure and handed to NjiaAspectx; the closure, when run, calls handleOnClick. One progress
 * dialog is tracked in a field, and OkGo requests tagged with the fragment are cancelled on
 * destroy.
 */
package com.brisalin.android.activity.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lzy.okgo.OkGo;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.imp.BaseImp;
import com.brisalin.android.dialog.CustomDialog;
import com.vellevan.base.aspectjx.NjiaAspectx;

import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 纯view的fragment
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener, BaseImp {

    // onClick 的切点静态信息，交给 NjiaAspectx 处理点击
    private static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Simple class name of the runtime subclass, used only to log which page created its view.
     */
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Holds the one dialog opened by showProgressDialog; null means none is showing, and
     * hideProgressDialog resets it to null.
     */
    public CustomDialog progressDialog = null;
    /**
     * Set on the first onCreateView and reused on later calls, so the same view instance is
     * returned if the view is created again.
     */
    public View rootView = null;

    private Context activity;

    static {
        initJoinPoints();
    }

    /**
     * Builds, once when the class loads, the static description of onClick that every click's join
     * point is made from.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("BaseFragment.java", BaseFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.base.BaseFragment",
                        "android.view.View", "view", "", "void"), 133);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 如果rootView不为空，直接返回已inflate的View
        if (rootView == null) {
            // A subclass that supplies a ready view through getViewBinding skips layout inflation
            // entirely.
            if (null != getViewBinding()) {
                rootView = getViewBinding();
            } else {
                // Inflation needs an attached activity; requireNonNull throws NullPointerException
                // if the fragment has none.
                rootView = Objects.requireNonNull(getActivity()).getLayoutInflater().inflate(getContentView(), container, false);
            }
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View itemView, Bundle savedInstanceState) {
        super.onViewCreated(itemView, savedInstanceState);
        Log.e("TAG", "onViewCreated: page is " + TAG);
        // Order matters: init runs before initView, and initView before initListener, so listeners
        // can rely on views already being found.
        init();
        initView();
        initListener();
    }

    @Override
    public Context getContext() {
        // Falls back to the application context when no context has been stored, so callers get a
        // usable context before attach.
        return activity == null ? NPlusApplication.getInstance() : activity;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The two onAttach overloads split by API level: onCurrentAttach is reached from the
        // Context overload on M and later and from the Activity overload before M, while the other
        // overload only stores the context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            onCurrentAttach(context);
        } else {
            activity = context;
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onCurrentAttach(activity);
        } else {
            this.activity = activity;
        }
    }

    /**
     * Hook for subclasses; the default only stores the context that getContext returns.
     */
    protected void onCurrentAttach(Context context) {
        activity = context;
    }

    public void showProgressDialog(Context ctx) {
        showProgressDialog(ctx, ctx.getResources().getString(R.string.progress_loadding_default));
    }

    public void showProgressDialog(Context ctx, String content) {
        showProgressDialog(ctx, content, false);
    }

    public void showProgressDialog(Context ctx, String content, boolean cancel) {
        // A dialog is created only when none is held, so a second call while one is open is
        // ignored, including its text and cancel flag.
        if (null == progressDialog) {
            // The dialog is built on getContext(), while ctx only supplies the default text when
            // content is null or empty.
            progressDialog = new CustomDialog(getContext(),
                    TextUtils.isEmpty(content) ? ctx.getResources().getString(R.string.progress_loadding_default) : content, cancel);
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (null != progressDialog) {
            try {
                // Exceptions from dismiss, such as a window that is already gone, are printed and
                // swallowed.
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Cleared even when dismiss failed, so the next show creates a new dialog.
            progressDialog = null;
        }
    }

    /**
     * Target of BaseFragmentOnClickClosure; here it only writes an empty log line, and
     * BaseWebviewFragment has its own equivalent.
     */
    static void handleOnClick(BaseFragment fragment, View v, JoinPoint joinPoint) {
        Log.d("", "");
    }

    @Override
    public void onClick(View v) {
        try {
            // Packs this fragment and the clicked view into a join point built from the static
            // part created at class load.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            // The order fragment, view, join point must match the indexes
            // BaseFragmentOnClickClosure.run reads.
            Object[] args = {this, v, joinPoint};
            aspectx.onClick(new BaseFragmentOnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked ones included, leave onClick unchanged rather
            // than wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public void initListener() {
        Log.d("", "");
    }

    /**
     * Looks up views in rootView, so it only works after onCreateView has set it; before that it
     * throws NullPointerException.
     */
    public <T extends View> T findViewById(int id) {
        return rootView.findViewById(id);
    }

    public boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    //设置view消失
    public void setGone(View... views) {
        // Null views and views that are not VISIBLE are skipped, so an INVISIBLE view stays
        // INVISIBLE rather than becoming GONE.
        for (View view : views) {
            if (isVisible(view)) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消以本页面为tag的请求
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * The default returns null so onCreateView inflates getContentView; subclasses override it to
     * supply a prebuilt view.
     */
    public View getViewBinding() {
        return null;
    }

    /**
     * Casting through a generic type parameter means Java does not require the checked exception
     * to be declared; the RuntimeException return type is never actually returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
