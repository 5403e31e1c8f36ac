/*
 * Collects typed references to the fourteen children of layout_comeon_filter under a
 * ConstraintLayout root: four nested ConstraintLayouts, three PubRecyclerview lists, four
 * AppCompatTextViews and three plain Views. The inflate overloads build the tree and pass it to
 * bind. bind finds each child by ID, then hands them to the private constructor in declaration
 * order. A tree lacking any of them makes bind throw a NullPointerException naming that ID, so a
 * binding never holds a null field.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.view.rec.PubRecyclerview;
import com.vellevan.life.R;

public final class LayoutComeonFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctFilter1;

  /**
   * Found by its own ID like every other field. findViewById searches the whole subtree, so the
   * lookup does not depend on how this view and ctFilter1 are nested.
   */
  @NonNull
  public final ConstraintLayout ctFilter1Parent;

  @NonNull
  public final ConstraintLayout ctFilter2;

  @NonNull
  public final ConstraintLayout ctFilter2Parent;

  @NonNull
  public final PubRecyclerview recBottomFilter1;

  @NonNull
  public final PubRecyclerview recFilter2;

  @NonNull
  public final PubRecyclerview recTopFilter1;

  @NonNull
  public final AppCompatTextView tvBottomOil;

  @NonNull
  public final AppCompatTextView tvFilter1;

  @NonNull
  public final AppCompatTextView tvFilter2;

  @NonNull
  public final AppCompatTextView tvTopOil;

  /**
   * These three are typed as plain View, so any view class with their IDs passes the lookup.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewFilterbg;

  @NonNull
  public final View viewHintViewBg;

  /**
   * Private, so only bind creates instances, after all fourteen children have been found.
   */
  private LayoutComeonFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctFilter1, @NonNull ConstraintLayout ctFilter1Parent,
      @NonNull ConstraintLayout ctFilter2, @NonNull ConstraintLayout ctFilter2Parent,
      @NonNull PubRecyclerview recBottomFilter1, @NonNull PubRecyclerview recFilter2,
      @NonNull PubRecyclerview recTopFilter1, @NonNull AppCompatTextView tvBottomOil,
      @NonNull AppCompatTextView tvFilter1, @NonNull AppCompatTextView tvFilter2,
      @NonNull AppCompatTextView tvTopOil, @NonNull View viewBg, @NonNull View viewFilterbg,
      @NonNull View viewHintViewBg) {
    this.rootView = rootView;
    this.ctFilter1 = ctFilter1;
    this.ctFilter1Parent = ctFilter1Parent;
    this.ctFilter2 = ctFilter2;
    this.ctFilter2Parent = ctFilter2Parent;
    this.recBottomFilter1 = recBottomFilter1;
    this.recFilter2 = recFilter2;
    this.recTopFilter1 = recTopFilter1;
    this.tvBottomOil = tvBottomOil;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvTopOil = tvTopOil;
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
  public static LayoutComeonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComeonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only supplies layout params. A true attachToParent with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_comeon_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComeonFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups run in field order. For example, if recFilter2 and tvTopOil are both absent, the
    // five lookups before recFilter2 succeed and the break fires with id set to R.id.recFilter2.
    // tvTopOil is then never searched for.
    missingId: {
      id = R.id.ctFilter1;
      ConstraintLayout ctFilter1 = rootView.findViewById(id);
      if (ctFilter1 == null) {
        break missingId;
      }

      id = R.id.ctFilter1Parent;
      ConstraintLayout ctFilter1Parent = rootView.findViewById(id);
      if (ctFilter1Parent == null) {
        break missingId;
      }

      id = R.id.ctFilter2;
      ConstraintLayout ctFilter2 = rootView.findViewById(id);
      if (ctFilter2 == null) {
        break missingId;
      }

      id = R.id.ctFilter2Parent;
      ConstraintLayout ctFilter2Parent = rootView.findViewById(id);
      if (ctFilter2Parent == null) {
        break missingId;
      }

      id = R.id.recBottomFilter1;
      // The result is cast to PubRecyclerview on assignment, so a view with this ID of another
      // class throws ClassCastException instead of breaking out.
      PubRecyclerview recBottomFilter1 = rootView.findViewById(id);
      if (recBottomFilter1 == null) {
        break missingId;
      }

      id = R.id.recFilter2;
      PubRecyclerview recFilter2 = rootView.findViewById(id);
      if (recFilter2 == null) {
        break missingId;
      }

      id = R.id.recTopFilter1;
      PubRecyclerview recTopFilter1 = rootView.findViewById(id);
      if (recTopFilter1 == null) {
        break missingId;
      }

      id = R.id.tvBottomOil;
      AppCompatTextView tvBottomOil = rootView.findViewById(id);
      if (tvBottomOil == null) {
        break missingId;
      }

      id = R.id.tvFilter1;
      AppCompatTextView tvFilter1 = rootView.findViewById(id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tvFilter2;
      AppCompatTextView tvFilter2 = rootView.findViewById(id);
      if (tvFilter2 == null) {
        break missingId;
      }

      id = R.id.tvTopOil;
      AppCompatTextView tvTopOil = rootView.findViewById(id);
      if (tvTopOil == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewFilterbg;
      View viewFilterbg = rootView.findViewById(id);
      if (viewFilterbg == null) {
        break missingId;
      }

      id = R.id.viewHintViewBg;
      View viewHintViewBg = rootView.findViewById(id);
      if (viewHintViewBg == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new LayoutComeonFilterBinding((ConstraintLayout) rootView, ctFilter1, ctFilter1Parent,
          ctFilter2, ctFilter2Parent, recBottomFilter1, recFilter2, recTopFilter1, tvBottomOil,
          tvFilter1, tvFilter2, tvTopOil, viewBg, viewFilterbg, viewHintViewBg);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
