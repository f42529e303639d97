// Stand-in for jenly1314 ArcSeekBar (library not served): a drawn arc that the finger drags, only the members the app calls.
package com.king.view.arcseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import static standin.AppAttrs.floatAttr;

/**
 * A 270 degree arc, open at the bottom, from 0 to app:arcMax (default 100). A touch on the arc
 * either drags the progress, ending in onStopTrackingTouch(true), or is a tap that jumps there,
 * ending in onStopTrackingTouch(false) and onSingleTapUp().
 */
public class ArcSeekBar extends View {

    /**
     * Only arcMax is read from XML in this stub, so the arc always starts at 135 degrees, sweeps
     * 270, and uses a fixed stroke width and fixed colors; the library takes its angles, stroke
     * width and colors from XML attributes.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private final float strokeWidth;
    private final int touchSlop;
    private final float max;
    private float progress;
    private OnChangeListener listener;

    private float downX;
    private float downY;
    private boolean dragging;

    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        max = floatAttr(context, attrs, "arcMax", 100f);
        strokeWidth = 12 * getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.set(trackPaint);
        progressPaint.setColor(Color.parseColor("#1E90FF"));
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        updateProgress(progress, false);
    }

    public void setProgress(int progress) {
        updateProgress(progress, false);
    }

    private void updateProgress(float value, boolean fromUser) {
        progress = Math.max(0f, Math.min(value, max));
        invalidate();
        if (listener != null) listener.onProgressChanged(progress, max, fromUser);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float radius = Math.min(w, h) / 2f - strokeWidth;
        arc.set(w / 2f - radius, h / 2f - radius, w / 2f + radius, h / 2f + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        if (max > 0) canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE * progress / max, false, progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float distance = (float) Math.hypot(x - arc.centerX(), y - arc.centerY());
                if (Math.abs(distance - arc.width() / 2) > strokeWidth * 2) return false;
                downX = x;
                downY = y;
                dragging = false;
                if (listener != null) listener.onStartTrackingTouch(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop) dragging = true;
                if (dragging) updateProgress(progressAt(x, y), true);
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) updateProgress(progressAt(x, y), true);
                if (listener != null) {
                    listener.onStopTrackingTouch(dragging);
                    if (!dragging) listener.onSingleTapUp();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(dragging);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The progress at the angle of (x, y); points in the open bottom go to the nearer end.
     */
    private float progressAt(float x, float y) {
        double angle = Math.toDegrees(Math.atan2(y - arc.centerY(), x - arc.centerX()));
        float fromStart = (float) ((angle - START_ANGLE + 720) % 360);
        if (fromStart > SWEEP_ANGLE) {
            fromStart = fromStart > SWEEP_ANGLE + (360 - SWEEP_ANGLE) / 2 ? 0 : SWEEP_ANGLE;
        }
        return fromStart / SWEEP_ANGLE * max;
    }

    public interface OnChangeListener {

        void onStartTrackingTouch(boolean isCanDrag);

        void onProgressChanged(float progress, float max, boolean fromUser);

        void onStopTrackingTouch(boolean isCanDrag);

        void onSingleTapUp();
    }
}
