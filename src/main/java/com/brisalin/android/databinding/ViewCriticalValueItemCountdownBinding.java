/*
 * Binds the view_critical_value_item_countdown layout, a ConstraintLayout root holding ten
 * TextViews and a plain View named viewTop. Most texts are paired by name, such as tvDay with
 * tvDayText and likewise for hours, minutes and seconds, plus tvAdvance and tvGapTime. bind
 * fetches all eleven views in a fixed order and throws on the first one absent, so every field is
 * non-null once construction returns.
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

public final class ViewCriticalValueItemCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAdvance;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayText;

  @NonNull
  public final TextView tvGapTime;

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
   * viewTop is typed as a plain View, so bind accepts any view class under that id.
   */
  @NonNull
  public final View viewTop;

  private ViewCriticalValueItemCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAdvance, @NonNull TextView tvDay, @NonNull TextView tvDayText,
      @NonNull TextView tvGapTime, @NonNull TextView tvHours, @NonNull TextView tvHoursText,
      @NonNull TextView tvMinute, @NonNull TextView tvMinuteText, @NonNull TextView tvSecond,
      @NonNull TextView tvSecondText, @NonNull View viewTop) {
    this.rootView = rootView;
    this.tvAdvance = tvAdvance;
    this.tvDay = tvDay;
    this.tvDayText = tvDayText;
    this.tvGapTime = tvGapTime;
    this.tvHours = tvHours;
    this.tvHoursText = tvHoursText;
    this.tvMinute = tvMinute;
    this.tvMinuteText = tvMinuteText;
    this.tvSecond = tvSecond;
    this.tvSecondText = tvSecondText;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCriticalValueItemCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCriticalValueItemCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. addView then attaches, which fails when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_critical_value_item_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCriticalValueItemCountdownBinding bind(@NonNull View rootView) {
    int id;
    // tvDay, tvHours, tvMinute and tvSecond are found under snake_case ids such as tv_day, while
    // the other views use camel-case ids matching their fields.
    missingId: {
      id = R.id.tvAdvance;
      TextView tvAdvance = rootView.findViewById(id);
      if (tvAdvance == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayText;
      TextView tvDayText = rootView.findViewById(id);
      if (tvDayText == null) {
        break missingId;
      }

      id = R.id.tvGapTime;
      TextView tvGapTime = rootView.findViewById(id);
      if (tvGapTime == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = rootView.findViewById(id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvHoursText;
      TextView tvHoursText = rootView.findViewById(id);
      if (tvHoursText == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvMinuteText;
      TextView tvMinuteText = rootView.findViewById(id);
      if (tvMinuteText == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvSecondText;
      TextView tvSecondText = rootView.findViewById(id);
      if (tvSecondText == null) {
        break missingId;
      }

      // Checked last, so a layout missing both tvAdvance and viewTop reports tvAdvance, the first
      // in lookup order.
      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Eleven arguments in constructor order, with each time field followed by its text field.
      // Since all of these are TextViews, a swapped pair would compile silently.
      return new ViewCriticalValueItemCountdownBinding((ConstraintLayout) rootView, tvAdvance, tvDay,
          tvDayText, tvGapTime, tvHours, tvHoursText, tvMinute, tvMinuteText, tvSecond, tvSecondText,
          viewTop);
    }
    // id is still the failed id here; getResourceName renders it as a package-qualified name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
