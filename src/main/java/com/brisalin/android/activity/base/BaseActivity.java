package com.brisalin.android.activity.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lzy.okgo.OkGo;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.imp.BaseImp;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.LoadingUtil;

/**
 * Base of the app's screens: beforeSetContent, then the content from getBindRootView (a binding
 * root) or getContentView (a layout id, 0 for none), then init, initView, initListener.
 * It records the resumed screen (for the envelope's login/banned redirects), shows the shared
 * loading dialog, fills the common title bar, and cancels its tagged requests when destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, BaseImp {

    /** The clipboard goods popup may show on this screen; hideCopyDialog turns it off. */
    public boolean isShowCopyDialog = true;
    /** Set by the home screen; the popup check then also reloads the special-code list. */
    public boolean isHome = false;

    /** Declared here so that the call below reaches the subclass, not FragmentActivity's private init(). */
    @Override
    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeSetContent();
        View root = getBindRootView();
        if (root != null) {
            setContentView(root);
        } else if (getContentView() != 0) {
            setContentView(getContentView());
        }
        init();
        initView();
        initListener();
    }

    /** Runs before the content view is set (window flags, status bar). */
    public void beforeSetContent() {
    }

    /** A view-binding root to show instead of getContentView's layout. */
    public View getBindRootView() {
        return null;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onClick(View v) {
        // 标题栏右侧文字
        if (v.getId() == R.id.title_right_text) {
            titleRightTextOnClick();
        }
    }

    public void titleRightTextOnClick() {
    }

    public void hideCopyDialog() {
        isShowCopyDialog = false;
    }

    public void showProgressDialog(android.content.Context context) {
        LoadingUtil.Companion.getInstance().showProgressDialog(context == null ? this : context);
    }

    public void showProgressDialog(android.content.Context context, boolean cancelable) {
        LoadingUtil.Companion.getInstance().showProgressDialog(context == null ? this : context, cancelable);
    }

    public void showProgressDialog(android.content.Context context, String text, boolean cancelable) {
        LoadingUtil.Companion.getInstance().showProgressDialog(context == null ? this : context, text, cancelable);
    }

    public void hideProgressDialog() {
        LoadingUtil.Companion.getInstance().hideProgressDialog();
    }

    /** Runs when the title bar's back button is tapped, before the screen closes. */
    public void clickBackImage() {
    }

    /** Shows the title bar's back button with its layout icon; it closes the screen. */
    public void setBack() {
        View back = findViewById(R.id.title_left_image_iv);
        if (back != null) {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(v -> {
                clickBackImage();
                finish();
            });
        }
    }

    /** Shows the title bar's back button with this icon; it closes the screen. */
    public void setBack(int resId) {
        ImageView back = findViewById(R.id.title_left_image_iv);
        if (back != null) {
            back.setImageResource(resId);
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(v -> {
                clickBackImage();
                finish();
            });
        }
    }

    public void setTitleText(int resId) {
        setTitleText(getString(resId));
    }

    public void setTitleText(CharSequence title) {
        TextView titleView = findViewById(R.id.title_middle_text);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /** Shows the line under the title bar. */
    public void showTitleLine() {
        View line = findViewById(R.id.title_line);
        if (line != null) {
            line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityUtil.activity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ActivityUtil.activity == this) {
            ActivityUtil.activity = null;
        }
        OkGo.getInstance().cancelTag(this);
    }
}
