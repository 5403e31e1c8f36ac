/*
 * Binds the layout_life_filter layout. bind looks up 27 child views of a ConstraintLayout root by
 * id, in a fixed order, and hands them to a private constructor that stores them in public final
 * fields. The inflate overloads only create the view tree and then delegate to bind, so every
 * binding, however obtained, passes the same checks. The fields are four pairs of ConstraintLayout
 * containers, four PubRecyclerview fields, ten AppCompatTextView and two EditText fields, and
 * three plain View fields. Callers reach them directly and reach the root through getRoot.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.view.rec.PubRecyclerview;
import com.vellevan.life.R;

/**
 * Instances exist only after bind has found every required view, so no field of a live binding is
 * null.
 */
public final class LayoutLifeFilterBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind. It is kept private and exposed through getRoot,
   * as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctFilter1;

  @NonNull
  public final ConstraintLayout ctFilter1Parent;

  @NonNull
  public final ConstraintLayout ctFilter2;

  @NonNull
  public final ConstraintLayout ctFilter2Parent;

  @NonNull
  public final ConstraintLayout ctFilter3;

  @NonNull
  public final ConstraintLayout ctFilter3Parent;

  @NonNull
  public final ConstraintLayout ctFilter4;

  @NonNull
  public final ConstraintLayout ctFilter4Parent;

  /**
   * Typed as PubRecyclerview, so the generic findViewById cast in bind throws ClassCastException
   * if the view with this id is of another class.
   */
  @NonNull
  public final PubRecyclerview recFilter1;

  @NonNull
  public final PubRecyclerview recFilter2Left;

  @NonNull
  public final PubRecyclerview recFilter2Right;

  @NonNull
  public final PubRecyclerview recFilter3;

  @NonNull
  public final AppCompatTextView tvFilter1;

  @NonNull
  public final AppCompatTextView tvFilter2;

  @NonNull
  public final AppCompatTextView tvFilter3;

  /**
   * Filled from the view whose id is tvFilter_4, not tvFilter4. Renaming either side means editing
   * the lookup in bind.
   */
  @NonNull
  public final AppCompatTextView tvFilter4;

  @NonNull
  public final AppCompatTextView tvFilter4CashCoupon;

  @NonNull
  public final AppCompatTextView tvFilter4Discover;

  @NonNull
  public final AppCompatTextView tvFilter4DiscoverHint;

  /**
   * The two money fields are EditText, unlike the AppCompatTextView fields around them, so the
   * user can edit their text.
   */
  @NonNull
  public final EditText tvFilter4MoneyMax;

  @NonNull
  public final EditText tvFilter4MoneyMin;

  @NonNull
  public final AppCompatTextView tvFilter4PriceRangeHint;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSure;

  /**
   * The three background fields are plain View, so any view class under these ids is accepted.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewFilterbg;

  @NonNull
  public final View viewHintViewBg;

  /**
   * Private and called only from bind, after every lookup has succeeded. It performs no checks of
   * its own.
   */
  private LayoutLifeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctFilter1, @NonNull ConstraintLayout ctFilter1Parent,
      @NonNull ConstraintLayout ctFilter2, @NonNull ConstraintLayout ctFilter2Parent,
      @NonNull ConstraintLayout ctFilter3, @NonNull ConstraintLayout ctFilter3Parent,
      @NonNull ConstraintLayout ctFilter4, @NonNull ConstraintLayout ctFilter4Parent,
      @NonNull PubRecyclerview recFilter1, @NonNull PubRecyclerview recFilter2Left,
      @NonNull PubRecyclerview recFilter2Right, @NonNull PubRecyclerview recFilter3,
      @NonNull AppCompatTextView tvFilter1, @NonNull AppCompatTextView tvFilter2,
      @NonNull AppCompatTextView tvFilter3, @NonNull AppCompatTextView tvFilter4,
      @NonNull AppCompatTextView tvFilter4CashCoupon,
      @NonNull AppCompatTextView tvFilter4Discover,
      @NonNull AppCompatTextView tvFilter4DiscoverHint, @NonNull EditText tvFilter4MoneyMax,
      @NonNull EditText tvFilter4MoneyMin, @NonNull AppCompatTextView tvFilter4PriceRangeHint,
      @NonNull AppCompatTextView tvReset, @NonNull AppCompatTextView tvSure, @NonNull View viewBg,
      @NonNull View viewFilterbg, @NonNull View viewHintViewBg) {
    this.rootView = rootView;
    this.ctFilter1 = ctFilter1;
    this.ctFilter1Parent = ctFilter1Parent;
    this.ctFilter2 = ctFilter2;
    this.ctFilter2Parent = ctFilter2Parent;
    this.ctFilter3 = ctFilter3;
    this.ctFilter3Parent = ctFilter3Parent;
    this.ctFilter4 = ctFilter4;
    this.ctFilter4Parent = ctFilter4Parent;
    this.recFilter1 = recFilter1;
    this.recFilter2Left = recFilter2Left;
    this.recFilter2Right = recFilter2Right;
    this.recFilter3 = recFilter3;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.tvFilter4 = tvFilter4;
    this.tvFilter4CashCoupon = tvFilter4CashCoupon;
    this.tvFilter4Discover = tvFilter4Discover;
    this.tvFilter4DiscoverHint = tvFilter4DiscoverHint;
    this.tvFilter4MoneyMax = tvFilter4MoneyMax;
    this.tvFilter4MoneyMin = tvFilter4MoneyMin;
    this.tvFilter4PriceRangeHint = tvFilter4PriceRangeHint;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
    this.viewBg = viewBg;
    this.viewFilterbg = viewFilterbg;
    this.viewHintViewBg = viewHintViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLifeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout parameters from. Any
    // layout_ attributes on the layout's root are therefore not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLifeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, so it returns the layout's root rather than
    // parent, while parent is still used to build matching layout parameters. When the caller asks
    // for attaching, addView does it afterwards, which requires a non-null parent; otherwise a
    // NullPointerException is thrown.
    View root = inflater.inflate(R.layout.layout_life_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLifeFilterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried. It is declared outside the labeled block
    // so the error path after the block can still read it.
    int id;
    // Every failed lookup breaks out of this block past the return, so the code after the block is
    // reached only when a view is missing. Success always returns from inside the block.
    missingId: {
      // Lookups run in field order. findViewById searches rootView and its descendants and returns
      // the first match it meets, so the views found depend on ids being unique within this tree.
      id = R.id_2.ctFilter1;
      ConstraintLayout ctFilter1 = rootView.findViewById(id);
      if (ctFilter1 == null) {
        break missingId;
      }

      id = R.id_2.ctFilter1Parent;
      ConstraintLayout ctFilter1Parent = rootView.findViewById(id);
      if (ctFilter1Parent == null) {
        break missingId;
      }

      id = R.id_2.ctFilter2;
      ConstraintLayout ctFilter2 = rootView.findViewById(id);
      if (ctFilter2 == null) {
        break missingId;
      }

      id = R.id_2.ctFilter2Parent;
      ConstraintLayout ctFilter2Parent = rootView.findViewById(id);
      if (ctFilter2Parent == null) {
        break missingId;
      }

      id = R.id_2.ctFilter3;
      ConstraintLayout ctFilter3 = rootView.findViewById(id);
      if (ctFilter3 == null) {
        break missingId;
      }

      id = R.id_2.ctFilter3Parent;
      ConstraintLayout ctFilter3Parent = rootView.findViewById(id);
      if (ctFilter3Parent == null) {
        break missingId;
      }

      id = R.id_2.ctFilter4;
      ConstraintLayout ctFilter4 = rootView.findViewById(id);
      if (ctFilter4 == null) {
        break missingId;
      }

      id = R.id_2.ctFilter4Parent;
      ConstraintLayout ctFilter4Parent = rootView.findViewById(id);
      if (ctFilter4Parent == null) {
        break missingId;
      }

      id = R.id_2.recFilter1;
      PubRecyclerview recFilter1 = rootView.findViewById(id);
      if (recFilter1 == null) {
        break missingId;
      }

      id = R.id_2.recFilter2Left;
      PubRecyclerview recFilter2Left = rootView.findViewById(id);
      if (recFilter2Left == null) {
        break missingId;
      }

      id = R.id_2.recFilter2Right;
      PubRecyclerview recFilter2Right = rootView.findViewById(id);
      if (recFilter2Right == null) {
        break missingId;
      }

      id = R.id_2.recFilter3;
      PubRecyclerview recFilter3 = rootView.findViewById(id);
      if (recFilter3 == null) {
        break missingId;
      }

      id = R.id_2.tvFilter1;
      AppCompatTextView tvFilter1 = rootView.findViewById(id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id_2.tvFilter2;
      AppCompatTextView tvFilter2 = rootView.findViewById(id);
      if (tvFilter2 == null) {
        break missingId;
      }

      id = R.id_2.tvFilter3;
      AppCompatTextView tvFilter3 = rootView.findViewById(id);
      if (tvFilter3 == null) {
        break missingId;
      }

      id = R.id_2.tvFilter_4;
      AppCompatTextView tvFilter4 = rootView.findViewById(id);
      if (tvFilter4 == null) {
        break missingId;
      }

      id = R.id_2.tvFilter4CashCoupon;
      AppCompatTextView tvFilter4CashCoupon = rootView.findViewById(id);
      if (tvFilter4CashCoupon == null) {
        break missingId;
      }

      id = R.id_2.tvFilter4Discover;
      AppCompatTextView tvFilter4Discover = rootView.findViewById(id);
      if (tvFilter4Discover == null) {
        break missingId;
      }

      id = R.id_2.tvFilter4DiscoverHint;
      AppCompatTextView tvFilter4DiscoverHint = rootView.findViewById(id);
      if (tvFilter4DiscoverHint == null) {
        break missingId;
      }

      // The generic findViewById casts to EditText on assignment, so a view of another class under
      // this id throws ClassCastException instead of breaking out to the missing-view error.
      id = R.id_2.tvFilter4MoneyMax;
      EditText tvFilter4MoneyMax = rootView.findViewById(id);
      if (tvFilter4MoneyMax == null) {
        break missingId;
      }

      id = R.id_2.tvFilter4MoneyMin;
      EditText tvFilter4MoneyMin = rootView.findViewById(id);
      if (tvFilter4MoneyMin == null) {
        break missingId;
      }

      id = R.id_2.tvFilter4PriceRangeHint;
      AppCompatTextView tvFilter4PriceRangeHint = rootView.findViewById(id);
      if (tvFilter4PriceRangeHint == null) {
        break missingId;
      }

      id = R.id_2.tvReset;
      AppCompatTextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id_2.tvSure;
      AppCompatTextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id_2.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id_2.viewFilterbg;
      View viewFilterbg = rootView.findViewById(id);
      if (viewFilterbg == null) {
        break missingId;
      }

      id = R.id_2.viewHintViewBg;
      View viewHintViewBg = rootView.findViewById(id);
      if (viewHintViewBg == null) {
        break missingId;
      }

      // The root is cast only now, after all 27 lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException even when every child was found.
      return new LayoutLifeFilterBinding((ConstraintLayout) rootView, ctFilter1, ctFilter1Parent,
          ctFilter2, ctFilter2Parent, ctFilter3, ctFilter3Parent, ctFilter4, ctFilter4Parent,
          recFilter1, recFilter2Left, recFilter2Right, recFilter3, tvFilter1, tvFilter2, tvFilter3,
          tvFilter4, tvFilter4CashCoupon, tvFilter4Discover, tvFilter4DiscoverHint,
          tvFilter4MoneyMax, tvFilter4MoneyMin, tvFilter4PriceRangeHint, tvReset, tvSure, viewBg,
          viewFilterbg, viewHintViewBg);
    }
    // Example: the first 14 lookups succeed and tvFilter3 is absent. id still equals
    // R.id_2.tvFilter3, and getResourceName turns it into its full package:type/entry name. The
    // message then reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
