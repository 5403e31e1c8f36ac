/*
 * Keeps direct references to the views of the adapter_bean_curd_item layout so callers do not
 * repeat lookups. Both inflate overloads create the layout and pass its root to bind, and bind can
 * also wrap a root that was inflated elsewhere. bind finds each child by id, then builds the
 * instance through the private constructor. The root is a ConstraintLayout and is exposed both by
 * getRoot and as beanCurdCT.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.view.rec.PubRecyclerview;

public final class AdapterBeanCurdItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by looking up an
   * id.
   */
  @NonNull
  public final ConstraintLayout beanCurdCT;

  @NonNull
  public final PubRecyclerview beanCurdRec;

  @NonNull
  public final View beanCurdRecBtoView;

  @NonNull
  public final ConstraintLayout beanCurdRecCT;

  private AdapterBeanCurdItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout beanCurdCT, @NonNull PubRecyclerview beanCurdRec,
      @NonNull View beanCurdRecBtoView, @NonNull ConstraintLayout beanCurdRecCT) {
    this.rootView = rootView;
    this.beanCurdCT = beanCurdCT;
    this.beanCurdRec = beanCurdRec;
    this.beanCurdRecBtoView = beanCurdRecBtoView;
    this.beanCurdRecCT = beanCurdRecCT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBeanCurdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the parent only supplies LayoutParams, and
   * the view is then added by hand when asked. parent must be non-null whenever attachToParent is
   * true, or addView throws a NullPointerException.
   */
  @NonNull
  public static AdapterBeanCurdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_bean_curd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBeanCurdItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id holding the first
    // missing view for the message below.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout beanCurdCT = (ConstraintLayout) rootView;

      id = R.id.beanCurdRec;
      PubRecyclerview beanCurdRec = rootView.findViewById(id);
      if (beanCurdRec == null) {
        break missingId;
      }

      id = R.id.beanCurdRecBtoView;
      View beanCurdRecBtoView = rootView.findViewById(id);
      if (beanCurdRecBtoView == null) {
        break missingId;
      }

      id = R.id.beanCurdRecCT;
      ConstraintLayout beanCurdRecCT = rootView.findViewById(id);
      if (beanCurdRecCT == null) {
        break missingId;
      }

      return new AdapterBeanCurdItemBinding((ConstraintLayout) rootView, beanCurdCT, beanCurdRec,
          beanCurdRecBtoView, beanCurdRecCT);
    }
    // Turns the numeric id into its package:type/entry name. For example, if only beanCurdRecCT is
    // absent, the message ends in id/beanCurdRecCT.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
