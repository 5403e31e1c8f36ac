/*
 * Shows a placeholder page inflated from a layout: an image, a title, content text and an action
 * button. Callers choose what appears through setState. A numeric state selects built-in images
 * and strings, while an AuthEmptyModel shows only the views whose fields are non-empty. A tap on
 * the action button goes through AuthEmptyPageViewClickListener to the ButtonOnClickListener the
 * caller set. The second button is only exposed through its getter.
 */
package com.brisalin.android.activity.live.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisalin.android.R;
import com.brisalin.android.model.AuthEmptyModel;

public class AuthEmptyPageView extends ConstraintLayout {
    private Context mContext;

    private ImageView ivImage;
    private TextView tvTilte;
    private TextView tvContent;
    private TextView bntAuth;
    private TextView tvAddWdGoods;
    /**
     * Package-visible so AuthEmptyPageViewClickListener can call it. That class does not check it
     * for null, so set it before the button can be tapped.
     */
    ButtonOnClickListener buttonOnClickListener;

    public AuthEmptyPageView(Context context) {
        this(context, null);
    }

    public AuthEmptyPageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        inflate(context, R.layout.view_auth_empth, this);
        ivImage = findViewById(R.id.iv_image);
        tvTilte = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        bntAuth = findViewById(R.id.bntAuth);
        bntAuth.setOnClickListener(new AuthEmptyPageViewClickListener(this));
        // No click handler is attached here; callers reach this view through getTvAddWdGoods.
        tvAddWdGoods = findViewById(R.id.bntWdGoods);
    }

    public void setState(int state) {
        setState(state, null);
    }

    /**
     * showAndHine settles visibility first, then the texts and image are filled. With a model, the
     * title, content and button each appear only when their text is non-empty, so an empty bntText
     * hides the button.
     */
    public void setState(int state, AuthEmptyModel authEmptyModel) {
        this.setVisibility(VISIBLE);
        showAndHine(state, authEmptyModel);
        if (authEmptyModel != null) {
            ivImage.setImageResource(authEmptyModel.image);
            if (TextUtils.isEmpty(authEmptyModel.content)) {
                tvContent.setVisibility(GONE);
            } else {
                tvContent.setVisibility(VISIBLE);
                tvContent.setText(authEmptyModel.content);
            }

            if (TextUtils.isEmpty(authEmptyModel.bntText)) {
                bntAuth.setVisibility(GONE);
            } else {
                bntAuth.setVisibility(VISIBLE);
                bntAuth.setText(authEmptyModel.bntText);
            }

            if (TextUtils.isEmpty(authEmptyModel.title)) {
                tvTilte.setVisibility(GONE);
            } else {
                tvTilte.setVisibility(VISIBLE);
                tvTilte.setText(authEmptyModel.title);
            }

        } else {
            // Without a model, the state picks built-in resources; states 1 to 5 use the same
            // numbers as AnchorStatusEnum. Each branch updates only the views it names, so other
            // views keep text from an earlier call, and an unlisted state such as 4 changes no
            // text or image.
            if (state == 1) {
                ivImage.setImageResource(R.mipmap.img_null_live);
                bntAuth.setText(mContext.getString(R.string.label_now_auth));
                tvContent.setText(mContext.getString(R.string.label_now_auth_content));
            } else if (state == 2) {
                ivImage.setImageResource(R.mipmap.img_null_check);
                tvTilte.setText(mContext.getString(R.string.label_authing));
                tvContent.setText(mContext.getString(R.string.label_authing_content));
            } else if (state == 3) {
                ivImage.setImageResource(R.mipmap.img_null_live);
                tvContent.setText(mContext.getString(R.string.label_again_auth_content));
                bntAuth.setText(mContext.getString(R.string.label_again_auth));
            } else if (state == 5) {
                ivImage.setImageResource(R.mipmap.img_null_check);
                tvTilte.setText(mContext.getString(R.string.label_not_auth));
                tvContent.setText(mContext.getString(R.string.label_not_auth_content));
            } else if (state == 6) {
                ivImage.setImageResource(R.mipmap.img_null_default);
                tvTilte.setText(mContext.getString(R.string.label_no_goods));
                bntAuth.setText(mContext.getString(R.string.label_add_live_goods));
            } else if (state == 7) {
                ivImage.setImageResource(R.mipmap.img_null_default);
                tvContent.setText(mContext.getString(R.string.label_create_live_plan));
                bntAuth.setText(mContext.getString(R.string.title_create_live));
            } else if (state == 8) {
                ivImage.setImageResource(R.mipmap.img_null_default);
                tvContent.setText("您目前还没有直播历史记录");
                // Runs after showAndHine, which made the button visible for state 8, so this hides
                // it again.
                bntAuth.setVisibility(GONE);
            }
        }

    }

    /**
     * Sets visibility only, and state 0 skips it, so the views keep their previous visibility.
     * Without a model, states 2, 4 and 5 show the title and hide the button, and every other state
     * does the reverse. Image and content visibility are left unchanged on that path.
     */
    private void showAndHine(int state, AuthEmptyModel authEmptyModel) {
        if (state == 0) return;
        if (authEmptyModel != null) {
            // A model image of 0 counts as no image and hides the view.
            ivImage.setVisibility(authEmptyModel.image != 0 ? VISIBLE : GONE);
            tvTilte.setVisibility(!TextUtils.isEmpty(authEmptyModel.title) ? VISIBLE : GONE);
            tvContent.setVisibility(!TextUtils.isEmpty(authEmptyModel.content) ? VISIBLE : GONE);
            bntAuth.setVisibility(TextUtils.isEmpty(authEmptyModel.bntText) ? GONE : VISIBLE);
        } else {
            if (state == 2
                    || state == 4
                    || state == 5) {
                bntAuth.setVisibility(GONE);
                tvTilte.setVisibility(VISIBLE);
            } else {
                bntAuth.setVisibility(VISIBLE);
                tvTilte.setVisibility(GONE);
            }

        }
    }

    public interface ButtonOnClickListener {
        public void onClick();
    }

    public void setButtonOnClickListener(ButtonOnClickListener buttonOnClickListener) {
        this.buttonOnClickListener = buttonOnClickListener;
    }

    public TextView getTvAddWdGoods() {
        return tvAddWdGoods;
    }

    public TextView getBntAuth() {
        return bntAuth;
    }
}
