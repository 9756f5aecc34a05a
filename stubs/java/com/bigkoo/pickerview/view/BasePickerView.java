/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served here): shows
 * the picker's columns (NumberPickers side by side) in a dialog with cancel and confirm buttons.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected LinearLayout columns;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
    }

    /** Fills the row of columns from the current data and selection. */
    protected abstract void initColumns(LinearLayout columns);

    /** Reports the current selection to the listener. */
    protected abstract void returnData(View v);

    protected NumberPicker addColumn() {
        NumberPicker picker = new NumberPicker(mPickerOptions.context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        columns.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * Each call builds a new dialog and new columns from the stored options. A reopened picker
     * therefore starts again from the builder's selection, not from where it was left, unlike the
     * library, which keeps its wheels between shows.
     */
    public void show() {
        columns = new LinearLayout(mPickerOptions.context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        initColumns(columns);
        AlertDialog.Builder builder = new AlertDialog.Builder(mPickerOptions.context)
                .setView(columns)
                .setCancelable(mPickerOptions.cancelable)
                .setNegativeButton(mPickerOptions.textContentCancel, null)
                .setPositiveButton(mPickerOptions.textContentConfirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        returnData(columns);
                    }
                });
        if (mPickerOptions.textContentTitle != null && mPickerOptions.textContentTitle.length() > 0) {
            builder.setTitle(mPickerOptions.textContentTitle);
        }
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
        dialog.show();
    }
}
