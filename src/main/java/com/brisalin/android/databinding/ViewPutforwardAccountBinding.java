/*
 * Binds the view_putforward_account layout, a FrameLayout root holding fifteen required child
 * views, to typed final fields. inflate builds the tree and hands its root to bind. bind checks
 * every child in a fixed order and either returns a fully filled binding or throws, so no caller
 * sees a partly bound object.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewPutforwardAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbReadServer;

  @NonNull
  public final EditText evInputMoney;

  @NonNull
  public final ImageView ivClear;

  /**
   * Typed as plain View, so any view class in the layout satisfies the lookup for line1.
   */
  @NonNull
  public final View line1;

  /**
   * The field is named in camel case while the layout ID it is read from is string_text; renaming
   * one does not rename the other.
   */
  @NonNull
  public final TextView stringText;

  @NonNull
  public final TextView tvAdllPutForward;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgree1;

  @NonNull
  public final TextView tvCanWithdrawalMoney;

  @NonNull
  public final TextView tvChargeTips;

  @NonNull
  public final TextView tvPutForward;

  @NonNull
  public final TextView tvReadServer;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewCloudServer;

  /**
   * Private and called only from bind, which has already checked every argument for null.
   */
  private ViewPutforwardAccountBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbReadServer, @NonNull EditText evInputMoney, @NonNull ImageView ivClear,
      @NonNull View line1, @NonNull TextView stringText, @NonNull TextView tvAdllPutForward,
      @NonNull TextView tvAgree, @NonNull TextView tvAgree1, @NonNull TextView tvCanWithdrawalMoney,
      @NonNull TextView tvChargeTips, @NonNull TextView tvPutForward,
      @NonNull TextView tvReadServer, @NonNull TextView tvServiceFee, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewCloudServer) {
    this.rootView = rootView;
    this.cbReadServer = cbReadServer;
    this.evInputMoney = evInputMoney;
    this.ivClear = ivClear;
    this.line1 = line1;
    this.stringText = stringText;
    this.tvAdllPutForward = tvAdllPutForward;
    this.tvAgree = tvAgree;
    this.tvAgree1 = tvAgree1;
    this.tvCanWithdrawalMoney = tvCanWithdrawalMoney;
    this.tvChargeTips = tvChargeTips;
    this.tvPutForward = tvPutForward;
    this.tvReadServer = tvReadServer;
    this.tvServiceFee = tvServiceFee;
    this.tvTitle = tvTitle;
    this.viewCloudServer = viewCloudServer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPutforwardAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPutforwardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching, if asked, happens below, and parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.view_putforward_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so if a child is missing the exception is thrown after root
    // is already in parent.
    return bind(root);
  }

  @NonNull
  public static ViewPutforwardAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that a break leaves it naming the failing view. For
    // example, if tvAgree1 is absent, the seven lookups before it succeed, the break leaves id
    // equal to R.id.tvAgree1 and the message names that ID; later missing views are never searched
    // and go unreported.
    missingId: {
      id = R.id.cbReadServer;
      CheckBox cbReadServer = rootView.findViewById(id);
      if (cbReadServer == null) {
        break missingId;
      }

      id = R.id.evInputMoney;
      EditText evInputMoney = rootView.findViewById(id);
      if (evInputMoney == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.string_text;
      TextView stringText = rootView.findViewById(id);
      if (stringText == null) {
        break missingId;
      }

      id = R.id.tvAdllPutForward;
      TextView tvAdllPutForward = rootView.findViewById(id);
      if (tvAdllPutForward == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvAgree1;
      TextView tvAgree1 = rootView.findViewById(id);
      if (tvAgree1 == null) {
        break missingId;
      }

      id = R.id.tvCanWithdrawalMoney;
      TextView tvCanWithdrawalMoney = rootView.findViewById(id);
      if (tvCanWithdrawalMoney == null) {
        break missingId;
      }

      id = R.id.tvChargeTips;
      TextView tvChargeTips = rootView.findViewById(id);
      if (tvChargeTips == null) {
        break missingId;
      }

      id = R.id.tvPutForward;
      TextView tvPutForward = rootView.findViewById(id);
      if (tvPutForward == null) {
        break missingId;
      }

      id = R.id.tvReadServer;
      TextView tvReadServer = rootView.findViewById(id);
      if (tvReadServer == null) {
        break missingId;
      }

      id = R.id.tvServiceFee;
      TextView tvServiceFee = rootView.findViewById(id);
      if (tvServiceFee == null) {
        break missingId;
      }

      // This ID comes from the com.vellevan.res module's R class, not this app's R. The tvTitle view
      // must carry that module's ID in the layout, or the lookup returns null.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewCloudServer;
      LinearLayout viewCloudServer = rootView.findViewById(id);
      if (viewCloudServer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all fifteen lookups, so a root of another
      // type that holds every child throws ClassCastException instead of the missing-view error.
      return new ViewPutforwardAccountBinding((FrameLayout) rootView, cbReadServer, evInputMoney,
          ivClear, line1, stringText, tvAdllPutForward, tvAgree, tvAgree1, tvCanWithdrawalMoney,
          tvChargeTips, tvPutForward, tvReadServer, tvServiceFee, tvTitle, viewCloudServer);
    }
    // Reached only via break; getResourceName gives the full resource name of id for the message,
    // and the failure surfaces as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
