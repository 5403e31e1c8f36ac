/*
 * Binds the view_price_filter_pup layout to typed references to its seven children: three
 * TextViews, two EditTexts and two plain Views. inflate builds the tree and hands its root to
 * bind. bind looks up each child by id in a fixed order and keeps them, with the FrameLayout root,
 * in an immutable holder. The first absent id ends the lookup with a NullPointerException, so a
 * returned binding holds no null view.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewPriceFilterPupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText endPriceEv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final EditText startPriceEv;

  @NonNull
  public final View sxBackgroudView;

  @NonNull
  public final TextView text;

  /**
   * Arguments are positional and several share a type. Their order must match the call in bind, or
   * views land in the wrong fields without any compile error.
   */
  private ViewPriceFilterPupBinding(@NonNull FrameLayout rootView, @NonNull TextView confirmTv,
      @NonNull EditText endPriceEv, @NonNull View line, @NonNull TextView resetTv,
      @NonNull EditText startPriceEv, @NonNull View sxBackgroudView, @NonNull TextView text) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.endPriceEv = endPriceEv;
    this.line = line;
    this.resetTv = resetTv;
    this.startPriceEv = startPriceEv;
    this.sxBackgroudView = sxBackgroudView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceFilterPupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceFilterPupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns the layout root, not the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_price_filter_pup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceFilterPupBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.confirm_Tv;
      TextView confirmTv = (TextView) rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.end_price_Ev;
      EditText endPriceEv = (EditText) rootView.findViewById(id);
      if (endPriceEv == null) {
        break missingId;
      }

      // This id comes from another package's R class, not this module's. The layout's view must
      // therefore carry the id defined there.
      id = com.bytedance.gromore.R.id.line;
      // There is no cast, since the field is a plain View, so any view type under this id is
      // accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.reset_Tv;
      TextView resetTv = (TextView) rootView.findViewById(id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.start_price_Ev;
      EditText startPriceEv = (EditText) rootView.findViewById(id);
      if (startPriceEv == null) {
        break missingId;
      }

      id = R.id.sx_backgroud_view;
      View sxBackgroudView = rootView.findViewById(id);
      if (sxBackgroudView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewPriceFilterPupBinding((FrameLayout) rootView, confirmTv, endPriceEv, line,
          resetTv, startPriceEv, sxBackgroudView, text);
    }
    // id holds the failed lookup. For example, with only start_price_Ev absent, the four earlier
    // ids pass first and this reports start_price_Ev's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
