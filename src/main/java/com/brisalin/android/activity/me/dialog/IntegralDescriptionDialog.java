/*
 * Dialog fragment that shows the dialog_integral_description layout and closes when its confirm
 * button is tapped.
 */
package com.brisalin.android.activity.me.dialog;

import com.brisalin.android.R;
import com.vellevan.base.base.BaseDialogFragment;

public class IntegralDescriptionDialog extends BaseDialogFragment {
    public static IntegralDescriptionDialog getInstance() {
        IntegralDescriptionDialog dialog = new IntegralDescriptionDialog();
        return dialog;
    }


    @Override
    public void init() {

    }

    @Override
    public void initView() {

        // rootView must be set before this runs, since the button is looked up from it; the
        // listener keeps this fragment so it can dismiss it.
        rootView.findViewById(R.id.confirm_bnt).setOnClickListener(new IntegralDescriptionDialog$1(this));
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_integral_description;
    }

}
