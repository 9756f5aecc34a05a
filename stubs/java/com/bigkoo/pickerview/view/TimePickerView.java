/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served here): one
 * column for each of year, month and day that the type array turns on (the callers turn on no time
 * columns), kept inside the range dates. Confirm reports the chosen date.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH};
    private final NumberPicker[] wheels = new NumberPicker[3];
    private Calendar value;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    @Override
    protected void initColumns(LinearLayout columns) {
        value = Calendar.getInstance();
        if (mPickerOptions.date != null) value.setTimeInMillis(mPickerOptions.date.getTimeInMillis());
        clampToRange();
        // Only the first three type entries (year, month, day) are read here, whereas the
        // library's type array also turns on hour, minute and second columns; any time columns
        // asked for are not shown by this stub.
        for (int i = 0; i < 3; i++) {
            if (mPickerOptions.type.length > i && mPickerOptions.type[i]) {
                final int index = i;
                final String label = mPickerOptions.labels[i] == null ? "" : mPickerOptions.labels[i];
                NumberPicker wheel = addColumn();
                wheel.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int v) {
                        return v + label;
                    }
                });
                wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        int day = value.get(Calendar.DAY_OF_MONTH);
                        if (index < 2) value.set(Calendar.DAY_OF_MONTH, 1); // keep the month from rolling over
                        value.set(FIELDS[index], index == 1 ? newVal - 1 : newVal);
                        if (index < 2) value.set(Calendar.DAY_OF_MONTH, Math.min(day, value.getActualMaximum(Calendar.DAY_OF_MONTH)));
                        clampToRange();
                        updateWheels();
                    }
                });
                wheels[i] = wheel;
            }
        }
        updateWheels();
    }

    private void clampToRange() {
        if (mPickerOptions.startDate != null && value.before(mPickerOptions.startDate)) {
            value.setTimeInMillis(mPickerOptions.startDate.getTimeInMillis());
        }
        if (mPickerOptions.endDate != null && value.after(mPickerOptions.endDate)) {
            value.setTimeInMillis(mPickerOptions.endDate.getTimeInMillis());
        }
    }

    /** Sets each column's range (limited by the range dates in the selected parents) and value. */
    private void updateWheels() {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        boolean atStart = start != null, atEnd = end != null;
        for (int i = 0; i < 3; i++) {
            int field = FIELDS[i];
            int offset = i == 1 ? 1 : 0; // months are shown 1-12
            int min = i == 0 ? 1900 : value.getActualMinimum(field);
            int max = i == 0 ? 2100 : value.getActualMaximum(field);
            if (atStart) min = i == 0 ? start.get(field) : Math.max(min, start.get(field));
            if (atEnd) max = i == 0 ? end.get(field) : Math.min(max, end.get(field));
            atStart = atStart && value.get(field) == start.get(field);
            atEnd = atEnd && value.get(field) == end.get(field);
            NumberPicker wheel = wheels[i];
            if (wheel == null) continue;
            wheel.setMinValue(min + offset);
            wheel.setMaxValue(Math.max(min, max) + offset);
            wheel.setValue(value.get(field) + offset);
        }
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(value.getTime(), v);
        }
    }
}
