/*
 * Gives typed access to the views of the activity_new_revenue_record layout: a custom title bar,
 * summary rows of value and label text, a hint bar, an empty view and two NewRevenueRecordView
 * panels. The inflate overloads inflate the layout without attaching it, optionally add it to a
 * parent, and pass the tree to bind; bind also works on a tree inflated elsewhere. bind resolves
 * each required id in the same order the fields are declared, aborts at the first absent one with
 * an exception naming it, and only when all are found calls the private constructor. mainView is
 * not looked up but is the root itself.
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
import com.brisalin.android.activity.me.view.NewRevenueRecordView;
import com.brisalin.android.view.EmptyView;

/**
 * Holds 45 public views plus the private root, all final and set once, so a binding always
 * reflects the tree it was built from and a new tree needs a new call to bind.
 */
public final class ActivityNewRevenueRecordBinding implements ViewBinding {
    /**
     * Same object as mainView; bind casts the root to RelativeLayout, so the layout's root must be
     * one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowIv;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final ImageView ivCashQuestion;

    @NonNull
    public final ImageView ivFollowOfficialAccount;

    @NonNull
    public final ImageView ivHeaderLine;

    @NonNull
    public final LinearLayout layoutAccumulatedToAccount;

    @NonNull
    public final LinearLayout layoutCanCash;

    @NonNull
    public final LinearLayout layoutHaveCashOut;

    @NonNull
    public final LinearLayout layoutNoCountScores;

    @NonNull
    public final LinearLayout layoutNoCountTotalCashIn;

    @NonNull
    public final LinearLayout layoutSkipVIP;

    @NonNull
    public final LinearLayout layoutTips;

    @NonNull
    public final LinearLayout layoutTotalCashback;

    @NonNull
    public final LinearLayout layoutTotalSavings;

    @NonNull
    public final LinearLayout layoutVIPsReceived;

    /**
     * Never looked up by id: bind assigns the root view itself here, so mainView and getRoot()
     * return the same RelativeLayout and no null check is made for it.
     */
    @NonNull
    public final RelativeLayout mainView;

    /**
     * One of two NewRevenueRecordView panels; they share a type and are told apart only by id, so
     * swapping their ids in the layout would swap which panel each field points at without any
     * error.
     */
    @NonNull
    public final NewRevenueRecordView nowMonthRevenueRecordView;

    @NonNull
    public final TextView systemHintTv;

    @NonNull
    public final RelativeLayout systemHintView;

    @NonNull
    public final ImageView titleLeftImageIv;

    /**
     * Declared as plain View, so the lookup succeeds for whatever widget carries this id; bind
     * checks only that it exists.
     */
    @NonNull
    public final View titleLine;

    @NonNull
    public final TextView titleMiddleText;

    @NonNull
    public final TextView titleRightText;

    @NonNull
    public final RelativeLayout titleView;

    /**
     * Value and label views come in pairs such as tvCanCashOut with tvCanCashOutText; both halves
     * are required, so removing either from the layout makes bind throw.
     */
    @NonNull
    public final TextView tvCanCashOut;

    @NonNull
    public final TextView tvCanCashOutText;

    @NonNull
    public final TextView tvGoSee;

    @NonNull
    public final TextView tvHaveCashOut;

    @NonNull
    public final TextView tvHaveCashOutText;

    @NonNull
    public final TextView tvNoCountScores;

    @NonNull
    public final TextView tvNoCountScoresText;

    @NonNull
    public final TextView tvNoCountTotalCashIn;

    @NonNull
    public final TextView tvNoCountTotalCashInText;

    @NonNull
    public final TextView tvToCashOut;

    @NonNull
    public final TextView tvTotalCashIn;

    @NonNull
    public final TextView tvTotalCashInText;

    @NonNull
    public final TextView tvTotalCashback;

    @NonNull
    public final TextView tvTotalCashbackText;

    @NonNull
    public final TextView tvTotalSavings;

    @NonNull
    public final TextView tvTotalSavingsText;

    @NonNull
    public final TextView tvVIPsReceived;

    @NonNull
    public final TextView tvVIPsReceivedText;

    @NonNull
    public final TextView tvWithdrawContentHint;

    /**
     * Typed as plain View like titleLine, so only its presence is checked, not its widget class.
     */
    @NonNull
    public final View viewHeaderTop;

