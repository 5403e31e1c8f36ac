/*
 * Holds references to every required view of a dialog_pdd_price_parity view tree: a
 * ConstraintLayout root, a nested ConstraintLayout, three ImageViews, two LinearLayouts, four
 * TextViews and a plain View. Both inflate overloads produce the tree and delegate to bind. bind
 * resolves the eleven ids one after another and constructs the binding only when every one
 * succeeds. A missing view stops the search and raises an exception naming that id, so a returned
 * binding never carries a null field.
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

/**
 * Binding for dialog_pdd_price_parity; ids are drawn from three R classes (app, com.vellevan.life,
 * com.vellevan.res), so each view must use the id from the R class it is looked up by.
 */
public final class DialogPddPriceParityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final ImageView ivIcon;

  /**
   * layoutContent is a second ConstraintLayout found by id beneath the root, distinct from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llPrompt;

  @NonNull
  public final TextView tvBottomPrompt;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Typed as plain View, so the binding places no widget-class requirement on this view; any view
   * with the matching id satisfies the lookup.
   */
  @NonNull
  public final View viewHelperControl;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private DialogPddPriceParityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExit, @NonNull ImageView ivHeadIcon, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llPrompt, @NonNull TextView tvBottomPrompt,
      @NonNull TextView tvCollect, @NonNull TextView tvDesc, @NonNull TextView tvPrompt,
      @NonNull View viewHelperControl) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivHeadIcon = ivHeadIcon;
    this.ivIcon = ivIcon;
    this.layoutContent = layoutContent;
    this.llDesc = llDesc;
    this.llPrompt = llPrompt;
    this.tvBottomPrompt = tvBottomPrompt;
    this.tvCollect = tvCollect;
    this.tvDesc = tvDesc;
    this.tvPrompt = tvPrompt;
    this.viewHelperControl = viewHelperControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPddPriceParityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPddPriceParityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; a true attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_pdd_price_parity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPddPriceParityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    missingId: {
      // ivExit, ivIcon and layoutContent use com.vellevan.life.R ids; tvPrompt uses com.vellevan.res.R.
      id = com.vellevan.life.R.id.ivExit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivHeadIcon;
      ImageView ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = com.vellevan.life.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.vellevan.life.R.id.layoutContent;
      // The generic lookup result is assigned to ConstraintLayout, so a view with this id but
      // another class throws ClassCastException here rather than breaking out.
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // llDesc and llPrompt must be LinearLayouts; as with every lookup, a wrong class fails at
      // the assignment, while absence takes the break.
      id = R.id.llDesc;
      LinearLayout llDesc = rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.llPrompt;
      LinearLayout llPrompt = rootView.findViewById(id);
      if (llPrompt == null) {
        break missingId;
      }

      id = R.id.tvBottomPrompt;
      TextView tvBottomPrompt = rootView.findViewById(id);
      if (tvBottomPrompt == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.tvPrompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.viewHelperControl;
      View viewHelperControl = rootView.findViewById(id);
      if (viewHelperControl == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast requires the bound root itself
      // to be a ConstraintLayout.
      return new DialogPddPriceParityBinding((ConstraintLayout) rootView, ivExit, ivHeadIcon,
          ivIcon, layoutContent, llDesc, llPrompt, tvBottomPrompt, tvCollect, tvDesc, tvPrompt,
          viewHelperControl);
    }
    // id holds whichever lookup failed first; views after it in the order were never checked and
    // may also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
