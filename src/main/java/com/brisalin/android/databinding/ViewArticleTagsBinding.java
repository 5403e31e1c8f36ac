/*
 * Binds the view_article_tags layout, whose RelativeLayout root holds one required
 * CustomRecyclerView child: the inflate methods create the view tree and pass it to bind, which
 * finds that child by id and returns the binding or throws NullPointerException naming the missing
 * id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

/**
 * A view binding class for the layout file view_article_tags.xml.
 * <br>
 * The view binding class presents a type-safe solution that eliminates the need to call findViewById().
 */
public final class ViewArticleTagsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /** A view in the layout that was tagged with an ID attribute. */
  public final CustomRecyclerView customRecyclerview;

  private ViewArticleTagsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRecyclerView customRecyclerview) {
    this.rootView = rootView;
    this.customRecyclerview = customRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArticleTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticleTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, so bind
    // always receives the layout root; attachment is done explicitly below.
    View root = inflater.inflate(R.layout.view_article_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_recyclerview;
      CustomRecyclerView customRecyclerview = (CustomRecyclerView) rootView.findViewById(id);
      if (customRecyclerview == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root type throws ClassCastException
      // here, after the child was already found.
      return new ViewArticleTagsBinding((RelativeLayout) rootView, customRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
