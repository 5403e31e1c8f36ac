/*
 * Wraps the item_find_report layout, whose root is a LinearLayout, and exposes its single
 * tvRisePrice text. inflate builds the tree from that layout and hands it to bind. bind returns a
 * binding only if tvRisePrice is found; otherwise it throws a NullPointerException naming that id.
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

public final class ItemFindReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRisePrice;

  private ItemFindReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRisePrice) {
    this.rootView = rootView;
    this.tvRisePrice = tvRisePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only for layout parameters. A true attachToParent adds the root
    // through addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_find_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvRisePrice;
      TextView tvRisePrice = rootView.findViewById(id);
      if (tvRisePrice == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, matching getRoot. With one required view,
      // the missing-view path can only report R.id.tvRisePrice.
      return new ItemFindReportBinding((LinearLayout) rootView, tvRisePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
