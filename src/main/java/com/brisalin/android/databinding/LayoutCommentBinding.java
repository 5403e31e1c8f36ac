/*
 * Wraps the layout_comment layout: a RelativeLayout root holding an avatar image, a RecyclerView,
 * a plain View and a LinearLayout. The inflate overloads inflate the layout, optionally add it to
 * the parent, and hand the root to bind. bind looks the four children up in field order. The first
 * lookup that returns null stops the chain and its id name goes into the thrown
 * NullPointerException, so the children after it are never checked.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.roundview.RoundedImageView;

public final class LayoutCommentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the supplied root. Passing a view of another class
   * ends in a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatarUser;

  @NonNull
  public final RecyclerView comRecycler;

  @NonNull
  public final View defaultView;

  @NonNull
  public final LinearLayout llChat;

  private LayoutCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarUser, @NonNull RecyclerView comRecycler,
      @NonNull View defaultView, @NonNull LinearLayout llChat) {
    this.rootView = rootView;
    this.avatarUser = avatarUser;
    this.comRecycler = comRecycler;
    this.defaultView = defaultView;
    this.llChat = llChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewId.avatarUser;
      // The generic findViewById result is cast on assignment, so a view of another class under
      // this id throws ClassCastException here instead of breaking out of the block.
      RoundedImageView avatarUser = rootView.findViewById(id);
      if (avatarUser == null) {
        break missingId;
      }

      id = R.ViewId.comRecycler;
      RecyclerView comRecycler = rootView.findViewById(id);
      if (comRecycler == null) {
        break missingId;
      }

      id = R.ViewId.defaultView;
      View defaultView = rootView.findViewById(id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.ViewId.llChat;
      LinearLayout llChat = rootView.findViewById(id);
      if (llChat == null) {
        break missingId;
      }

      return new LayoutCommentBinding((RelativeLayout) rootView, avatarUser, comRecycler,
          defaultView, llChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
