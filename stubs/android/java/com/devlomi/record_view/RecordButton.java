// Stand-in for com.devlomi.record_view (RecordView): the hold-to-record mic button that drives its RecordView.
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/** Press and hold to record, slide toward the start to cancel, release to finish. */
public class RecordButton extends ImageView {
    private RecordView recordView;
    private float downX;
    private boolean tracking;

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getDrawable() == null) setImageResource(android.R.drawable.ic_btn_speak_now);
    }

    public void setRecordView(RecordView recordView) {
        this.recordView = recordView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recordView == null || !isEnabled()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                tracking = recordView.startRecording();
                if (tracking && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (tracking) tracking = !recordView.slide(event.getRawX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
                if (tracking) recordView.release();
                tracking = false;
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (tracking) recordView.cancel();
                tracking = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
