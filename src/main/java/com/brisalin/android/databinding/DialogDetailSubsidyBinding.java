/*
 * Wraps the dialog_detail_subsidy layout, binding its RelativeLayout root and ten descendants:
 * three images, a ConstraintLayout content area, two LinearLayouts, three texts and a plain View.
 * The inflate overloads inflate the layout and hand the root to bind, which looks each descendant
 * up by ID in a fixed order. IDs are drawn from two different R classes, so the layout has to
 * define each view under the class that bind reads it from. A binding is returned only when all
 * ten lookups succeed; otherwise bind throws with the first missing ID.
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

import com.brisalin.android.R;

/**
 * Holds the views of dialog_detail_subsidy, some of whose IDs come from the com.vellevan.life R class.
 */
public final class DialogDetailSubsidyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llPrompt;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final View viewHelperControl;

  private DialogDetailSubsidyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExit,
      @NonNull ImageView ivHeadIcon, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llPrompt, @NonNull TextView tvCollect, @NonNull TextView tvDesc,
      @NonNull TextView tvPrompt, @NonNull View viewHelperControl) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivHeadIcon = ivHeadIcon;
    this.ivIcon = ivIcon;
    this.layoutContent = layoutContent;
    this.llDesc = llDesc;
    this.llPrompt = llPrompt;
    this.tvCollect = tvCollect;
    this.tvDesc = tvDesc;
    this.tvPrompt = tvPrompt;
    this.viewHelperControl = viewHelperControl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent by hand below.
    // A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_detail_subsidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailSubsidyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID is read from com.vellevan.life.R rather than this module's R, so the layout must use
      // that resource ID.
      id = com.vellevan.life.R.id.ivExit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivHeadIcon;
      ImageView ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      // Also taken from com.vellevan.life.R; a same-named ID in another R class would not match.
      id = com.vellevan.life.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Like ivExit and ivIcon, layoutContent is read from the other R class, while llDesc onward
      // use this module's R. Assigning the result to ConstraintLayout casts it, so a view of
      // another type under this ID throws ClassCastException.
      id = com.vellevan.life.R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayout llDesc = rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.llPrompt;
      LinearLayout llPrompt = rootView.findViewById(id);
      if (llPrompt == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      // viewHelperControl is bound as a plain View, so a view of any type under this ID satisfies
      // the lookup.
      id = R.id.viewHelperControl;
      View viewHelperControl = rootView.findViewById(id);
      if (viewHelperControl == null) {
        break missingId;
      }

      return new DialogDetailSubsidyBinding((RelativeLayout) rootView, ivExit, ivHeadIcon, ivIcon,
          layoutContent, llDesc, llPrompt, tvCollect, tvDesc, tvPrompt, viewHelperControl);
    }
    // This point is reached only through a break, with id left at the failed lookup. For example,
    // if tvCollect is absent, the message ends with tvCollect's full resource name, and the views
    // after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
