/*
 * Gives typed, non-null access to the views of the activity_success layout, whose top-level view
 * is a CustomScrollView. The inflate methods create the tree and hand its root to bind. bind looks
 * up nine required views in order and throws naming the first missing id. Only when all nine are
 * found does it build the binding through the private constructor.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.CustomScrollView;

public final class ActivitySuccessBinding implements ViewBinding {
    /**
     * Typed as CustomScrollView because bind casts the root to it; a layout whose top-level
     * element is another view fails there with ClassCastException.
     */
    @NonNull
    private final CustomScrollView rootView;

    @NonNull
    public final TextView copyWxNumTv;

    @NonNull
    public final ImageView headImgIv;

    @NonNull
    public final LinearLayout hintView;

    @NonNull
    public final TextView invitationCodeTv;

    @NonNull
    public final TextView loginBackHome;

    @NonNull
    public final ImageView resultSuccrssIv;

    @NonNull
    public final TextView resultTv;

    @NonNull
    public final TextView seeOrderBnt;

    @NonNull
    public final TextView wxNumTv;

    /**
     * Assigns each reference once, so a binding can only hold views that bind has checked.
     */
    private ActivitySuccessBinding(@NonNull CustomScrollView rootView,
            @NonNull TextView copyWxNumTv, @NonNull ImageView headImgIv,
            @NonNull LinearLayout hintView, @NonNull TextView invitationCodeTv,
            @NonNull TextView loginBackHome, @NonNull ImageView resultSuccrssIv,
            @NonNull TextView resultTv, @NonNull TextView seeOrderBnt, @NonNull TextView wxNumTv) {
        this.rootView = rootView;
        this.copyWxNumTv = copyWxNumTv;
        this.headImgIv = headImgIv;
        this.hintView = hintView;
        this.invitationCodeTv = invitationCodeTv;
        this.loginBackHome = loginBackHome;
        this.resultSuccrssIv = resultSuccrssIv;
        this.resultTv = resultTv;
        this.seeOrderBnt = seeOrderBnt;
        this.wxNumTv = wxNumTv;
    }

    /**
     * Returns the root with its CustomScrollView type, so callers can use its methods without a
     * cast.
     */
    @Override
    @NonNull
    public CustomScrollView getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the caller places getRoot() on screen itself.
     */
    @NonNull
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root, so a non-null parent only provides LayoutParams. When
     * attachToParent is true the root is added with addView, so parent must not be null then.
     */
    @NonNull
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySuccessBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // id holds the value of the lookup in progress, so a break reports that view. With
        // copy_wx_num_tv and head_img_iv present but hint_view absent, the message names
        // hint_view, and the six later views are not searched.
        missingId:
        {
            id = R.id.copy_wx_num_tv;
            TextView copyWxNumTv = rootView.findViewById(id);
            if (copyWxNumTv == null) {
                break missingId;
            }

            id = R.id.head_img_iv;
            ImageView headImgIv = rootView.findViewById(id);
            if (headImgIv == null) {
                break missingId;
            }

            id = R.id.hint_view;
            LinearLayout hintView = rootView.findViewById(id);
            if (hintView == null) {
                break missingId;
            }

            id = R.id.invitation_code_tv;
            TextView invitationCodeTv = rootView.findViewById(id);
            if (invitationCodeTv == null) {
                break missingId;
            }

            id = R.id.login_back_home;
            TextView loginBackHome = rootView.findViewById(id);
            if (loginBackHome == null) {
                break missingId;
            }

            id = R.id.result_succrss_iv;
            ImageView resultSuccrssIv = rootView.findViewById(id);
            if (resultSuccrssIv == null) {
                break missingId;
            }

            id = R.id.result_tv;
            TextView resultTv = rootView.findViewById(id);
            if (resultTv == null) {
                break missingId;
            }

            id = R.id.see_order_bnt;
            TextView seeOrderBnt = rootView.findViewById(id);
            if (seeOrderBnt == null) {
                break missingId;
            }

            id = R.id.wx_num_tv;
            TextView wxNumTv = rootView.findViewById(id);
            if (wxNumTv == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; because of this return, the lines after
            // the block run only on a break.
            return new ActivitySuccessBinding((CustomScrollView) rootView, copyWxNumTv, headImgIv,
                    hintView, invitationCodeTv, loginBackHome, resultSuccrssIv, resultTv, seeOrderBnt,
                    wxNumTv);
        }
        // getResourceName converts the numeric id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
