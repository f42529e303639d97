// Stand-in for gzuliyujiang WheelPicker's NumberWheelLayout (library not served): only the members the app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import static standin.AppAttrs.floatAttr;

/**
 * A wheel of Float numbers from app:wheel_minNumber to app:wheel_maxNumber by app:wheel_stepNumber
 * (defaults 0, 10 and 1).
 */
public class NumberWheelLayout extends BaseWheelLayout {

    public NumberWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float min = floatAttr(context, attrs, "wheel_minNumber", 0f);
        float max = floatAttr(context, attrs, "wheel_maxNumber", 10f);
        float step = floatAttr(context, attrs, "wheel_stepNumber", 1f);
        List<Float> numbers = new ArrayList<>();
        // Counted in steps from min, so float error does not add up or drop the last number.
        int count = step > 0 ? Math.round((max - min) / step) : 0;
        for (int i = 0; i <= count; i++) {
            numbers.add(min + i * step);
        }
        getWheelView().setData(numbers);
    }
}
