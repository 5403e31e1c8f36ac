/*
 * Holds typed references to the views of the view_rotate_activity layout, a RelativeLayout root
 * with an ImageView, an InfiniteSlideView and a plain View. inflate builds the layout and passes
 * the root to bind; bind finds the three children by id and throws, naming the first absent one.
 * The root itself also serves as the viewMian field, so no lookup is done for it.
 */
package com.vellevan.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellevan.promotion.R;
import com.vellevan.promotion.home.view.slide.InfiniteSlideView;

public final class ViewRotateActivityBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final InfiniteSlideView slideView;

  @NonNull
  public final View view;

  /**
   * Refers to the same object as rootView; the root of the layout carries this id.
   */
  @NonNull
  public final RelativeLayout viewMian;

  private ViewRotateActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBgImage,
      @NonNull InfiniteSlideView slideView, @NonNull View view,
      @NonNull RelativeLayout viewMian) {
    this.rootView = rootView;
    this.ivBgImage = ivBgImage;
    this.slideView = slideView;
    this.view = view;
    this.viewMian = viewMian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRotateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRotateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the view is added only by the branch below, and only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.view_rotate_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRotateActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivBgImage;
      ImageView ivBgImage = rootView.findViewById(id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.slideView;
      InfiniteSlideView slideView = rootView.findViewById(id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is used as viewMian rather than searched for, because findViewById would only
      // return the root itself; a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout viewMian = (RelativeLayout) rootView;

      return new ViewRotateActivityBinding((RelativeLayout) rootView, ivBgImage, slideView, view,
          viewMian);
    }
    // id holds the failed lookup, one of ivBgImage, slideView or view, since viewMian cannot fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
