/*
 * Shows a styled progress dialog with one loading message, and uses the progress_loadding_default
 * string when no text is given. Cancel flags, layout, message and wrap-content window size are all
 * applied in init, which onCreate calls, so the message view exists only after the dialog is
 * created. show() walks the context chain to the owning Activity and, on API 17 and later, skips
 * showing once that Activity is destroyed.
 */
package com.vellevan.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.vellevan.base.R;

public class CustomDialog extends android.app.ProgressDialog {
    private String text;
    private TextView loadDialogTv;

    /**
     * Stays false unless the three-argument constructor sets it, so neither a back press nor an
     * outside touch can close the dialog.
     */
    private boolean cancelable=false;
    public CustomDialog(Context context, int resourceId) {
        super(context, resourceId);
    }

    public CustomDialog( Context mContext, String text) {
        super(mContext, R.style.CustomDialog);
        this.text=text;
    }

    public CustomDialog(Context context, String _text, boolean cancelable){
        super(context,R.style.CustomDialog);
        this.text=_text;
        this.cancelable=cancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getContext());
    }

    private void init(Context mContext) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        setContentView(R.layout.layout_dialog);
        loadDialogTv = (TextView)findViewById(R.id.load_dialog_Tv);
        // Null or empty text selects the default string, so building the dialog with a null
        // message shows progress_loadding_default.
        loadDialogTv.setText(TextUtils.isEmpty(text)?getContext().getResources().getString(R.string.progress_loadding_default):text);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    public void setLoadDialogText(String _text) {
        // Empty text keeps the current message. loadDialogTv is assigned in init, so this needs
        // the dialog to have been created first.
        if(!TextUtils.isEmpty(_text)){
            loadDialogTv.setText(_text);
        }
    }
    /**Only shows while the owning activity has not been destroyed*/
    @Override
    public void show() {
        Context context=getContext();
        // Peels wrappers until it reaches an Activity or a plain context.
        while( context instanceof ContextWrapper && !(context instanceof Activity) ){
            context=((ContextWrapper) context).getBaseContext();
        }
        if( context instanceof Activity ){
            Activity activity=(Activity) context;
            if( Build.VERSION.SDK_INT>=17 ){
                if( !activity.isDestroyed() ){
                    super.show();
                }
            }
        }else{
            super.show();
        }
    }
}
