/*
 * Wraps the layout_share_select_image layout, whose root is a RelativeLayout, in a holder with
 * typed references to an EasyRecyclerView and four TextViews. Both inflate overloads end in bind.
 * bind resolves the five ids one after another and either returns a fully populated holder or
 * throws naming the first id it could not find.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.brisalin.android.R;

public final class LayoutShareSelectImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyRecyclerView recyclerView;

  @NonNull
  public final TextView saveSelectImg;

  @NonNull
  public final TextView selectImageNum;

  @NonNull
  public final TextView textPic;

  @NonNull
  public final TextView tvSavePics;

  private LayoutShareSelectImageBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyRecyclerView recyclerView, @NonNull TextView saveSelectImg,
      @NonNull TextView selectImageNum, @NonNull TextView textPic, @NonNull TextView tvSavePics) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.saveSelectImg = saveSelectImg;
    this.selectImageNum = selectImageNum;
    this.textPic = textPic;
    this.tvSavePics = tvSavePics;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root the parent's layout params without
    // attaching it. The manual addView then attaches it only when asked, and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_share_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareSelectImageBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error message.
    int id;
    // Each lookup runs only if the previous one succeeded, so id holds the id of the failing view
    // when control leaves the block. Reaching the return means all five were found.
    missingId: {
      id = R.id.recycler_view;
      // findViewById returns the view cast to the declared type, so a view with this id that is
      // not an EasyRecyclerView fails with ClassCastException rather than with the missing-view
      // error.
      EasyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_select_img;
      TextView saveSelectImg = rootView.findViewById(id);
      if (saveSelectImg == null) {
        break missingId;
      }

      id = R.id.select_image_num;
      TextView selectImageNum = rootView.findViewById(id);
      if (selectImageNum == null) {
        break missingId;
      }

      id = R.id.text_pic;
      TextView textPic = rootView.findViewById(id);
      if (textPic == null) {
        break missingId;
      }

      id = R.id.tvSavePics;
      TextView tvSavePics = rootView.findViewById(id);
      if (tvSavePics == null) {
        break missingId;
      }

      return new LayoutShareSelectImageBinding((RelativeLayout) rootView, recyclerView,
          saveSelectImg, selectImageNum, textPic, tvSavePics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
