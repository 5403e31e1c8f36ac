/*
 * Shows a full-width image popup whose tap either opens a link or switches a tab, and whose close
 * control records analytics and clipboard state. The static factories pack all settings into the
 * argument Bundle, init copies them back into fields, and initView then uses those fields, so init
 * must run before initView. initView sizes the image from the screen, loads it with Glide, reveals
 * the close area once the image is ready and swallows the back key. onClick splits into the image
 * path and the close path, and both use copyText to store the current clipboard text in
 * AppConfigHolder.
 */
package com.brisalin.android.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.account.utils.AccountLoginGuard;
import com.brisalin.android.activity.base.BaseDialogFragment;
import com.brisalin.android.activity.home.listener.ColseCallBack;
import com.brisalin.android.analytics.EventBuilder;
import com.brisalin.android.utils.AppConfigHolder;
import com.brisalin.android.utils.CommonUtils2;
import com.brisalin.android.utils.alibc.AlibcNavigator;

/**
 * Description: 首次进入应用的悬浮窗和红包的弹窗;
 */
public class FirstEnterDialog extends BaseDialogFragment {
    /**
     * Selects the image-tap behaviour: 0 navigates without a login check, 1 navigates only after
     * the login check passes, and any other value skips navigation and dismissal but still logs
     * the click and updates the pop window state.
     */
    private int index;
    private int type;
    private LinearLayout dismissLayout;
    private ImageView popImage;
    /**
     * When true, tapping the close area replaces the clipboard contents with an empty clip.
     */
    private boolean specialCode;
    private String imageUrl;
    private String schemeUrl;
    private String title;
    private ColseCallBack closeCallback;
    /**
     * Chooses which analytics event a click sends: the goods-detail red-envelope event when true,
     * the homepage popup event otherwise.
     */
    private boolean fromGoodsDetail = false;
    private int dialogId;
    /**
     * Only changes the type label sent with the homepage click event.
     */
    private boolean homepagePopWindow = false;


    /**
     * Shorthand for createDialogWithFlags with specialCode and homepagePopWindow both false.
     */
    public static FirstEnterDialog createDialog(String imageUrl, String schemeUrl, String title, int dialogId, int index, int type) {
        return createDialogWithFlags(imageUrl, schemeUrl, title, dialogId, index, type, false, false);
    }

    /**
     * The Bundle keys written here must match the keys init reads, or the fields fall back to
     * null, 0 or false.
     */
    public static FirstEnterDialog createDialogWithFlags(String imageUrl, String schemeUrl, String title, int dialogId, int index, int type, boolean specialCode, boolean homepagePopWindow) {
        Bundle b = new Bundle();
        b.putString("BUNDLE_IMAGE_URL", imageUrl);
        b.putInt("BUNDLE_ID", dialogId);
        b.putString("BUNDLE_SCHEME_URL", schemeUrl);
        b.putString("BUNDLE_TITLE", title);
        b.putInt("BUNDLE_INDEX", index);
        b.putInt("BUNDLE_TYPE", type);
        b.putBoolean("BUNDLE_SPECIAL_CODE", specialCode);
        b.putBoolean("BUNDLE_HOMEPAGE_POP_WINDOW", homepagePopWindow);
        FirstEnterDialog dialog = new FirstEnterDialog();
        dialog.setArguments(b);
        return dialog;
    }

    public void setFromGoodsDetail(boolean fromGoodsDetail) {
        this.fromGoodsDetail = fromGoodsDetail;
    }

    public void setCloseCallback(ColseCallBack closeCallback) {
        this.closeCallback = closeCallback;
    }

