/*
 * Holds typed references to the item_team layout: a RelativeLayout root plus ten child views.
 * inflate builds the layout through the given LayoutInflater and, when asked, appends it to a
 * parent. bind then looks up each child by ID and builds the binding only when all of them are
 * found. The fields are final and set once in the private constructor, so a binding always
 * reflects one inflated view tree.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activation;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView memoTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView nextStep;

  @NonNull
  public final TextView nvitationNumTv;

  @NonNull
  public final TextView superiorTv;

  @NonNull
  public final TextView tvNameP;

  private ItemTeamBinding(@NonNull RelativeLayout rootView, @NonNull TextView activation,
      @NonNull ImageView headImg, @NonNull TextView levelTv, @NonNull LinearLayout linearLayout,
      @NonNull TextView memoTv, @NonNull TextView nameTv, @NonNull ImageView nextStep,
      @NonNull TextView nvitationNumTv, @NonNull TextView superiorTv, @NonNull TextView tvNameP) {
    this.rootView = rootView;
    this.activation = activation;
    this.headImg = headImg;
    this.levelTv = levelTv;
    this.linearLayout = linearLayout;
    this.memoTv = memoTv;
    this.nameTv = nameTv;
    this.nextStep = nextStep;
    this.nvitationNumTv = nvitationNumTv;
    this.superiorTv = superiorTv;
    this.tvNameP = tvNameP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the root; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_team, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException; otherwise
      // the view is added after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id always holds the last ID tried, so after a break it names the missing view, and lookups
    // stop at the first gap. For example, a layout without head_img throws for head_img and never
    // looks up level_tv or later views.
    missingId: {
      id = R.id.activation;
      TextView activation = rootView.findViewById(id);
      if (activation == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = rootView.findViewById(id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.memo_tv;
      TextView memoTv = rootView.findViewById(id);
      if (memoTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.next_step;
      ImageView nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.nvitation_num_tv;
      TextView nvitationNumTv = rootView.findViewById(id);
      if (nvitationNumTv == null) {
        break missingId;
      }

      id = R.id.superior_tv;
      TextView superiorTv = rootView.findViewById(id);
      if (superiorTv == null) {
        break missingId;
      }

      id = R.id.tv_name_p;
      TextView tvNameP = rootView.findViewById(id);
      if (tvNameP == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here with
      // ClassCastException even after every child is found.
      return new ItemTeamBinding((RelativeLayout) rootView, activation, headImg, levelTv,
          linearLayout, memoTv, nameTv, nextStep, nvitationNumTv, superiorTv, tvNameP);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. A null
    // rootView never reaches here, because the first findViewById call would already throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
