/*
 * Builds a composer dialog that holds trimmed text and at most one picture, then passes both to an
 * OnTextSendListener. Only picChange sets the picture slot: the constructor clears it, the delete
 * icon clears it, and the host calls it once the Matisse result for request code 1000 arrives.
 * Sending neither closes the dialog nor clears the draft. On dismiss, the raw text and the current
 * picture go to the listener's dismiss, so the host can keep them and restore them later with
 * setCacheData.
 */
package com.brisalin.android.live.view.comments;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.bumptech.glide.Glide;
import com.brisalin.android.databinding.DialogInputTextMsgBinding;
import com.brisalin.android.model.UploadPicModel;
import com.brisalin.android.utils.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

/**
 * Bottom composer for a comment or reply: text plus one optional picture. The picture is picked
 * through Matisse on the host activity (request code 1000, the hosts' REQ_CHOICE_FROM_PIC), and
 * the host hands the result back through picChange.
 */
public class InputTextMsgDialog extends AppCompatDialog {
    /**
     * Hosts must match this code in onActivityResult to get the picked picture back.
     */
    public static final int REQ_CHOICE_FROM_PIC = 1000;

    public interface OnTextSendListener {
        void onTextSend(String msg, UploadPicModel picData);

        /** Called when the dialog closes, with the unsent text and picture. */
        void dismiss(String msg, UploadPicModel picData);
    }

    private final Activity mActivity;
    private final DialogInputTextMsgBinding binding;
    private OnTextSendListener mOnTextSendListener;
    /**
     * The one picked picture, or null. The send click and the dismiss callback both read it.
     */
    private UploadPicModel picData;

    public InputTextMsgDialog(Context context, int theme, Activity activity) {
        super(context, theme);
        mActivity = activity;
        binding = DialogInputTextMsgBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            // Opens the keyboard with the dialog and resizes the window, so the bottom bar stays
            // above the keyboard.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        setCanceledOnTouchOutside(true);
        binding.tvSendMessage.setOnClickListener(v -> {
            String msg = binding.etInput.getText().toString().trim();
            // Either part alone is enough: a picture with empty text sends msg as an empty string.
            // Only when both are empty does the toast show and nothing get sent.
            if (TextUtils.isEmpty(msg) && picData == null) {
                ToastUtil.showToast(getContext(), "请输入内容");
                return;
            }
            if (mOnTextSendListener != null) mOnTextSendListener.onTextSend(msg, picData);
        });
        // The result goes to mActivity's onActivityResult, not to this dialog, so the host must
        // call picChange with it.
        binding.ivSelectPic.setOnClickListener(v -> Matisse.from(mActivity)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(false)
                .maxSelectable(1)
                .imageEngine(new GlideEngine())
                .forResult(REQ_CHOICE_FROM_PIC));
        binding.ivDel.setOnClickListener(v -> picChange(null));
        setOnDismissListener(d -> {
            // This text is not trimmed, unlike the sent text, so a restored draft keeps its
            // whitespace.
            if (mOnTextSendListener != null) mOnTextSendListener.dismiss(binding.etInput.getText().toString(), picData);
        });
        // Starts with the picture slot hidden and picData null.
        picChange(null);
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    public String getHint() {
        CharSequence hint = binding.etInput.getHint();
        // Gives null, not an empty string, when no hint is set.
        return hint == null ? null : hint.toString();
    }

    public void setHint(String hint) {
        binding.etInput.setHint(hint);
    }

    /** Shows the picked picture, or hides the picture slot when pic is null. */
    public void picChange(UploadPicModel pic) {
        picData = pic;
        binding.llPic.setVisibility(pic == null ? View.GONE : View.VISIBLE);
        if (pic != null) Glide.with(getContext()).load(pic.getImageShowPickerUrl()).into(binding.ivComment);
    }

    /** Restores an unsent draft. */
    public void setCacheData(String msg, UploadPicModel pic) {
        binding.etInput.setText(msg == null ? "" : msg);
        // Puts the cursor after the restored text, so typing continues the draft.
        binding.etInput.setSelection(binding.etInput.getText().length());
        picChange(pic);
    }

    public void clearCache() {
        // Empties the text and hides the picture; the hint is left as it is.
        setCacheData("", null);
    }

    @Override
    public void show() {
        super.show();
        // Focus is requested after super.show, once the window exists, so the visible soft-input
        // state opens the keyboard on the input field.
        binding.etInput.requestFocus();
    }
}
