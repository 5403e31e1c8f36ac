/*
 * Holds typed references to the two text views of the activity_publish_critical_goods_step3
 * layout, whose root must be a LinearLayout. inflate inflates the layout, optionally adds it to a
 * parent and passes the root to bind. bind looks up tvToHome, then tvToPublish, and throws on the
 * first one absent; only then does the private constructor store them.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityPublishCriticalGoodsStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToHome;

  @NonNull
  public final TextView tvToPublish;

  private ActivityPublishCriticalGoodsStep3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvToHome, @NonNull TextView tvToPublish) {
    this.rootView = rootView;
    this.tvToHome = tvToHome;
    this.tvToPublish = tvToPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishCriticalGoodsStep3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishCriticalGoodsStep3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root, then attaches
    // it by hand.
    View root = inflater.inflate(R.layout.activity_publish_critical_goods_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both ids are missing, only tvToHome is reported, because the lookups run in that order and
   * the first null breaks out.
   */
  @NonNull
  public static ActivityPublishCriticalGoodsStep3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvToHome;
      TextView tvToHome = rootView.findViewById(id);
      if (tvToHome == null) {
        break missingId;
      }

      id = R.id.tvToPublish;
      TextView tvToPublish = rootView.findViewById(id);
      if (tvToPublish == null) {
        break missingId;
      }

      return new ActivityPublishCriticalGoodsStep3Binding((LinearLayout) rootView, tvToHome,
          tvToPublish);
    }
    // Reached only by a break. id still holds the failed lookup's id, which getResourceName
    // renders as its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
