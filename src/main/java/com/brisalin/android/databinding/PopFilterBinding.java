/*
 * Binds the pop_filter layout, a RelativeLayout root holding a content LinearLayout, a separate
 * RelativeLayout named layoutEmptySpace, two RecyclerViews and eight TextViews. The inflate
 * overloads inflate the layout and pass the result to bind. bind finds all twelve children by ID
 * in order and fails on the first absent one with that ID's resource name. The binding keeps no
 * state beyond its final view references.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class PopFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * A child RelativeLayout looked up by its own ID; it is a different view from rootView even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout layoutEmptySpace;

  /**
   * Nothing here sets an adapter or layout manager on either RecyclerView; callers must attach
   * those before any rows can appear.
   */
  @NonNull
  public final RecyclerView recyclerViewExpenditure;

  @NonNull
  public final RecyclerView recyclerViewIncome;

  @NonNull
  public final TextView tvCharacters;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPromptExpenditure;

  @NonNull
  public final TextView tvPromptIncome;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTimePrompt;

  private PopFilterBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout layoutEmptySpace, @NonNull RecyclerView recyclerViewExpenditure,
      @NonNull RecyclerView recyclerViewIncome, @NonNull TextView tvCharacters,
      @NonNull TextView tvConfirm, @NonNull TextView tvEndTime,
      @NonNull TextView tvPromptExpenditure, @NonNull TextView tvPromptIncome,
      @NonNull TextView tvReset, @NonNull TextView tvStartTime, @NonNull TextView tvTimePrompt) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutEmptySpace = layoutEmptySpace;
    this.recyclerViewExpenditure = recyclerViewExpenditure;
    this.recyclerViewIncome = recyclerViewIncome;
    this.tvCharacters = tvCharacters;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvPromptExpenditure = tvPromptExpenditure;
    this.tvPromptIncome = tvPromptIncome;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvTimePrompt = tvTimePrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; root stays the layout's own
    // RelativeLayout because attachToRoot is false.
    View root = inflater.inflate(R.layout.pop_filter, parent, false);
    // Asking to attach with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs the root of a pop_filter tree: children are searched under rootView, and rootView itself
   * is cast to RelativeLayout.
   */
  @NonNull
  public static PopFilterBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block means a lookup returned null; id then holds the ID of the view
    // that failed.
    missingId: {
      id = R.id.layoutContent;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutEmptySpace;
      RelativeLayout layoutEmptySpace = rootView.findViewById(id);
      if (layoutEmptySpace == null) {
        break missingId;
      }

      // Order matters only for the error: if several views are missing, the message names the
      // first in this sequence; with both RecyclerViews absent, for example, it names
      // recyclerViewExpenditure.
      id = R.id.recyclerViewExpenditure;
      RecyclerView recyclerViewExpenditure = rootView.findViewById(id);
      if (recyclerViewExpenditure == null) {
        break missingId;
      }

      id = R.id.recyclerViewIncome;
      RecyclerView recyclerViewIncome = rootView.findViewById(id);
      if (recyclerViewIncome == null) {
        break missingId;
      }

      id = R.id.tvCharacters;
      TextView tvCharacters = rootView.findViewById(id);
      if (tvCharacters == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvPromptExpenditure;
      TextView tvPromptExpenditure = rootView.findViewById(id);
      if (tvPromptExpenditure == null) {
        break missingId;
      }

      id = R.id.tvPromptIncome;
      TextView tvPromptIncome = rootView.findViewById(id);
      if (tvPromptIncome == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTimePrompt;
      TextView tvTimePrompt = rootView.findViewById(id);
      if (tvTimePrompt == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast still throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new PopFilterBinding((RelativeLayout) rootView, layoutContent, layoutEmptySpace,
          recyclerViewExpenditure, recyclerViewIncome, tvCharacters, tvConfirm, tvEndTime,
          tvPromptExpenditure, tvPromptIncome, tvReset, tvStartTime, tvTimePrompt);
    }
    // The message carries the full resource name of the failed ID, ending in id/tvReset when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
