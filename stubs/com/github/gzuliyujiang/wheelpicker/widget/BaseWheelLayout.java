// Stand-in for gzuliyujiang WheelPicker's wheel layouts (library not served): only the members the app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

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

    /**
     * Reads an attribute the app's resources declare, by name, so that no declare-styleable is
     * needed here. A name the app does not declare reads as missing.
     */
    private static TypedArray attr(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return attrs == null || id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    protected static float floatAttr(Context context, AttributeSet attrs, String name, float defValue) {
        TypedArray array = attr(context, attrs, name);
        if (array == null) return defValue;
        float value = array.getFloat(0, defValue);
        array.recycle();
        return value;
    }

    private static String stringAttr(Context context, AttributeSet attrs, String name) {
        TypedArray array = attr(context, attrs, name);
        if (array == null) return null;
        String value = array.getString(0);
        array.recycle();
        return value;
    }
}
