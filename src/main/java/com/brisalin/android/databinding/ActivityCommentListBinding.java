/*
 * Wraps the comment-list screen's view tree so callers reach its views through typed final fields
 * instead of repeated lookups. The inflate methods build the tree from the activity_comment_list
 * layout and pass it to bind. bind looks up each required id under the root, wraps the included
 * title bar in its own LayoutTitleBaseBinding, and returns the finished instance. If any id is
 * absent, bind throws instead of returning a partial object. The fields never change after
 * construction and point into the tree that getRoot returns.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.brisalin.android.R;
import com.brisalin.android.view.EmptyView;

public final class ActivityCommentListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to RelativeLayout, so a root of any other
   * type ends in ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final LinearLayout commentView;

  @NonNull
  public final EditText editCommentEv;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds a binding for the included title bar, not the bare view, so the title bar's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutTitleBaseBinding layout;

  @NonNull
  public final View line;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of looking up an
   * id.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView praiseTv;

  @NonNull
  public final EasyRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final TextView submitCommentTv;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private ActivityCommentListBinding(@NonNull RelativeLayout rootView, @NonNull TextView commentTv,
      @NonNull LinearLayout commentView, @NonNull EditText editCommentEv,
      @NonNull EmptyView emptyView, @NonNull FrameLayout frameLayout,
      @NonNull LayoutTitleBaseBinding layout, @NonNull View line,
      @NonNull RelativeLayout mainView, @NonNull TextView praiseTv,
      @NonNull EasyRecyclerView recyclerView, @NonNull RelativeLayout relativelayout,
      @NonNull TextView submitCommentTv) {
    this.rootView = rootView;
    this.commentTv = commentTv;
    this.commentView = commentView;
    this.editCommentEv = editCommentEv;
    this.emptyView = emptyView;
    this.frameLayout = frameLayout;
    this.layout = layout;
    this.line = line;
    this.mainView = mainView;
    this.praiseTv = praiseTv;
    this.recyclerView = recyclerView;
    this.relativelayout = relativelayout;
    this.submitCommentTv = submitCommentTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so that inflate returns the new root rather than parent, which is
   * what bind needs. addView then attaches the root when asked, and a true flag with a null parent
   * throws NullPointerException there.
   */
  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a RelativeLayout root with every required id somewhere in its subtree, since
   * findViewById searches the root and all its descendants.
   */
  @NonNull
  public static ActivityCommentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the checks decides which id is reported. For example, with comment_tv present
    // but comment_view absent, id still holds R.id.comment_view at the break, so that name ends up
    // in the message and later ids are never searched.
    missingId: {
      id = R.id.comment_tv;
      TextView commentTv = rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.comment_view;
      LinearLayout commentView = rootView.findViewById(id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.edit_comment_ev;
      EditText editCommentEv = rootView.findViewById(id);
      if (editCommentEv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Wraps the included view only after its null check, and the constructor stores this wrapper
      // rather than the view.
      LayoutTitleBaseBinding binding_layout = LayoutTitleBaseBinding.bind(layout);

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // No lookup and no null check, so id is not updated for mainView and this step can never
      // produce the missing-view message.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.praise_tv;
      TextView praiseTv = rootView.findViewById(id);
      if (praiseTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EasyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      RelativeLayout relativelayout = rootView.findViewById(id);
      if (relativelayout == null) {
        break missingId;
      }

      id = R.id.submit_comment_tv;
      TextView submitCommentTv = rootView.findViewById(id);
      if (submitCommentTv == null) {
        break missingId;
      }

      return new ActivityCommentListBinding((RelativeLayout) rootView, commentTv, commentView,
          editCommentEv, emptyView, frameLayout, binding_layout, line, mainView, praiseTv,
          recyclerView, relativelayout, submitCommentTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:id/entry
    // name such as one ending in id/comment_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
