/*
 * Binds the dialog_title_search layout, with its RelativeLayout root, to five typed child views:
 * three text views, an image and a LinearLayout. Both inflate overloads inflate that layout
 * without attaching through the inflater, optionally append it to the parent, then delegate to
 * bind. bind searches the tree for each child id in a fixed order. It returns a fully populated
 * binding, or throws a NullPointerException naming the first child that was absent.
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

public final class DialogTitleSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a TextView used as a button; its type must match the layout, since the generic lookup
   * in bind casts to TextView when assigning.
   */
  @NonNull
  public final TextView btnKeepOriginalManuscriptAndLink;

  @NonNull
  public final TextView btnSearchTxt;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LinearLayout searchContent;

  @NonNull
  public final TextView tvSearchTxt;

  private DialogTitleSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnKeepOriginalManuscriptAndLink, @NonNull TextView btnSearchTxt,
      @NonNull ImageView ivExit, @NonNull LinearLayout searchContent,
      @NonNull TextView tvSearchTxt) {
    this.rootView = rootView;
    this.btnKeepOriginalManuscriptAndLink = btnKeepOriginalManuscriptAndLink;
    this.btnSearchTxt = btnSearchTxt;
    this.ivExit = ivExit;
    this.searchContent = searchContent;
    this.tvSearchTxt = tvSearchTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true and parent is null, addView on the next line would throw, so
    // callers that attach must supply a parent.
    View root = inflater.inflate(R.layout.dialog_title_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If both
      // btnKeepOriginalManuscriptAndLink and btnSearchTxt are missing, only the first appears in
      // the message.
      id = R.id.btnKeepOriginalManuscriptAndLink;
      TextView btnKeepOriginalManuscriptAndLink = rootView.findViewById(id);
      if (btnKeepOriginalManuscriptAndLink == null) {
        break missingId;
      }

      id = R.id.btnSearchTxt;
      TextView btnSearchTxt = rootView.findViewById(id);
      if (btnSearchTxt == null) {
        break missingId;
      }

      // This id comes from com.vellevan.life.R, not this module's R, so the view must carry that
      // library's ivExit id to be found.
      id = com.vellevan.life.R.id.ivExit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      // searchContent must be a LinearLayout child; the root itself is not used for it.
      id = R.id.searchContent;
      LinearLayout searchContent = rootView.findViewById(id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.tvSearchTxt;
      TextView tvSearchTxt = rootView.findViewById(id);
      if (tvSearchTxt == null) {
        break missingId;
      }

      return new DialogTitleSearchBinding((RelativeLayout) rootView,
          btnKeepOriginalManuscriptAndLink, btnSearchTxt, ivExit, searchContent, tvSearchTxt);
    }
    // getResourceName also resolves ids from other packages, so a missing ivExit is reported under
    // that library's package name rather than this module's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
