package com.brisalin.android.activity.message;

import android.view.View;

import com.brisalin.android.model.HintMobel;
import com.brisalin.android.utils.SchemeUtil;

class SystemHintClickListener implements View.OnClickListener{

    final HintMobel.Hint hint;
    final CommissionNewsActivity activity;

    SystemHintClickListener(CommissionNewsActivity activity, HintMobel.Hint hintMobel) {
        this.activity = activity;
        this.hint = hintMobel;
    }

    @Override
    public void onClick(View v) {
        SchemeUtil.schemePage(activity, hint.getUrl(), "");
    }
}
