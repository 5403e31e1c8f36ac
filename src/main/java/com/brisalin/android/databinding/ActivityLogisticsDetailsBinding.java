/*
 * Gives the activity_logistics_details layout, rooted in a LinearLayout, final references for nine
 * child views, among them a CustomRecyclerView and a plain View field named line. inflate works
 * detached and attaches by hand if asked. bind then checks each id in turn and builds the instance
 * only when all nine are present.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

public final class ActivityLogisticsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commodityImgIv;

  @NonNull
  public final TextView commodityNumTv;

  @NonNull
  public final TextView commoditySpecTv;

  @NonNull
  public final TextView commodityTitleTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final CustomRecyclerView customRecyclerview;

  @NonNull
  public final TextView errorHintTv;

  @NonNull
  public final TextView expressTv;

  /**
   * Declared as View, so whatever widget carries the looked-up id is accepted without a type
   * check.
   */
  @NonNull
  public final View line;

  private ActivityLogisticsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commodityImgIv, @NonNull TextView commodityNumTv,
      @NonNull TextView commoditySpecTv, @NonNull TextView commodityTitleTv,
      @NonNull TextView copyTv, @NonNull CustomRecyclerView customRecyclerview,
      @NonNull TextView errorHintTv, @NonNull TextView expressTv, @NonNull View line) {
    this.rootView = rootView;
    this.commodityImgIv = commodityImgIv;
    this.commodityNumTv = commodityNumTv;
    this.commoditySpecTv = commoditySpecTv;
    this.commodityTitleTv = commodityTitleTv;
    this.copyTv = copyTv;
    this.customRecyclerview = customRecyclerview;
    this.errorHintTv = errorHintTv;
    this.expressTv = expressTv;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value equal to the layout root, which bind then casts. The addView
    // below is the only way this method attaches, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_logistics_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label names the exit taken on any missing view; leaving the block by break always means
    // id holds the lookup that failed.
    missingId: {
      id = R.id.commodity_img_iv;
      ImageView commodityImgIv = rootView.findViewById(id);
      if (commodityImgIv == null) {
        break missingId;
      }

      id = R.id.commodity_num_tv;
      TextView commodityNumTv = rootView.findViewById(id);
      if (commodityNumTv == null) {
        break missingId;
      }

      id = R.id.commodity_spec_tv;
      TextView commoditySpecTv = rootView.findViewById(id);
      if (commoditySpecTv == null) {
        break missingId;
      }

      id = R.id.commodity_title_tv;
      TextView commodityTitleTv = rootView.findViewById(id);
      if (commodityTitleTv == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.custom_recyclerview;
      CustomRecyclerView customRecyclerview = rootView.findViewById(id);
      if (customRecyclerview == null) {
        break missingId;
      }

      id = R.id.error_hint_tv;
      TextView errorHintTv = rootView.findViewById(id);
      if (errorHintTv == null) {
        break missingId;
      }

      id = R.id.express_tv;
      TextView expressTv = rootView.findViewById(id);
      if (expressTv == null) {
        break missingId;
      }

      // This id is taken from another package's R class, not com.brisalin.android.R, so the
      // layout's view must be declared with that same resource id for the lookup to find it.
      id = com.bytedance.gromore.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // All nine references are non-null at this point; the root cast requires
      // activity_logistics_details to have a LinearLayout on top.
      return new ActivityLogisticsDetailsBinding((LinearLayout) rootView, commodityImgIv,
          commodityNumTv, commoditySpecTv, commodityTitleTv, copyTv, customRecyclerview,
          errorHintTv, expressTv, line);
    }
    // If error_hint_tv were the first id absent, the thrown message would end with
    // <package>:id/error_hint_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
