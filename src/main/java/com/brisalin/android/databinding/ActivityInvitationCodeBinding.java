/*
 * Binds the activity_invitation_code layout to typed fields, so callers reach its views without
 * doing their own lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * finds each of the 23 child views by resource ID. Only when all of them are present does it pass
 * them, with the root, to the private constructor. A binding therefore never holds a null view,
 * and its final fields keep the same views for its whole life. An absent ID, or a root that is not
 * a RelativeLayout, makes bind throw instead of returning a partial binding.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityInvitationCodeBinding implements ViewBinding {
  /**
   * Top of the inflated tree. getRoot returns it typed as RelativeLayout, which matches the cast
   * bind applies before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final Button bntOk;

  @NonNull
  public final ConstraintLayout ctBindsucess;

  @NonNull
  public final RelativeLayout hintPopu;

  @NonNull
  public final AppCompatImageView imBindSucess;

  @NonNull
  public final EditText invitationIdEv;

  @NonNull
  public final LinearLayout invitationIdLl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final ImageView ivColsePopu;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivQuestionmark;

  @NonNull
  public final RelativeLayout rlInputInviteCode;

  @NonNull
  public final AppCompatTextView tvBindSucess;

  @NonNull
  public final TextView tvInvitationCodeHint;

  @NonNull
  public final TextView tvInvitationId;

  @NonNull
  public final TextView tvNoinvitationCode;

  @NonNull
  public final TextView tvWelfareOne;

  @NonNull
  public final TextView tvWelfareThree;

  @NonNull
  public final TextView tvWelfareTwo;

  /**
   * Named view as the ID is. It is a LinearLayout, unrelated to the plain View type used for
   * viewLine below.
   */
  @NonNull
  public final LinearLayout view;

  /**
   * Declared as plain View because bind assigns it without a narrower type, so only View methods
   * are available through this field.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final RelativeLayout viewWelfare;

  /**
   * Private, so bind is the only way to get an instance. It stores every argument without checks
   * and relies on bind having already rejected each null lookup.
   */
  private ActivityInvitationCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull Button bntOk, @NonNull ConstraintLayout ctBindsucess,
      @NonNull RelativeLayout hintPopu, @NonNull AppCompatImageView imBindSucess,
      @NonNull EditText invitationIdEv, @NonNull LinearLayout invitationIdLl,
      @NonNull ImageView ivClose, @NonNull ImageView ivColse, @NonNull ImageView ivColsePopu,
      @NonNull ImageView ivDel, @NonNull ImageView ivQuestionmark,
      @NonNull RelativeLayout rlInputInviteCode, @NonNull AppCompatTextView tvBindSucess,
      @NonNull TextView tvInvitationCodeHint, @NonNull TextView tvInvitationId,
      @NonNull TextView tvNoinvitationCode, @NonNull TextView tvWelfareOne,
      @NonNull TextView tvWelfareThree, @NonNull TextView tvWelfareTwo, @NonNull LinearLayout view,
      @NonNull View viewLine, @NonNull RelativeLayout viewWelfare) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bntOk = bntOk;
    this.ctBindsucess = ctBindsucess;
    this.hintPopu = hintPopu;
    this.imBindSucess = imBindSucess;
    this.invitationIdEv = invitationIdEv;
    this.invitationIdLl = invitationIdLl;
    this.ivClose = ivClose;
    this.ivColse = ivColse;
    this.ivColsePopu = ivColsePopu;
    this.ivDel = ivDel;
    this.ivQuestionmark = ivQuestionmark;
    this.rlInputInviteCode = rlInputInviteCode;
    this.tvBindSucess = tvBindSucess;
    this.tvInvitationCodeHint = tvInvitationCodeHint;
    this.tvInvitationId = tvInvitationId;
    this.tvNoinvitationCode = tvNoinvitationCode;
    this.tvWelfareOne = tvWelfareOne;
    this.tvWelfareThree = tvWelfareThree;
    this.tvWelfareTwo = tvWelfareTwo;
    this.view = view;
    this.viewLine = viewLine;
    this.viewWelfare = viewWelfare;
  }

  /**
   * Returns the same stored root on every call, already narrowed from View to RelativeLayout, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's own
   * layout_ attributes are not applied. The root is also left unattached, and the caller must add
   * getRoot somewhere itself.
   */
  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets layout params generated by that container.
   * attachToRoot is always false, so the inflater returns the layout's own root rather than
   * parent, and bind receives the right view.
   */
  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invitation_code, parent, false);
    // When attachToParent is true, the root is appended as parent's last child before binding.
    // When it is false, the tree is bound while still detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these IDs, not only one made by inflate. findViewById
   * searches rootView itself and its descendants, so if an ID appears twice, the first match found
   * is the one bound.
   */
  @NonNull
  public static ActivityInvitationCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight past the construction to the error
    // code. id is reassigned just before each lookup, so after a break it still names the view
    // that failed. Example: if invitation_id_ev is absent, arrow through imBindSucess are found,
    // id becomes R.id.invitation_id_ev, and that ID is the one reported.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bntOk;
      Button bntOk = rootView.findViewById(id);
      if (bntOk == null) {
        break missingId;
      }

      id = R.id.ctBindsucess;
      ConstraintLayout ctBindsucess = rootView.findViewById(id);
      if (ctBindsucess == null) {
        break missingId;
      }

      id = R.id.hintPopu;
      RelativeLayout hintPopu = rootView.findViewById(id);
      if (hintPopu == null) {
        break missingId;
      }

      id = R.id.imBindSucess;
      AppCompatImageView imBindSucess = rootView.findViewById(id);
      if (imBindSucess == null) {
        break missingId;
      }

      id = R.id.invitation_id_ev;
      EditText invitationIdEv = rootView.findViewById(id);
      if (invitationIdEv == null) {
        break missingId;
      }

      id = R.id.invitation_id_ll;
      LinearLayout invitationIdLl = rootView.findViewById(id);
      if (invitationIdLl == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivColse;
      ImageView ivColse = rootView.findViewById(id);
      if (ivColse == null) {
        break missingId;
      }

      id = R.id.ivColsePopu;
      ImageView ivColsePopu = rootView.findViewById(id);
      if (ivColsePopu == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivQuestionmark;
      ImageView ivQuestionmark = rootView.findViewById(id);
      if (ivQuestionmark == null) {
        break missingId;
      }

      id = R.id.rlInputInviteCode;
      RelativeLayout rlInputInviteCode = rootView.findViewById(id);
      if (rlInputInviteCode == null) {
        break missingId;
      }

      id = R.id.tvBindSucess;
      AppCompatTextView tvBindSucess = rootView.findViewById(id);
      if (tvBindSucess == null) {
        break missingId;
      }

      id = R.id.tvInvitationCodeHint;
      TextView tvInvitationCodeHint = rootView.findViewById(id);
      if (tvInvitationCodeHint == null) {
        break missingId;
      }

      id = R.id.tvInvitationId;
      TextView tvInvitationId = rootView.findViewById(id);
      if (tvInvitationId == null) {
        break missingId;
      }

      id = R.id.tvNoinvitationCode;
      TextView tvNoinvitationCode = rootView.findViewById(id);
      if (tvNoinvitationCode == null) {
        break missingId;
      }

      id = R.id.tvWelfareOne;
      TextView tvWelfareOne = rootView.findViewById(id);
      if (tvWelfareOne == null) {
        break missingId;
      }

      id = R.id.tvWelfareThree;
      TextView tvWelfareThree = rootView.findViewById(id);
      if (tvWelfareThree == null) {
        break missingId;
      }

      id = R.id.tvWelfareTwo;
      TextView tvWelfareTwo = rootView.findViewById(id);
      if (tvWelfareTwo == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewWelfare;
      RelativeLayout viewWelfare = rootView.findViewById(id);
      if (viewWelfare == null) {
        break missingId;
      }

      // Reached only after all 23 lookups returned non-null. The RelativeLayout cast can still
      // fail with ClassCastException if rootView is some other class, even though every child was
      // found.
      return new ActivityInvitationCodeBinding((RelativeLayout) rootView, arrow, bntOk,
          ctBindsucess, hintPopu, imBindSucess, invitationIdEv, invitationIdLl, ivClose, ivColse,
          ivColsePopu, ivDel, ivQuestionmark, rlInputInviteCode, tvBindSucess, tvInvitationCodeHint,
          tvInvitationId, tvNoinvitationCode, tvWelfareOne, tvWelfareThree, tvWelfareTwo, view,
          viewLine, viewWelfare);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message reads
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object has been created at this point, so a failed bind leaves no partial state
    // behind. A later bind on a corrected tree repeats every lookup from the start.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
