// Stand-in for Jay-Goo RangeSeekBar's SeekBar, one thumb of the bar (library not served): only the members the app calls.
package com.jaygoo.widget;

public class SeekBar {

    private final RangeSeekBar bar;

    SeekBar(RangeSeekBar bar) {
        this.bar = bar;
    }

    /**
     * The thumb's value, between the bar's min and max.
     */
    public float getProgress() {
        return bar.getProgress();
    }
}
