/*
 * Gives typed, non-null access to the views of the activity_search_pic_introduce layout, whose
 * root is a LinearLayout. The inflate overloads build the view tree and pass its root to bind.
 * bind checks eleven IDs in turn and throws a NullPointerException naming the first one that is
 * missing. The private constructor runs only when all eleven are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.SearchPicItemView;

public final class ActivitySearchPicIntroduceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and not looked up by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final SearchPicItemView searchPicView;

  @NonNull
  public final RecyclerView tipRecyclerView;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView titleMiddleText;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvPltHint;

  @NonNull
  public final TextView tvTabBao;

  @NonNull
  public final TextView tvXiaoMiHint;

  @NonNull
  public final View viewSrcoll;

  /**
   * Receives only views that bind has found, so no field here is null.
   */
  private ActivitySearchPicIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView refreshImage, @NonNull SearchPicItemView searchPicView,
      @NonNull RecyclerView tipRecyclerView, @NonNull View titleLine,
      @NonNull TextView titleMiddleText, @NonNull RelativeLayout titleView,
      @NonNull ImageView tvBack, @NonNull TextView tvPltHint, @NonNull TextView tvTabBao,
      @NonNull TextView tvXiaoMiHint, @NonNull View viewSrcoll) {
    this.rootView = rootView;
    this.refreshImage = refreshImage;
    this.searchPicView = searchPicView;
    this.tipRecyclerView = tipRecyclerView;
    this.titleLine = titleLine;
    this.titleMiddleText = titleMiddleText;
    this.titleView = titleView;
    this.tvBack = tvBack;
    this.tvPltHint = tvPltHint;
    this.tvTabBao = tvTabBao;
    this.tvXiaoMiHint = tvXiaoMiHint;
    this.viewSrcoll = viewSrcoll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPicIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPicIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because the third argument is false. parent, if given, only
    // supplies layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_search_pic_introduce, parent, false);
    // A null parent combined with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views within rootView's subtree; rootView itself must be a LinearLayout for the cast
   * in the return to succeed.
   */
  @NonNull
  public static ActivitySearchPicIntroduceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Lookups run from top to bottom and stop at the first null, so a layout missing both tvBack
    // and tv_plt_hint reports only tvBack.
    missingId: {
      id = R.id.refresh_image;
      ImageView refreshImage = rootView.findViewById(id);
      if (refreshImage == null) {
        break missingId;
      }

      id = R.id.search_pic_view;
      SearchPicItemView searchPicView = rootView.findViewById(id);
      if (searchPicView == null) {
        break missingId;
      }

      id = R.id.tipRecyclerView;
      RecyclerView tipRecyclerView = rootView.findViewById(id);
      if (tipRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.title_middle_text;
      TextView titleMiddleText = rootView.findViewById(id);
      if (titleMiddleText == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_plt_hint;
      TextView tvPltHint = rootView.findViewById(id);
      if (tvPltHint == null) {
        break missingId;
      }

      id = R.id.tvTabBao;
      TextView tvTabBao = rootView.findViewById(id);
      if (tvTabBao == null) {
        break missingId;
      }

      id = R.id.tv_xiaomi_hint;
      TextView tvXiaoMiHint = rootView.findViewById(id);
      if (tvXiaoMiHint == null) {
        break missingId;
      }

      id = R.id.view_srcoll;
      View viewSrcoll = rootView.findViewById(id);
      if (viewSrcoll == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass, so a wrong root type surfaces as a
      // ClassCastException and not as a missing-view error.
      return new ActivitySearchPicIntroduceBinding((LinearLayout) rootView, refreshImage,
          searchPicView, tipRecyclerView, titleLine, titleMiddleText, titleView, tvBack, tvPltHint,
          tvTabBao, tvXiaoMiHint, viewSrcoll);
    }
    // getResourceName turns the stored int back into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
