/*
 * Binds the dialog_find_like_and_collect layout: a ConstraintLayout root holding Count and
 * CountText TextViews for collect, like and publish, plus tvIKnow and a title. inflate builds the
 * tree and passes it to bind, which fetches all eight TextViews in a fixed order and stops at the
 * first missing one with a NullPointerException naming it. A returned binding therefore never has
 * a null field.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogFindLikeAndCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are final and set only by the private constructor, which only bind calls, and only
   * after every lookup has succeeded.
   */
  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvCollectCountText;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLikeCountText;

  @NonNull
  public final TextView tvPublishCount;

  @NonNull
  public final TextView tvPublishCountText;

  @NonNull
  public final TextView tvTitle;

  private DialogFindLikeAndCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCollectCount, @NonNull TextView tvCollectCountText,
      @NonNull TextView tvIKnow, @NonNull TextView tvLikeCount, @NonNull TextView tvLikeCountText,
      @NonNull TextView tvPublishCount, @NonNull TextView tvPublishCountText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCollectCount = tvCollectCount;
    this.tvCollectCountText = tvCollectCountText;
    this.tvIKnow = tvIKnow;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeCountText = tvLikeCountText;
    this.tvPublishCount = tvPublishCount;
    this.tvPublishCountText = tvPublishCountText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindLikeAndCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with no parent and no attachment, so the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindLikeAndCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching is done below through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_find_like_and_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindLikeAndCollectBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the shared error
    // path, with id holding whichever id was tried last.
    missingId: {
      id = R.id.tvCollectCount;
      TextView tvCollectCount = rootView.findViewById(R.id.tvCollectCount);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tvCollectCountText;
      TextView tvCollectCountText = rootView.findViewById(R.id.tvCollectCountText);
      if (tvCollectCountText == null) {
        break missingId;
      }

      id = R.id.tvIKnow;
      TextView tvIKnow = rootView.findViewById(R.id.tvIKnow);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = rootView.findViewById(R.id.tvLikeCount);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvLikeCountText;
      TextView tvLikeCountText = rootView.findViewById(R.id.tvLikeCountText);
      if (tvLikeCountText == null) {
        break missingId;
      }

      id = R.id.tvPublishCount;
      TextView tvPublishCount = rootView.findViewById(R.id.tvPublishCount);
      if (tvPublishCount == null) {
        break missingId;
      }

      id = R.id.tvPublishCountText;
      TextView tvPublishCountText = rootView.findViewById(R.id.tvPublishCountText);
      if (tvPublishCountText == null) {
        break missingId;
      }

      // tvTitle uses com.vellevan.res.R while the other ids come from this app's R; changing either
      // side breaks the lookup.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.vellevan.res.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown instead of the missing-id error.
      return new DialogFindLikeAndCollectBinding((ConstraintLayout) rootView, tvCollectCount,
          tvCollectCountText, tvIKnow, tvLikeCount, tvLikeCountText, tvPublishCount,
          tvPublishCountText, tvTitle);
    }
    // Reached only through a break; getResourceName converts the recorded numeric id into its name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
