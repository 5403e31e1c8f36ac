/*
 * Binds the fragment_life_oil layout. inflate builds the layout and hands its root to bind, which
 * finds five required views in order and either returns a binding holding them or throws, naming
 * the first missing id. Two list views are exposed: recEmpty as a PubRecyclerview and recLife as a
 * plain RecyclerView. The binding also holds a ComeOnFilterView, an ImageView and a ProgressBar.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.view.rec.PubRecyclerview;
import com.vellevan.life.R;
import com.vellevan.life.customview.ComeOnFilterView;

public final class FragmentLifeOilBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComeOnFilterView filterView;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final ProgressBar proBar;

  @NonNull
  public final PubRecyclerview recEmpty;

  @NonNull
  public final RecyclerView recLife;

  private FragmentLifeOilBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComeOnFilterView filterView, @NonNull ImageView ivToTop, @NonNull ProgressBar proBar,
      @NonNull PubRecyclerview recEmpty, @NonNull RecyclerView recLife) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.ivToTop = ivToTop;
    this.proBar = proBar;
    this.recEmpty = recEmpty;
    this.recLife = recLife;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifeOilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added here only when asked, so bind always receives the
   * layout's own root. If attachToParent is true and the parent is null, the call fails at
   * addView.
   */
  @NonNull
  public static FragmentLifeOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_life_oil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeOilBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only path to the throw. id keeps the value set just
    // before the failed lookup. For example, if filterView is present but ivToTop is not, the
    // message names ivToTop's resource.
    missingId: {
      id = R.id_2.filterView;
      ComeOnFilterView filterView = rootView.findViewById(id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id_2.ivToTop;
      ImageView ivToTop = rootView.findViewById(id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id_2.proBar;
      ProgressBar proBar = rootView.findViewById(id);
      if (proBar == null) {
        break missingId;
      }

      id = R.id_2.recEmpty;
      PubRecyclerview recEmpty = rootView.findViewById(id);
      if (recEmpty == null) {
        break missingId;
      }

      id = R.id_2.recLife;
      RecyclerView recLife = rootView.findViewById(id);
      if (recLife == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentLifeOilBinding((ConstraintLayout) rootView, filterView, ivToTop, proBar,
          recEmpty, recLife);
    }
    // Turns the numeric id into its full resource name for the message. This line runs only after
    // a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
