/*
 * View binding for the fragment_life_child layout: it holds typed references to the root
 * ConstraintLayout and its four child views. Callers either inflate the layout through an inflate
 * overload or pass an existing view to bind. Both paths end in bind, which looks up each id and
 * builds the binding only when every view is found.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.view.rec.PubRecyclerview;
import com.vellevan.life.R;
import com.vellevan.life.customview.FilterView;

public final class FragmentLifeChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterView filterView;

  @NonNull
  public final ProgressBar proBar;

  @NonNull
  public final RecyclerView recLife;

  @NonNull
  public final PubRecyclerview recRecoment;

  private FragmentLifeChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterView filterView, @NonNull ProgressBar proBar, @NonNull RecyclerView recLife,
      @NonNull PubRecyclerview recRecoment) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.proBar = proBar;
    this.recLife = recLife;
    this.recRecoment = recRecoment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifeChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is inflated without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so a null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_life_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so when a break leaves the block, id names the first view
    // that was missing.
    missingId: {
      id = R.id.filterView;
      FilterView filterView = rootView.findViewById(id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.proBar;
      ProgressBar proBar = rootView.findViewById(id);
      if (proBar == null) {
        break missingId;
      }

      id = R.id.recLife;
      RecyclerView recLife = rootView.findViewById(id);
      if (recLife == null) {
        break missingId;
      }

      id = R.id.recRecoment;
      PubRecyclerview recRecoment = rootView.findViewById(id);
      if (recRecoment == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentLifeChildBinding((ConstraintLayout) rootView, filterView, proBar, recLife,
          recRecoment);
    }
    // The missing id is turned into its resource name, in the form package:id/name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
