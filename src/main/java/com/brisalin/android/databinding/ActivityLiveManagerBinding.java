/*
 * Binds the activity_live_manager layout to an EditText, a RecyclerView, a SwipeRefreshLayout, a
 * TextView and a LinearLayout. inflate builds the tree and gives its root to bind, which looks the
 * five views up by id in this order and throws naming the first id not found. The root must be a
 * LinearLayout.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityLiveManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCodeOrPhone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final LinearLayout vAddManager;

  /**
   * Private, so instances come only from bind with all five views found; the fields never change
   * afterwards.
   */
  private ActivityLiveManagerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCodeOrPhone, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvSubmit,
      @NonNull LinearLayout vAddManager) {
    this.rootView = rootView;
    this.etCodeOrPhone = etCodeOrPhone;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSubmit = tvSubmit;
    this.vAddManager = vAddManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent; the root is attached
    // manually afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.ViewId.etCodeOrPhone;
      // A view with this id that is not an EditText throws ClassCastException on assignment
      // instead of being reported as missing.
      EditText etCodeOrPhone = rootView.findViewById(id);
      if (etCodeOrPhone == null) {
        break missingId;
      }

      // recyclerView's id is taken from the com.vellevan.promotion R class, so the layout must use
      // that module's id.
      id = com.vellevan.promotion.R.ViewId.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.ViewId.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.ViewId.vAddManager;
      LinearLayout vAddManager = rootView.findViewById(id);
      if (vAddManager == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all five lookups succeed, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new ActivityLiveManagerBinding((LinearLayout) rootView, etCodeOrPhone, recyclerView,
          swipeRefreshLayout, tvSubmit, vAddManager);
    }
    // If etCodeOrPhone is found but the list is not, id holds the promotion module's recyclerView
    // id, and the message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
