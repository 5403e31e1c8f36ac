/*
 * Overflow popup with login, refresh, feedback and exit items that slides in and out horizontally.
 * Callers should call measureContent so slideIn and slideOut have a measured width to slide by.
 * Each item click goes through the NjiaAspectx aspect into onClickBody, which calls the matching
 * listener method and then dismisses. dismiss only animates the content off-screen unless
 * realDismiss is set, and then the window really closes.
 */
package com.cmcm.cmgame.ui.popup;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.report.EventReporter;
import com.cmcm.cmgame.utils.LoginUtils;
import com.cmcm.cmgame.utils.PreferencesUtils;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 右上角更多列表弹窗
 */
public class MoreListPopupWindow extends PopupWindow implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * False makes dismiss run only the slide-out animation, and true makes it close the window. It
     * is package-visible so other classes in this package can set it.
     */
    boolean realDismiss;
    private MoreListListener listener;
    /**
     * Set only by measureContent; zero until then.
     */
    private int contentWidth;
    private int contentHeight;
    // 1：从右侧滑入/滑出，2：从左侧滑入/滑出
    private int slideDirection;

    public MoreListPopupWindow(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.cmgame_sdk_popup_window_more_list, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The login label is chosen once here, from the state at construction time.
        setupLoginItem(view);
        // The login row keeps its listener even when login is disabled and its label is hidden.
        view.findViewById(R.id.cmgame_sdk_item_login).setOnClickListener(this);
        view.findViewById(R.id.cmgame_sdk_item_refresh).setOnClickListener(this);
        view.findViewById(R.id.cmgame_sdk_item_feedback).setOnClickListener(this);
        view.findViewById(R.id.cmgame_sdk_item_exit).setOnClickListener(this);
        setOutsideTouchable(true);
        // Zero turns off the window animation; the slide is done with ObjectAnimator on the
        // content instead.
        setAnimationStyle(0);
    }

    public int getContentWidth() {
        return contentWidth;
    }

    public int getContentHeight() {
        return contentHeight;
    }

    @Override
    public void dismiss() {
        if (realDismiss) {
            super.dismiss();
        } else {
            // The window stays open while the content slides; closing needs realDismiss to be set
            // and dismiss to be called again.
            slideOut();
        }

    }

    private void slideOut() {
        final View contentView = getContentView();
        // Direction 2 slides out to the left and 1 to the right. Any other value keeps the offset
        // at 0, so the 200 ms animation moves nothing. For example, width 240 with direction 2
        // animates translationX from 0 to -240.
        int translateX = 0;
        if (slideDirection == 2) {
            translateX = -contentView.getMeasuredWidth();
        } else if (slideDirection == 1) {
            translateX = contentView.getMeasuredWidth();
        }

        ObjectAnimator objectAnimator =
                ObjectAnimator.ofFloat(contentView, "translationX", 0, translateX)
                        .setDuration(200);
        // This listener is what runs when the slide-out ends.
        objectAnimator.addListener(new MoreListAnimatorListener(this));
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.start();
    }

    @Override
    public void onClick(View arg0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
            // Item handling runs only if the aspect proceeds into the closure.
            NjiaAspectx.aspectOf().onClick(new MoreListClickClosure(new Object[]{this, arg0, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 原样重新抛出，不包装受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void onClickBody(MoreListPopupWindow ajc$this, View arg0, JoinPoint ajc$tjp_0) {
        int id = arg0.getId();
         // Each branch calls the listener only when one is set; unknown ids fall through to
         // dismiss.
         if (R.id.cmgame_sdk_item_refresh == id) {
            if (ajc$this.listener != null) {
                ajc$this.listener.onRefresh();
            }
        } else if (R.id.cmgame_sdk_item_feedback == id) {
            if (ajc$this.listener != null) {
                ajc$this.listener.onFeedback();
            }
        } else if (R.id.cmgame_sdk_item_login == id || R.id.cmgame_sdk_item_login_tv == id) {
            // Both the login row and its text view arrive here, since both got this listener; an
            // event is reported before onLogin is called.
            new EventReporter().report("右上角反馈入口", 2, "", "");

            if (ajc$this.listener != null) {
                ajc$this.listener.onLogin();
            }
        } else if (R.id.cmgame_sdk_item_exit == id) {
            if (ajc$this.listener != null) {
                ajc$this.listener.onExit();
            }
        }
        // Every click, handled or not, ends here, so the popup slides out or closes according to
        // realDismiss.
        ajc$this.dismiss();
    }

    private void setupLoginItem(View contentView) {
        TextView tv = contentView.findViewById(R.id.cmgame_sdk_item_login_tv);
        if (LoginUtils.isLoginEnabled()) {
            tv.setVisibility(View.VISIBLE);
            // An empty stored masked mobile shows the login label; any non-empty value shows the
            // logged-in label.
            tv.setText(TextUtils.isEmpty(PreferencesUtils.getString("key_masked_mobile", ""))
                    ? R.string.cmgame_sdk_item_login : R.string.cmgame_sdk_item_logged);
            // The text view also gets the click listener, and its id is handled as the login item.
            tv.setOnClickListener(this);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    public void slideIn(int gravity) {
        // Stored so slideOut later leaves toward the same side.
        this.slideDirection = gravity;
        final View contentView = getContentView();
        // Starts one content width off-screen and animates back to 0. Without a prior measure the
        // width is 0, and nothing moves.
        int translateX = 0;
        if (slideDirection == 2) {
            translateX = -contentView.getMeasuredWidth();
        } else if (slideDirection == 1) {
            translateX = contentView.getMeasuredWidth();
        }

        ObjectAnimator objectAnimator =
                ObjectAnimator.ofFloat(contentView, "translationX", translateX, 0)
                        .setDuration(200);
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.start();
    }

    public void measureContent() {
        View contentView = getContentView();
        // A spec of 0 is UNSPECIFIED with size 0 on both axes, so the content reports the size it
        // wants.
        contentView.measure(0, 0);
        contentWidth = contentView.getMeasuredWidth();
        contentHeight = contentView.getMeasuredHeight();
    }

    public void setListener(MoreListListener listener) {
        // May be null, in which case item clicks only dismiss.
        this.listener = listener;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MoreListPopupWindow.java", MoreListPopupWindow.class);
        // Describes onClick for the join points built on each click.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cmcm.cmgame.cmint.cmfor.cmif", "android.view.View", "arg0", "", "void"), 0);
    }

    public interface MoreListListener {
        void onRefresh();

        void onFeedback();

        void onLogin();

        void onExit();
    }

    static {
        ajc$preClinit();
    }
}
