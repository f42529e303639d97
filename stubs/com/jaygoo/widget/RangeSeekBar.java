// Stand-in for Jay-Goo RangeSeekBar (library not served): one thumb over android.widget.SeekBar, only the members the app calls.
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import static standin.AppAttrs.floatAttr;

/**
 * A single-thumb bar from app:rsb_min to app:rsb_max (defaults 0 and 100) in whole steps; the left
 * thumb is the only one.
 */
public class RangeSeekBar extends FrameLayout {

    private final android.widget.SeekBar seekBar;
    private final SeekBar leftSeekBar = new SeekBar(this);
    private final float min;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        min = floatAttr(context, attrs, "rsb_min", 0f);
        seekBar = new android.widget.SeekBar(context);
        seekBar.setMax(Math.round(floatAttr(context, attrs, "rsb_max", 100f) - min));
        seekBar.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(android.widget.SeekBar bar, int progress, boolean fromUser) {
                if (listener != null) listener.onRangeChanged(RangeSeekBar.this, getProgress(), getProgress(), fromUser);
            }

            @Override
            public void onStartTrackingTouch(android.widget.SeekBar bar) {
                if (listener != null) listener.onStartTrackingTouch(RangeSeekBar.this, true);
            }

            @Override
            public void onStopTrackingTouch(android.widget.SeekBar bar) {
                if (listener != null) listener.onStopTrackingTouch(RangeSeekBar.this, true);
            }
        });
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public float getProgress() {
        return min + seekBar.getProgress();
    }

    /**
     * Moves the thumb to the nearest whole step; values outside the bar stop at its ends.
     */
    public void setProgress(float value) {
        seekBar.setProgress(Math.round(value - min));
    }
}
