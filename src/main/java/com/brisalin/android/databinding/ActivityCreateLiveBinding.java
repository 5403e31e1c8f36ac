/*
 * Wraps the RelativeLayout root of the activity_create_live layout and holds typed references to
 * eight of its views, plus a nested LayoutTitleBaseBinding for the view under the viewTitle id.
 * inflate inflates the layout and passes the root to bind. bind resolves the ids in a fixed order,
 * wraps viewTitle in its own binding, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityCreateLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText evInputTitle;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvClickModify;

  @NonNull
  public final TextView tvLiveCategory;

  @NonNull
  public final TextView tvLiveGoods;

  @NonNull
  public final TextView tvLiveStyle;

  @NonNull
  public final TextView tvStartLiveTime;

  @NonNull
  public final TextView tvSubmit;

  /**
   * A binding object rather than a plain view. It is built by LayoutTitleBaseBinding.bind over the
   * view that bind finds under the viewTitle id.
   */
  @NonNull
  public final LayoutTitleBaseBinding viewTitle;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityCreateLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText evInputTitle, @NonNull ImageView ivImage, @NonNull TextView tvClickModify,
      @NonNull TextView tvLiveCategory, @NonNull TextView tvLiveGoods, @NonNull TextView tvLiveStyle,
      @NonNull TextView tvStartLiveTime, @NonNull TextView tvSubmit,
      @NonNull LayoutTitleBaseBinding viewTitle) {
    this.rootView = rootView;
    this.evInputTitle = evInputTitle;
    this.ivImage = ivImage;
    this.tvClickModify = tvClickModify;
    this.tvLiveCategory = tvLiveCategory;
    this.tvLiveGoods = tvLiveGoods;
    this.tvLiveStyle = tvLiveStyle;
    this.tvStartLiveTime = tvStartLiveTime;
    this.tvSubmit = tvSubmit;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root receives layout params for parent without being added to
    // it. A true attachToParent then adds it explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateLiveBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the failing view. If tvLiveGoods
    // were absent, the first four lookups pass and the message reports the tvLiveGoods resource
    // name.
    missingId: {
      id = R.ViewId.evInputTitle;
      EditText evInputTitle = rootView.findViewById(id);
      if (evInputTitle == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.ViewId.tvClickModify;
      TextView tvClickModify = rootView.findViewById(id);
      if (tvClickModify == null) {
        break missingId;
      }

      id = R.ViewId.tvLiveCategory;
      TextView tvLiveCategory = rootView.findViewById(id);
      if (tvLiveCategory == null) {
        break missingId;
      }

      id = R.ViewId.tvLiveGoods;
      TextView tvLiveGoods = rootView.findViewById(id);
      if (tvLiveGoods == null) {
        break missingId;
      }

      id = R.ViewId.tvLiveStyle;
      TextView tvLiveStyle = rootView.findViewById(id);
      if (tvLiveStyle == null) {
        break missingId;
      }

      id = R.ViewId.tvStartLiveTime;
      TextView tvStartLiveTime = rootView.findViewById(id);
      if (tvStartLiveTime == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.ViewId.viewTitle;
      // Looked up as a plain View because only its binding is kept, not the view itself.
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null view.
      LayoutTitleBaseBinding binding_viewTitle = LayoutTitleBaseBinding.bind(viewTitle);

      // Reached once all nine lookups succeed. The root is cast to RelativeLayout here.
      return new ActivityCreateLiveBinding((RelativeLayout) rootView, evInputTitle, ivImage,
          tvClickModify, tvLiveCategory, tvLiveGoods, tvLiveStyle, tvStartLiveTime, tvSubmit,
          binding_viewTitle);
    }
    // Maps the id left from the failed step to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
