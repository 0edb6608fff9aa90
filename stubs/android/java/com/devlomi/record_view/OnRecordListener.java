// Stand-in for com.devlomi.record_view (RecordView): the callbacks a RecordView reports a hold-to-record gesture to.
package com.devlomi.record_view;

public interface OnRecordListener {
    /** The record button was pressed (and the permission handler, if any, allowed it). */
    void onStart();

    /** The user slid the finger away to cancel. */
    void onCancel();

    /** The button was released after at least a second, or the time limit was reached. */
    void onFinish(long recordTime, boolean limitReached);

    /** The button was released before one second had passed. */
    void onLessThanSecond();
}
