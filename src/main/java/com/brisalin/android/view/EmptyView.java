package com.brisalin.android.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.model.EmptyViewModel;

/**
 * Covers a list or page while it loads, when it is empty and when loading failed; the button of
 * the error and no-result states reloads through {@link ReloadClickListener}.
 */
public class EmptyView extends FrameLayout {

    public interface ReloadClickListener {
        void reloadListener();
    }

    private final ProgressBar progressBar;
    private final ImageView icon;
    private final TextView title;
    private final TextView text;
    private final Button button;
    private ReloadClickListener reloadClickListener;
    /** The title and the loading spinner, for pages that restyle them. */
    public final TextView emptyTitle;
    public final View loadingView;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this, true);
        progressBar = findViewById(R.id.empty_progress_bar);
        icon = findViewById(R.id.empty_icon);
        title = findViewById(R.id.empty_title);
        text = findViewById(R.id.empty_text);
        button = findViewById(R.id.empty_button);
        emptyTitle = title;
        loadingView = progressBar;
        button.setOnClickListener(v -> {
            if (reloadClickListener != null) {
                showLoading();
                reloadClickListener.reloadListener();
            }
        });
    }

    public void setReloadClickListener(ReloadClickListener listener) {
        this.reloadClickListener = listener;
    }

    public void setButtonText(int resId) {
        button.setText(resId);
    }

    /** Back to the first state: hidden until a page asks for one of the states. */
    public void init() {
        show(false, 0, null, null, false);
        setVisibility(GONE);
    }

    public void reset() {
        init();
    }

    public void showLoading() {
        show(true, 0, null, null, false);
    }

    public void showContent() {
        setVisibility(GONE);
    }

    public void showEmpty(int textRes) {
        show(false, R.mipmap.njia_empty_default, null, getContext().getString(textRes), false);
    }

    public void showNoResult(EmptyViewModel model) {
        boolean hasButton = !TextUtils.isEmpty(model.getButtonText());
        if (hasButton) {
            button.setText(model.getButtonText());
        }
        show(false, model.getIcon(), model.getTitle(), null, hasButton);
    }

    /** No fuel station or no location: shown as showNoResult (a button only with button text). */
    public void showNoRefuelLocationResult(EmptyViewModel model) {
        showNoResult(model);
    }

    /** The empty cart: the model's icon, title and content text, no button. */
    public void showNoShoppingCartResult(EmptyViewModel model) {
        show(false, model.getIcon(), model.getTitle(), model.getContent(), false);
    }

    public void showError(String message) {
        show(false, R.mipmap.null_img_networkfailure, null,
                TextUtils.isEmpty(message) ? getContext().getString(R.string.label_load_error) : message, true);
    }

    private void show(boolean loading, int iconRes, String titleText, String message, boolean withButton) {
        setVisibility(VISIBLE);
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        icon.setVisibility(iconRes != 0 ? VISIBLE : GONE);
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
        }
        title.setVisibility(TextUtils.isEmpty(titleText) ? GONE : VISIBLE);
        title.setText(titleText);
        text.setVisibility(TextUtils.isEmpty(message) ? GONE : VISIBLE);
        text.setText(message);
        button.setVisibility(withButton ? VISIBLE : GONE);
    }
}
