/*
 * Inflates the fragment_tmall layout and binds its ConstraintLayout root and one PubRecyclerview
 * found by id. bind makes a single lookup and throws a NullPointerException naming recTmall when
 * that view is not in the tree.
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
import com.vellevan.base.view.rec.PubRecyclerview;

public final class FragmentTmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PubRecyclerview recTmall;

  /**
   * Private, so the only instances are those bind builds after finding recTmall.
   */
  private FragmentTmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull PubRecyclerview recTmall) {
    this.rootView = rootView;
    this.recTmall = recTmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout root for bind; attaching, when asked, is done by addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tmall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTmallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The only lookup, so recTmall is the only id the error message below can name.
      id = R.id.recTmall;
      PubRecyclerview recTmall = rootView.findViewById(id);
      if (recTmall == null) {
        break missingId;
      }

      // The cast happens last; a root of another type throws ClassCastException here.
      return new FragmentTmallBinding((ConstraintLayout) rootView, recTmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