    /**
     * The second NewRevenueRecordView, distinguished from nowMonthRevenueRecordView only by its
     * id.
     */
    @NonNull
    public final NewRevenueRecordView yesterdayRevenueRecordView;

    /**
     * Private, so instances come only from bind after every argument has been found non-null. Many
     * arguments share a type (dozens of TextViews and LinearLayouts in a row), so the parameter
     * order must match the call in bind position by position; a swap still compiles but wires
     * fields to the wrong views.
     */
    private ActivityNewRevenueRecordBinding(@NonNull RelativeLayout rootView,
                                            @NonNull ImageView arrowIv,
                                            @NonNull EmptyView emptyView,
                                            @NonNull ImageView ivCashQuestion,
                                            @NonNull ImageView ivFollowOfficialAccount,
                                            @NonNull ImageView ivHeaderLine,
                                            @NonNull LinearLayout layoutAccumulatedToAccount,
                                            @NonNull LinearLayout layoutCanCash,
                                            @NonNull LinearLayout layoutHaveCashOut,
                                            @NonNull LinearLayout layoutNoCountScores,
                                            @NonNull LinearLayout layoutNoCountTotalCashIn,
                                            @NonNull LinearLayout layoutSkipVIP,
                                            @NonNull LinearLayout layoutTips,
                                            @NonNull LinearLayout layoutTotalCashback,
                                            @NonNull LinearLayout layoutTotalSavings,
                                            @NonNull LinearLayout layoutVIPsReceived,
                                            @NonNull RelativeLayout mainView,
                                            @NonNull NewRevenueRecordView nowMonthRevenueRecordView,
                                            @NonNull TextView systemHintTv,
                                            @NonNull RelativeLayout systemHintView,
                                            @NonNull ImageView titleLeftImageIv,
                                            @NonNull View titleLine,
                                            @NonNull TextView titleMiddleText,
                                            @NonNull TextView titleRightText,
                                            @NonNull RelativeLayout titleView,
                                            @NonNull TextView tvCanCashOut,
                                            @NonNull TextView tvCanCashOutText,
                                            @NonNull TextView tvGoSee,
                                            @NonNull TextView tvHaveCashOut,
                                            @NonNull TextView tvHaveCashOutText,
                                            @NonNull TextView tvNoCountScores,
                                            @NonNull TextView tvNoCountScoresText,
                                            @NonNull TextView tvNoCountTotalCashIn,
                                            @NonNull TextView tvNoCountTotalCashInText,
                                            @NonNull TextView tvToCashOut,
                                            @NonNull TextView tvTotalCashIn,
                                            @NonNull TextView tvTotalCashInText,
                                            @NonNull TextView tvTotalCashback,
                                            @NonNull TextView tvTotalCashbackText,
                                            @NonNull TextView tvTotalSavings,
                                            @NonNull TextView tvTotalSavingsText,
                                            @NonNull TextView tvVIPsReceived,
                                            @NonNull TextView tvVIPsReceivedText,
                                            @NonNull TextView tvWithdrawContentHint,
                                            @NonNull View viewHeaderTop,
                                            @NonNull NewRevenueRecordView yesterdayRevenueRecordView) {
        this.rootView = rootView;
        this.arrowIv = arrowIv;
        this.emptyView = emptyView;
        this.ivCashQuestion = ivCashQuestion;
        this.ivFollowOfficialAccount = ivFollowOfficialAccount;
        this.ivHeaderLine = ivHeaderLine;
        this.layoutAccumulatedToAccount = layoutAccumulatedToAccount;
        this.layoutCanCash = layoutCanCash;
        this.layoutHaveCashOut = layoutHaveCashOut;
        this.layoutNoCountScores = layoutNoCountScores;
        this.layoutNoCountTotalCashIn = layoutNoCountTotalCashIn;
        this.layoutSkipVIP = layoutSkipVIP;
        this.layoutTips = layoutTips;
        this.layoutTotalCashback = layoutTotalCashback;
        this.layoutTotalSavings = layoutTotalSavings;
        this.layoutVIPsReceived = layoutVIPsReceived;
        this.mainView = mainView;
        this.nowMonthRevenueRecordView = nowMonthRevenueRecordView;
        this.systemHintTv = systemHintTv;
        this.systemHintView = systemHintView;
        this.titleLeftImageIv = titleLeftImageIv;
        this.titleLine = titleLine;
        this.titleMiddleText = titleMiddleText;
        this.titleRightText = titleRightText;
        this.titleView = titleView;
        this.tvCanCashOut = tvCanCashOut;
        this.tvCanCashOutText = tvCanCashOutText;
        this.tvGoSee = tvGoSee;
        this.tvHaveCashOut = tvHaveCashOut;
        this.tvHaveCashOutText = tvHaveCashOutText;
        this.tvNoCountScores = tvNoCountScores;
        this.tvNoCountScoresText = tvNoCountScoresText;
        this.tvNoCountTotalCashIn = tvNoCountTotalCashIn;
        this.tvNoCountTotalCashInText = tvNoCountTotalCashInText;
        this.tvToCashOut = tvToCashOut;
        this.tvTotalCashIn = tvTotalCashIn;
        this.tvTotalCashInText = tvTotalCashInText;
        this.tvTotalCashback = tvTotalCashback;
        this.tvTotalCashbackText = tvTotalCashbackText;
        this.tvTotalSavings = tvTotalSavings;
        this.tvTotalSavingsText = tvTotalSavingsText;
        this.tvVIPsReceived = tvVIPsReceived;
        this.tvVIPsReceivedText = tvVIPsReceivedText;
        this.tvWithdrawContentHint = tvWithdrawContentHint;
        this.viewHeaderTop = viewHeaderTop;
        this.yesterdayRevenueRecordView = yesterdayRevenueRecordView;
    }

