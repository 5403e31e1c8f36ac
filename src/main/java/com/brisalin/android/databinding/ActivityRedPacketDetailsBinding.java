/*
 * Binds the red-packet details layout to nine typed child views. They include an empty-state
 * group, a list view and a title bar. inflate creates the views and hands the root to bind. bind
 * resolves each child by id in a fixed order and throws on the first one missing, so a returned
 * instance has every field set. One lookup uses an id from another module's R class, so the layout
 * must supply a view under that id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.brisalin.android.R;
import com.brisalin.android.view.EmptyView;

public final class ActivityRedPacketDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final EmptyView listEmpty;

  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final LinearLayout noDataLl;

  /**
   * Its id comes from the com.vellevan.promotion R class, so a view with this module's own
   * recyclerView id would not satisfy the lookup.
   */
  @NonNull
  public final EasyRecyclerView recyclerView;

  @NonNull
  public final ImageView titleLeftImageIv;

  @NonNull
  public final TextView titleMiddleText;

  @NonNull
  public final RelativeLayout titleView;

  /**
   * Called only from bind, after all nine lookups have succeeded.
   */
  private ActivityRedPacketDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyIcon, @NonNull TextView emptyTitle, @NonNull EmptyView listEmpty,
      @NonNull FrameLayout mainView, @NonNull LinearLayout noDataLl,
      @NonNull EasyRecyclerView recyclerView, @NonNull ImageView titleLeftImageIv,
      @NonNull TextView titleMiddleText, @NonNull RelativeLayout titleView) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyTitle = emptyTitle;
    this.listEmpty = listEmpty;
    this.mainView = mainView;
    this.noDataLl = noDataLl;
    this.recyclerView = recyclerView;
    this.titleLeftImageIv = titleLeftImageIv;
    this.titleMiddleText = titleMiddleText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root for bind to search,
    // not the parent passed in.
    View root = inflater.inflate(R.layout.activity_red_packet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout is checked for all nine ids right after inflation, so a layout change that drops
    // one fails at this point.
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so its value when the block is left identifies the view that was
    // not found.
    int id;
    // Any null breaks out of this labeled block. The lookups after it are skipped, and control
    // goes to the throw below.
    missingId: {
      id = R.id.empty_icon;
      ImageView emptyIcon = rootView.findViewById(R.id.empty_icon);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = rootView.findViewById(R.id.empty_title);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.list_empty;
      EmptyView listEmpty = rootView.findViewById(R.id.list_empty);
      if (listEmpty == null) {
        break missingId;
      }

      id = R.id.main_view;
      FrameLayout mainView = rootView.findViewById(R.id.main_view);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.no_data_ll;
      LinearLayout noDataLl = rootView.findViewById(R.id.no_data_ll);
      if (noDataLl == null) {
        break missingId;
      }

      // This id is taken from the com.vellevan.promotion R class, not this module's, so the view in
      // the layout must carry that id for the lookup to succeed.
      id = com.vellevan.promotion.R.id.recyclerView;
      EasyRecyclerView recyclerView = rootView.findViewById(com.vellevan.promotion.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_left_image_iv;
      ImageView titleLeftImageIv = rootView.findViewById(R.id.title_left_image_iv);
      if (titleLeftImageIv == null) {
        break missingId;
      }

      id = R.id.title_middle_text;
      TextView titleMiddleText = rootView.findViewById(R.id.title_middle_text);
      if (titleMiddleText == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other top-level element throws
      // ClassCastException even with every child present.
      return new ActivityRedPacketDetailsBinding((LinearLayout) rootView, emptyIcon, emptyTitle,
          listEmpty, mainView, noDataLl, recyclerView, titleLeftImageIv, titleMiddleText,
          titleView);
    }
    // Example: if no_data_ll is missing, id was set to R.id.no_data_ll, so the message ends with
    // id/no_data_ll and the recyclerView lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
