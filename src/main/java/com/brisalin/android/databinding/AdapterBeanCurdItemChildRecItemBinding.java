/*
 * Binds the adapter_bean_curd_item_child_rec_item layout: a ConstraintLayout root with image
 * views, text views, a LinearLayout and a second ConstraintLayout inside it. Either inflate
 * overload passes the root to bind. bind first treats the root itself as beanCurdItemCT, then
 * looks up fourteen children in the order the fields are declared and stops at the first one
 * absent. The constructor runs only after every lookup succeeds, so all fifteen public fields are
 * non-null.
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

import com.brisalin.android.R;

public final class AdapterBeanCurdItemChildRecItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both, so getRoot() and this field
   * return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout beanCurdItemCT;

  @NonNull
  public final ImageView beanCurdItemDataIMLeft;

  @NonNull
  public final ImageView beanCurdItemDataIMRight;

  @NonNull
  public final TextView beanCurdItemDataLeftTV;

  @NonNull
  public final TextView beanCurdItemDataLeftTVHint;

  @NonNull
  public final TextView beanCurdItemDataRightTV;

  @NonNull
  public final TextView beanCurdItemDataRightTVHint;

  @NonNull
  public final LinearLayout beanCurdItemSpikeTiming;

  @NonNull
  public final ImageView beanCurdItemSubIM;

  @NonNull
  public final ConstraintLayout beanCurdItemTitleFL;

  @NonNull
  public final ImageView beanCurdItemTitleIM;

  @NonNull
  public final TextView beanCurdItemTitleTv;

  @NonNull
  public final TextView beanCurdSpilkeHourTv;

  @NonNull
  public final TextView beanCurdSpilkeMinuteTv;

  @NonNull
  public final TextView beanCurdSpilkeSecondTv;

  /**
   * Private, so instances come only from bind; its arguments follow the same order as the fields
   * they fill.
   */
  private AdapterBeanCurdItemChildRecItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout beanCurdItemCT, @NonNull ImageView beanCurdItemDataIMLeft,
      @NonNull ImageView beanCurdItemDataIMRight, @NonNull TextView beanCurdItemDataLeftTV,
      @NonNull TextView beanCurdItemDataLeftTVHint, @NonNull TextView beanCurdItemDataRightTV,
      @NonNull TextView beanCurdItemDataRightTVHint,
      @NonNull LinearLayout beanCurdItemSpikeTiming, @NonNull ImageView beanCurdItemSubIM,
      @NonNull ConstraintLayout beanCurdItemTitleFL, @NonNull ImageView beanCurdItemTitleIM,
      @NonNull TextView beanCurdItemTitleTv, @NonNull TextView beanCurdSpilkeHourTv,
      @NonNull TextView beanCurdSpilkeMinuteTv, @NonNull TextView beanCurdSpilkeSecondTv) {
    this.rootView = rootView;
    this.beanCurdItemCT = beanCurdItemCT;
    this.beanCurdItemDataIMLeft = beanCurdItemDataIMLeft;
    this.beanCurdItemDataIMRight = beanCurdItemDataIMRight;
    this.beanCurdItemDataLeftTV = beanCurdItemDataLeftTV;
    this.beanCurdItemDataLeftTVHint = beanCurdItemDataLeftTVHint;
    this.beanCurdItemDataRightTV = beanCurdItemDataRightTV;
    this.beanCurdItemDataRightTVHint = beanCurdItemDataRightTVHint;
    this.beanCurdItemSpikeTiming = beanCurdItemSpikeTiming;
    this.beanCurdItemSubIM = beanCurdItemSubIM;
    this.beanCurdItemTitleFL = beanCurdItemTitleFL;
    this.beanCurdItemTitleIM = beanCurdItemTitleIM;
    this.beanCurdItemTitleTv = beanCurdItemTitleTv;
    this.beanCurdSpilkeHourTv = beanCurdSpilkeHourTv;
    this.beanCurdSpilkeMinuteTv = beanCurdSpilkeMinuteTv;
    this.beanCurdSpilkeSecondTv = beanCurdSpilkeSecondTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBeanCurdItemChildRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation, because the attach flag passed to
   * inflate is false; addView attaches the root afterwards, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static AdapterBeanCurdItemChildRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_bean_curd_item_child_rec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBeanCurdItemChildRecItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, even when children are also missing; a ConstraintLayout root
      // never breaks out here.
      ConstraintLayout beanCurdItemCT = (ConstraintLayout) rootView;

      id = R.id.beanCurdItemDataIMLeft;
      // Each findViewById searches the root and its descendants, and the result is cast to the
      // declared type; a view of another class under the id throws ClassCastException rather than
      // being reported missing.
      ImageView beanCurdItemDataIMLeft = rootView.findViewById(id);
      if (beanCurdItemDataIMLeft == null) {
        break missingId;
      }

      id = R.id.beanCurdItemDataIMRight;
      ImageView beanCurdItemDataIMRight = rootView.findViewById(id);
      if (beanCurdItemDataIMRight == null) {
        break missingId;
      }

      id = R.id.beanCurdItemDataLeftTV;
      TextView beanCurdItemDataLeftTV = rootView.findViewById(id);
      if (beanCurdItemDataLeftTV == null) {
        break missingId;
      }

      id = R.id.beanCurdItemDataLeftTVHint;
      TextView beanCurdItemDataLeftTVHint = rootView.findViewById(id);
      if (beanCurdItemDataLeftTVHint == null) {
        break missingId;
      }

      id = R.id.beanCurdItemDataRightTV;
      TextView beanCurdItemDataRightTV = rootView.findViewById(id);
      if (beanCurdItemDataRightTV == null) {
        break missingId;
      }

      id = R.id.beanCurdItemDataRightTVHint;
      TextView beanCurdItemDataRightTVHint = rootView.findViewById(id);
      if (beanCurdItemDataRightTVHint == null) {
        break missingId;
      }

      id = R.id.beanCurdItemSpikeTiming;
      LinearLayout beanCurdItemSpikeTiming = rootView.findViewById(id);
      if (beanCurdItemSpikeTiming == null) {
        break missingId;
      }

      id = R.id.beanCurdItemSubIM;
      ImageView beanCurdItemSubIM = rootView.findViewById(id);
      if (beanCurdItemSubIM == null) {
        break missingId;
      }

      id = R.id.beanCurdItemTitleFL;
      // Unlike beanCurdItemCT, this ConstraintLayout is found by id rather than taken from the
      // root.
      ConstraintLayout beanCurdItemTitleFL = rootView.findViewById(id);
      if (beanCurdItemTitleFL == null) {
        break missingId;
      }

      id = R.id.beanCurdItemTitleIM;
      ImageView beanCurdItemTitleIM = rootView.findViewById(id);
      if (beanCurdItemTitleIM == null) {
        break missingId;
      }

      id = R.id.beanCurdItemTitleTv;
      TextView beanCurdItemTitleTv = rootView.findViewById(id);
      if (beanCurdItemTitleTv == null) {
        break missingId;
      }

      // The three time text ids use underscores (beanCurdSpilke_hour_tv, _minute_tv, _second_tv)
      // while the field names drop them, so search the layout by these id names when renaming.
      id = R.id.beanCurdSpilke_hour_tv;
      TextView beanCurdSpilkeHourTv = rootView.findViewById(id);
      if (beanCurdSpilkeHourTv == null) {
        break missingId;
      }

      id = R.id.beanCurdSpilke_minute_tv;
      TextView beanCurdSpilkeMinuteTv = rootView.findViewById(id);
      if (beanCurdSpilkeMinuteTv == null) {
        break missingId;
      }

      id = R.id.beanCurdSpilke_second_tv;
      TextView beanCurdSpilkeSecondTv = rootView.findViewById(id);
      if (beanCurdSpilkeSecondTv == null) {
        break missingId;
      }

      // The first argument casts rootView again; it is the same object already held as
      // beanCurdItemCT.
      return new AdapterBeanCurdItemChildRecItemBinding((ConstraintLayout) rootView, beanCurdItemCT,
          beanCurdItemDataIMLeft, beanCurdItemDataIMRight, beanCurdItemDataLeftTV,
          beanCurdItemDataLeftTVHint, beanCurdItemDataRightTV, beanCurdItemDataRightTVHint,
          beanCurdItemSpikeTiming, beanCurdItemSubIM, beanCurdItemTitleFL, beanCurdItemTitleIM,
          beanCurdItemTitleTv, beanCurdSpilkeHourTv, beanCurdSpilkeMinuteTv, beanCurdSpilkeSecondTv);
    }
    // Example: if beanCurdItemSubIM is absent, the first seven lookups pass and the message names
    // beanCurdItemSubIM in package:id/entry form; any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
