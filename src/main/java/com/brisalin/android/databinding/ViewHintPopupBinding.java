/*
 * Binds the view_hint_popup layout, exposing two TextViews, a LinearLayout and the root
 * RelativeLayout, which is also exposed as mainView. inflate builds the views and calls bind. bind
 * resolves the three children by id and calls the private constructor, so a returned binding holds
 * no null views. A missing id produces a NullPointerException that names the first absent view.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewHintPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final LinearLayout recommendLl;

  @NonNull
  public final TextView recommendTv;

  private ViewHintPopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView likeTv,
      @NonNull RelativeLayout mainView, @NonNull LinearLayout recommendLl,
      @NonNull TextView recommendTv) {
    this.rootView = rootView;
    this.likeTv = likeTv;
    this.mainView = mainView;
    this.recommendLl = recommendLl;
    this.recommendTv = recommendTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHintPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHintPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which is what bind expects.
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.view_hint_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHintPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so the exception message can name whichever child was
    // found missing first.
    missingId: {
      id = R.id.like_tv;
      TextView likeTv = rootView.findViewById(R.id.like_tv);
      if (likeTv == null) {
        break missingId;
      }

      // mainView is the root itself, so no lookup or null check is needed, and it equals
      // getRoot(). It sits between two lookups but cannot cause the break.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.recommend_ll;
      LinearLayout recommendLl = rootView.findViewById(R.id.recommend_ll);
      if (recommendLl == null) {
        break missingId;
      }

      id = R.id.recommend_tv;
      TextView recommendTv = rootView.findViewById(R.id.recommend_tv);
      if (recommendTv == null) {
        break missingId;
      }

      // Reached only when like_tv, recommend_ll and recommend_tv have all been found. The cast
      // throws ClassCastException for a non-RelativeLayout root.
      return new ViewHintPopupBinding((RelativeLayout) rootView, likeTv, mainView, recommendLl,
          recommendTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
