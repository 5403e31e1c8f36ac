/*
 * Binds the dialog_zy_share layout, whose root is a RelativeLayout, to eighteen public fields:
 * text views, image views, two LinearLayouts, a ShareMemberCenterView and the root itself again
 * under relativelayout. Both inflate overloads end in bind, which looks up seventeen children in a
 * fixed order and either builds the binding with all of them or throws on the first one missing.
 * The constructor is private and only bind calls it, after every null check has passed, so none of
 * the fields is null.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.ShareMemberCenterView;

public final class DialogZyShareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final LinearLayout dialogView;

    @NonNull
    public final TextView goodsIntroduceTv;

    @NonNull
    public final LinearLayout goodsSpreadLl;

    @NonNull
    public final ImageView headImageIv;

    @NonNull
    public final ImageView miniCodeIv;

    @NonNull
    public final TextView nameTv;

    /**
     * Typed as TextView, so whatever view now_price_iv resolves to must be a TextView; otherwise
     * bind throws ClassCastException at the assignment.
     */
    @NonNull
    public final TextView nowPriceIv;

    @NonNull
    public final TextView originaPriceTv;

    /**
     * Same object as rootView; bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final RelativeLayout relativelayout;

    @NonNull
    public final TextView savePicTv;

    @NonNull
    public final ImageView shareImageIv;

    @NonNull
    public final TextView sharePyqTv;

    @NonNull
    public final TextView shareSubtitleTv;

    /**
     * Custom view type: findViewById casts its result at the assignment, so share_view must be a
     * ShareMemberCenterView or a subclass of it, otherwise bind throws ClassCastException.
     */
    @NonNull
    public final ShareMemberCenterView shareView;

    @NonNull
    public final TextView shareWxTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvPricePrompt;

    /**
     * Only bind calls this, and it passes the arguments in the order the fields are declared;
     * swapping two parameters of the same type here would silently mix up views.
     */
    private DialogZyShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
            @NonNull LinearLayout dialogView, @NonNull TextView goodsIntroduceTv,
            @NonNull LinearLayout goodsSpreadLl, @NonNull ImageView headImageIv,
            @NonNull ImageView miniCodeIv, @NonNull TextView nameTv,
            @NonNull TextView nowPriceIv, @NonNull TextView originaPriceTv,
            @NonNull RelativeLayout relativelayout, @NonNull TextView savePicTv,
            @NonNull ImageView shareImageIv, @NonNull TextView sharePyqTv,
            @NonNull TextView shareSubtitleTv, @NonNull ShareMemberCenterView shareView,
            @NonNull TextView shareWxTv, @NonNull TextView titleTv,
            @NonNull TextView tvPricePrompt) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.dialogView = dialogView;
        this.goodsIntroduceTv = goodsIntroduceTv;
        this.goodsSpreadLl = goodsSpreadLl;
        this.headImageIv = headImageIv;
        this.miniCodeIv = miniCodeIv;
        this.nameTv = nameTv;
        this.nowPriceIv = nowPriceIv;
        this.originaPriceTv = originaPriceTv;
        this.relativelayout = relativelayout;
        this.savePicTv = savePicTv;
        this.shareImageIv = shareImageIv;
        this.sharePyqTv = sharePyqTv;
        this.shareSubtitleTv = shareSubtitleTv;
        this.shareView = shareView;
        this.shareWxTv = shareWxTv;
        this.titleTv = titleTv;
        this.tvPricePrompt = tvPricePrompt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogZyShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogZyShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView keeps root pointing at the layout's
        // RelativeLayout, which bind casts; with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_zy_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogZyShareBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // The labeled block gives every lookup one exit: break skips the return and falls through
        // to the error path below, so the resource-name lookup runs only on failure.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.dialog_view;
            LinearLayout dialogView = rootView.findViewById(id);
            if (dialogView == null) {
                break missingId;
            }
            id = R.id.goods_introduce_tv;
            TextView goodsIntroduceTv = rootView.findViewById(id);
            if (goodsIntroduceTv == null) {
                break missingId;
            }
            id = R.id.goods_spread_ll;
            LinearLayout goodsSpreadLl = rootView.findViewById(id);
            if (goodsSpreadLl == null) {
                break missingId;
            }
            id = R.id.head_image_iv;
            ImageView headImageIv = rootView.findViewById(id);
            if (headImageIv == null) {
                break missingId;
            }
            id = R.id.mini_code_iv;
            ImageView miniCodeIv = rootView.findViewById(id);
            if (miniCodeIv == null) {
                break missingId;
            }
            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }
            id = R.id.now_price_iv;
            TextView nowPriceIv = rootView.findViewById(id);
            if (nowPriceIv == null) {
                break missingId;
            }
            id = R.id.origina_price_tv;
            TextView originaPriceTv = rootView.findViewById(id);
            if (originaPriceTv == null) {
                break missingId;
            }
            // No id is assigned because the root is used directly; if the layout root is not a
            // RelativeLayout, this cast throws before save_pic_tv is checked.
            RelativeLayout relativelayout = (RelativeLayout) rootView;
            id = R.id.save_pic_tv;
            TextView savePicTv = rootView.findViewById(id);
            if (savePicTv == null) {
                break missingId;
            }
            id = R.id.share_image_iv;
            ImageView shareImageIv = rootView.findViewById(id);
            if (shareImageIv == null) {
                break missingId;
            }
            id = R.id.share_pyq_tv;
            TextView sharePyqTv = rootView.findViewById(id);
            if (sharePyqTv == null) {
                break missingId;
            }
            id = R.id.share_subtitle_tv;
            TextView shareSubtitleTv = rootView.findViewById(id);
            if (shareSubtitleTv == null) {
                break missingId;
            }
            id = R.id.share_view;
            ShareMemberCenterView shareView = rootView.findViewById(id);
            if (shareView == null) {
                break missingId;
            }
            id = R.id.share_wx_tv;
            TextView shareWxTv = rootView.findViewById(id);
            if (shareWxTv == null) {
                break missingId;
            }
            // This id comes from the com.vellevan.life R class rather than the app's own, so renaming
            // or moving title_tv in that module breaks this lookup.
            id = com.vellevan.life.R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }
            id = R.id.tv_price_prompt;
            TextView tvPricePrompt = rootView.findViewById(id);
            if (tvPricePrompt == null) {
                break missingId;
            }
            // Reached only when all seventeen lookups returned non-null; the root is passed twice,
            // once as rootView and once as relativelayout.
            return new DialogZyShareBinding((RelativeLayout) rootView, btnCancel, dialogView,
                    goodsIntroduceTv, goodsSpreadLl, headImageIv, miniCodeIv, nameTv, nowPriceIv,
                    originaPriceTv, relativelayout, savePicTv, shareImageIv, sharePyqTv,
                    shareSubtitleTv, shareView, shareWxTv, titleTv, tvPricePrompt);
        }
        // id holds the last value assigned before the break. If head_image_iv is absent, the
        // message names head_image_iv even when later views are missing too, since those are never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
