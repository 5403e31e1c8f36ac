/*
 * Wraps an inflated R.layout.view_me_item hierarchy and exposes its thirteen child views as final
 * fields beside the LinearLayout root. Both inflate overloads funnel into bind, which looks up
 * every child by id and builds the instance only when all lookups succeed. A missing child aborts
 * binding with a NullPointerException that names the resource, so a layout edit that drops or
 * renames one of these ids fails at bind time rather than later at first use.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewMeItemBinding implements ViewBinding {

    /**
     * The root view of this binding.
     */
    private final LinearLayout rootView;

    public final TextView itemLeftHintTv;

    public final TextView itemLeftTv;

    public final RadioButton itemRadio;

    public final ImageView itemRightIv;

    public final TextView itemRightTv;

    public final Switch itemSwitchBnt;

    public final ImageView leftIv;

    public final TextView redDot;

    public final RadioButton sexMan;

    public final RadioGroup sexRg;

    public final RadioButton sexWoman;

    public final RelativeLayout view;

    /**
     * Typed as plain View, so the lookup for view_line accepts any widget type the layout puts
     * there.
     */
    public final View viewLine;

    private ViewMeItemBinding(LinearLayout rootView, TextView itemLeftHintTv, TextView itemLeftTv,
            RadioButton itemRadio, ImageView itemRightIv, TextView itemRightTv, Switch itemSwitchBnt,
            ImageView leftIv, TextView redDot, RadioButton sexMan, RadioGroup sexRg,
            RadioButton sexWoman, RelativeLayout view, View viewLine) {
        // The constructor is private, so bind is the only way to create an instance, and it passes
        // only non-null views found in the same hierarchy.
        this.rootView = rootView;
        this.itemLeftHintTv = itemLeftHintTv;
        this.itemLeftTv = itemLeftTv;
        this.itemRadio = itemRadio;
        this.itemRightIv = itemRightIv;
        this.itemRightTv = itemRightTv;
        this.itemSwitchBnt = itemSwitchBnt;
        this.leftIv = leftIv;
        this.redDot = redDot;
        this.sexMan = sexMan;
        this.sexRg = sexRg;
        this.sexWoman = sexWoman;
        this.view = view;
        this.viewLine = viewLine;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the same object bind received, cast to LinearLayout, not a fresh lookup.
        return rootView;
    }

    /**
     * Inflate the layout resource's view and bind it to a new {@link ViewMeItemBinding} instance.
     */
    public static ViewMeItemBinding inflate(LayoutInflater inflater) {
        // Passes a null container and false, so the root is built without parent layout parameters
        // and the container.addView branch is never reached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout resource's view and bind it to a new {@link ViewMeItemBinding} instance.
     *
     * @param container The {@link ViewGroup} to automatically attach the inflated view to.
     * @param attachToContainer Optional boolean property to attach the inflated view to the
     * container.
     */
    public static ViewMeItemBinding inflate(LayoutInflater inflater, ViewGroup container,
            boolean attachToContainer) {
        // Inflating with attachToRoot false still lets the container supply layout parameters;
        // attaching is then done by hand, so container must be non-null whenever attachToContainer
        // is true.
        View root = inflater.inflate(R.layout.view_me_item, container, false);
        if (attachToContainer) {
            container.addView(root);
        }
        // Binding runs after any attach, so a missing child throws even though the root has
        // already been added to the container.
        return bind(root);
    }

    /**
     * Bind a view hierarchy rooted at `rootView` to a new {@link ViewMeItemBinding} instance.
     */
    public static ViewMeItemBinding bind(View rootView) {
        // Declared outside the labelled block so it still holds the id of the failed lookup after
        // a break.
        int id;
        missingId: {
            // The lookups run in this fixed order; if item_radio is missing, the first two
            // succeed, id is left as R.id.item_radio, and that name appears in the error.
            id = R.id.item_left_hint_tv;
            TextView itemLeftHintTv = rootView.findViewById(id);
            if (itemLeftHintTv == null) {
                break missingId;
            }

            id = R.id.item_left_tv;
            TextView itemLeftTv = rootView.findViewById(id);
            if (itemLeftTv == null) {
                break missingId;
            }

            id = R.id.item_radio;
            RadioButton itemRadio = rootView.findViewById(id);
            if (itemRadio == null) {
                break missingId;
            }

            id = R.id.item_right_iv;
            ImageView itemRightIv = rootView.findViewById(id);
            if (itemRightIv == null) {
                break missingId;
            }

            id = R.id.item_right_tv;
            TextView itemRightTv = rootView.findViewById(id);
            if (itemRightTv == null) {
                break missingId;
            }

            id = R.id.item_switch_bnt;
            Switch itemSwitchBnt = rootView.findViewById(id);
            if (itemSwitchBnt == null) {
                break missingId;
            }

            id = R.id.left_iv;
            ImageView leftIv = rootView.findViewById(id);
            if (leftIv == null) {
                break missingId;
            }

            id = R.id.red_dot;
            TextView redDot = rootView.findViewById(id);
            if (redDot == null) {
                break missingId;
            }

            id = R.id.sex_man;
            RadioButton sexMan = rootView.findViewById(id);
            if (sexMan == null) {
                break missingId;
            }

            id = R.id.sex_rg;
            RadioGroup sexRg = rootView.findViewById(id);
            if (sexRg == null) {
                break missingId;
            }

            id = R.id.sex_woman;
            RadioButton sexWoman = rootView.findViewById(id);
            if (sexWoman == null) {
                break missingId;
            }

            id = R.id.view;
            RelativeLayout view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root cast happens only after all thirteen lookups pass, so a root that is not a
            // LinearLayout gives a ClassCastException instead of the missing-id error.
            return new ViewMeItemBinding((LinearLayout) rootView, itemLeftHintTv, itemLeftTv,
                itemRadio, itemRightIv, itemRightTv, itemSwitchBnt, leftIv, redDot, sexMan, sexRg,
                sexWoman, view, viewLine);
        }
        // getResourceName turns the numeric id into its package:type/entry form, giving a readable
        // name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
