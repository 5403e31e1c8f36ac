/*
 * Response handler for the system hint request made by getSystemHint. It writes directly to the
 * activity's package-private hint views. Depending on whether the response has an income page and
 * a URL, it hides the banner, shows it as plain text, or shows it with an arrow and a click
 * listener.
 */
package com.brisalin.android.activity.me;

import android.text.TextUtils;
import android.view.View;

import com.lzy.okgo.model.Response;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.model.HintMobel;
import com.brisalin.android.model.result.ResponseData;

class RevenueRecordActivity$5 extends JsonCallback<ResponseData<HintMobel>> {
    final RevenueRecordActivity activity;

    RevenueRecordActivity$5(RevenueRecordActivity revenueRecordActivity) {
        this.activity = revenueRecordActivity;
    }

    @Override
    public void onSuccess(Response<ResponseData<HintMobel>> response) {
        // Both the data and its income page must be non-null. Otherwise execution falls through to
        // hiding the whole hint row.
        if (response.body().getData() != null && response.body().getData().getIncomePage() != null) {
            this.activity.system_hint_view.setVisibility(View.VISIBLE);
            this.activity.system_hint_tv.setText(response.body().getData().getIncomePage().getContent());
            // For example, content "X" with URL "" shows "X", hides the arrow and attaches no
            // listener. A non-empty URL also shows the arrow and makes the row clickable.
            if (!TextUtils.isEmpty(response.body().getData().getIncomePage().getUrl())) {
                this.activity.arrow_iv.setVisibility(View.VISIBLE);
                this.activity.system_hint_view.setOnClickListener(new RevenueRecordActivity$5$1(this, response));
                return;
            }
            this.activity.arrow_iv.setVisibility(View.GONE);
            return;
        }
        this.activity.system_hint_view.setVisibility(View.GONE);
    }
}
