/*
 * Lets the user pick a year from 2018 up to a given maximum and a month 1 to 12 on two
 * NumberPickers, with a label that shows the chosen date as year 年 two-digit month 月. The starting
 * values come in as a parcelable DateSetParamModel through the arguments and are read in init
 * before initView builds the pickers. Each picker's change listener rebuilds the label from both
 * pickers. OK sends the label text and a compact year-month string to the registered
 * addTimeChangeListener and then closes; cancel only closes. Both pickers also get their selection
 * divider recoloured and thinned through reflection.
 */
package com.brisalin.android.dialog;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.model.DateSetParamModel;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.base.BaseDialogFragment;

import java.lang.reflect.Field;

public class DateChoiceDialog extends BaseDialogFragment implements NumberPicker.Formatter{

    private NumberPicker timeYearNp;
    private NumberPicker timeMonthNp;
    private TextView showDateTv;
    private TextView okBnt, cancelBtn;
    private DateSetParamModel dateSetParam = null;
    /**
     * The array holds twelve entries for the month picker's range 1 to 12, so value v is shown as
     * month[v - 1], for example 3 as "03".
     */
    private String[] month = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    private addTimeChangeListener listener;

    private static DateChoiceDialog dialog = null;

    public static DateChoiceDialog getInstance(DateSetParamModel dateSetParam) {
        DateChoiceDialog dialog = new DateChoiceDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_DATA", dateSetParam);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void init() {
        dateSetParam = getArguments().getParcelable("BUNDLE_DATA");
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_date_choice;
    }

    @Override
    public void initView() {
        timeYearNp = (NumberPicker) findViewById(R.id.time_year_np);
        timeMonthNp = (NumberPicker) findViewById(R.id.time_mont_np);
        showDateTv = (TextView) findViewById(R.id.show_date_tv);
        okBnt = (TextView) findViewById(R.id.ok_bnt);
        cancelBtn = (TextView) findViewById(R.id.cancel_btn);
        timeYearNp.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        timeMonthNp.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // The picker calls format for each value to get its display text; here that is just the
        // plain decimal number.
        timeYearNp.setFormatter(this);
        timeYearNp.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                // A month below 10 gets a leading zero, so year 2019 with month 3 gives
                // "2019年03月", and month 11 gives "2019年11月".
                showDateTv.setText(newVal + "年" + (timeMonthNp.getValue() < 10 ? ("0" + timeMonthNp.getValue()) : timeMonthNp.getValue()) + "月");
            }
        });
        // The maximum year from the model should not be below this fixed minimum of 2018, and the
        // starting year should fall between the two.
        timeYearNp.setMinValue(2018);
        //设置需要显示的最大年份
        timeYearNp.setMaxValue(dateSetParam.getMaxYear());
        timeYearNp.setValue(dateSetParam.getYear());
        timeMonthNp.setFormatter(this);
        timeMonthNp.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                showDateTv.setText(timeYearNp.getValue() + "年" + (newVal < 10 ? ("0" + newVal) : newVal) + "月");
            }
        });
        timeMonthNp.setMinValue(1);
        timeMonthNp.setMaxValue(12);
        // Once displayed values are set, NumberPicker shows them in place of the formatter's
        // output, so the formatter set just above no longer changes the month text.
        timeMonthNp.setDisplayedValues(month);
        timeMonthNp.setValue(dateSetParam.getMonth());
        okBnt.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        setNumberPickerDividerColor(timeYearNp);
        setNumberPickerDividerColor(timeMonthNp);
        // The label starts from the year and month the pickers show.
        showDateTv.setText(timeYearNp.getValue() + "年" + (timeMonthNp.getValue() < 10 ? ("0" + timeMonthNp.getValue()) : timeMonthNp.getValue()) + "月");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.ok_bnt:
                // addTimeChangeListener must be called before OK is tapped. The first argument is
                // the label text and the second has no separators, so 2019 and 3 give "2019年03月"
                // and "201903".
                listener.time(timeYearNp.getValue() + "年" + (timeMonthNp.getValue() < 10 ? ("0" + timeMonthNp.getValue()) : timeMonthNp.getValue()) + "月", timeYearNp.getValue() + "" + (timeMonthNp.getValue() < 10 ? ("0" + timeMonthNp.getValue()) : timeMonthNp.getValue()));
                dismiss();
                break;
        }
    }

    @Override
    public String format(int value) {
        return String.valueOf(value);
    }

    public interface addTimeChangeListener {
        void time(String time, String id);
    }

    /**
     * Both fields are private NumberPicker fields found by name among its declared fields. If a
     * name is not present, its loop finds nothing and the picker keeps its default look. The first
     * loop puts a ColorDrawable in the divider field and stops at the first match.
     */
    private void setNumberPickerDividerColor(NumberPicker number) {
//    获取到NumberPicker 的 Class 对象
        Class<?> clazz = NumberPicker.class;
//    获取所有属性的 Field 对象
        Field[] pickerFields = clazz.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    //为分割线设置颜色
                    pf.set(number, new ColorDrawable(getResources().getColor(R.color.color_assist_BEA474)));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;//设置一条就行了
            }

        }
        //    获取到NumberPicker 的 Class 对象
        Class<?> pickerClass = NumberPicker.class;
        // The second loop scans the same field list again, this time for the divider height, and
        // catches any exception rather than the specific types above.
        Field[] pf = pickerClass.getDeclaredFields();
        for (Field f : pf) {
            if (f.getName().equals("mSelectionDividerHeight")) {
                f.setAccessible(true);
                try {
                    // 设置分割线的高度为1
                    f.set(number, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }


    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    public void addTimeChangeListener(addTimeChangeListener listener) {
        this.listener = listener;
    }
}
