/*
 * A dialog with a text field and two buttons. Search passes the typed text to
 * OnAlterListener.alter and clears the field; cancel clears the field and dismisses. initView
 * binds the field and gives each button its own listener class, and those classes read the
 * package-private listener and content_tv fields directly. It also toggles the soft keyboard once
 * the field has been posted to.
 */
package com.brisalin.android.dialog;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.brisalin.android.R;
import com.vellevan.base.base.BaseDialogFragment;

public class AlterPutForwardAccountDialog extends BaseDialogFragment {
    OnAlterListener listener;
    /**
     * Null until initView runs, and both button listeners use it on click.
     */
    EditText content_tv=null;
    @Override
    public void init() {

    }

    public static AlterPutForwardAccountDialog getInstance(){
        return new AlterPutForwardAccountDialog();
    }

    @Override
    public void initView() {
        content_tv=(EditText) rootView.findViewById(R.id.content_tv);
        rootView.findViewById(R.id.search_btn).setOnClickListener(new AlterSearchListener(this));
        rootView.findViewById(R.id.cancel_btn).setOnClickListener(new AlterCancelListener(this));
        // Posting to the field's queue delays the keyboard toggle until the view has been
        // attached.
        content_tv.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown;
                // 0 is the show flag and HIDE_NOT_ALWAYS is the hide flag.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });

    }

    public void setOnAlterListener(OnAlterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_alter_put_forward_account;
    }
    public interface OnAlterListener{
        void alter(String content);
    }
}
