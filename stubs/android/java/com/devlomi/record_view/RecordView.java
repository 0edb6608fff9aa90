// Stand-in for com.devlomi.record_view (RecordView): shows the running time and a slide-to-cancel hint while
// its RecordButton is held, and reports start/cancel/finish/less-than-a-second to the listener.
package com.devlomi.record_view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The recording itself is done by the listener (the app starts its MediaRecorder in onStart and stops it in
 * the other callbacks); this view times the gesture and decides how it ended.
 */
public class RecordView extends LinearLayout {
    private static final long MIN_RECORD_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView timerText;
    private final float cancelDistance;
    private OnRecordListener listener;
    private RecordPermissionHandler permissionHandler;
    private long timeLimit = -1;
    private long startTime;
    private boolean recording;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            showTime(SystemClock.elapsedRealtime() - startTime);
            handler.postDelayed(this, 1000);
        }
    };

    private final Runnable limitReached = new Runnable() {
        @Override
        public void run() {
            if (!recording) return;
            stop();
            if (listener != null) listener.onFinish(timeLimit, true);
        }
    };

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        cancelDistance = 100 * context.getResources().getDisplayMetrics().density;
        timerText = new TextView(context);
        showTime(0);
        TextView slideText = new TextView(context);
        // The hint here is "< " followed by the platform's Cancel string. The library's RecordView
        // shows its own slide-to-cancel text instead, which setSlideToCancelText changes.
        slideText.setText("< " + context.getString(android.R.string.cancel));
        LayoutParams hintParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        slideText.setGravity(Gravity.CENTER);
        addView(timerText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(slideText, hintParams);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    public void setRecordPermissionHandler(RecordPermissionHandler permissionHandler) {
        this.permissionHandler = permissionHandler;
    }

    /** Longest recording in milliseconds; when reached the gesture finishes with limitReached = true. */
    public void setTimeLimit(long timeLimit) {
        this.timeLimit = timeLimit;
    }

    /** Button pressed: starts timing unless the permission handler says no. Returns whether it started. */
    boolean startRecording() {
        if (permissionHandler != null && !permissionHandler.isPermissionGranted()) return false;
        recording = true;
        startTime = SystemClock.elapsedRealtime();
        handler.post(tick);
        if (timeLimit > 0) handler.postDelayed(limitReached, timeLimit);
        // Only the listener is told that recording started. The library's RecordView also plays a
        // sound on start unless sounds are turned off with setSoundEnabled(false).
        if (listener != null) listener.onStart();
        return true;
    }

    /** Finger moved by dx pixels from where it went down; cancels once it has slid far enough toward the start. */
    boolean slide(float dx) {
        if (!recording) return true;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        if (rtl ? dx > cancelDistance : dx < -cancelDistance) {
            cancel();
            return true;
        }
        return false;
    }

    /** Button released: a second or more finishes, anything shorter is reported as less than a second. */
    void release() {
        if (!recording) return;
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        stop();
        if (listener == null) return;
        if (elapsed < MIN_RECORD_MS) listener.onLessThanSecond();
        else listener.onFinish(elapsed, false);
    }

    void cancel() {
        if (!recording) return;
        stop();
        if (listener != null) listener.onCancel();
    }

    private void stop() {
        recording = false;
        handler.removeCallbacks(tick);
        handler.removeCallbacks(limitReached);
        showTime(0);
    }

    private void showTime(long millis) {
        long seconds = millis / 1000;
        timerText.setText(String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        handler.removeCallbacks(limitReached);
        super.onDetachedFromWindow();
    }
}
