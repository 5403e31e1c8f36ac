/*
 * Wraps the layout_new_home_newcomer_first_single layout. inflate builds the tree, and bind looks
 * up six required children by id before building the binding. The root is stored twice: in the
 * private rootLayout that getRoot returns, and in the public rootView field, so both name the same
 * ConstraintLayout. A missing child stops bind at that id and raises a NullPointerException that
 * names it.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutNewHomeNewcomerFirstSingleBinding implements ViewBinding {
  /**
   * Private counterpart of the public rootView field; bind gives both the same object.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivHDHead;

  @NonNull
  public final ImageView ivNewTalent0Btn;

  @NonNull
  public final ImageView ivNewTalent0Text;

  @NonNull
  public final ConstraintLayout layoutNewPerson;

  @NonNull
  public final ConstraintLayout layoutNewPerson0Yuan;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNewcomerDebut;

  /**
   * The first parameter becomes rootLayout, which getRoot returns, and rootView2 becomes the
   * public rootView field. bind passes the same root for both, so the two fields are equal by
   * reference.
   */
  private LayoutNewHomeNewcomerFirstSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHDHead, @NonNull ImageView ivNewTalent0Btn,
      @NonNull ImageView ivNewTalent0Text, @NonNull ConstraintLayout layoutNewPerson,
      @NonNull ConstraintLayout layoutNewPerson0Yuan, @NonNull ConstraintLayout rootView2,
      @NonNull RecyclerView rvNewcomerDebut) {
    this.rootLayout = rootView;
    this.ivHDHead = ivHDHead;
    this.ivNewTalent0Btn = ivNewTalent0Btn;
    this.ivNewTalent0Text = ivNewTalent0Text;
    this.layoutNewPerson = layoutNewPerson;
    this.layoutNewPerson0Yuan = layoutNewPerson0Yuan;
    this.rootView = rootView2;
    this.rvNewcomerDebut = rvNewcomerDebut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootLayout, which bind set to the same object as the public rootView field.
    return rootLayout;
  }

  @NonNull
  public static LayoutNewHomeNewcomerFirstSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHomeNewcomerFirstSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the returned view is the layout root and not
    // parent.
    View root = inflater.inflate(R.layout.layout_new_home_newcomer_first_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHomeNewcomerFirstSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHDHead;
      ImageView ivHDHead = rootView.findViewById(id);
      if (ivHDHead == null) {
        break missingId;
      }

      id = R.id.ivNewTalent0Btn;
      ImageView ivNewTalent0Btn = rootView.findViewById(id);
      if (ivNewTalent0Btn == null) {
        break missingId;
      }

      id = R.id.ivNewTalent0Text;
      ImageView ivNewTalent0Text = rootView.findViewById(id);
      if (ivNewTalent0Text == null) {
        break missingId;
      }

      id = R.id.layoutNewPerson;
      ConstraintLayout layoutNewPerson = rootView.findViewById(id);
      if (layoutNewPerson == null) {
        break missingId;
      }

      id = R.id.layoutNewPerson0Yuan;
      ConstraintLayout layoutNewPerson0Yuan = rootView.findViewById(id);
      if (layoutNewPerson0Yuan == null) {
        break missingId;
      }

      // The root needs no lookup, so this step has no null check. The cast sits among the id
      // checks, so a root of the wrong class fails here with a ClassCastException before
      // rvNewcomerDebut is looked up.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.rvNewcomerDebut;
      RecyclerView rvNewcomerDebut = rootView.findViewById(id);
      if (rvNewcomerDebut == null) {
        break missingId;
      }

      return new LayoutNewHomeNewcomerFirstSingleBinding((ConstraintLayout) rootView, ivHDHead,
          ivNewTalent0Btn, ivNewTalent0Text, layoutNewPerson, layoutNewPerson0Yuan, rootView2,
          rvNewcomerDebut);
    }
    // Reached only through a break, with id still holding the id of the failed lookup. That id is
    // turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
