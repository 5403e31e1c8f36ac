/*
 * Binds the comment-guide dialog, whose children are seven text views. inflate builds the layout
 * and gives its root to bind. bind finds each text view by id in field order and either returns a
 * holder or throws, naming the first id missing. The root is cast to RelativeLayout only after all
 * seven lookups succeed, and getRoot returns it.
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

import com.brisalin.android.R;

public final class DialogCommentGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFeedbackIssue;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private DialogCommentGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvComment,
      @NonNull TextView tvFeedbackIssue, @NonNull TextView tvLine1, @NonNull TextView tvLine2,
      @NonNull TextView tvLine3, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvFeedbackIssue = tvFeedbackIssue;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is unattached and its layout_ attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false and the root is added to parent by hand afterwards, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_comment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentGuideBinding bind(@NonNull View rootView) {
    // id follows each lookup in turn, so the break carries the failed one out. If tvLine2 is
    // absent while tvComment, tvFeedbackIssue and tvLine1 exist, the exception names tvLine2, and
    // tvLine3, tvNext and tvTitle are skipped.
    int id;
    missingId: {
      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvFeedbackIssue;
      TextView tvFeedbackIssue = rootView.findViewById(id);
      if (tvFeedbackIssue == null) {
        break missingId;
      }

      id = R.id.tvLine1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tvLine2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tvLine3;
      TextView tvLine3 = rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // tvTitle is the only id here from com.vellevan.res's R class; the layout must use that shared
      // id.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a root of another type throws ClassCastException
      // only after all the text views have been found.
      return new DialogCommentGuideBinding((RelativeLayout) rootView, tvComment, tvFeedbackIssue,
          tvLine1, tvLine2, tvLine3, tvNext, tvTitle);
    }
    // Runs after a break only; getResourceName converts the failed id into the name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
