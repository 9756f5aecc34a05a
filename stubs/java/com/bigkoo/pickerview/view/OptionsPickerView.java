/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served here): two
 * columns of options, either linked (setPicker: the second depends on the first) or independent
 * (setNPicker). Confirm reports the chosen indexes.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items;
    private List<List<T>> options2Linked;
    private List<T> options2Items;
    private NumberPicker wheel1, wheel2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Linked = options2Items;
        this.options2Items = null;
    }

    /** Two unlinked columns; the callers give no third one. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        this.options1Items = options1Items;
        this.options2Linked = null;
        this.options2Items = options2Items;
    }

    @Override
    protected void initColumns(LinearLayout columns) {
        wheel1 = fill(addColumn(), options1Items, mPickerOptions.option1);
        if (options2Linked != null) {
            wheel2 = fill(addColumn(), linkedItems(wheel1.getValue()), mPickerOptions.option2);
            wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    int keep = mPickerOptions.restoreItem ? 0 : wheel2.getValue();
                    fill(wheel2, linkedItems(newVal), keep);
                }
            });
        } else if (options2Items != null) {
            wheel2 = fill(addColumn(), options2Items, mPickerOptions.option2);
        }
    }

    private List<T> linkedItems(int option1) {
        return option1 < options2Linked.size() ? options2Linked.get(option1) : null;
    }

    private static NumberPicker fill(NumberPicker wheel, List<?> items, int selected) {
        int n = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(n, 1)];
        texts[0] = "";
        for (int i = 0; i < n; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        // The displayed values must never be shorter than the range, so reset the range first.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
        return wheel;
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null) {
            // The third index is always 0 here because no third column is shown; the library
            // reports the third column's chosen index.
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    wheel1.getValue(),
                    wheel2 == null ? 0 : wheel2.getValue(),
                    0, v);
        }
    }
}
