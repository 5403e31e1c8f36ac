/*
 * Binds the item_chat_takeout_red_pocket layout, whose LinearLayout root holds an
 * AiChatRatioImageView and a RecyclerView for tags. bind resolves the image first and the list
 * second, and throws a NullPointerException naming whichever is absent first. inflate only builds
 * the tree and delegates to bind.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.ai_chat_2.presentation.view.AiChatRatioImageView;

public final class ItemChatTakeoutRedPocketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AiChatRatioImageView ivImage;

  @NonNull
  public final RecyclerView rvRedPocketTags;

  private ItemChatTakeoutRedPocketBinding(@NonNull LinearLayout rootView,
      @NonNull AiChatRatioImageView ivImage, @NonNull RecyclerView rvRedPocketTags) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rvRedPocketTags = rvRedPocketTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTakeoutRedPocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTakeoutRedPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_takeout_red_pocket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTakeoutRedPocketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImage;
      // findViewById is generic, so its result is cast to AiChatRatioImageView on assignment. A
      // view with this id of another class throws a ClassCastException rather than taking the
      // missing-id path.
      AiChatRatioImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rv_red_pocket_tags;
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView rvRedPocketTags = rootView.findViewById(id);
      if (rvRedPocketTags == null) {
        break missingId;
      }

      // The root cast runs only after both children are found, so a root that is not a
      // LinearLayout fails here with a ClassCastException.
      return new ItemChatTakeoutRedPocketBinding((LinearLayout) rootView, ivImage,
          rvRedPocketTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
