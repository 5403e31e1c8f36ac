package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final ImageView ivNewsOpen;

  @NonNull
  public final LinearLayout layoutMessageModel;

  @NonNull
  public final LinearLayout layoutNewsOpen;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final TextView tvGotoSet;

  /**
   * Private, so every instance comes from bind with all arguments already checked for null.
   */
  private ActivityNewsBinding(@NonNull LinearLayout rootView, @NonNull Switch btnSwitch,
      @NonNull ImageView ivNewsOpen, @NonNull LinearLayout layoutMessageModel,
      @NonNull LinearLayout layoutNewsOpen, @NonNull RecyclerView rvRecyclerView,
      @NonNull TextView tvGotoSet) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.ivNewsOpen = ivNewsOpen;
    this.layoutMessageModel = layoutMessageModel;
    this.layoutNewsOpen = layoutNewsOpen;
    this.rvRecyclerView = rvRecyclerView;
    this.tvGotoSet = tvGotoSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout_ attributes on the XML root are not turned into
    // layout params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      // Attaching after bind-free inflation with false keeps the inflate call's return value as
      // the layout root rather than the parent; this line throws if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If btnSwitch is found but
      // ivNewsOpen is not, id is left at R.id.ivNewsOpen, the later four lookups never run, and
      // the exception names ivNewsOpen.
      id = R.id.btnSwitch;
      Switch btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.ivNewsOpen;
      ImageView ivNewsOpen = rootView.findViewById(id);
      if (ivNewsOpen == null) {
        break missingId;
      }

      id = R.id.layoutMessageModel;
      LinearLayout layoutMessageModel = rootView.findViewById(id);
      if (layoutMessageModel == null) {
        break missingId;
      }

      id = R.id.layoutNewsOpen;
      LinearLayout layoutNewsOpen = rootView.findViewById(id);
      if (layoutNewsOpen == null) {
        break missingId;
      }

      id = R.id.rvRecyclerView;
      RecyclerView rvRecyclerView = rootView.findViewById(id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvGotoSet;
      TextView tvGotoSet = rootView.findViewById(id);
      if (tvGotoSet == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a root of another
      // type fails here with ClassCastException instead of a missing-ID error.
      return new ActivityNewsBinding((LinearLayout) rootView, btnSwitch, ivNewsOpen,
          layoutMessageModel, layoutNewsOpen, rvRecyclerView, tvGotoSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
