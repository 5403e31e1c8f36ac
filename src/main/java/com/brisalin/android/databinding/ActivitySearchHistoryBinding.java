/*
 * Holds typed references to the views of the activity_search_history layout, whose root is a
 * RelativeLayout. Callers inflate the layout or pass an existing root to bind. bind resolves each
 * required id in declaration order, wraps the title_view subtree in a LayoutSearchTopBinding, and
 * passes everything to the private constructor. Any absent id aborts binding with an exception
 * naming it, so every field of a returned instance is non-null. Several fields use app widget
 * types, such as SearchTagView, SpaceTabLayout and CustomRecyclerView, which bind casts to
 * directly.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.search.view.SearchTagView;
import com.brisalin.android.activity.search.view.SpaceTabLayout;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

public final class ActivitySearchHistoryBinding implements ViewBinding {
  /**
   * Private root; getRoot exposes it typed as RelativeLayout, and mainView refers to the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearHistory;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView hotKeyText;

  @NonNull
  public final ImageView ivOpenAlls;

  @NonNull
  public final ImageView ivSearchResource;

  @NonNull
  public final ImageView ivTeachImg;

  @NonNull
  public final LinearLayout layoutFind;

  /**
   * Declared as a plain View, so bind accepts a view of any class with this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llResource;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final CustomRecyclerView relationKeyView;

  @NonNull
  public final RelativeLayout rlHistory;

  /**
   * searchFind and searchHistoryView share the SearchTagView type but come from the separate ids
   * searchFind and search_history_view.
   */
  @NonNull
  public final SearchTagView searchFind;

  @NonNull
  public final SearchTagView searchHistoryView;

  @NonNull
  public final SpaceTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout teachImgView;

  /**
   * A nested binding over the title_view subtree; its inner views are reached through this
   * object's fields, not through this class.
   */
  @NonNull
  public final LayoutSearchTopBinding titleView;

  @NonNull
  public final TextView tvSearchGuide;

  @NonNull
  public final TextView tvVideoGuide;

  /**
   * Only bind calls this, after every reference has been found to be non-null.
   */
  private ActivitySearchHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearHistory, @NonNull FrameLayout flContainer,
      @NonNull TextView historyText, @NonNull TextView hotKeyText, @NonNull ImageView ivOpenAlls,
      @NonNull ImageView ivSearchResource, @NonNull ImageView ivTeachImg,
      @NonNull LinearLayout layoutFind, @NonNull View line, @NonNull LinearLayout llResource,
      @NonNull RelativeLayout mainView, @NonNull CustomRecyclerView relationKeyView,
      @NonNull RelativeLayout rlHistory, @NonNull SearchTagView searchFind,
      @NonNull SearchTagView searchHistoryView, @NonNull SpaceTabLayout tabLayout,
      @NonNull ConstraintLayout teachImgView, @NonNull LayoutSearchTopBinding titleView,
      @NonNull TextView tvSearchGuide, @NonNull TextView tvVideoGuide) {
    this.rootView = rootView;
    this.clearHistory = clearHistory;
    this.flContainer = flContainer;
    this.historyText = historyText;
    this.hotKeyText = hotKeyText;
    this.ivOpenAlls = ivOpenAlls;
    this.ivSearchResource = ivSearchResource;
    this.ivTeachImg = ivTeachImg;
    this.layoutFind = layoutFind;
    this.line = line;
    this.llResource = llResource;
    this.mainView = mainView;
    this.relationKeyView = relationKeyView;
    this.rlHistory = rlHistory;
    this.searchFind = searchFind;
    this.searchHistoryView = searchHistoryView;
    this.tabLayout = tabLayout;
    this.teachImgView = teachImgView;
    this.titleView = titleView;
    this.tvSearchGuide = tvSearchGuide;
    this.tvVideoGuide = tvVideoGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are not applied and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root for bind rather than parent;
    // attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.activity_search_history, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHistoryBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so the error path after the block can name the id that failed.
    int id;
    // A null lookup breaks out of this block; the block itself always ends in a return, so the
    // code after it handles only failures.
    missingId: {
      id = R.id.clear_history;
      ImageView clearHistory = (ImageView) rootView.findViewById(id);
      if (clearHistory == null) {
        break missingId;
      }

      // The ids mix naming styles (flContainer, iv_openAlls, history_text); each lookup must use
      // the exact id from the layout, or it returns null and binding fails.
      id = R.id.flContainer;
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.history_text;
      TextView historyText = (TextView) rootView.findViewById(id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.hot_key_text;
      TextView hotKeyText = (TextView) rootView.findViewById(id);
      if (hotKeyText == null) {
        break missingId;
      }

      id = R.id.iv_openAlls;
      ImageView ivOpenAlls = (ImageView) rootView.findViewById(id);
      if (ivOpenAlls == null) {
        break missingId;
      }

      id = R.id.ivSearchResource;
      ImageView ivSearchResource = (ImageView) rootView.findViewById(id);
      if (ivSearchResource == null) {
        break missingId;
      }

      id = R.id.ivTeachImg;
      ImageView ivTeachImg = (ImageView) rootView.findViewById(id);
      if (ivTeachImg == null) {
        break missingId;
      }

      id = R.id.layoutFind;
      LinearLayout layoutFind = (LinearLayout) rootView.findViewById(id);
      if (layoutFind == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llResource;
      LinearLayout llResource = (LinearLayout) rootView.findViewById(id);
      if (llResource == null) {
        break missingId;
      }

      // The root doubles as mainView: there is no lookup, only a cast. The cast throws
      // ClassCastException if the root is not a RelativeLayout, which happens only after the first
      // ten lookups have succeeded.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.relation_key_view;
      CustomRecyclerView relationKeyView = (CustomRecyclerView) rootView.findViewById(id);
      if (relationKeyView == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = (RelativeLayout) rootView.findViewById(id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.searchFind;
      SearchTagView searchFind = (SearchTagView) rootView.findViewById(id);
      if (searchFind == null) {
        break missingId;
      }

      id = R.id.search_history_view;
      SearchTagView searchHistoryView = (SearchTagView) rootView.findViewById(id);
      if (searchHistoryView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // SpaceTabLayout is cast directly; a view of another class with this id raises
      // ClassCastException rather than the missing-view exception.
      SpaceTabLayout tabLayout = (SpaceTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.teach_img_view;
      ConstraintLayout teachImgView = (ConstraintLayout) rootView.findViewById(id);
      if (teachImgView == null) {
        break missingId;
      }

      id = R.id.title_view;
      // Looked up as a plain View because it is handed to the nested binding rather than stored.
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // Converts the included subtree into its own binding; the raw View is not kept in this
      // class.
      LayoutSearchTopBinding binding_titleView = LayoutSearchTopBinding.bind(titleView);

      id = R.id.tvSearchGuide;
      TextView tvSearchGuide = (TextView) rootView.findViewById(id);
      if (tvSearchGuide == null) {
        break missingId;
      }

      id = R.id.tvVideoGuide;
      TextView tvVideoGuide = (TextView) rootView.findViewById(id);
      if (tvVideoGuide == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; mainView already holds the same
      // reference.
      return new ActivitySearchHistoryBinding((RelativeLayout) rootView, clearHistory, flContainer,
          historyText, hotKeyText, ivOpenAlls, ivSearchResource, ivTeachImg, layoutFind, line,
          llResource, mainView, relationKeyView, rlHistory, searchFind, searchHistoryView, tabLayout,
          teachImgView, binding_titleView, tvSearchGuide, tvVideoGuide);
    }
    // Example: if tvSearchGuide is absent, every lookup through title_view has succeeded, id
    // equals R.id.tvSearchGuide at the break, and its resource name goes into the message;
    // tvVideoGuide is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
