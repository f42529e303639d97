// Stand-in for gzuliyujiang WheelView (library not served): a NumberPicker over a list, only the members the app calls.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of items, each by its toString(), on a NumberPicker wheel.
 */
public class WheelView extends NumberPicker {

    private List<?> data = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setData(List<?> data) {
        this.data = new ArrayList<>(data);
        // The old labels must go before the range shrinks below their count.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(this.data.size() - 1, 0));
        if (!this.data.isEmpty()) {
            String[] labels = new String[this.data.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = String.valueOf(this.data.get(i));
            }
            setDisplayedValues(labels);
        }
        setWrapSelectorWheel(false);
    }

    /**
     * The position of the item under the wheel's centre.
     */
    public int getCurrentPosition() {
        return getValue();
    }

    /**
     * The item under the wheel's centre, or null when the wheel is empty.
     */
    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(getValue());
    }
}
