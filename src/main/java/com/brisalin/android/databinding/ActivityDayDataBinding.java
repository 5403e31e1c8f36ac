/*
 * Binds the activity_day_data layout, whose root is a LinearLayout, to six typed fields: an arrow
 * image, an empty-state view, two text views, a hint container and the included title bar. inflate
 * creates the tree and bind looks up six ids in order, wrapping include in a
 * LayoutTitleBaseBinding. If an id cannot be found, bind throws with the name of the first one
 * missing.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.EmptyView;

public final class ActivityDayDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView hintTv;

  /**
   * Holds the binding wrapped around the view with id include, so the title bar's children are
   * reached through it.
   */
  @NonNull
  public final LayoutTitleBaseBinding include;

  @NonNull
  public final TextView systemHintTv;

  @NonNull
  public final RelativeLayout systemHintView;

  /**
   * Private; instances come only from bind, after every argument has passed its null check.
   */
  private ActivityDayDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIv,
      @NonNull EmptyView emptyView, @NonNull TextView hintTv,
      @NonNull LayoutTitleBaseBinding include, @NonNull TextView systemHintTv,
      @NonNull RelativeLayout systemHintView) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.emptyView = emptyView;
    this.hintTv = hintTv;
    this.include = include;
    this.systemHintTv = systemHintTv;
    this.systemHintView = systemHintView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root has no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root for bind. addView then attaches it
    // when asked, and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_day_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if hint_tv is absent, arrow_iv and empty_view are found first, then id is set to
    // R.id.hint_tv and the break leaves that id for the message. Later ids are never searched.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      LayoutTitleBaseBinding binding_include = LayoutTitleBaseBinding.bind(include);

      id = R.id.system_hint_tv;
      TextView systemHintTv = rootView.findViewById(id);
      if (systemHintTv == null) {
        break missingId;
      }

      id = R.id.system_hint_view;
      RelativeLayout systemHintView = rootView.findViewById(id);
      if (systemHintView == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type fails with ClassCastException
      // only after all six lookups succeed.
      return new ActivityDayDataBinding((LinearLayout) rootView, arrowIv, emptyView, hintTv,
          binding_include, systemHintTv, systemHintView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
