/*
 * Holds typed references to the views of the view_fx_fresh layout: a ConstraintLayout root with a
 * CustomRecyclerView, two TextViews, an ImageView and a plain background View. inflate builds the
 * layout, attaches it to a parent only when asked, and then calls bind. bind resolves each child
 * by id and returns a binding only when every child is found; otherwise it throws with the name of
 * the first child it could not find.
 */
package com.vellevan.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.promotion.R;
import com.vellevan.promotion.view.recyclerview.CustomRecyclerView;

public final class ViewFxFreshBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomRecyclerView customRecyclerView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTiitle;

  @NonNull
  public final ImageView tvTiitleImage;

  @NonNull
  public final View viewSpkieTopBg;

  private ViewFxFreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRecyclerView customRecyclerView, @NonNull TextView tvMore,
      @NonNull TextView tvTiitle, @NonNull ImageView tvTiitleImage,
      @NonNull View viewSpkieTopBg) {
    this.rootView = rootView;
    this.customRecyclerView = customRecyclerView;
    this.tvMore = tvMore;
    this.tvTiitle = tvTiitle;
    this.tvTiitleImage = tvTiitleImage;
    this.viewSpkieTopBg = viewSpkieTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFxFreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFxFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params; the view is added by hand
    // below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_fx_fresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFxFreshBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written, and the first absent view breaks out of the block, so
    // later views are never checked. For example, if tvMore is absent, id is left as R.id.tvMore
    // and the exception names it, even if tvTiitle is also missing.
    missingId: {
      id = R.id.customRecyclerView;
      CustomRecyclerView customRecyclerView = rootView.findViewById(id);
      if (customRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTiitle;
      TextView tvTiitle = rootView.findViewById(id);
      if (tvTiitle == null) {
        break missingId;
      }

      id = R.id.tvTiitleImage;
      ImageView tvTiitleImage = rootView.findViewById(id);
      if (tvTiitleImage == null) {
        break missingId;
      }

      id = R.id.viewSpkieTopBg;
      View viewSpkieTopBg = rootView.findViewById(id);
      if (viewSpkieTopBg == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new ViewFxFreshBinding((ConstraintLayout) rootView, customRecyclerView, tvMore,
          tvTiitle, tvTiitleImage, viewSpkieTopBg);
    }
    // Reached only through a break, so id is the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
