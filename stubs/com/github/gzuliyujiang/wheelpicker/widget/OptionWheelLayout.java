// Stand-in for gzuliyujiang WheelPicker's OptionWheelLayout (library not served): only the members the app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of options given in code.
 */
public class OptionWheelLayout extends BaseWheelLayout {

    private List<?> data = new ArrayList<>();

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<?> data) {
        this.data = new ArrayList<>(data);
        getWheelView().setData(data);
    }

    /**
     * Turns the wheel to the option equal to value; a value not in the list leaves it where it is.
     */
    public void setDefaultValue(Object value) {
        int position = data.indexOf(value);
        if (position >= 0) {
            getWheelView().setValue(position);
        }
    }
}
