/*
 * Shows a full-width dropdown for choosing a fuel grade and reports the choice only after the
 * window closes. A selection in the radio group, or a click on the diesel button, stores a code
 * and a label in fields, sets isRefresh and dismisses. The dismiss listener then passes the pair
 * to the OnGasolineTypeListener and clears the flag. The diesel button is managed apart from the
 * group, so each path unchecks the other by hand. Closing through the container or an outside tap
 * leaves isRefresh false, so no callback fires.
 */
package com.brisalin.android.view.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brisalin.android.R;
import com.brisalin.android.view.popupwindow.callback.OnGasolineTypeListener;
import com.vellevan.base.dot.DotLog;

import java.lang.ref.WeakReference;

public class GasolinePopupWindow extends PopupWindow {

    /**
     * Package-private, like label and isRefresh, because the diesel click handler writes them
     * directly. The initial value matches the rb_gasoline_type2 branch.
     */
    String oilCode = "92#";

    String label = "92#";

    boolean isRefresh;

    private OnGasolineTypeListener onGasolineTypeListener;

    public GasolinePopupWindow(Context context) {
        super(context);
        init(new WeakReference<Context>(context));
    }

    private void init(WeakReference<Context> weakContext) {
        // weakContext.get() is read while the constructor's own argument still holds the context,
        // so it is not null here.
        View mView = LayoutInflater.from(weakContext.get()).inflate(R.layout.popupwindow_gasoline, null);
        LinearLayout container = (LinearLayout) mView.findViewById(R.id.ll_container);
        RadioGroup rgGasoline = (RadioGroup) mView.findViewById(R.id.rg_gasoline);
        RadioButton rbDiesel = (RadioButton) mView.findViewById(R.id.rb_diesel);

        container.setOnClickListener(new GasolinePopupWindow$1(this));

        rgGasoline.setOnCheckedChangeListener((group, checkedId) -> {
            // Unchecks diesel first, so diesel and a group fuel button are never shown checked
            // together. Each branch sets code and label to the same string, and an unknown id such
            // as -1 keeps the previous pair.
            rbDiesel.setChecked(false);
            switch (checkedId) {
                case R.id.rb_gasoline_type:
                    oilCode = "90#";
                    label = "90#";
                    break;

                case R.id.rb_gasoline_type2:
                    oilCode = "92#";
                    label = "92#";
                    break;

                case R.id.rb_gasoline_type3:
                    oilCode = "95#";
                    label = "95#";
                    break;

                case R.id.rb_gasoline_type4:
                    oilCode = "98#";
                    label = "98#";
                    break;

                default:
                    break;
            }

            // Logs oilCode, which equals label after every branch.
            new DotLog()
                    .setEventName("click_refueling_activity_top_tab")
                    .add("tab_title", oilCode)
                    .commit();
            isRefresh = true;
            dismiss();
        });

        rbDiesel.setOnClickListener(new GasolinePopupWindow$2(this, rgGasoline, rbDiesel));

        //设置View
        setContentView(mView);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.alphaAnimStyle);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setOnDismissListener(() -> {
            if (isRefresh) {
                isRefresh = false;
                if (onGasolineTypeListener != null) {
                    onGasolineTypeListener.onChooseType(oilCode, label);
                }
            }
        });
    }

    public void setOnGasolineTypeListener(OnGasolineTypeListener onGasolineTypeListener) {
        this.onGasolineTypeListener = onGasolineTypeListener;
    }
}
