/*
 * Paints a grey track circle inside the padding and an accent arc over it whose sweep is
 * progress/max of a full turn. Both paints are set up in the three-argument constructor, to which
 * the other constructors chain. setMax and setProgress clamp so that 0 <= progress <= max, then
 * invalidate. Touches map the finger's angle to a value and pass it through setProgress, so they
 * obey the same clamp.
 */
package com.dormemex.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ring that shows progress out of max, filled clockwise from the top. Dragging around the ring
 * sets the progress; callers that only display a value block touches with their own listener.
 * Written in Java so Kotlin callers can use both {@code progress = x} and {@code setProgress(x)}.
 */
public class CircularSeekBar extends View {

    private int max = 100;
    private int progress = 0;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4 dp in pixels, shared by both paints so the arc lies exactly on the track.
        float stroke = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        TypedValue accent = new TypedValue();
        progressPaint.setColor(
                context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                        ? accent.data : Color.BLUE);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // A negative max becomes 0; lowering max from 100 to 50 with progress 80 leaves progress
        // at 50.
        this.max = Math.max(max, 0);
        if (progress > this.max) progress = this.max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so insetting by half its width keeps the ring
        // inside the view.
        float half = trackPaint.getStrokeWidth() / 2f;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0f, 360f, false, trackPaint);
        if (max > 0 && progress > 0) {
            // Skipped when max is 0, which avoids dividing by zero; progress 25 of 100 sweeps 90
            // degrees clockwise from the top (-90).
            canvas.drawArc(oval, -90f, 360f * progress / max, false, progressPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                // The angle is measured clockwise from the top: a touch right of centre gives 90
                // degrees, so progress is round(90/360*100) = 25; left of centre gives -90,
                // shifted to 270, so progress is 75.
                double angle = Math.toDegrees(Math.atan2(
                        event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
                if (angle < 0) angle += 360;
                setProgress((int) Math.round(angle / 360 * max));
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
