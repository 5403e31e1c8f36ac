/*
 * Binds the activity_mobile_price_compare layout, a ConstraintLayout root with twelve required
 * children: a search field and its icons, an empty-state block, a toolbar, two lists and three
 * text views. inflate builds the tree from the resource and hands the root to bind. bind resolves
 * each child by id in the same order as the fields. It returns a holder only when every one is
 * found; otherwise it stops at the first absent id and throws a NullPointerException naming it.
 * Callers reach the children through the public final fields and the root through getRoot.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.brisalin.android.R;

public final class ActivityMobilePriceCompareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final EasyRecyclerView rvContent;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMobilePriceCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClear, @NonNull ImageView ivClose,
      @NonNull ImageView ivSearchIcon, @NonNull LinearLayout layoutEmpty,
      @NonNull ConstraintLayout layoutSearch, @NonNull ConstraintLayout layoutToolbar,
      @NonNull RecyclerView rvBrand, @NonNull EasyRecyclerView rvContent,
      @NonNull TextView tvEmptyTip, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivSearchIcon = ivSearchIcon;
    this.layoutEmpty = layoutEmpty;
    this.layoutSearch = layoutSearch;
    this.layoutToolbar = layoutToolbar;
    this.rvBrand = rvBrand;
    this.rvContent = rvContent;
    this.tvEmptyTip = tvEmptyTip;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobilePriceCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobilePriceCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root that parent's layout params, while false keeps the returned
    // view the inflated root instead of the parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_mobile_price_compare, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobilePriceCompareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if both etSearch and tvSubtitle are absent,
      // only etSearch is named in the exception.
      EditText etSearch = (EditText) rootView.findViewById(R.id.etSearch);
      if (etSearch == null) {
        id = R.id.etSearch;
        break missingId;
      }

      ImageView ivClear = (ImageView) rootView.findViewById(R.id.ivClear);
      if (ivClear == null) {
        id = R.id.ivClear;
        break missingId;
      }

      ImageView ivClose = (ImageView) rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        id = R.id.ivClose;
        break missingId;
      }

      ImageView ivSearchIcon = (ImageView) rootView.findViewById(R.id.ivSearchIcon);
      if (ivSearchIcon == null) {
        id = R.id.ivSearchIcon;
        break missingId;
      }

      LinearLayout layoutEmpty = (LinearLayout) rootView.findViewById(R.id.layoutEmpty);
      if (layoutEmpty == null) {
        id = R.id.layoutEmpty;
        break missingId;
      }

      ConstraintLayout layoutSearch = (ConstraintLayout) rootView.findViewById(R.id.layoutSearch);
      if (layoutSearch == null) {
        id = R.id.layoutSearch;
        break missingId;
      }

      ConstraintLayout layoutToolbar = (ConstraintLayout) rootView.findViewById(R.id.layoutToolbar);
      if (layoutToolbar == null) {
        id = R.id.layoutToolbar;
        break missingId;
      }

      // rvBrand is a plain RecyclerView while rvContent below is an EasyRecyclerView, so the two
      // list ids must hold those different types in the layout.
      RecyclerView rvBrand = (RecyclerView) rootView.findViewById(R.id.rvBrand);
      if (rvBrand == null) {
        id = R.id.rvBrand;
        break missingId;
      }

      // If the id exists but holds another view class, this cast throws ClassCastException rather
      // than the missing-view error.
      EasyRecyclerView rvContent = (EasyRecyclerView) rootView.findViewById(R.id.rvContent);
      if (rvContent == null) {
        id = R.id.rvContent;
        break missingId;
      }

      TextView tvEmptyTip = (TextView) rootView.findViewById(R.id.tvEmptyTip);
      if (tvEmptyTip == null) {
        id = R.id.tvEmptyTip;
        break missingId;
      }

      TextView tvSubtitle = (TextView) rootView.findViewById(R.id.tvSubtitle);
      if (tvSubtitle == null) {
        id = R.id.tvSubtitle;
        break missingId;
      }

      // This id comes from the com.vellevan.res resource package, not from this app's R, so the title
      // view is declared in that module's id set.
      TextView tvTitle = (TextView) rootView.findViewById(com.vellevan.res.R.id.tvTitle);
      if (tvTitle == null) {
        id = com.vellevan.res.R.id.tvTitle;
        break missingId;
      }

      // All twelve children are non-null at this point. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivityMobilePriceCompareBinding((ConstraintLayout) rootView, etSearch, ivClear,
          ivClose, ivSearchIcon, layoutEmpty, layoutSearch, layoutToolbar, rvBrand, rvContent,
          tvEmptyTip, tvSubtitle, tvTitle);
    }
    // getResourceName gives the package-qualified name, which tells apart ids from this app and
    // from com.vellevan.res.
    String missingId = rootView.getResources().getResourceName(id);
    // The check happens at bind time, so a layout edit that drops or renames one of these ids
    // fails when the screen is first inflated, not on later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
