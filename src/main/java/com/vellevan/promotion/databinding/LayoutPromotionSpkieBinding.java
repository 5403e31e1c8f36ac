/*
 * Holds typed references to the views of the layout_promotion_spkie layout, whose root must be a
 * ConstraintLayout. inflate inflates the layout detached, adds it to parent when asked, and then
 * calls bind. bind takes the root as ctSpkie and finds nine further views by id in a fixed order.
 * The first failed lookup ends with a NullPointerException naming its resource id, so a returned
 * object has no null field.
 */
package com.vellevan.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.view.rec.PubRecyclerview;
import com.vellevan.promotion.R;

public final class LayoutPromotionSpkieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView and getRoot(). It is set by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout ctSpkie;

  @NonNull
  public final AppCompatImageView imSpkie;

  @NonNull
  public final LinearLayout llSpikeTimingParent;

  @NonNull
  public final PubRecyclerview recSpkie;

  @NonNull
  public final AppCompatTextView tvLookMore;

  /**
   * tvSpilkeHour, tvSpilkeMinute and tvSpilkeSecond are found by the ids tvSpilke_hour,
   * tvSpilke_minute and tvSpilke_second, so field names and id names differ. Renaming an id in the
   * layout means changing the lookup in bind, not the field.
   */
  @NonNull
  public final TextView tvSpilkeHour;

  @NonNull
  public final TextView tvSpilkeMinute;

  @NonNull
  public final TextView tvSpilkeSecond;

  /**
   * viewSpkieBg and viewSpkieTopBg are typed as plain View, so any view type behind those ids
   * binds without a cast failure.
   */
  @NonNull
  public final View viewSpkieBg;

  @NonNull
  public final View viewSpkieTopBg;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private LayoutPromotionSpkieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctSpkie, @NonNull AppCompatImageView imSpkie,
      @NonNull LinearLayout llSpikeTimingParent, @NonNull PubRecyclerview recSpkie,
      @NonNull AppCompatTextView tvLookMore, @NonNull TextView tvSpilkeHour,
      @NonNull TextView tvSpilkeMinute, @NonNull TextView tvSpilkeSecond, @NonNull View viewSpkieBg,
      @NonNull View viewSpkieTopBg) {
    this.rootView = rootView;
    this.ctSpkie = ctSpkie;
    this.imSpkie = imSpkie;
    this.llSpikeTimingParent = llSpikeTimingParent;
    this.recSpkie = recSpkie;
    this.tvLookMore = tvLookMore;
    this.tvSpilkeHour = tvSpilkeHour;
    this.tvSpilkeMinute = tvSpilkeMinute;
    this.tvSpilkeSecond = tvSpilkeSecond;
    this.viewSpkieBg = viewSpkieBg;
    this.viewSpkieTopBg = viewSpkieTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromotionSpkieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromotionSpkieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's root rather than parent. If a
    // parent is given, it still supplies layout params, and attaching below needs it to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_promotion_spkie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromotionSpkieBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    missingId: {
      ConstraintLayout ctSpkie = (ConstraintLayout) rootView;

      id = R.ViewIds.imSpkie;
      AppCompatImageView imSpkie = rootView.findViewById(id);
      if (imSpkie == null) {
        break missingId;
      }

      id = R.ViewIds.llSpikeTimingParent;
      LinearLayout llSpikeTimingParent = rootView.findViewById(id);
      if (llSpikeTimingParent == null) {
        break missingId;
      }

      id = R.ViewIds.recSpkie;
      PubRecyclerview recSpkie = rootView.findViewById(id);
      if (recSpkie == null) {
        break missingId;
      }

      id = R.ViewIds.tvLookMore;
      AppCompatTextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      // The exception message reports the id's name with its underscore, not the field's name.
      // Example: without this view the first four lookups succeed, id is R.ViewIds.tvSpilke_hour
      // at the break, and the message names tvSpilke_hour.
      id = R.ViewIds.tvSpilke_hour;
      TextView tvSpilkeHour = rootView.findViewById(id);
      if (tvSpilkeHour == null) {
        break missingId;
      }

      id = R.ViewIds.tvSpilke_minute;
      TextView tvSpilkeMinute = rootView.findViewById(id);
      if (tvSpilkeMinute == null) {
        break missingId;
      }

      id = R.ViewIds.tvSpilke_second;
      TextView tvSpilkeSecond = rootView.findViewById(id);
      if (tvSpilkeSecond == null) {
        break missingId;
      }

      id = R.ViewIds.viewSpkieBg;
      View viewSpkieBg = rootView.findViewById(id);
      if (viewSpkieBg == null) {
        break missingId;
      }

      id = R.ViewIds.viewSpkieTopBg;
      View viewSpkieTopBg = rootView.findViewById(id);
      if (viewSpkieTopBg == null) {
        break missingId;
      }

      return new LayoutPromotionSpkieBinding((ConstraintLayout) rootView, ctSpkie, imSpkie,
          llSpikeTimingParent, recSpkie, tvLookMore, tvSpilkeHour, tvSpilkeMinute, tvSpilkeSecond,
          viewSpkieBg, viewSpkieTopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
