/*
 * Binds the views of the item_verification_material layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload produces the view tree and passes it to bind,
 * which looks up ten child views by id in a fixed order and builds the binding only when all are
 * found. bind can also be called directly on a tree inflated elsewhere; the resulting holder's
 * fields are final and set once in the constructor.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.find.video.FindListVideoView;

public final class ItemVerificationMaterialBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commodityTitleTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final FindListVideoView findListVideoView;

  @NonNull
  public final ImageView headImgIv;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final LinearLayout shareView;

  private ItemVerificationMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commodityTitleTv, @NonNull TextView createTimeTv,
      @NonNull TextView downloadTv, @NonNull FindListVideoView findListVideoView,
      @NonNull ImageView headImgIv, @NonNull RelativeLayout layoutContent,
      @NonNull TextView nameTv, @NonNull RecyclerView recyclerView, @NonNull ImageView shareIv,
      @NonNull LinearLayout shareView) {
    this.rootView = rootView;
    this.commodityTitleTv = commodityTitleTv;
    this.createTimeTv = createTimeTv;
    this.downloadTv = downloadTv;
    this.findListVideoView = findListVideoView;
    this.headImgIv = headImgIv;
    this.layoutContent = layoutContent;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.shareIv = shareIv;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerificationMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerificationMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without attaching the view. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_verification_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerificationMaterialBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a break leaves the block the error below names the exact
    // view that was missing.
    int id;
    missingId: {
      id = R.id.commodity_title_tv;
      TextView commodityTitleTv = (TextView) rootView.findViewById(id);
      if (commodityTitleTv == null) {
        break missingId;
      }

      id = R.id.create_time_tv;
      TextView createTimeTv = (TextView) rootView.findViewById(id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.download_tv;
      TextView downloadTv = (TextView) rootView.findViewById(id);
      if (downloadTv == null) {
        break missingId;
      }

      id = R.id.findListVideoView;
      // The cast requires the view with that id to be a FindListVideoView; another view type there
      // throws ClassCastException instead of the missing-view error.
      FindListVideoView findListVideoView = (FindListVideoView) rootView.findViewById(id);
      if (findListVideoView == null) {
        break missingId;
      }

      id = R.id.head_img_iv;
      ImageView headImgIv = (ImageView) rootView.findViewById(id);
      if (headImgIv == null) {
        break missingId;
      }

      // This id constant comes from com.vellevan.life.R, not this package's R. The layout's view must
      // carry that id, or bind fails here.
      id = com.vellevan.life.R.id.layoutContent;
      RelativeLayout layoutContent = (RelativeLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // This id constant comes from com.vellevan.promotion.R, not this package's R.
      id = com.vellevan.promotion.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = (ImageView) rootView.findViewById(id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.share_view;
      LinearLayout shareView = (LinearLayout) rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      // The root cast is unchecked: a root that is not a RelativeLayout throws ClassCastException
      // here even when all ten children were found.
      return new ItemVerificationMaterialBinding((RelativeLayout) rootView, commodityTitleTv,
          createTimeTv, downloadTv, findListVideoView, headImgIv, layoutContent, nameTv,
          recyclerView, shareIv, shareView);
    }
    // Reached only through a break. Only the first missing id in lookup order is reported, as its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
