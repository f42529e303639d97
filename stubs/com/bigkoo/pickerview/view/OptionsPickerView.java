// Stand-in for Android-PickerView's OptionsPickerView (library not served): a bottom dialog with three linked NumberPickers and 取消/确定 buttons.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * The second wheel lists options2.get(first choice), the third options3.get(first).get(second);
 * 确定 reports the three indices to the listener and closes the dialog.
 */
public class OptionsPickerView<T> {
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final int[] selected = new int[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        // A plain Dialog, whereas the library by default adds its view to the activity's decor
        // view and uses a dialog only when asked.
        dialog = new Dialog(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            listener.onOptionsSelect(selected[0], selected[1], selected[2], v);
            dialog.dismiss();
        });
        LinearLayout bar = new LinearLayout(context);
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);

        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            int level = i;
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setOnValueChangedListener((picker, oldValue, newValue) -> {
                selected[level] = newValue;
                for (int next = level + 1; next < selected.length; next++) {
                    // Later wheels go back to their first item on every change, as the library
                    // does only with isRestoreItem set; by default it keeps their index, cut to
                    // the new list.
                    selected[next] = 0;
                }
                refresh(level + 1);
            });
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(row);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        refresh(0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        if (options1 != null) {
            refresh(0);
        }
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private List<T> items(int level) {
        if (level == 0) {
            return options1;
        }
        if (level == 1) {
            return options2 == null || selected[0] >= options2.size() ? null : options2.get(selected[0]);
        }
        List<List<T>> byFirst = options3 == null || selected[0] >= options3.size() ? null : options3.get(selected[0]);
        return byFirst == null || selected[1] >= byFirst.size() ? null : byFirst.get(selected[1]);
    }

    /** Fills the wheels from this level on, keeping each choice inside its list. */
    private void refresh(int from) {
        for (int level = from; level < wheels.length; level++) {
            List<T> items = items(level);
            int count = items == null ? 0 : items.size();
            selected[level] = Math.max(0, Math.min(selected[level], count - 1));
            String[] labels = new String[Math.max(count, 1)];
            labels[0] = "";
            for (int i = 0; i < count; i++) {
                // Labels always come from String.valueOf, whereas the library shows
                // getPickerViewText() for items that implement IPickerViewData.
                labels[i] = String.valueOf(items.get(i));
            }
            NumberPicker wheel = wheels[level];
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(labels.length - 1);
            wheel.setDisplayedValues(labels);
            wheel.setValue(selected[level]);
            wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        }
    }
}
