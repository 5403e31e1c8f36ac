/*
 * Binds the item_material layout, a RelativeLayout root with nineteen child views including a
 * FindListVideoView and a RecyclerView, to typed fields. inflate builds the tree and passes it to
 * bind. bind looks up each child in declaration order and breaks out at the first null, turning
 * that id into a NullPointerException message. When every lookup succeeds, the private constructor
 * stores the root and children in final fields, so the binding always exposes a full set of
 * non-null references.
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

public final class ItemMaterialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commodityTitleTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView createTimeTv;

  /**
   * The lookup result is cast to FindListVideoView, so the view under this id must be that class
   * or a subclass, or ClassCastException is thrown.
   */
  @NonNull
  public final FindListVideoView findListVideoView;

  /**
   * Typed as RelativeLayout; the lookup in bind casts to that class whatever the id's name
   * suggests.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView headImgIv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ImageView shareLinkIv;

  @NonNull
  public final RelativeLayout shareLinkLl;

  @NonNull
  public final TextView shareLinkTextTv;

  @NonNull
  public final ImageView shareMaterialIv;

  @NonNull
  public final TextView shareTextTv;

  @NonNull
  public final LinearLayout shareTextView;

  @NonNull
  public final LinearLayout shareView;

  @NonNull
  public final ImageView videoPayIv;

  /**
   * Plain View type, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Called only from bind, after all nineteen lookups have passed, which keeps every field
   * non-null.
   */
  private ItemMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commodityTitleTv, @NonNull TextView copyTv, @NonNull TextView createTimeTv,
      @NonNull FindListVideoView findListVideoView, @NonNull RelativeLayout frameLayout,
      @NonNull ImageView headImgIv, @NonNull ImageView img, @NonNull TextView nameTv,
      @NonNull RecyclerView recyclerView, @NonNull ImageView shareIv,
      @NonNull ImageView shareLinkIv, @NonNull RelativeLayout shareLinkLl,
      @NonNull TextView shareLinkTextTv, @NonNull ImageView shareMaterialIv,
      @NonNull TextView shareTextTv, @NonNull LinearLayout shareTextView,
      @NonNull LinearLayout shareView, @NonNull ImageView videoPayIv, @NonNull View view) {
    this.rootView = rootView;
    this.commodityTitleTv = commodityTitleTv;
    this.copyTv = copyTv;
    this.createTimeTv = createTimeTv;
    this.findListVideoView = findListVideoView;
    this.frameLayout = frameLayout;
    this.headImgIv = headImgIv;
    this.img = img;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.shareIv = shareIv;
    this.shareLinkIv = shareLinkIv;
    this.shareLinkLl = shareLinkLl;
    this.shareLinkTextTv = shareLinkTextTv;
    this.shareMaterialIv = shareMaterialIv;
    this.shareTextTv = shareTextTv;
    this.shareTextView = shareTextView;
    this.shareView = shareView;
    this.videoPayIv = videoPayIv;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes get no LayoutParams from a container; prefer
    // the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attaching is false; the parent only shapes the
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_material, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    // Any null lookup leaves this block early; because lookups run in declaration order, the
    // reported id is the first absent one even if several are missing.
    missingId: {
      id = R.id.commodity_title_tv;
      TextView commodityTitleTv = rootView.findViewById(id);
      if (commodityTitleTv == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.create_time_tv;
      TextView createTimeTv = rootView.findViewById(id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.findListVideoView;
      // Assigning the result casts it, so a different view class here fails with
      // ClassCastException, not the missing-view error.
      FindListVideoView findListVideoView = rootView.findViewById(id);
      if (findListVideoView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      RelativeLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.head_img_iv;
      ImageView headImgIv = rootView.findViewById(id);
      if (headImgIv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The binding only exposes this RecyclerView; nothing here sets it up.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = rootView.findViewById(id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.share_link_iv;
      ImageView shareLinkIv = rootView.findViewById(id);
      if (shareLinkIv == null) {
        break missingId;
      }

      id = R.id.share_link_ll;
      RelativeLayout shareLinkLl = rootView.findViewById(id);
      if (shareLinkLl == null) {
        break missingId;
      }

      id = R.id.share_link_text_tv;
      TextView shareLinkTextTv = rootView.findViewById(id);
      if (shareLinkTextTv == null) {
        break missingId;
      }

      id = R.id.share_material_iv;
      ImageView shareMaterialIv = rootView.findViewById(id);
      if (shareMaterialIv == null) {
        break missingId;
      }

      id = R.id.share_text_tv;
      TextView shareTextTv = rootView.findViewById(id);
      if (shareTextTv == null) {
        break missingId;
      }

      id = R.id.share_text_view;
      LinearLayout shareTextView = rootView.findViewById(id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.share_view;
      LinearLayout shareView = rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.video_pay_iv;
      ImageView videoPayIv = rootView.findViewById(id);
      if (videoPayIv == null) {
        break missingId;
      }

      id = R.id.view;
      // Last lookup; reaching the line after it means all nineteen children exist.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException is thrown
      // after all children were found.
      return new ItemMaterialBinding((RelativeLayout) rootView, commodityTitleTv, copyTv,
          createTimeTv, findListVideoView, frameLayout, headImgIv, img, nameTv, recyclerView,
          shareIv, shareLinkIv, shareLinkLl, shareLinkTextTv, shareMaterialIv, shareTextTv,
          shareTextView, shareView, videoPayIv, view);
    }
    // Resolves the failing numeric id to its full resource name, for example one ending in id/view
    // if the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view never yields a partial binding; the caller gets this
    // exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
