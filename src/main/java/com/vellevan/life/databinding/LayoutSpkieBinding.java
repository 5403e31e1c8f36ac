/*
 * Binds the layout_spkie layout, holding its ConstraintLayout root and seven child views: an
 * AppCompatImageView, a LinearLayout, a PubRecyclerview, an AppCompatTextView and three plain
 * TextView fields. The inflate overloads build the view tree and hand its root to bind. bind looks
 * each child up by id in declaration order and calls the private constructor only once all seven
 * are found. At the first absent id the lookup stops, and a NullPointerException carries that id's
 * resource name.
 */
package com.vellevan.life.databinding;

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
import com.vellevan.life.R;

public final class LayoutSpkieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imSpkie;

  @NonNull
  public final LinearLayout llSpikeTimingParent;

  @NonNull
  public final PubRecyclerview recSpkie;

  @NonNull
  public final AppCompatTextView tvLookMore;

  /**
   * The three time fields are plain TextView rather than AppCompatTextView. bind assigns them from
   * ids spelled with underscores, such as tvSpilke_hour.
   */
  @NonNull
  public final TextView tvSpilkeHour;

  @NonNull
  public final TextView tvSpilkeMinute;

  @NonNull
  public final TextView tvSpilkeSecond;

  private LayoutSpkieBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imSpkie, @NonNull LinearLayout llSpikeTimingParent,
      @NonNull PubRecyclerview recSpkie, @NonNull AppCompatTextView tvLookMore,
      @NonNull TextView tvSpilkeHour, @NonNull TextView tvSpilkeMinute,
      @NonNull TextView tvSpilkeSecond) {
    this.rootView = rootView;
    this.imSpkie = imSpkie;
    this.llSpikeTimingParent = llSpikeTimingParent;
    this.recSpkie = recSpkie;
    this.tvLookMore = tvLookMore;
    this.tvSpilkeHour = tvSpilkeHour;
    this.tvSpilkeMinute = tvSpilkeMinute;
    this.tvSpilkeSecond = tvSpilkeSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpkieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are built for the layout's root, so its layout_
    // attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpkieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_spkie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpkieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id_2.imSpkie;
      AppCompatImageView imSpkie = rootView.findViewById(id);
      if (imSpkie == null) {
        break missingId;
      }

      id = R.id_2.llSpikeTimingParent;
      LinearLayout llSpikeTimingParent = rootView.findViewById(id);
      if (llSpikeTimingParent == null) {
        break missingId;
      }

      id = R.id_2.recSpkie;
      PubRecyclerview recSpkie = rootView.findViewById(id);
      if (recSpkie == null) {
        break missingId;
      }

      id = R.id_2.tvLookMore;
      AppCompatTextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      // From here on the id names differ from the field names by an underscore, so renaming a
      // field does not change which view is found.
      id = R.id_2.tvSpilke_hour;
      TextView tvSpilkeHour = rootView.findViewById(id);
      if (tvSpilkeHour == null) {
        break missingId;
      }

      id = R.id_2.tvSpilke_minute;
      TextView tvSpilkeMinute = rootView.findViewById(id);
      if (tvSpilkeMinute == null) {
        break missingId;
      }

      id = R.id_2.tvSpilke_second;
      TextView tvSpilkeSecond = rootView.findViewById(id);
      if (tvSpilkeSecond == null) {
        break missingId;
      }

      // The root cast comes last, after all seven lookups, so a root of another class throws
      // ClassCastException even when every child exists.
      return new LayoutSpkieBinding((ConstraintLayout) rootView, imSpkie, llSpikeTimingParent,
          recSpkie, tvLookMore, tvSpilkeHour, tvSpilkeMinute, tvSpilkeSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
