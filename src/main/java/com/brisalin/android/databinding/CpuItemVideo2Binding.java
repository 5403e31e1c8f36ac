/*
 * Binds the cpu_item_video2 layout, a ConstraintLayout root, to twenty public view fields,
 * including a CpuVideoView from the imported SDK and a CustomProgressButton. inflate creates the
 * tree and hands it to bind. bind looks up nineteen children by id, in the alphabetical order of
 * their field names, and fails with a NullPointerException at the first one absent. Only
 * videoContainer is taken from the root by a cast. Unlike in the cpu_item_combox and
 * cpu_item_download bindings, bottomInfoContainer and downloadContainer here are children found by
 * id, not aliases of the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mobads.sdk.api.CpuVideoView;
import com.brisalin.android.R;
import com.brisalin.android.activity.advert.bd.native_render.view.CustomProgressButton;

public final class CpuItemVideo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appVer;

  @NonNull
  public final TextView bottom00firstText;

  @NonNull
  public final ImageView bottomContainerAdlogo;

  @NonNull
  public final TextView bottomContainerMislike;

  @NonNull
  public final TextView bottomContainerMislike2;

  @NonNull
  public final TextView bottomContainerPitLocation;

  @NonNull
  public final TextView bottomFirstText;

  /**
   * Found by the id bottom_info_container, so it is a descendant view. In CpuItemComboxBinding,
   * the field with this name is the root.
   */
  @NonNull
  public final LinearLayout bottomInfoContainer;

  @NonNull
  public final TextView bottomSecondText;

  @NonNull
  public final LinearLayout ccc;

  /**
   * The imported class fixes its type. A view with id cpu_video_container of another class makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CpuVideoView cpuVideoContainer;

  @NonNull
  public final CustomProgressButton download;

  /**
   * A child found by the id download_container, unlike in CpuItemDownloadBinding, where
   * downloadContainer is the root.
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

  @NonNull
  public final TextView textView;

  /**
   * This is the same object as rootView, and the only field not obtained by an id lookup.
   */
  @NonNull
  public final ConstraintLayout videoContainer;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private CpuItemVideo2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull TextView appVer, @NonNull TextView bottom00firstText,
      @NonNull ImageView bottomContainerAdlogo, @NonNull TextView bottomContainerMislike,
      @NonNull TextView bottomContainerMislike2, @NonNull TextView bottomContainerPitLocation,
      @NonNull TextView bottomFirstText, @NonNull LinearLayout bottomInfoContainer,
      @NonNull TextView bottomSecondText, @NonNull LinearLayout ccc,
      @NonNull CpuVideoView cpuVideoContainer, @NonNull CustomProgressButton download,
      @NonNull RelativeLayout downloadContainer, @NonNull ImageView mobAdIcon2x,
      @NonNull TextView permission, @NonNull TextView privacy, @NonNull TextView publisher,
      @NonNull TextView textView, @NonNull ConstraintLayout videoContainer) {
    this.rootView = rootView;
    this.appName = appName;
    this.appVer = appVer;
    this.bottom00firstText = bottom00firstText;
    this.bottomContainerAdlogo = bottomContainerAdlogo;
    this.bottomContainerMislike = bottomContainerMislike;
    this.bottomContainerMislike2 = bottomContainerMislike2;
    this.bottomContainerPitLocation = bottomContainerPitLocation;
    this.bottomFirstText = bottomFirstText;
    this.bottomInfoContainer = bottomInfoContainer;
    this.bottomSecondText = bottomSecondText;
    this.ccc = ccc;
    this.cpuVideoContainer = cpuVideoContainer;
    this.download = download;
    this.downloadContainer = downloadContainer;
    this.mobAdIcon2x = mobAdIcon2x;
    this.permission = permission;
    this.privacy = privacy;
    this.publisher = publisher;
    this.textView = textView;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuItemVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams only. Attaching happens through addView when attachToParent
   * is true, and that needs a non-null parent.
   */
  @NonNull
  public static CpuItemVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cpu_item_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuItemVideo2Binding bind(@NonNull View rootView) {
    int id;
    // Each of the nineteen steps sets id before its lookup, so a break leaves the failing id for
    // the message built after the block.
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

      id = R.id.bottom_00first_text;
      TextView bottom00firstText = rootView.findViewById(id);
      if (bottom00firstText == null) {
        break missingId;
      }

      id = R.id.bottom_container_adlogo;
      ImageView bottomContainerAdlogo = rootView.findViewById(id);
      if (bottomContainerAdlogo == null) {
        break missingId;
      }

      id = R.id.bottom_container_mislike;
      TextView bottomContainerMislike = rootView.findViewById(id);
      if (bottomContainerMislike == null) {
        break missingId;
      }

      id = R.id.bottom_container_mislike2;
      TextView bottomContainerMislike2 = rootView.findViewById(id);
      if (bottomContainerMislike2 == null) {
        break missingId;
      }

      id = R.id.bottom_container_PitLocation;
      TextView bottomContainerPitLocation = rootView.findViewById(id);
      if (bottomContainerPitLocation == null) {
        break missingId;
      }

      id = R.id.bottom_first_text;
      TextView bottomFirstText = rootView.findViewById(id);
      if (bottomFirstText == null) {
        break missingId;
      }

      // Resolved by id like the other children. Its LayoutParams come from its own parent inside
      // the layout, not from the caller's parent.
      id = R.id.bottom_info_container;
      LinearLayout bottomInfoContainer = rootView.findViewById(id);
      if (bottomInfoContainer == null) {
        break missingId;
      }

      id = R.id.bottom_second_text;
      TextView bottomSecondText = rootView.findViewById(id);
      if (bottomSecondText == null) {
        break missingId;
      }

      id = R.id.ccc;
      LinearLayout ccc = rootView.findViewById(id);
      if (ccc == null) {
        break missingId;
      }

      // findViewById casts to CpuVideoView without checking at this assignment. A mismatched view
      // class in the layout therefore appears here as ClassCastException, not as the missing-view
      // error.
      id = R.id.cpu_video_container;
      CpuVideoView cpuVideoContainer = rootView.findViewById(id);
      if (cpuVideoContainer == null) {
        break missingId;
      }

      id = R.id.download;
      CustomProgressButton download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      // A missing download_container is reported as such, even though CpuItemDownloadBinding never
      // looks up this id.
      id = R.id.download_container;
      RelativeLayout downloadContainer = rootView.findViewById(id);
      if (downloadContainer == null) {
        break missingId;
      }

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

      // This is the last lookup, and the root cast follows it. Every missing child is therefore
      // reported before a root that is not a ConstraintLayout is detected.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      ConstraintLayout videoContainer = (ConstraintLayout) rootView;

      // The argument order must match the constructor's parameter list. Many arguments share the
      // TextView type, so a swapped pair would still compile but bind the wrong views.
      return new CpuItemVideo2Binding((ConstraintLayout) rootView, appName, appVer,
          bottom00firstText, bottomContainerAdlogo, bottomContainerMislike, bottomContainerMislike2,
          bottomContainerPitLocation, bottomFirstText, bottomInfoContainer, bottomSecondText, ccc,
          cpuVideoContainer, download, downloadContainer, mobAdIcon2x, permission, privacy,
          publisher, textView, videoContainer);
    }
    // With several views absent, only the first in lookup order is named. For example, missing
    // both ccc and publisher gives a message ending in id/ccc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
