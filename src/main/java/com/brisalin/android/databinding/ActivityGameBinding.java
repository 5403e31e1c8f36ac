/*
 * Binds the activity_game layout, a RelativeLayout root that holds a GameView and a WebTaskView,
 * both required. bind finds them in that order. It returns the holder when both exist and
 * otherwise throws a NullPointerException naming the missing ID.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cmcm.cmgame.GameView;
import com.brisalin.android.R;
import com.brisalin.android.view.WebTaskView;

public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GameView gameView;

  @NonNull
  public final WebTaskView taskView;

  /**
   * Private so that instances come only from bind, which has already confirmed both views are
   * non-null.
   */
  private ActivityGameBinding(@NonNull RelativeLayout rootView, @NonNull GameView gameView,
      @NonNull WebTaskView taskView) {
    this.rootView = rootView;
    this.gameView = gameView;
    this.taskView = taskView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. If attachToParent is true, the parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gameView;
      GameView gameView = rootView.findViewById(id);
      if (gameView == null) {
        break missingId;
      }

      id = R.id.taskView;
      WebTaskView taskView = rootView.findViewById(id);
      if (taskView == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityGameBinding((RelativeLayout) rootView, gameView, taskView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
