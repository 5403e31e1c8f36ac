/*
 * Binds the comment item layout, whose root is a RelativeLayout, to four child views: content,
 * title and time TextViews and one ImageView. inflate builds the view tree and hands it to bind,
 * which looks up the four children in a fixed order and either returns a binding holding all of
 * them or throws for the first one that is absent.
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

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentContentTv;

  @NonNull
  public final TextView commentTitleTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView timeTv;

  private ItemCommentBinding(@NonNull RelativeLayout rootView, @NonNull TextView commentContentTv,
      @NonNull TextView commentTitleTv, @NonNull ImageView imageIv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.commentContentTv = commentContentTv;
    this.commentTitleTv = commentTitleTv;
    this.imageIv = imageIv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root gets
    // params only when a container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in declaration order. Breaking out of the labeled block skips the
    // constructor and leaves id at the ID that returned null; for example, with time_tv absent the
    // error names time_tv.
    missingId: {
      id = R.id.comment_content_tv;
      TextView commentContentTv = rootView.findViewById(id);
      if (commentContentTv == null) {
        break missingId;
      }

      id = R.id.comment_title_tv;
      TextView commentTitleTv = rootView.findViewById(id);
      if (commentTitleTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new ItemCommentBinding((RelativeLayout) rootView, commentContentTv, commentTitleTv,
          imageIv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
