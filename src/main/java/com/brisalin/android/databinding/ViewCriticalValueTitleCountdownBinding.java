/*
 * Wraps an inflated countdown title layout whose root must be a ConstraintLayout, and holds direct
 * references to its nine TextViews so callers can set text without repeated lookups. Both inflate
 * overloads end in bind. bind looks up every child by ID and returns a binding only when all of
 * them are present. Otherwise it throws a NullPointerException naming the first ID not found.
 * Apart from these final references, which are fixed at construction, the binding keeps no state.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewCriticalValueTitleCountdownBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. bind casts the passed view to
   * ConstraintLayout as its last step, so a layout with another root class fails with
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four value fields and their matching ...Text fields cover day, hours, minute and second,
   * and all of them are non-null once bind returns.
   */
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayText;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvHoursText;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMinuteText;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSecondText;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ViewCriticalValueTitleCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDay, @NonNull TextView tvDayText, @NonNull TextView tvHint,
      @NonNull TextView tvHours, @NonNull TextView tvHoursText, @NonNull TextView tvMinute,
      @NonNull TextView tvMinuteText, @NonNull TextView tvSecond, @NonNull TextView tvSecondText) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvDayText = tvDayText;
    this.tvHint = tvHint;
    this.tvHours = tvHours;
    this.tvHoursText = tvHoursText;
    this.tvMinute = tvMinute;
    this.tvMinuteText = tvMinuteText;
    this.tvSecond = tvSecond;
    this.tvSecondText = tvSecondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCriticalValueTitleCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not turned into LayoutParams
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCriticalValueTitleCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so the parent only supplies LayoutParams and
    // inflate returns the layout's own root, which bind needs. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_critical_value_title_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCriticalValueTitleCountdownBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is rewritten before each lookup so that, on a break, it still holds the view that was
      // not found. Because the checks run in this fixed order, only the first absent ID is
      // reported.
      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayText;
      TextView tvDayText = rootView.findViewById(id);
      if (tvDayText == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView tvHours = rootView.findViewById(id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvHoursText;
      TextView tvHoursText = rootView.findViewById(id);
      if (tvHoursText == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvMinuteText;
      TextView tvMinuteText = rootView.findViewById(id);
      if (tvMinuteText == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvSecondText;
      TextView tvSecondText = rootView.findViewById(id);
      if (tvSecondText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ViewCriticalValueTitleCountdownBinding((ConstraintLayout) rootView, tvDay,
          tvDayText, tvHint, tvHours, tvHoursText, tvMinute, tvMinuteText, tvSecond, tvSecondText);
    }
    // Example: if tvHint is absent, the block breaks with id equal to R.id.tvHint. getResourceName
    // turns that into its package:type/entry name, and the message ends with it, so a layout that
    // drops or renames a view fails here at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
