/*
 * Gives typed access to a menu item layout: a ConstraintLayout root, also exposed as ctMineMenu,
 * plus an image, a subtitle and a title. Both inflate overloads route through bind, which casts
 * the root and finds the three children by id in a fixed order. Only then does it call the private
 * constructor, so a partly bound instance cannot exist.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class AdapterMineRecChildRecItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child view: bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout ctMineMenu;

  @NonNull
  public final ImageView imMineMenuIM;

  @NonNull
  public final TextView tvMineMenuSubTitle;

  @NonNull
  public final TextView tvMineMenuTitle;

  private AdapterMineRecChildRecItemMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctMineMenu, @NonNull ImageView imMineMenuIM,
      @NonNull TextView tvMineMenuSubTitle, @NonNull TextView tvMineMenuTitle) {
    this.rootView = rootView;
    this.ctMineMenu = ctMineMenu;
    this.imMineMenuIM = imMineMenuIM;
    this.tvMineMenuSubTitle = tvMineMenuSubTitle;
    this.tvMineMenuTitle = tvMineMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineRecChildRecItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineRecChildRecItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies its layout params. Attaching, if asked, happens in the next step and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_mine_rec_child_rec_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineRecChildRecItemMenuBinding bind(@NonNull View rootView) {
    // A missing view is reported by the id that was looked up last.
    int id;
    missingId: {
      ConstraintLayout ctMineMenu = (ConstraintLayout) rootView;

      id = R.id.imMineMenuIM;
      ImageView imMineMenuIM = rootView.findViewById(id);
      if (imMineMenuIM == null) {
        break missingId;
      }

      id = R.id.tvMineMenuSubTitle;
      TextView tvMineMenuSubTitle = rootView.findViewById(id);
      if (tvMineMenuSubTitle == null) {
        break missingId;
      }

      // Checked last, so when the subtitle and title are both missing the exception names the
      // subtitle, the earlier lookup.
      id = R.id.tvMineMenuTitle;
      TextView tvMineMenuTitle = rootView.findViewById(id);
      if (tvMineMenuTitle == null) {
        break missingId;
      }

      // Three of the views are TextViews or ConstraintLayouts sharing a type with a neighbour, so
      // a swapped argument would still compile. The order must follow the constructor's parameter
      // list.
      return new AdapterMineRecChildRecItemMenuBinding((ConstraintLayout) rootView, ctMineMenu,
          imMineMenuIM, tvMineMenuSubTitle, tvMineMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
