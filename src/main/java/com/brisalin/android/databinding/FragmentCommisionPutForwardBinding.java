/*
 * Binds the commission withdrawal layout: a FrameLayout root with twenty-eight required child
 * views, among them an EditText, a CheckBox, a Banner and several containers. Both inflate
 * overloads inflate the layout without attaching, optionally add it to the parent, and pass its
 * root to bind. bind looks every view up in a fixed order and stops at the first one that is
 * absent. Only when all are found does it call the private constructor, which stores each
 * reference once. The binding holds nothing besides these final references, so its fields never
 * change after construction.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.banner.Banner;

public final class FragmentCommisionPutForwardBinding implements ViewBinding {

    /**
     * 根布局
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * 中间banner
     */
    @NonNull
    public final Banner bannerMiddle;

    /**
     * This view is found under the id can_put_forward_commissio_tv. The field spelling follows
     * that id, so use the same spelling when searching the layout.
     */
    @NonNull
    public final TextView canPutForwardCommissioTv;

    @NonNull
    public final CheckBox cbReadServer;

    /**
     * 输入提现金额的输入框
     */
    @NonNull
    public final EditText evInputMoney;

    @NonNull
    public final ImageView ivAilipay;

    /**
     * Typed as plain View, so any view class with this id satisfies the lookup; only its absence
     * makes bind fail.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TextView putForwardMoneyText;

    @NonNull
    public final TextView stringText;

    @NonNull
    public final TextView tvAddAipayAccount;

    @NonNull
    public final TextView tvAdllPutForward;

    @NonNull
    public final TextView tvAilipayAccount;

    @NonNull
    public final TextView tvChargeTips;

    @NonNull
    public final TextView tvCommisionPutForwardNotice;

    @NonNull
    public final TextView tvIdf;

    @NonNull
    public final TextView tvIdfBnt;

    /**
     * Held as an ImageView despite its prefix, so the layout element with this id must be an
     * ImageView or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final ImageView tvIdfVerify;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPriedict;

    @NonNull
    public final TextView tvPutForward;

    @NonNull
    public final TextView tvReadServer;

    @NonNull
    public final TextView tvServiceFee;

    @NonNull
    public final TextView tvWithdrawFooterHint;

    @NonNull
    public final LinearLayout viewAccount;

    /**
     * This is the only RelativeLayout among the fields. Changing its element type in the layout
     * means changing this type, the constructor parameter and the local in bind together.
     */
    @NonNull
    public final RelativeLayout viewAddalipayAccount;

    @NonNull
    public final LinearLayout viewCloudServer;

    @NonNull
    public final LinearLayout viewLocadCount;

    @NonNull
    public final LinearLayout viewMiddleBanner;

    /**
     * The constructor is private, so bind is the only caller. Its twenty-nine parameters are
     * positional and sixteen of them are TextViews, so two swapped arguments of that type would
     * compile and silently point fields at the wrong views.
     */
    private FragmentCommisionPutForwardBinding(@NonNull FrameLayout rootView, @NonNull Banner bannerMiddle,
        @NonNull TextView canPutForwardCommissioTv, @NonNull CheckBox cbReadServer, @NonNull EditText evInputMoney,
        @NonNull ImageView ivAilipay, @NonNull View line1, @NonNull LinearLayout llParent,
        @NonNull TextView putForwardMoneyText, @NonNull TextView stringText, @NonNull TextView tvAddAipayAccount,
        @NonNull TextView tvAdllPutForward, @NonNull TextView tvAilipayAccount, @NonNull TextView tvChargeTips,
        @NonNull TextView tvCommisionPutForwardNotice, @NonNull TextView tvIdf, @NonNull TextView tvIdfBnt,
        @NonNull ImageView tvIdfVerify, @NonNull TextView tvName, @NonNull TextView tvPriedict,
        @NonNull TextView tvPutForward, @NonNull TextView tvReadServer, @NonNull TextView tvServiceFee,
        @NonNull TextView tvWithdrawFooterHint, @NonNull LinearLayout viewAccount,
        @NonNull RelativeLayout viewAddalipayAccount, @NonNull LinearLayout viewCloudServer,
        @NonNull LinearLayout viewLocadCount, @NonNull LinearLayout viewMiddleBanner) {
        this.rootView = rootView;
        this.bannerMiddle = bannerMiddle;
        this.canPutForwardCommissioTv = canPutForwardCommissioTv;
        this.cbReadServer = cbReadServer;
        this.evInputMoney = evInputMoney;
        this.ivAilipay = ivAilipay;
        this.line1 = line1;
        this.llParent = llParent;
        this.putForwardMoneyText = putForwardMoneyText;
        this.stringText = stringText;
        this.tvAddAipayAccount = tvAddAipayAccount;
        this.tvAdllPutForward = tvAdllPutForward;
        this.tvAilipayAccount = tvAilipayAccount;
        this.tvChargeTips = tvChargeTips;
        this.tvCommisionPutForwardNotice = tvCommisionPutForwardNotice;
        this.tvIdf = tvIdf;
        this.tvIdfBnt = tvIdfBnt;
        this.tvIdfVerify = tvIdfVerify;
        this.tvName = tvName;
        this.tvPriedict = tvPriedict;
        this.tvPutForward = tvPutForward;
        this.tvReadServer = tvReadServer;
        this.tvServiceFee = tvServiceFee;
        this.tvWithdrawFooterHint = tvWithdrawFooterHint;
        this.viewAccount = viewAccount;
        this.viewAddalipayAccount = viewAddalipayAccount;
        this.viewCloudServer = viewCloudServer;
        this.viewLocadCount = viewLocadCount;
        this.viewMiddleBanner = viewMiddleBanner;
    }

    /**
     * Returns the FrameLayout passed to bind, not any parent the layout was attached to.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and false, so the root gets no layout params from a container and the
     * caller must add it itself.
     */
    @NonNull
    public static FragmentCommisionPutForwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommisionPutForwardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach false lets the parent shape the root's layout
        // params, while the call still returns the layout root that bind casts to FrameLayout.
        // Passing true would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_commision_put_forward, parent, false);
        // If attachToParent is true the parent must be non-null. The root is added before bind
        // runs, so a failed bind can leave it already in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view inflated from this layout, not only the one inflate produced. Every lookup
     * searches rootView and its descendants.
     */
    @NonNull
    public static FragmentCommisionPutForwardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every step sets id before its lookup, so a break leaves id on the missing view. With
        // several ids missing, only the first in this order, starting at bannerMiddle, is
        // reported.
        missingId: {
            id = R.id.bannerMiddle;
            // The local's declared type is the cast target, so a view found under this id that is
            // not a Banner throws ClassCastException rather than reaching the error path below.
            Banner bannerMiddle = rootView.findViewById(id);
            if (bannerMiddle == null) {
                break missingId;
            }

            id = R.id.can_put_forward_commissio_tv;
            TextView canPutForwardCommissioTv = rootView.findViewById(id);
            if (canPutForwardCommissioTv == null) {
                break missingId;
            }

            id = R.id.cbReadServer;
            CheckBox cbReadServer = rootView.findViewById(id);
            if (cbReadServer == null) {
                break missingId;
            }

            id = R.id.evInputMoney;
            // Typed as EditText, so a plain TextView under evInputMoney would pass the null check
            // but fail this assignment.
            EditText evInputMoney = rootView.findViewById(id);
            if (evInputMoney == null) {
                break missingId;
            }

            id = R.id.ivAilipay;
            ImageView ivAilipay = rootView.findViewById(id);
            if (ivAilipay == null) {
                break missingId;
            }

            // Declared as View, so this lookup can only fail by being null.
            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.ll_parent;
            LinearLayout llParent = rootView.findViewById(id);
            if (llParent == null) {
                break missingId;
            }

            id = R.id.put_forward_money_text;
            TextView putForwardMoneyText = rootView.findViewById(id);
            if (putForwardMoneyText == null) {
                break missingId;
            }

            id = R.id.string_text;
            TextView stringText = rootView.findViewById(id);
            if (stringText == null) {
                break missingId;
            }

            id = R.id.tvAddAipayAccount;
            TextView tvAddAipayAccount = rootView.findViewById(id);
            if (tvAddAipayAccount == null) {
                break missingId;
            }

            id = R.id.tvAdllPutForward;
            TextView tvAdllPutForward = rootView.findViewById(id);
            if (tvAdllPutForward == null) {
                break missingId;
            }

            id = R.id.tvAilipayAccount;
            TextView tvAilipayAccount = rootView.findViewById(id);
            if (tvAilipayAccount == null) {
                break missingId;
            }

            id = R.id.tvChargeTips;
            TextView tvChargeTips = rootView.findViewById(id);
            if (tvChargeTips == null) {
                break missingId;
            }

            id = R.id.tvCommisionPutForwardNotice;
            TextView tvCommisionPutForwardNotice = rootView.findViewById(id);
            if (tvCommisionPutForwardNotice == null) {
                break missingId;
            }

            id = R.id.tvIdf;
            TextView tvIdf = rootView.findViewById(id);
            if (tvIdf == null) {
                break missingId;
            }

            id = R.id.tvIdfBnt;
            TextView tvIdfBnt = rootView.findViewById(id);
            if (tvIdfBnt == null) {
                break missingId;
            }

            // Assigns to an ImageView despite the tv prefix, matching the field type.
            id = R.id.tvIdfVerify;
            ImageView tvIdfVerify = rootView.findViewById(id);
            if (tvIdfVerify == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPriedict;
            TextView tvPriedict = rootView.findViewById(id);
            if (tvPriedict == null) {
                break missingId;
            }

            id = R.id.tvPutForward;
            TextView tvPutForward = rootView.findViewById(id);
            if (tvPutForward == null) {
                break missingId;
            }

            id = R.id.tvReadServer;
            TextView tvReadServer = rootView.findViewById(id);
            if (tvReadServer == null) {
                break missingId;
            }

            id = R.id.tvServiceFee;
            TextView tvServiceFee = rootView.findViewById(id);
            if (tvServiceFee == null) {
                break missingId;
            }

            id = R.id.tvWithdrawFooterHint;
            TextView tvWithdrawFooterHint = rootView.findViewById(id);
            if (tvWithdrawFooterHint == null) {
                break missingId;
            }

            id = R.id.viewAccount;
            LinearLayout viewAccount = rootView.findViewById(id);
            if (viewAccount == null) {
                break missingId;
            }

            id = R.id.viewAddalipayAccount;
            // RelativeLayout here must match the element in the layout; a LinearLayout with this
            // id would throw at this assignment.
            RelativeLayout viewAddalipayAccount = rootView.findViewById(id);
            if (viewAddalipayAccount == null) {
                break missingId;
            }

            id = R.id.viewCloudServer;
            LinearLayout viewCloudServer = rootView.findViewById(id);
            if (viewCloudServer == null) {
                break missingId;
            }

            id = R.id.viewLocadCount;
            LinearLayout viewLocadCount = rootView.findViewById(id);
            if (viewLocadCount == null) {
                break missingId;
            }

            id = R.id.viewMiddleBanner;
            LinearLayout viewMiddleBanner = rootView.findViewById(id);
            if (viewMiddleBanner == null) {
                break missingId;
            }

            // The argument order mirrors the constructor parameters one for one. Keep them aligned
            // when adding or removing a view, since the compiler will not catch same-typed
            // neighbours being swapped.
            return new FragmentCommisionPutForwardBinding((FrameLayout) rootView, bannerMiddle,
                    canPutForwardCommissioTv, cbReadServer, evInputMoney, ivAilipay, line1, llParent,
                    putForwardMoneyText, stringText, tvAddAipayAccount, tvAdllPutForward, tvAilipayAccount,
                    tvChargeTips, tvCommisionPutForwardNotice, tvIdf, tvIdfBnt, tvIdfVerify, tvName, tvPriedict,
                    tvPutForward, tvReadServer, tvServiceFee, tvWithdrawFooterHint, viewAccount, viewAddalipayAccount,
                    viewCloudServer, viewLocadCount, viewMiddleBanner);
        }
        // getResourceName gives the package:id/entry form, so for example a missing tvServiceFee
        // yields a message ending in id/tvServiceFee.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null so the NonNull promise on bind and on every field
        // holds; callers get either a full binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
