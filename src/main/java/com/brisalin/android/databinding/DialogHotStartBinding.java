/*
 * Binds the views of the dialog_hot_start layout to typed fields. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up each required child by id, casts it, and
 * builds the binding through the private constructor. If any child is missing, bind throws instead
 * of returning a partial binding.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.AdSkipGuideView;

public final class DialogHotStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdSkipGuideView agvGuideView;

  @NonNull
  public final ImageView ivAdvertiseHot;

  @NonNull
  public final LinearLayout passLlHot;

  /**
   * This is the same object as the root. bind assigns it by casting the root view to FrameLayout,
   * so the layout's outer element fills both this field and rootView.
   */
  @NonNull
  public final FrameLayout rlContent;

  @NonNull
  public final TextView tvDownTimeHot;

  private DialogHotStartBinding(@NonNull FrameLayout rootView,
      @NonNull AdSkipGuideView agvGuideView, @NonNull ImageView ivAdvertiseHot,
      @NonNull LinearLayout passLlHot, @NonNull FrameLayout rlContent,
      @NonNull TextView tvDownTimeHot) {
    this.rootView = rootView;
    this.agvGuideView = agvGuideView;
    this.ivAdvertiseHot = ivAdvertiseHot;
    this.passLlHot = passLlHot;
    this.rlContent = rlContent;
    this.tvDownTimeHot = tvDownTimeHot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false leaves
    // attaching to the next step. When attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.dialog_hot_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotStartBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A break out of this block skips the return and falls through to the throw, with id still
    // holding the lookup that failed. Lookups run in order, so only the first missing view is
    // named.
    missingId: {
      id = R.id.agvGuideView;
      AdSkipGuideView agvGuideView = (AdSkipGuideView) rootView.findViewById(id);
      if (agvGuideView == null) {
        break missingId;
      }

      id = R.id.iv_advertise_Hot;
      ImageView ivAdvertiseHot = (ImageView) rootView.findViewById(id);
      if (ivAdvertiseHot == null) {
        break missingId;
      }

      id = R.id.pass_ll_Hot;
      LinearLayout passLlHot = (LinearLayout) rootView.findViewById(id);
      if (passLlHot == null) {
        break missingId;
      }

      FrameLayout rlContent = (FrameLayout) rootView;

      id = R.id.tvDownTime_Hot;
      TextView tvDownTimeHot = (TextView) rootView.findViewById(id);
      if (tvDownTimeHot == null) {
        break missingId;
      }

      return new DialogHotStartBinding((FrameLayout) rootView, agvGuideView, ivAdvertiseHot,
          passLlHot, rlContent, tvDownTimeHot);
    }
    // For example, if agvGuideView is found but iv_advertise_Hot is not, id is
    // R.id.iv_advertise_Hot here and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
