/*
 * Gives typed access to the sixteen child views of the fragment_my_recommend_shop layout under its
 * ConstraintLayout root. Creation follows one path: either inflate overload produces the view tree
 * and passes its root to bind. bind alone calls the private constructor, and only after finding
 * every view. Lookups use the R.id names from the layout, which differ from some field names, such
 * as iv_back for ivBack. All fields are final and set once, so the binding never changes after
 * bind returns.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.MyEmptyView;

public final class FragmentMyRecommendShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoShopPage;

  @NonNull
  public final ConstraintLayout clRecommendShopInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared with the MyEmptyView type, so bind's lookup is assigned without an explicit cast; if
   * the layout gave this ID to another view type, that assignment would throw ClassCastException.
   */
  @NonNull
  public final MyEmptyView shopEmptyView;

  @NonNull
  public final TextView tvCancelRecommend;

  @NonNull
  public final TextView tvChangeShop;

  @NonNull
  public final TextView tvContentHint;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  /**
   * Typed as FrameLayout, not WebView, so it can only host child views; the same holds for
   * webViewAlbc.
   */
  @NonNull
  public final FrameLayout webView;

  @NonNull
  public final FrameLayout webViewAlbc;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private FragmentMyRecommendShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoShopPage, @NonNull ConstraintLayout clRecommendShopInfo,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull View lineBottom,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView,
      @NonNull MyEmptyView shopEmptyView, @NonNull TextView tvCancelRecommend,
      @NonNull TextView tvChangeShop, @NonNull TextView tvContentHint, @NonNull TextView tvInvite,
      @NonNull TextView tvTitle, @NonNull View viewBottom, @NonNull FrameLayout webView,
      @NonNull FrameLayout webViewAlbc) {
    this.rootView = rootView;
    this.clNoShopPage = clNoShopPage;
    this.clRecommendShopInfo = clRecommendShopInfo;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.lineBottom = lineBottom;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.shopEmptyView = shopEmptyView;
    this.tvCancelRecommend = tvCancelRecommend;
    this.tvChangeShop = tvChangeShop;
    this.tvContentHint = tvContentHint;
    this.tvInvite = tvInvite;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.webView = webView;
    this.webViewAlbc = webViewAlbc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRecommendShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the returned root is unattached and has no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRecommendShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root; the parent still shapes that
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_my_recommend_shop, parent, false);
    // With attachToParent true the caller must supply a parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRecommendShopBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed check breaks out with id set to the missing view's ID; nothing after it is
    // searched, and no binding is built.
    missingId: {
      id = R.id.clNoShopPage;
      ConstraintLayout clNoShopPage = rootView.findViewById(id);
      if (clNoShopPage == null) {
        break missingId;
      }

      id = R.id.clRecommendShopInfo;
      ConstraintLayout clRecommendShopInfo = rootView.findViewById(id);
      if (clRecommendShopInfo == null) {
        break missingId;
      }

      // Field name and resource ID differ here because the layout uses iv_back, so renaming either
      // side must keep this lookup in step; iv_bg below works the same way.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shopEmptyView;
      MyEmptyView shopEmptyView = rootView.findViewById(id);
      if (shopEmptyView == null) {
        break missingId;
      }

      id = R.id.tvCancelRecommend;
      TextView tvCancelRecommend = rootView.findViewById(id);
      if (tvCancelRecommend == null) {
        break missingId;
      }

      id = R.id.tvChangeShop;
      TextView tvChangeShop = rootView.findViewById(id);
      if (tvChangeShop == null) {
        break missingId;
      }

      id = R.id.tvContentHint;
      TextView tvContentHint = rootView.findViewById(id);
      if (tvContentHint == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.webView;
      FrameLayout webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewAlbc;
      FrameLayout webViewAlbc = rootView.findViewById(id);
      if (webViewAlbc == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the root cast requires a
      // ConstraintLayout.
      return new FragmentMyRecommendShopBinding((ConstraintLayout) rootView, clNoShopPage,
          clRecommendShopInfo, ivBack, ivBg, lineBottom, progress, recyclerView, shopEmptyView,
          tvCancelRecommend, tvChangeShop, tvContentHint, tvInvite, tvTitle, viewBottom, webView,
          webViewAlbc);
    }
    // Converts the numeric ID left in id into its resource name, for example one ending in
    // id/webViewAlbc when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
