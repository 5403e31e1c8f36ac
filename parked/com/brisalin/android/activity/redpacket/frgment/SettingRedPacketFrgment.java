/*
 * Form for setting up a red packet: three input fields, a title that switches between two amount
 * modes, and a row of account choices of which one is selected at a time. Each edit to any of the
 * three fields rechecks whether all are filled and enables or dims the submit button. Edits also
 * refresh the content character counter and the shown amount. moneyMode records the active mode
 * and decides the title text and its icon. Views are looked up by id through findView each time,
 * so nothing is cached between calls.
 */
package com.brisalin.android.activity.redpacket.frgment;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseFragment;
import com.brisalin.android.view.SimpleTextWatcher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * @Description 设置红包
 */

public class SettingRedPacketFrgment extends BaseFragment {

    /**
     * Only ever 0 or 1, flipped by toggleMoneyMode; the title is not changed until the first
     * toggle, so the layout's own title shows at start.
     */
    private int moneyMode = 0;



    @Override
    public int getContentView() {
        return R.layout.frgment_redpacket_setting;
    }

    @Override
    public void initData() {
        // Run once so the submit button starts disabled and dimmed while the fields are still
        // empty.
        updateSubmitState();
    }

    @Override
    public void initView() {


        findView(R.id.money_change).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                toggleMoneyMode();
            }
        });

        findView(R.id.submit_packte).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                Toast.makeText(v.getContext(), "to", Toast.LENGTH_SHORT).show();
                onSubmit();
            }
        });
        ((EditText) findView(R.id.money_content_input_ev)).addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // s.length() counts every character, spaces included, while the submit check
                // trims, so a field of only spaces raises the counter but keeps submit disabled.
                updateContentCount(s.length());
                updateSubmitState();
            }
        });
        ((EditText) findView(R.id.red_money_sum_ev)).addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                updateSubmitState();
                // The submit check runs before the display update, so it still happens when the
                // text cannot be parsed and the display returns early.
                updateMoneyDisplay(s);
            }
        });
        ((EditText) findView(R.id.red_money_num_ev)).addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The count field feeds only the submit check; nothing else reacts to it.
                updateSubmitState();
            }
        });
        // Run after the field listeners, while the account row is already inflated.
        initAccountSelector();

    }

    /**
     * Shows the amount with a yuan sign, e.g. "12" parses to 12.0 and shows "¥12.0"; clearing the
     * field returns early, so the old amount stays.
     */
    private void updateMoneyDisplay(CharSequence s) {
        if (TextUtils.isEmpty(s)) return;
        // Float.valueOf throws NumberFormatException on input such as "." alone; such text is
        // skipped and the previous amount stays shown.
        float v;
        try {
            v = Float.valueOf(s.toString());
        } catch (NumberFormatException e) {
            return;
        }
        TextView showMoney = findView(R.id.show_money_tv);
        showMoney.setText(String.valueOf("\u00a5" + v));
    }


    /**
     * Preselects the first child, so account_select_layout must hold at least one child or
     * getChildAt(0) gives null; every child then gets the same click handler.
     */
    private void initAccountSelector() {
        final LinearLayout accountLayout = getAccountLayout();
        accountLayout.getChildAt(0).setSelected(true);
        for (int i = 0; i < accountLayout.getChildCount(); i++) {
            accountLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    selectAccount(v, accountLayout);
                }

            });
        }
    }

    /**
     * Marks only the tapped child as selected and clears every other one, keeping a single choice.
     */
    private void selectAccount(View v, LinearLayout accountLayout) {
        for (int i = 0; i < accountLayout.getChildCount(); i++) {
            View childAt = accountLayout.getChildAt(i);
            if (childAt == v) {
                childAt.setSelected(true);
            } else {
                childAt.setSelected(false);
            }
        }
    }

    private void onSubmit() {
        getNumText();
        getSumText();
        getContentText();
    }

    /**
     * Enabled only when all three trimmed texts are non-empty, e.g. "5", "3", " " still leaves it
     * at 0.6 alpha and disabled.
     */
    private void updateSubmitState() {
        String money = getContentText().trim();
        String sum = getSumText().trim();
        String num = getNumText().trim();
        if(money.length()>0&&sum.length()>0&&num.length()>0){
            findView(R.id.submit_packte).setAlpha(1f);
            findView(R.id.submit_packte).setEnabled(true);
        }else{
            findView(R.id.submit_packte).setAlpha(0.6f);
            findView(R.id.submit_packte).setEnabled(false);
        }
    }

    /**
     * Writes the count before a fixed "/10", e.g. 4 characters shows "4/10"; the text itself is
     * not limited here.
     */
    private void updateContentCount(final int count) {
        TextView putLimit = findView(R.id.put_limit);
        putLimit.setText(String.valueOf(count + "/10"));
    }

    /**
     * Each call flips the mode and passes the matching string resource with the new mode value.
     */
    private void toggleMoneyMode() {
        if (moneyMode == 0) {
            moneyMode = 1;
            updateModeTitle(getString(R.string.money_roadm), moneyMode);
        } else {
            moneyMode = 0;
            updateModeTitle(getString(R.string.money_fixy), moneyMode);
        }
    }

    private void updateModeTitle(final String title, final int mode) {
        TextView moneySumTextView = findView(R.id.text_type_title);

        if (mode == 0) {
            Drawable nav_up = ContextCompat.getDrawable(moneySumTextView.getContext(), R.mipmap.icon_hb_psq);
            assert nav_up != null;
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size first or the icon would have no size.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            moneySumTextView.setCompoundDrawables(null, null, nav_up, null);
        } else {
            // Mode 1 removes the icon from the title.
            moneySumTextView.setCompoundDrawables(null, null, null, null);
        }
        moneySumTextView.setText(title);

    }


    private void resetState() {

    }

    /**
     * Returns the raw untrimmed text; callers trim as needed.
     */
    private String getContentText() {
        EditText contentText = findView(R.id.money_content_input_ev);
        return contentText.getText().toString();
    }

    private String getNumText() {
        EditText contentText = (EditText) findView(R.id.red_money_num_ev);
        return contentText.getText().toString();
    }
    private String getSumText() {
        EditText contentText = (EditText) findView(R.id.red_money_sum_ev);
        return contentText.getText().toString();
    }

    private LinearLayout getAccountLayout() {
        return findView(R.id.account_select_layout);
    }

}
