/*
 * Binds the refuel discounts screen, rooted in a LinearLayout, to thirteen child views. These are
 * the llDistance, llGasoline and llTerrace rows with their tv text views, a header container, the
 * bubble views, a share image, viewLine and an empty-state view. Inflation builds the tree and
 * delegates to bind, which looks the children up one by one in field declaration order and throws
 * on the first miss. Every field is final and set once in the private constructor, which only bind
 * calls, so a binding never holds a null view.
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
import com.brisalin.android.view.EmptyView;

public final class FragmentRefuelDiscountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bubbleIv;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivRefuelShare;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llGasoline;

  @NonNull
  public final LinearLayout llHeaderContainer;

  @NonNull
  public final LinearLayout llTerrace;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGasoline;

  @NonNull
  public final TextView tvTerrace;

  @NonNull
  public final ConstraintLayout viewBubble;

  @NonNull
  public final View viewBubbleColes;

  @NonNull
  public final View viewLine;

  private FragmentRefuelDiscountsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bubbleIv, @NonNull EmptyView emptyView, @NonNull ImageView ivRefuelShare,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llGasoline,
      @NonNull LinearLayout llHeaderContainer, @NonNull LinearLayout llTerrace,
      @NonNull TextView tvDistance, @NonNull TextView tvGasoline, @NonNull TextView tvTerrace,
      @NonNull ConstraintLayout viewBubble, @NonNull View viewBubbleColes, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bubbleIv = bubbleIv;
    this.emptyView = emptyView;
    this.ivRefuelShare = ivRefuelShare;
    this.llDistance = llDistance;
    this.llGasoline = llGasoline;
    this.llHeaderContainer = llHeaderContainer;
    this.llTerrace = llTerrace;
    this.tvDistance = tvDistance;
    this.tvGasoline = tvGasoline;
    this.tvTerrace = tvTerrace;
    this.viewBubble = viewBubble;
    this.viewBubbleColes = viewBubbleColes;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefuelDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root LinearLayout gets no layout params from the XML until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefuelDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attach false. attachToParent then adds the root with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_refuel_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefuelDiscountsBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups share one failure path. Each assigns id first, so after a break id holds
    // exactly the view that was not found. For example, if ll_gasoline and tv_terrace are both
    // absent, the lookups stop at ll_gasoline and the message names it.
    missingId: {
      id = R.id.bubbleIv;
      ImageView bubbleIv = rootView.findViewById(id);
      if (bubbleIv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivRefuelShare;
      ImageView ivRefuelShare = rootView.findViewById(id);
      if (ivRefuelShare == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = rootView.findViewById(id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_gasoline;
      LinearLayout llGasoline = rootView.findViewById(id);
      if (llGasoline == null) {
        break missingId;
      }

      id = R.id.llHeaderContainer;
      LinearLayout llHeaderContainer = rootView.findViewById(id);
      if (llHeaderContainer == null) {
        break missingId;
      }

      id = R.id.ll_terrace;
      LinearLayout llTerrace = rootView.findViewById(id);
      if (llTerrace == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_gasoline;
      TextView tvGasoline = rootView.findViewById(id);
      if (tvGasoline == null) {
        break missingId;
      }

      id = R.id.tv_terrace;
      TextView tvTerrace = rootView.findViewById(id);
      if (tvTerrace == null) {
        break missingId;
      }

      id = R.id.viewBubble;
      // The found view must be a ConstraintLayout. A different type at this id fails with
      // ClassCastException at this assignment rather than with a missing-view error.
      ConstraintLayout viewBubble = rootView.findViewById(id);
      if (viewBubble == null) {
        break missingId;
      }

      id = R.id.viewBubbleColes;
      View viewBubbleColes = rootView.findViewById(id);
      if (viewBubbleColes == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, matching getRoot's
      // return type.
      return new FragmentRefuelDiscountsBinding((LinearLayout) rootView, bubbleIv, emptyView,
          ivRefuelShare, llDistance, llGasoline, llHeaderContainer, llTerrace, tvDistance,
          tvGasoline, tvTerrace, viewBubble, viewBubbleColes, viewLine);
    }
    // The message joins the fixed prefix with the resource name, giving for example the prefix
    // followed by package:id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
