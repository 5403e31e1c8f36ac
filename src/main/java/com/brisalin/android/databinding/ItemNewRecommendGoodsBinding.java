/*
 * Binds the item_new_recommend_goods layout: a ConstraintLayout root and twenty public view
 * references, among them header and name texts, a CollapsedTextView, a NineBoxPicView, a video
 * area with player image and progress bar, download and share texts, a RecommendGoodsView and a
 * split line. bind looks up nineteen of them by ID in field order and aborts at the first missing
 * one. The twentieth, feedItem, is the root itself and is not looked up. inflate creates the view
 * and passes it to bind.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.goods.view.RecommendGoodsView;
import com.brisalin.android.view.CollapsedTextView;
import com.brisalin.android.view.NineBoxPicView;

public final class ItemNewRecommendGoodsBinding implements ViewBinding {
  /**
   * This is the same object as feedItem, so getRoot and feedItem return the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and the Group below are ConstraintLayout helpers that reference other views by ID
   * rather than drawing content, yet bind still requires both to exist.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CollapsedTextView collapsedTextView;

  /**
   * Not looked up by ID but set to the root view in bind, so it is non-null whenever bind returns.
   */
  @NonNull
  public final ConstraintLayout feedItem;

  @NonNull
  public final FrameLayout flVideoContainer;

  /**
   * Changing this Group's visibility also changes the views it references in the layout.
   */
  @NonNull
  public final Group gpDownLoadMaterial;

  @NonNull
  public final ImageView iVSpTopping;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivRecommendHeader;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final NineBoxPicView nineBoxPicView;

  @NonNull
  public final ProgressBar pbVideo;

  @NonNull
  public final ConstraintLayout rlVideo;

  @NonNull
  public final TextView tvDownloadMaterial;

  @NonNull
  public final TextView tvFollower;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvRecommendPersonName;

  @NonNull
  public final TextView tvShareGoods;

  @NonNull
  public final RecommendGoodsView viewGoodsDetail;

  @NonNull
  public final View viewSplitLine;

  /**
   * Private: only bind calls it, after all nineteen lookups succeed.
   */
  private ItemNewRecommendGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull CollapsedTextView collapsedTextView,
      @NonNull ConstraintLayout feedItem, @NonNull FrameLayout flVideoContainer,
      @NonNull Group gpDownLoadMaterial, @NonNull ImageView iVSpTopping,
      @NonNull ImageView ivMoreAction, @NonNull ImageView ivPlayer,
      @NonNull ImageView ivRecommendHeader, @NonNull ImageView ivVideo,
      @NonNull NineBoxPicView nineBoxPicView, @NonNull ProgressBar pbVideo,
      @NonNull ConstraintLayout rlVideo, @NonNull TextView tvDownloadMaterial,
      @NonNull TextView tvFollower, @NonNull TextView tvPublishTime,
      @NonNull TextView tvRecommendPersonName, @NonNull TextView tvShareGoods,
      @NonNull RecommendGoodsView viewGoodsDetail, @NonNull View viewSplitLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.collapsedTextView = collapsedTextView;
    this.feedItem = feedItem;
    this.flVideoContainer = flVideoContainer;
    this.gpDownLoadMaterial = gpDownLoadMaterial;
    this.iVSpTopping = iVSpTopping;
    this.ivMoreAction = ivMoreAction;
    this.ivPlayer = ivPlayer;
    this.ivRecommendHeader = ivRecommendHeader;
    this.ivVideo = ivVideo;
    this.nineBoxPicView = nineBoxPicView;
    this.pbVideo = pbVideo;
    this.rlVideo = rlVideo;
    this.tvDownloadMaterial = tvDownloadMaterial;
    this.tvFollower = tvFollower;
    this.tvPublishTime = tvPublishTime;
    this.tvRecommendPersonName = tvRecommendPersonName;
    this.tvShareGoods = tvShareGoods;
    this.viewGoodsDetail = viewGoodsDetail;
    this.viewSplitLine = viewSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until it is added to a container.
   */
  @NonNull
  public static ItemNewRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind casts to ConstraintLayout, and
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_new_recommend_goods, parent, false);
    // addView is called on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewRecommendGoodsBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress for the error message.
    int id;
    // A failed lookup breaks out of this block, skips the return and reaches the throw.
    missingId: {
      id = R.id.barrier;
      // findViewById checks rootView itself and its descendants for a matching ID, and a match of
      // the wrong type throws ClassCastException at this assignment.
      Barrier barrier = rootView.findViewById(R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.collapsedTextView;
      CollapsedTextView collapsedTextView = rootView.findViewById(R.id.collapsedTextView);
      if (collapsedTextView == null) {
        break missingId;
      }

      // The root itself is the feed item
      ConstraintLayout feedItem = (ConstraintLayout) rootView;

      // The feedItem cast above throws ClassCastException for a non-ConstraintLayout root before
      // any later lookup, whereas a missing child reaches the NullPointerException path.
      id = R.id.flVideoContainer;
      FrameLayout flVideoContainer = rootView.findViewById(R.id.flVideoContainer);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.gpDownLoadMaterial;
      Group gpDownLoadMaterial = rootView.findViewById(R.id.gpDownLoadMaterial);
      if (gpDownLoadMaterial == null) {
        break missingId;
      }

      id = R.id.iVSpTopping;
      ImageView iVSpTopping = rootView.findViewById(R.id.iVSpTopping);
      if (iVSpTopping == null) {
        break missingId;
      }

      id = R.id.ivMoreAction;
      ImageView ivMoreAction = rootView.findViewById(R.id.ivMoreAction);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.ivPlayer;
      ImageView ivPlayer = rootView.findViewById(R.id.ivPlayer);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.ivRecommendHeader;
      ImageView ivRecommendHeader = rootView.findViewById(R.id.ivRecommendHeader);
      if (ivRecommendHeader == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(R.id.ivVideo);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.nineBoxPicView;
      NineBoxPicView nineBoxPicView = rootView.findViewById(R.id.nineBoxPicView);
      if (nineBoxPicView == null) {
        break missingId;
      }

      id = R.id.pbVideo;
      ProgressBar pbVideo = rootView.findViewById(R.id.pbVideo);
      if (pbVideo == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      ConstraintLayout rlVideo = rootView.findViewById(R.id.rlVideo);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tvDownloadMaterial;
      TextView tvDownloadMaterial = rootView.findViewById(R.id.tvDownloadMaterial);
      if (tvDownloadMaterial == null) {
        break missingId;
      }

      id = R.id.tvFollower;
      TextView tvFollower = rootView.findViewById(R.id.tvFollower);
      if (tvFollower == null) {
        break missingId;
      }

      id = R.id.tvPublishTime;
      TextView tvPublishTime = rootView.findViewById(R.id.tvPublishTime);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tvRecommendPersonName;
      TextView tvRecommendPersonName = rootView.findViewById(R.id.tvRecommendPersonName);
      if (tvRecommendPersonName == null) {
        break missingId;
      }

      id = R.id.tvShareGoods;
      TextView tvShareGoods = rootView.findViewById(R.id.tvShareGoods);
      if (tvShareGoods == null) {
        break missingId;
      }

      id = R.id.viewGoodsDetail;
      RecommendGoodsView viewGoodsDetail = rootView.findViewById(R.id.viewGoodsDetail);
      if (viewGoodsDetail == null) {
        break missingId;
      }

      id = R.id.viewSplitLine;
      View viewSplitLine = rootView.findViewById(R.id.viewSplitLine);
      if (viewSplitLine == null) {
        break missingId;
      }

      // rootView goes in twice: once as the root and again through feedItem.
      return new ItemNewRecommendGoodsBinding((ConstraintLayout) rootView, barrier, collapsedTextView,
          feedItem, flVideoContainer, gpDownLoadMaterial, iVSpTopping, ivMoreAction, ivPlayer,
          ivRecommendHeader, ivVideo, nineBoxPicView, pbVideo, rlVideo, tvDownloadMaterial,
          tvFollower, tvPublishTime, tvRecommendPersonName, tvShareGoods, viewGoodsDetail,
          viewSplitLine);
    }
    // For example, if ivPlayer is missing, the six lookups before it pass, id holds R.id.ivPlayer,
    // and the message ends in id/ivPlayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