    /**
     * Returns the same object as mainView, so code using either reference acts on the same root.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewRevenueRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewRevenueRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToParent is kept false so the inflater returns the layout root rather than the
        // parent; attaching is done by hand below so bind receives that root.
        View root = inflater.inflate(R.layout.activity_new_revenue_record, parent, false);
        if (attachToParent) {
            // Adding after inflation means the RelativeLayout root, not the parent, reaches bind
            // and its cast.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewRevenueRecordBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Labelled block: each failed lookup breaks out with id still holding the missing view's
        // id, skipping the constructor and reaching the exception at the end.
        missingId:
        {
            // Lookups run in field declaration order, so when several views are missing, only the
            // first in this order is reported.
            id = R.id.arrow_iv;
            ImageView arrowIv = rootView.findViewById(id);
            if (arrowIv == null) {
                break missingId;
            }

            id = R.id.emptyView;
            EmptyView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.iv_cash_question;
            ImageView ivCashQuestion = rootView.findViewById(id);
            if (ivCashQuestion == null) {
                break missingId;
            }

            id = R.id.iv_follow_official_account;
            ImageView ivFollowOfficialAccount = rootView.findViewById(id);
            if (ivFollowOfficialAccount == null) {
                break missingId;
            }

            // Id names mix styles, such as iv_cash_question and ivHeaderLine; each field is tied
            // to its exact id, so renaming an id in the layout must be matched here or bind
            // throws.
            id = R.id.ivHeaderLine;
            ImageView ivHeaderLine = rootView.findViewById(id);
            if (ivHeaderLine == null) {
                break missingId;
            }

            // The ten summary row containers are checked one after another; each is required even
            // if the screen hides it at run time.
            id = R.id.layoutAccumulatedToAccount;
            LinearLayout layoutAccumulatedToAccount = rootView.findViewById(id);
            if (layoutAccumulatedToAccount == null) {
                break missingId;
            }

            id = R.id.layoutCanCash;
            LinearLayout layoutCanCash = rootView.findViewById(id);
            if (layoutCanCash == null) {
                break missingId;
            }

            id = R.id.layoutHaveCashOut;
            LinearLayout layoutHaveCashOut = rootView.findViewById(id);
            if (layoutHaveCashOut == null) {
                break missingId;
            }

            id = R.id.layoutNoCountScores;
            LinearLayout layoutNoCountScores = rootView.findViewById(id);
            if (layoutNoCountScores == null) {
                break missingId;
            }

            id = R.id.layoutNoCountTotalCashIn;
            LinearLayout layoutNoCountTotalCashIn = rootView.findViewById(id);
            if (layoutNoCountTotalCashIn == null) {
                break missingId;
            }

            id = R.id.layoutSkipVIP;
            LinearLayout layoutSkipVIP = rootView.findViewById(id);
            if (layoutSkipVIP == null) {
                break missingId;
            }

            id = R.id.layoutTips;
            LinearLayout layoutTips = rootView.findViewById(id);
            if (layoutTips == null) {
                break missingId;
            }

            id = R.id.layoutTotalCashback;
            LinearLayout layoutTotalCashback = rootView.findViewById(id);
            if (layoutTotalCashback == null) {
                break missingId;
            }

            id = R.id.layoutTotalSavings;
            LinearLayout layoutTotalSavings = rootView.findViewById(id);
            if (layoutTotalSavings == null) {
                break missingId;
            }

            id = R.id.layoutVIPsReceived;
            LinearLayout layoutVIPsReceived = rootView.findViewById(id);
            if (layoutVIPsReceived == null) {
                break missingId;
            }

            // Taken from the root with no lookup or null check, at this point only to keep field
            // order; the cast throws ClassCastException if the root is not a RelativeLayout,
            // before the remaining lookups run.
            RelativeLayout mainView = (RelativeLayout) rootView;

            // Both NewRevenueRecordView panels are found here by id in this same tree, not through
            // nested bindings, so their own children are reached through the panel objects.
            id = R.id.nowMonthRevenueRecordView;
            NewRevenueRecordView nowMonthRevenueRecordView = rootView.findViewById(id);
            if (nowMonthRevenueRecordView == null) {
                break missingId;
            }

            id = R.id.system_hint_tv;
            TextView systemHintTv = rootView.findViewById(id);
            if (systemHintTv == null) {
                break missingId;
            }

            // systemHintTv and systemHintView are separate required lookups; the text is found
            // from the root, not from inside the hint container.
            id = R.id.system_hint_view;
            RelativeLayout systemHintView = rootView.findViewById(id);
            if (systemHintView == null) {
                break missingId;
            }

            // The title bar views are looked up directly in this tree rather than through an
            // included layout binding, so they appear as flat fields on this class.
            id = R.id.titleLeftImageIv;
            ImageView titleLeftImageIv = rootView.findViewById(id);
            if (titleLeftImageIv == null) {
                break missingId;
            }

            // Stored as plain View, so any widget type with this id satisfies the check.
            id = R.id.title_line;
            View titleLine = rootView.findViewById(id);
            if (titleLine == null) {
                break missingId;
            }

            id = R.id.title_middle_text;
            TextView titleMiddleText = rootView.findViewById(id);
            if (titleMiddleText == null) {
                break missingId;
            }

            id = R.id.title_right_text;
            TextView titleRightText = rootView.findViewById(id);
            if (titleRightText == null) {
                break missingId;
            }

            id = R.id.title_view;
            RelativeLayout titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // From here the value and label TextViews are checked in pairs; for example
            // tvCanCashOut is followed by tvCanCashOutText, and either one missing stops bind.
            id = R.id.tvCanCashOut;
            TextView tvCanCashOut = rootView.findViewById(id);
            if (tvCanCashOut == null) {
                break missingId;
            }

            id = R.id.tvCanCashOutText;
            TextView tvCanCashOutText = rootView.findViewById(id);
            if (tvCanCashOutText == null) {
                break missingId;
            }

            id = R.id.tvGoSee;
            TextView tvGoSee = rootView.findViewById(id);
            if (tvGoSee == null) {
                break missingId;
            }

            id = R.id.tvHaveCashOut;
            TextView tvHaveCashOut = rootView.findViewById(id);
            if (tvHaveCashOut == null) {
                break missingId;
            }

            id = R.id.tvHaveCashOutText;
            TextView tvHaveCashOutText = rootView.findViewById(id);
            if (tvHaveCashOutText == null) {
                break missingId;
            }

            id = R.id.tvNoCountScores;
            TextView tvNoCountScores = rootView.findViewById(id);
            if (tvNoCountScores == null) {
                break missingId;
            }

            id = R.id.tvNoCountScoresText;
            TextView tvNoCountScoresText = rootView.findViewById(id);
            if (tvNoCountScoresText == null) {
                break missingId;
            }

            id = R.id.tvNoCountTotalCashIn;
            TextView tvNoCountTotalCashIn = rootView.findViewById(id);
            if (tvNoCountTotalCashIn == null) {
                break missingId;
            }

            id = R.id.tvNoCountTotalCashInText;
            TextView tvNoCountTotalCashInText = rootView.findViewById(id);
            if (tvNoCountTotalCashInText == null) {
                break missingId;
            }

            // tvToCashOut has no label partner, unlike the pairs around it, and is checked on its
            // own.
            id = R.id.tvToCashOut;
            TextView tvToCashOut = rootView.findViewById(id);
            if (tvToCashOut == null) {
                break missingId;
            }

            id = R.id.tvTotalCashIn;
            TextView tvTotalCashIn = rootView.findViewById(id);
            if (tvTotalCashIn == null) {
                break missingId;
            }

            id = R.id.tvTotalCashInText;
            TextView tvTotalCashInText = rootView.findViewById(id);
            if (tvTotalCashInText == null) {
                break missingId;
            }

            id = R.id.tvTotalCashback;
            TextView tvTotalCashback = rootView.findViewById(id);
            if (tvTotalCashback == null) {
                break missingId;
            }

            id = R.id.tvTotalCashbackText;
            TextView tvTotalCashbackText = rootView.findViewById(id);
            if (tvTotalCashbackText == null) {
                break missingId;
            }

            id = R.id.tvTotalSavings;
            TextView tvTotalSavings = rootView.findViewById(id);
            if (tvTotalSavings == null) {
                break missingId;
            }

            id = R.id.tvTotalSavingsText;
            TextView tvTotalSavingsText = rootView.findViewById(id);
            if (tvTotalSavingsText == null) {
                break missingId;
            }

            id = R.id.tvVIPsReceived;
            TextView tvVIPsReceived = rootView.findViewById(id);
            if (tvVIPsReceived == null) {
                break missingId;
            }

            id = R.id.tvVIPsReceivedText;
            TextView tvVIPsReceivedText = rootView.findViewById(id);
            if (tvVIPsReceivedText == null) {
                break missingId;
            }

            // tvWithdrawContentHint is checked like the others; bind makes no distinction between
            // optional and required views.
            id = R.id.tvWithdrawContentHint;
            TextView tvWithdrawContentHint = rootView.findViewById(id);
            if (tvWithdrawContentHint == null) {
                break missingId;
            }

            // Another plain View lookup; only its presence is checked.
            id = R.id.viewHeaderTop;
            View viewHeaderTop = rootView.findViewById(id);
            if (viewHeaderTop == null) {
                break missingId;
            }

            // Last lookup; once it succeeds no break is left and control reaches the constructor
            // call.
            id = R.id.yesterdayRevenueRecordView;
            NewRevenueRecordView yesterdayRevenueRecordView = rootView.findViewById(id);
            if (yesterdayRevenueRecordView == null) {
                break missingId;
            }

            // Reached only when all 44 lookups returned a view; the arguments follow the
            // constructor's order, with mainView passed as the same object as the cast root.
            return new ActivityNewRevenueRecordBinding((RelativeLayout) rootView, arrowIv, emptyView,
                    ivCashQuestion, ivFollowOfficialAccount, ivHeaderLine, layoutAccumulatedToAccount,
                    layoutCanCash, layoutHaveCashOut, layoutNoCountScores, layoutNoCountTotalCashIn,
                    layoutSkipVIP, layoutTips, layoutTotalCashback, layoutTotalSavings,
                    layoutVIPsReceived, mainView, nowMonthRevenueRecordView, systemHintTv,
                    systemHintView, titleLeftImageIv, titleLine, titleMiddleText, titleRightText,
                    titleView, tvCanCashOut, tvCanCashOutText, tvGoSee, tvHaveCashOut,
                    tvHaveCashOutText, tvNoCountScores, tvNoCountScoresText, tvNoCountTotalCashIn,
                    tvNoCountTotalCashInText, tvToCashOut, tvTotalCashIn, tvTotalCashInText,
                    tvTotalCashback, tvTotalCashbackText, tvTotalSavings, tvTotalSavingsText,
                    tvVIPsReceived, tvVIPsReceivedText, tvWithdrawContentHint, viewHeaderTop,
                    yesterdayRevenueRecordView);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry form, so a missing tvGoSee is reported by that id name rather than by
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
