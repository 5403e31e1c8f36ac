/*
 * Inflates dialog_live_comment and holds its RelativeLayout root, a CommentsView, an ImageView, a
 * TextView and a plain View. Both inflate overloads funnel into bind, which finds the four
 * children by id. It throws a NullPointerException naming the first missing one, or builds the
 * binding with every field set.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.live.view.comments.CommentsView;

public final class DialogLiveCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommentsView commentsView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private DialogLiveCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull CommentsView commentsView, @NonNull ImageView ivClose, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.commentsView = commentsView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, with no parent to attach to or take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned. addView below attaches it when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block at the first one that is missing.
    int id;
    missingId: {
      id = R.id.commentsView;
      // The found view must be a CommentsView or a subclass, or the assignment throws
      // ClassCastException.
      CommentsView commentsView = rootView.findViewById(id);
      if (commentsView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // This id comes from com.vellevan.res.R rather than this module's R.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Declared as plain View, so any widget carrying this id is accepted; only its absence can
      // fail this step.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new DialogLiveCommentBinding((RelativeLayout) rootView, commentsView, ivClose,
          tvTitle, viewLine);
    }
    // Example: with ivClose missing, id still equals R.id.ivClose here, so that resource's name is
    // the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
