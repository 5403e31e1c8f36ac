/*
 * Binds include_live_action, whose LinearLayout root holds four LinearLayout children identified
 * by ID. inflate builds the tree from the layout resource, may add it to a parent, and passes the
 * root to bind. bind resolves the four children in order and returns a holder whose fields stay
 * fixed for its lifetime. The class only locates views; attaching listeners or content to these
 * fields is left to its callers.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class IncludeLiveActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGoodsManage;

  @NonNull
  public final LinearLayout llLiveDate;

  @NonNull
  public final LinearLayout llRedBag;

  @NonNull
  public final LinearLayout llRewardTop;

  private IncludeLiveActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGoodsManage, @NonNull LinearLayout llLiveDate,
      @NonNull LinearLayout llRedBag, @NonNull LinearLayout llRewardTop) {
    this.rootView = rootView;
    this.llGoodsManage = llGoodsManage;
    this.llLiveDate = llLiveDate;
    this.llRedBag = llRedBag;
    this.llRewardTop = llRewardTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call below, so the same inflated root is passed to
    // bind whether or not it is attached; passing true to inflate would make it return the parent
    // instead.
    View root = inflater.inflate(R.layout.include_live_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiveActionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the shared error path;
    // only the return inside the block exits normally.
    missingId: {
      id = R.id.llGoodsManage;
      LinearLayout llGoodsManage = rootView.findViewById(id);
      if (llGoodsManage == null) {
        break missingId;
      }

      id = R.id.llLiveDate;
      LinearLayout llLiveDate = rootView.findViewById(id);
      if (llLiveDate == null) {
        break missingId;
      }

      id = R.id.llRedBag;
      LinearLayout llRedBag = rootView.findViewById(id);
      if (llRedBag == null) {
        break missingId;
      }

      id = R.id.llRewardTop;
      LinearLayout llRewardTop = rootView.findViewById(id);
      if (llRewardTop == null) {
        break missingId;
      }

      // Casting rootView requires bind to receive the layout's own root; a view of another type
      // throws ClassCastException even when all four children were found.
      return new IncludeLiveActionBinding((LinearLayout) rootView, llGoodsManage, llLiveDate,
          llRedBag, llRewardTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
