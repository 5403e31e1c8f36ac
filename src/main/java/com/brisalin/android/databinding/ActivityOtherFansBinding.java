/*
 * Builds the object that holds the views of the activity_other_fans layout. Both inflate methods
 * inflate the layout and pass its root to bind. bind looks up each required child by resource ID
 * in a fixed order and stops at the first one that is absent, throwing an exception that names
 * that ID. When every lookup succeeds, the private constructor stores the views in public final
 * fields, and getRoot returns the root LinearLayout. The root also fills ctFansParent, so that
 * field and getRoot return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;

/**
 * Implements ViewBinding, so code written for any binding can reach the inflated tree through
 * getRoot.
 */
public final class ActivityOtherFansBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and handed out only by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Each public field below is set once in the constructor to a view that bind found non-null,
     * so callers can use them without null checks for the life of the binding.
     */
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ConstraintLayout ctExclusiveOrdinaryFans;
    /**
     * Holds the root view itself rather than a child found by ID, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout ctFansParent;
    @NonNull
    public final ConstraintLayout ctPotentialFans;
    @NonNull
    public final ConstraintLayout ctTopBg;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout layoutOrdinaryFans;
    @NonNull
    public final LinearLayout layoutPotentialFans;
    @NonNull
    public final View line;
    @NonNull
    public final ConstraintLayout llContent;
    @NonNull
    public final TabLayout tabLayoutFans;
    @NonNull
    public final TextView tvFilterFans;
    @NonNull
    public final TextView tvFilterJoinTime;
    @NonNull
    public final TextView tvFilterVIP;
    @NonNull
    public final TextView tvOrdinaryFans;
    @NonNull
    public final TextView tvOrdinaryFansNum;
    @NonNull
    public final TextView tvPotentialFans;
    @NonNull
    public final TextView tvPotentialFansFilterJoinTime;
    @NonNull
    public final TextView tvPotentialFansHint;
    @NonNull
    public final TextView tvPotentialFansNum;
    @NonNull
    public final View viewFilter;
    @NonNull
    public final View viewFilterRHintLine;
    @NonNull
    public final View viewPotentialFilterBg;
    @NonNull
    public final View viewTop;
    @NonNull
    public final ViewPager viewpager;

    /**
     * Only bind calls this, and only after every lookup has passed its null check, so the
     * constructor stores its arguments without checking any of them.
     */
    private ActivityOtherFansBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
                                     @NonNull ConstraintLayout ctExclusiveOrdinaryFans,
                                     @NonNull LinearLayout ctFansParent,
                                     @NonNull ConstraintLayout ctPotentialFans,
                                     @NonNull ConstraintLayout ctTopBg,
                                     @NonNull ImageView ivBack,
                                     @NonNull LinearLayout layoutOrdinaryFans,
                                     @NonNull LinearLayout layoutPotentialFans, @NonNull View line,
                                     @NonNull ConstraintLayout llContent,
                                     @NonNull TabLayout tabLayoutFans,
                                     @NonNull TextView tvFilterFans,
                                     @NonNull TextView tvFilterJoinTime,
                                     @NonNull TextView tvFilterVIP,
                                     @NonNull TextView tvOrdinaryFans,
                                     @NonNull TextView tvOrdinaryFansNum,
                                     @NonNull TextView tvPotentialFans,
                                     @NonNull TextView tvPotentialFansFilterJoinTime,
                                     @NonNull TextView tvPotentialFansHint,
                                     @NonNull TextView tvPotentialFansNum, @NonNull View viewFilter,
                                     @NonNull View viewFilterRHintLine,
                                     @NonNull View viewPotentialFilterBg, @NonNull View viewTop,
                                     @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ctExclusiveOrdinaryFans = ctExclusiveOrdinaryFans;
        this.ctFansParent = ctFansParent;
        this.ctPotentialFans = ctPotentialFans;
        this.ctTopBg = ctTopBg;
        this.ivBack = ivBack;
        this.layoutOrdinaryFans = layoutOrdinaryFans;
        this.layoutPotentialFans = layoutPotentialFans;
        this.line = line;
        this.llContent = llContent;
        this.tabLayoutFans = tabLayoutFans;
        this.tvFilterFans = tvFilterFans;
        this.tvFilterJoinTime = tvFilterJoinTime;
        this.tvFilterVIP = tvFilterVIP;
        this.tvOrdinaryFans = tvOrdinaryFans;
        this.tvOrdinaryFansNum = tvOrdinaryFansNum;
        this.tvPotentialFans = tvPotentialFans;
        this.tvPotentialFansFilterJoinTime = tvPotentialFansFilterJoinTime;
        this.tvPotentialFansHint = tvPotentialFansHint;
        this.tvPotentialFansNum = tvPotentialFansNum;
        this.viewFilter = viewFilter;
        this.viewFilterRHintLine = viewFilterRHintLine;
        this.viewPotentialFilterBg = viewPotentialFilterBg;
        this.viewTop = viewTop;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflated root gets no layout params from a container and is
     * attached nowhere; the caller must place getRoot itself.
     */
    @NonNull
    public static ActivityOtherFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout params while inflating, because attachToRoot is
     * always passed as false. Attaching is done afterwards by addView, and bind runs on the new
     * root in both cases.
     */
    @NonNull
    public static ActivityOtherFansBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_other_fans, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException
            // before any binding exists.
            parent.addView(root);
        }
        // Binds against the inflated root, not the parent, so the lookups see only this layout's
        // views.
        return bind(root);
    }

    /**
     * Works on any view tree, not only one built by inflate. It needs a LinearLayout root that
     * contains every ID below, and it never returns null: a missing view ends in an exception.
     */
    @NonNull
    public static ActivityOtherFansBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be named in the exception.
        int id;
        // The labeled block lets each failed check jump straight to the error code after it. Only
        // a run in which every lookup succeeds reaches the return inside the block.
        missingId:
        {
            // Lookups stop at the first null. If both ivBack and viewpager were absent, only
            // ivBack would be reported, because its check comes first.
            id = R.id.appbar;
            // findViewById is generic, so this assignment casts the result. A view of another
            // class under this ID throws ClassCastException instead of taking the missing-ID path.
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.ctExclusiveOrdinaryFans;
            ConstraintLayout ctExclusiveOrdinaryFans = rootView.findViewById(id);
            if (ctExclusiveOrdinaryFans == null) {
                break missingId;
            }

            // No lookup here: the root itself fills this field, so it cannot take the missing-ID
            // path. The cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout ctFansParent = (LinearLayout) rootView;

            id = R.id.ctPotentialFans;
            ConstraintLayout ctPotentialFans = rootView.findViewById(id);
            if (ctPotentialFans == null) {
                break missingId;
            }

            id = R.id.ctTopBg;
            ConstraintLayout ctTopBg = rootView.findViewById(id);
            if (ctTopBg == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layoutOrdinaryFans;
            LinearLayout layoutOrdinaryFans = rootView.findViewById(id);
            if (layoutOrdinaryFans == null) {
                break missingId;
            }

            id = R.id.layoutPotentialFans;
            LinearLayout layoutPotentialFans = rootView.findViewById(id);
            if (layoutPotentialFans == null) {
                break missingId;
            }

            // This ID comes from a library's R class rather than the app's own, but it is looked
            // up and checked like every other ID.
            id = com.bytedance.gromore.R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.llContent;
            ConstraintLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tabLayoutFans;
            TabLayout tabLayoutFans = rootView.findViewById(id);
            if (tabLayoutFans == null) {
                break missingId;
            }

            id = R.id.tvFilterFans;
            TextView tvFilterFans = rootView.findViewById(id);
            if (tvFilterFans == null) {
                break missingId;
            }

            id = R.id.tvFilterJoinTime;
            TextView tvFilterJoinTime = rootView.findViewById(id);
            if (tvFilterJoinTime == null) {
                break missingId;
            }

            id = R.id.tvFilterVIP;
            TextView tvFilterVIP = rootView.findViewById(id);
            if (tvFilterVIP == null) {
                break missingId;
            }

            id = R.id.tvOrdinaryFans;
            TextView tvOrdinaryFans = rootView.findViewById(id);
            if (tvOrdinaryFans == null) {
                break missingId;
            }

            id = R.id.tvOrdinaryFansNum;
            TextView tvOrdinaryFansNum = rootView.findViewById(id);
            if (tvOrdinaryFansNum == null) {
                break missingId;
            }

            id = R.id.tvPotentialFans;
            TextView tvPotentialFans = rootView.findViewById(id);
            if (tvPotentialFans == null) {
                break missingId;
            }

            id = R.id.tvPotentialFansFilterJoinTime;
            TextView tvPotentialFansFilterJoinTime = rootView.findViewById(id);
            if (tvPotentialFansFilterJoinTime == null) {
                break missingId;
            }

            id = R.id.tvPotentialFansHint;
            TextView tvPotentialFansHint = rootView.findViewById(id);
            if (tvPotentialFansHint == null) {
                break missingId;
            }

            id = R.id.tvPotentialFansNum;
            TextView tvPotentialFansNum = rootView.findViewById(id);
            if (tvPotentialFansNum == null) {
                break missingId;
            }

            id = R.id.viewFilter;
            View viewFilter = rootView.findViewById(id);
            if (viewFilter == null) {
                break missingId;
            }

            id = R.id.viewFilterRHintLine;
            View viewFilterRHintLine = rootView.findViewById(id);
            if (viewFilterRHintLine == null) {
                break missingId;
            }

            id = R.id.viewPotentialFilterBg;
            View viewPotentialFilterBg = rootView.findViewById(id);
            if (viewPotentialFilterBg == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View viewTop = rootView.findViewById(id);
            if (viewTop == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when all lookups have succeeded. The root is cast again for the private
            // rootView field, and it is the same object that was stored as ctFansParent.
            return new ActivityOtherFansBinding((LinearLayout) rootView, appbar,
                    ctExclusiveOrdinaryFans, ctFansParent, ctPotentialFans, ctTopBg, ivBack,
                    layoutOrdinaryFans, layoutPotentialFans, line, llContent, tabLayoutFans,
                    tvFilterFans, tvFilterJoinTime, tvFilterVIP, tvOrdinaryFans, tvOrdinaryFansNum,
                    tvPotentialFans, tvPotentialFansFilterJoinTime, tvPotentialFansHint,
                    tvPotentialFansNum, viewFilter, viewFilterRHintLine, viewPotentialFilterBg,
                    viewTop, viewpager);
        }
        // id still holds the last value assigned before the break, which is the ID whose lookup
        // returned null. getResourceName turns it into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException whichever view is absent, so callers see one exception
        // type for every missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
