/*
 * Binds the environment switch layout, which holds a custom recycler view, an address field, a
 * back icon, a Switch, several text views and three linear containers under a RelativeLayout root.
 * inflate creates the tree and passes its root to bind. bind looks up the children one at a time
 * in the order of the constructor's parameters and throws on the first one missing. viewMian is
 * not searched for but taken from the root, so it and getRoot return the same object.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

public final class ActivityEnvironmentSwitchBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRecyclerView customRecyclerView;

  @NonNull
  public final EditText evAddress;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the platform Switch widget, so the layout's openVPN element must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Switch openVPN;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTiitle;

  @NonNull
  public final RelativeLayout viewMian;

  @NonNull
  public final LinearLayout viewNjiaAddress;

  @NonNull
  public final LinearLayout viewNjiaPath;

  @NonNull
  public final LinearLayout viewZYPath;

  /**
   * Private; only bind builds it, and bind passes the root twice, once as rootView and once as
   * viewMian.
   */
  private ActivityEnvironmentSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRecyclerView customRecyclerView, @NonNull EditText evAddress,
      @NonNull ImageView ivBack, @NonNull Switch openVPN, @NonNull TextView tvEdit,
      @NonNull TextView tvOk, @NonNull TextView tvTiitle, @NonNull RelativeLayout viewMian,
      @NonNull LinearLayout viewNjiaAddress, @NonNull LinearLayout viewNjiaPath,
      @NonNull LinearLayout viewZYPath) {
    this.rootView = rootView;
    this.customRecyclerView = customRecyclerView;
    this.evAddress = evAddress;
    this.ivBack = ivBack;
    this.openVPN = openVPN;
    this.tvEdit = tvEdit;
    this.tvOk = tvOk;
    this.tvTiitle = tvTiitle;
    this.viewMian = viewMian;
    this.viewNjiaAddress = viewNjiaAddress;
    this.viewNjiaPath = viewNjiaPath;
    this.viewZYPath = viewZYPath;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvironmentSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvironmentSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout parameters; addView attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_environment_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvironmentSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup, so after a break id identifies the first view
    // not found; later views are not searched.
    missingId: {
      id = R.id.customRecyclerView;
      CustomRecyclerView customRecyclerView = rootView.findViewById(id);
      if (customRecyclerView == null) {
        break missingId;
      }

      id = R.id.evAddress;
      EditText evAddress = rootView.findViewById(id);
      if (evAddress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.openVPN;
      Switch openVPN = rootView.findViewById(id);
      if (openVPN == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // tvOk's id is taken from a separate R class, as in the recommend word binding; the lookup
      // depends only on its integer value.
      id = com.vellevan.res.R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTiitle;
      TextView tvTiitle = rootView.findViewById(id);
      if (tvTiitle == null) {
        break missingId;
      }

      // The root view itself is the viewMian layout
      RelativeLayout viewMian = (RelativeLayout) rootView;

      // Lookups resume here after viewMian, which cannot fail and leaves id unchanged.
      id = R.id.viewNjiaAddress;
      LinearLayout viewNjiaAddress = rootView.findViewById(id);
      if (viewNjiaAddress == null) {
        break missingId;
      }

      id = R.id.viewNjiaPath;
      LinearLayout viewNjiaPath = rootView.findViewById(id);
      if (viewNjiaPath == null) {
        break missingId;
      }

      id = R.id.viewZYPath;
      LinearLayout viewZYPath = rootView.findViewById(id);
      if (viewZYPath == null) {
        break missingId;
      }

      return new ActivityEnvironmentSwitchBinding((RelativeLayout) rootView, customRecyclerView,
          evAddress, ivBack, openVPN, tvEdit, tvOk, tvTiitle, viewMian, viewNjiaAddress,
          viewNjiaPath, viewZYPath);
    }
    // getResourceName converts the stored id into a readable name for the exception message; a
    // missing viewZYPath, for example, is reported by its viewZYPath entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
