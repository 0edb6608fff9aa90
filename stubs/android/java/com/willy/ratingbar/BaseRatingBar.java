// Stand-in for com.willy.ratingbar (SimpleRatingBar): a row of drawn stars whose rating follows setRating and touch.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/** A horizontal LinearLayout of {@code numStars} star views; each star shows its filled part of the rating. */
public class BaseRatingBar extends LinearLayout {
    private int numStars = 5;
    private float rating = 0f;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * XML attributes such as srb_numStars and srb_rating are ignored in this stub, unlike the
     * library, which reads them. A bar inflated from a layout therefore always starts with five
     * empty stars.
     */
    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        buildStars();
    }

    public int getNumStars() {
        return numStars;
    }

    public void setNumStars(int numStars) {
        if (numStars <= 0) return;
        this.numStars = numStars;
        buildStars();
        setRating(rating);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0f, Math.min(rating, numStars));
        for (int i = 0; i < getChildCount(); i++) {
            ((StarView) getChildAt(i)).setFill(Math.max(0f, Math.min(1f, this.rating - i)));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setRating(starsUpTo(event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
                setRating(starsUpTo(event.getX()));
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Whole stars from the first one up to and including the star under x (local coordinates). */
    private int starsUpTo(float x) {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (x >= getChildAt(i).getLeft()) count = i + 1;
        }
        return count;
    }

    private void buildStars() {
        removeAllViews();
        for (int i = 0; i < numStars; i++) {
            addView(new StarView(getContext()),
                    new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** One five-pointed star: grey when empty, gold over its filled fraction (from the left). */
    private static final class StarView extends View {
        private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint fullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int defaultSize;
        private float fill;

        StarView(Context context) {
            super(context);
            emptyPaint.setColor(Color.LTGRAY);
            fullPaint.setColor(Color.rgb(0xFF, 0xB3, 0x00));
            float density = context.getResources().getDisplayMetrics().density;
            defaultSize = Math.round(20 * density);
            int pad = Math.round(2 * density);
            setPadding(pad, pad, pad, pad);
        }

        void setFill(float fill) {
            if (this.fill != fill) {
                this.fill = fill;
                invalidate();
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec),
                    resolveSize(defaultSize, heightMeasureSpec));
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            path.reset();
            float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
            if (size <= 0) return;
            float cx = w / 2f, cy = h / 2f, outer = size / 2f, inner = outer * 0.4f;
            for (int i = 0; i < 10; i++) {
                double angle = Math.PI / 5 * i - Math.PI / 2;
                float r = (i % 2 == 0) ? outer : inner;
                float px = cx + (float) (r * Math.cos(angle));
                float py = cy + (float) (r * Math.sin(angle));
                if (i == 0) path.moveTo(px, py); else path.lineTo(px, py);
            }
            path.close();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, emptyPaint);
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(0, 0, getWidth() * fill, getHeight());
                canvas.drawPath(path, fullPaint);
                canvas.restore();
            }
        }
    }
}
