/*
 * Wraps the activity_custom_webview layout, whose RelativeLayout root holds a WebTaskView, a
 * FrameLayout with id root_view and a FrameLayout for video. bind resolves four ids in a fixed
 * order and throws naming the first missing one. Otherwise it returns an instance whose root is
 * exposed both through getRoot and through the field root.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.WebTaskView;

public final class ActivityCustomWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout mianView;

  /**
   * The binding's own root, the same object getRoot returns, obtained by a cast and not by id.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * A descendant FrameLayout with id root_view, not the object returned by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebTaskView taskView;

  @NonNull
  public final FrameLayout viewVideo;

  private ActivityCustomWebviewBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout mianView, @NonNull RelativeLayout root,
      @NonNull FrameLayout rootView, @NonNull WebTaskView taskView,
      @NonNull FrameLayout viewVideo) {
    this.rootLayout = rootLayout;
    this.mianView = mianView;
    this.root = root;
    this.rootView = rootView;
    this.taskView = taskView;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCustomWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the new root rather than parent, which is
    // what bind expects. addView then attaches the root when requested and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_custom_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mian_view;
      RelativeLayout mianView = rootView.findViewById(id);
      if (mianView == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root of another type fails with ClassCastException
      // here even if root_view or later ids are also absent.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.root_view;
      FrameLayout rootFrameLayout = rootView.findViewById(id);
      if (rootFrameLayout == null) {
        break missingId;
      }

      id = R.id.task_view;
      WebTaskView taskView = rootView.findViewById(id);
      if (taskView == null) {
        break missingId;
      }

      id = R.id.viewVideo;
      FrameLayout viewVideo = rootView.findViewById(id);
      if (viewVideo == null) {
        break missingId;
      }

      return new ActivityCustomWebviewBinding((RelativeLayout) rootView, mianView, root,
          rootFrameLayout, taskView, viewVideo);
    }
    // Reached only by a break, with id set to the last id looked up, the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