    @Override
    public void initView() {
        popImage = (ImageView) rootView.findViewById(R.id.pop_image_iv);
        dismissLayout = (LinearLayout) rootView.findViewById(R.id.ll_dismiss_dilog);
        dismissLayout.setOnClickListener(this);
        popImage.setOnClickListener(this);

        //适配背景大小
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) popImage.getLayoutParams();
        // The image is kept at a 3:4 width-to-height ratio, with its height derived from the
        // screen width; for a 1080x1920 screen the height is 1080*4/3 = 1440 (multiplication
        // before integer division).
        Point point = CommonUtils2.getScreenSize(getActivity());
        if (point != null) {
            //拿到屏幕的高度,建议背景图的宽度和高度的比例是3:4
            layoutParams.height = point.x * 4 / 3;
            // Spreads the leftover vertical space in a 117:334 proportion above the image; with
            // 1080x1920 this gives (1920-1440)*117/334 = 56160/334 = 168 after truncation.
            layoutParams.topMargin = (point.y - point.x * 4 / 3) * 117 / 334;
        }
        // imageUrl must already be set by init at this point.
        Glide.with(getContext())
                .load(imageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide apply its normal failure handling;
                        // dismissLayout is not touched, so it keeps whatever visibility the layout
                        // gives it.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The close area is shown only once the image is ready, so the close
                        // control appears together with the picture.
                        dismissLayout.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(popImage);

        // The key listener makes the back key unable to dismiss the dialog, leaving the two click
        // targets as the only ways out.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //监听返回按钮
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning true consumes both the down and up events of the back key.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void init() {
        imageUrl = getArguments().getString("BUNDLE_IMAGE_URL");
        schemeUrl = getArguments().getString("BUNDLE_SCHEME_URL");
        title = getArguments().getString("BUNDLE_TITLE");
        index = getArguments().getInt("BUNDLE_INDEX");
        type = getArguments().getInt("BUNDLE_TYPE");
        specialCode = getArguments().getBoolean("BUNDLE_SPECIAL_CODE", false);
        dialogId = getArguments().getInt("BUNDLE_ID", 0);
        homepagePopWindow = getArguments().getBoolean("BUNDLE_HOMEPAGE_POP_WINDOW", false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.pop_image_iv:
                // Index 0 acts on the tap immediately, with no login required.
                if (index == 0) {
                    if (null != schemeUrl) {
                        // Links ending in /vipCenter are handled inside the app by switching tabs
                        // instead of opening the URL.
                        if (schemeUrl.endsWith("/vipCenter")) {
                            // This cast requires the hosting activity to be a MainActivity.
                            MainActivity activity = (MainActivity) getActivity();
                            activity.switchTab(2);
                        } else {
                            AlibcNavigator.getInstance().openUrl(getActivity(), schemeUrl, title, null,
                                    "source=homePop", type);
                        }
                    }
                    copyText();
                    dismiss();
                    if (closeCallback != null) {
                        closeCallback.close();
                    }

                } else if (index == 1) {
                    // If the login check fails, navigation, the clipboard record and the close
                    // callback are all skipped, yet the dialog is still dismissed below.
                    if (AccountLoginGuard.getInstance().checkLogin(getActivity())) {

                        if (null != schemeUrl) {
                            if (schemeUrl.endsWith("/vipCenter")) {
                                MainActivity activity = (MainActivity) getActivity();
                                activity.switchTab(2);
                            } else {
                                AlibcNavigator.getInstance().openUrl(getActivity(),
                                        schemeUrl, title, null,
                                        "source=homePop", type);
                            }
                        }
                        copyText();
                        if (closeCallback != null) {
                            closeCallback.close();
                        }
                    }
                    dismiss();
                }

                // Every image tap sends exactly one event, whichever index branch ran above.
                if (!fromGoodsDetail) {
                    String typeStr = "普通弹窗";
                    if(homepagePopWindow){
                        typeStr =  "活动承接弹窗";
                    }
                    // 首页弹窗点击
                    new EventBuilder()
                            .setEventName("click_app_popwindow")
                            .put("id", dialogId)
                            .put("title", title)
                            .put("type", typeStr)
                            .put("url", schemeUrl)
                            .send();
                } else {
                    new EventBuilder()
                            .setEventName("click_return_goodsdetail_red_envelope")
                            .put("type", "领取")
                            .put("url", schemeUrl)
                            .send();

                }

                // Runs for every image tap, whatever the index or login result; the close path
                // does not set this state.
                AppConfigHolder.getInstance().setPopWindowState(2);
                break;

            // Closing notifies the callback first, then handles the clipboard, analytics and
            // dismissal.
            case R.id.ll_dismiss_dilog:
                if (closeCallback != null) {
                    closeCallback.close();
                }

                if (specialCode) {
                    ClipboardManager clip = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
                    // Replaces the clipboard with a plain-text clip whose label and text are both
                    // null.
                    clip.setPrimaryClip(ClipData.newPlainText(null, null));
                }

                if (fromGoodsDetail) {
                    new EventBuilder()
                            .setEventName("click_return_goodsdetail_red_envelope")
                            .put("type", "关闭")
                            .put("url", schemeUrl)
                            .send();

                }
                // When specialCode is set this runs after the clipboard was cleared, so it reads
                // the cleared clipboard.
                copyText();
                dismiss();

                break;
        }
    }

    /**
     * 记录当前剪贴板的文本
     */
    private void copyText() {

        String s = CommonUtils2.getClipboardText(getContext());
        // TextUtils.isEmpty treats both null and "" as empty, so nothing is stored in either case
        // and the previously saved text stays.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // The stored text is trimmed of surrounding whitespace.
        AppConfigHolder.getInstance().setLastClipboardText(s.trim());


    }

    @Override
    public int getContentView() {
        return R.layout.dialog_first_callup;
    }


}
