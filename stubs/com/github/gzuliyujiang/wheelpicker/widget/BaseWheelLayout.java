// Stand-in for gzuliyujiang WheelPicker's wheel layouts (library not served): only the members the app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import static standin.AppAttrs.stringAttr;

/**
 * A wheel with a label on its right, the label's text from the layout's app:wheel_label.
 */
public abstract class BaseWheelLayout extends LinearLayout {

    private final WheelView wheelView;
    private final TextView labelView;

    protected BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        wheelView = new WheelView(context);
        labelView = new TextView(context);
        labelView.setText(stringAttr(context, attrs, "wheel_label"));
        addView(wheelView);
        addView(labelView);
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public TextView getLabelView() {
        return labelView;
    }
}
