/*
 * Gives typed, non-null access to the views of the activity_recommend_goods layout, whose root is
 * a RelativeLayout. Callers either inflate the layout with one of the two inflate methods or pass
 * an already inflated root to bind. Both routes end in bind, which looks up each child view by ID
 * and stops at the first one that is absent, naming it in a NullPointerException. Only bind calls
 * the private constructor, so an instance exists only after all thirteen lookups have succeeded.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.goods.view.RecommendGoodsView;

public final class ActivityRecommendGoodsBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; the same object is also exposed as recomendll.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etRecommend;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llSelectGood;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final RelativeLayout recomendll;

  @NonNull
  public final RecommendGoodsView recommendGoodsView;

  @NonNull
  public final ScrollView recommendScroll;

  @NonNull
  public final RecyclerView recyclerPics;

  @NonNull
  public final View selectGoodsView;

  @NonNull
  public final TextView tvSelectGood;

  @NonNull
  public final TextView tvSelectTip;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Stores views that bind has already checked for null; rootView and recomendll receive the same
   * instance.
   */
  private ActivityRecommendGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etRecommend, @NonNull EditText etTitle,
      @NonNull LinearLayout llSelectGood, @NonNull LinearLayout llTopic,
      @NonNull RelativeLayout recomendll, @NonNull RecommendGoodsView recommendGoodsView,
      @NonNull ScrollView recommendScroll, @NonNull RecyclerView recyclerPics,
      @NonNull View selectGoodsView, @NonNull TextView tvSelectGood,
      @NonNull TextView tvSelectTip, @NonNull TextView tvSubmit, @NonNull TextView tvTopic,
      @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.etRecommend = etRecommend;
    this.etTitle = etTitle;
    this.llSelectGood = llSelectGood;
    this.llTopic = llTopic;
    this.recomendll = recomendll;
    this.recommendGoodsView = recommendGoodsView;
    this.recommendScroll = recommendScroll;
    this.recyclerPics = recyclerPics;
    this.selectGoodsView = selectGoodsView;
    this.tvSelectGood = tvSelectGood;
    this.tvSelectTip = tvSelectTip;
    this.tvSubmit = tvSubmit;
    this.tvTopic = tvTopic;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add or set the returned root for it to appear.
   */
  @NonNull
  public static ActivityRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so that layout params can be generated from it; the
   * inflater never attaches. Attaching happens through addView when requested, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths resolve views through bind, so a layout that lacks an ID fails here and
    // not later in the activity.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. rootView must itself be the layout's
   * RelativeLayout root, or the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityRecommendGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Lookups run in the listed order and the first failure wins, so only one missing view is ever
    // reported.
    missingId: {
      id = R.id.et_recommend;
      EditText etRecommend = rootView.findViewById(id);
      if (etRecommend == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_select_good;
      LinearLayout llSelectGood = rootView.findViewById(id);
      if (llSelectGood == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      LinearLayout llTopic = rootView.findViewById(id);
      if (llTopic == null) {
        break missingId;
      }

      // recomendll is the root view itself.
      RelativeLayout recomendll = (RelativeLayout) rootView;

      id = R.id.recommend_goods_view;
      RecommendGoodsView recommendGoodsView = rootView.findViewById(id);
      if (recommendGoodsView == null) {
        break missingId;
      }

      id = R.id.recommend_scroll;
      ScrollView recommendScroll = rootView.findViewById(id);
      if (recommendScroll == null) {
        break missingId;
      }

      id = R.id.recycler_pics;
      RecyclerView recyclerPics = rootView.findViewById(id);
      if (recyclerPics == null) {
        break missingId;
      }

      id = R.id.select_goods_view;
      View selectGoodsView = rootView.findViewById(id);
      if (selectGoodsView == null) {
        break missingId;
      }

      id = R.id.tvSelectGood;
      TextView tvSelectGood = rootView.findViewById(id);
      if (tvSelectGood == null) {
        break missingId;
      }

      id = R.id.tv_select_tip;
      TextView tvSelectTip = rootView.findViewById(id);
      if (tvSelectTip == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tvWordCount;
      TextView tvWordCount = rootView.findViewById(id);
      if (tvWordCount == null) {
        break missingId;
      }

      return new ActivityRecommendGoodsBinding((RelativeLayout) rootView, etRecommend, etTitle,
          llSelectGood, llTopic, recomendll, recommendGoodsView, recommendScroll, recyclerPics,
          selectGoodsView, tvSelectGood, tvSelectTip, tvSubmit, tvTopic, tvWordCount);
    }
    // Example: if et_title is absent, id is still R.id.et_title at the break, and the message is
    // "Missing required view with ID: " followed by a name of the form package:id/et_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
