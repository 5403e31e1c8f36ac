/*
 * Turns the fragment_send_redbag layout, whose root is a RelativeLayout, into one object holding
 * typed references to twenty of its child views. Either inflate overload creates the tree and
 * passes its root to bind. bind resolves every id in a fixed order and stops at the first one that
 * is absent. Only when all twenty are found does bind call the private constructor, so a binding
 * never holds a null field. The fields are public and final, so a fragment reads them directly
 * after creation and cannot reassign them.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.FadingRecyclerView;
import com.vellevan.base.view.MyEmptyView;

public final class FragmentSendRedbagBinding implements ViewBinding {
  /**
   * The layout's top element; it is private and exposed only through getRoot, which returns it
   * with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivRecordBackToHistory;

  @NonNull
  public final LinearLayout llRedHistory;

  @NonNull
  public final LinearLayout llRedPay;

  @NonNull
  public final LinearLayout llRedRecord;

  @NonNull
  public final LinearLayout llRedSetting;

  @NonNull
  public final MyEmptyView myEmptyView;

  @NonNull
  public final RecyclerView rvRedHistory;

  /**
   * Declared as FadingRecyclerView rather than RecyclerView, so the view with id rvRedRecord in
   * the layout must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FadingRecyclerView rvRedRecord;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBackToSetting;

  @NonNull
  public final TextView tvHistoryBackToSetting;

  @NonNull
  public final TextView tvRedHistory;

  @NonNull
  public final TextView tvRedRecordTip;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmitPay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeSubmit;

  /**
   * Stores each argument as given, with no checks of its own. It is private and only bind calls
   * it, after every lookup has returned a view.
   */
  private FragmentSendRedbagBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAccount, @NonNull EditText etAmount,
      @NonNull ImageView ivRecordBackToHistory, @NonNull LinearLayout llRedHistory,
      @NonNull LinearLayout llRedPay, @NonNull LinearLayout llRedRecord,
      @NonNull LinearLayout llRedSetting, @NonNull MyEmptyView myEmptyView,
      @NonNull RecyclerView rvRedHistory, @NonNull FadingRecyclerView rvRedRecord,
      @NonNull TextView tvAccount, @NonNull TextView tvAmount, @NonNull TextView tvBackToSetting,
      @NonNull TextView tvHistoryBackToSetting, @NonNull TextView tvRedHistory,
      @NonNull TextView tvRedRecordTip, @NonNull TextView tvSubmit, @NonNull TextView tvSubmitPay,
      @NonNull TextView tvTime, @NonNull TextView tvTimeSubmit) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etAmount = etAmount;
    this.ivRecordBackToHistory = ivRecordBackToHistory;
    this.llRedHistory = llRedHistory;
    this.llRedPay = llRedPay;
    this.llRedRecord = llRedRecord;
    this.llRedSetting = llRedSetting;
    this.myEmptyView = myEmptyView;
    this.rvRedHistory = rvRedHistory;
    this.rvRedRecord = rvRedRecord;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvBackToSetting = tvBackToSetting;
    this.tvHistoryBackToSetting = tvHistoryBackToSetting;
    this.tvRedHistory = tvRedHistory;
    this.tvRedRecordTip = tvRedRecordTip;
    this.tvSubmit = tvSubmit;
    this.tvSubmitPay = tvSubmitPay;
    this.tvTime = tvTime;
    this.tvTimeSubmit = tvTimeSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendRedbagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. With false,
    // the call returns the layout root rather than the parent, which keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.fragment_send_redbag, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendRedbagBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being searched. A break therefore leaves it naming
    // the missing view, which the code after the block turns into a readable resource name.
    int id;
    // The labelled block gives every lookup one failure exit: any null jumps past the return to
    // the error code. The block always ends in return when nothing is missing, so control reaches
    // the error code only through a break.
    missingId: {
      id = R.id.etAccount;
      @SuppressWarnings("UnnecessaryLocalVariable")
      EditText etAccount = rootView.findViewById(R.id.etAccount);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etAmount;
      @SuppressWarnings("UnnecessaryLocalVariable")
      EditText etAmount = rootView.findViewById(R.id.etAmount);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ivRecordBackToHistory;
      @SuppressWarnings("UnnecessaryLocalVariable")
      ImageView ivRecordBackToHistory = rootView.findViewById(R.id.ivRecordBackToHistory);
      if (ivRecordBackToHistory == null) {
        break missingId;
      }

      id = R.id.llRedHistory;
      @SuppressWarnings("UnnecessaryLocalVariable")
      LinearLayout llRedHistory = rootView.findViewById(R.id.llRedHistory);
      if (llRedHistory == null) {
        break missingId;
      }

      id = R.id.llRedPay;
      @SuppressWarnings("UnnecessaryLocalVariable")
      LinearLayout llRedPay = rootView.findViewById(R.id.llRedPay);
      if (llRedPay == null) {
        break missingId;
      }

      id = R.id.llRedRecord;
      @SuppressWarnings("UnnecessaryLocalVariable")
      LinearLayout llRedRecord = rootView.findViewById(R.id.llRedRecord);
      if (llRedRecord == null) {
        break missingId;
      }

      id = R.id.llRedSetting;
      @SuppressWarnings("UnnecessaryLocalVariable")
      LinearLayout llRedSetting = rootView.findViewById(R.id.llRedSetting);
      if (llRedSetting == null) {
        break missingId;
      }

      id = R.id.myEmptyView;
      @SuppressWarnings("UnnecessaryLocalVariable")
      MyEmptyView myEmptyView = rootView.findViewById(R.id.myEmptyView);
      if (myEmptyView == null) {
        break missingId;
      }

      id = R.id.rvRedHistory;
      @SuppressWarnings("UnnecessaryLocalVariable")
      RecyclerView rvRedHistory = rootView.findViewById(R.id.rvRedHistory);
      if (rvRedHistory == null) {
        break missingId;
      }

      id = R.id.rvRedRecord;
      @SuppressWarnings("UnnecessaryLocalVariable")
      FadingRecyclerView rvRedRecord = rootView.findViewById(R.id.rvRedRecord);
      if (rvRedRecord == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      @SuppressWarnings("UnnecessaryLocalVariable")
      TextView tvAccount = rootView.findViewById(R.id.tvAccount);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      @SuppressWarnings("UnnecessaryLocalVariable")
      TextView tvAmount = rootView.findViewById(R.id.tvAmount);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBackToSetting;
      @SuppressWarnings("UnnecessaryLocalVariable")
      TextView tvBackToSetting = rootView.findViewById(R.id.tvBackToSetting);
      if (tvBackToSetting == null) {
        break missingId;
      }

      id = R.id.tvHistoryBackToSetting;
      @SuppressWarnings("UnnecessaryLocalVariable")
      TextView tvHistoryBackToSetting = rootView.findViewById(R.id.tvHistoryBackToSetting);
      if (tvHistoryBackToSetting == null) {
        break missingId;
      }

      id = R.id.tvRedHistory;
      @SuppressWarnings("UnnecessaryLocalVariable")
      TextView tvRedHistory = rootView.findViewById(R.id.tvRedHistory);
      if (tvRedHistory == null) {
        break missingId;
      }

      id = R.id.tvRedRecordTip;
      @SuppressWarnings("UnnecessaryLocalVariable")
      TextView tvRedRecordTip = rootView.findViewById(R.id.tvRedRecordTip);
      if (tvRedRecordTip == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      @SuppressWarnings("UnnecessaryLocalVariable")
      TextView tvSubmit = rootView.findViewById(R.id.tvSubmit);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvSubmitPay;
      @SuppressWarnings("UnnecessaryLocalVariable")
      TextView tvSubmitPay = rootView.findViewById(R.id.tvSubmitPay);
      if (tvSubmitPay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      @SuppressWarnings("UnnecessaryLocalVariable")
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeSubmit;
      @SuppressWarnings("UnnecessaryLocalVariable")
      TextView tvTimeSubmit = rootView.findViewById(R.id.tvTimeSubmit);
      if (tvTimeSubmit == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several neighbours share a type,
      // so swapping two TextViews would compile and bind the wrong views. The cast assumes the
      // layout's top element is a RelativeLayout.
      return new FragmentSendRedbagBinding((RelativeLayout) rootView, etAccount, etAmount,
          ivRecordBackToHistory, llRedHistory, llRedPay, llRedRecord, llRedSetting, myEmptyView,
          rvRedHistory, rvRedRecord, tvAccount, tvAmount, tvBackToSetting, tvHistoryBackToSetting,
          tvRedHistory, tvRedRecordTip, tvSubmit, tvSubmitPay, tvTime, tvTimeSubmit);
    }
    // getResourceName gives the package:type/entry form. For example, if tvSubmit is absent, the
    // exception message ends with ":id/tvSubmit" preceded by the resource package. Views later in
    // the order are not checked after the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
