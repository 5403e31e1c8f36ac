/*
 * Binds the cpu_item_download layout, which has a RelativeLayout root, to final fields. inflate
 * creates the view tree and passes the root to bind. bind finds eight children by id, including a
 * CustomProgressButton, and returns a binding only when all of them exist. downloadContainer is
 * the root itself, taken by a cast instead of a lookup. Any absent child stops binding with a
 * NullPointerException that names its resource.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.advert.bd.native_render.view.CustomProgressButton;

public final class CpuItemDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appVer;

  @NonNull
  public final TextView bottomContainerMislike2;

  /**
   * findViewById casts to CustomProgressButton without checking. A view with this id of another
   * class therefore throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CustomProgressButton download;

  /**
   * This is the same object as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout downloadContainer;

  @NonNull
  public final ImageView mobAdIcon2x;

  @NonNull
  public final TextView permission;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView publisher;

  private CpuItemDownloadBinding(@NonNull RelativeLayout rootView, @NonNull TextView appName,
      @NonNull TextView appVer, @NonNull TextView bottomContainerMislike2,
      @NonNull CustomProgressButton download, @NonNull RelativeLayout downloadContainer,
      @NonNull ImageView mobAdIcon2x, @NonNull TextView permission, @NonNull TextView privacy,
      @NonNull TextView publisher) {
    this.rootView = rootView;
    this.appName = appName;
    this.appVer = appVer;
    this.bottomContainerMislike2 = bottomContainerMislike2;
    this.download = download;
    this.downloadContainer = downloadContainer;
    this.mobAdIcon2x = mobAdIcon2x;
    this.permission = permission;
    this.privacy = privacy;
    this.publisher = publisher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the parent can supply LayoutParams. The view is then added
   * only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static CpuItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cpu_item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuItemDownloadBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_ver;
      TextView appVer = rootView.findViewById(id);
      if (appVer == null) {
        break missingId;
      }

      id = R.id.bottom_container_mislike2;
      TextView bottomContainerMislike2 = rootView.findViewById(id);
      if (bottomContainerMislike2 == null) {
        break missingId;
      }

      id = R.id.download;
      CustomProgressButton download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      // The root is cast here, after the download lookup, so missing earlier children are reported
      // before a wrong root type is detected.
      RelativeLayout downloadContainer = (RelativeLayout) rootView;

      id = R.id.mob_adIcon_2x;
      ImageView mobAdIcon2x = rootView.findViewById(id);
      if (mobAdIcon2x == null) {
        break missingId;
      }

      id = R.id.permission;
      TextView permission = rootView.findViewById(id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.publisher;
      TextView publisher = rootView.findViewById(id);
      if (publisher == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. rootView is cast again for the private field,
      // giving the same object as downloadContainer.
      return new CpuItemDownloadBinding((RelativeLayout) rootView, appName, appVer,
          bottomContainerMislike2, download, downloadContainer, mobAdIcon2x, permission, privacy,
          publisher);
    }
    // getResourceName yields a package:id/entry string. For example, the message ends in
    // id/privacy when privacy is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
