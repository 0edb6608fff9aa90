// Stand-in for com.devlomi.record_view (RecordView): asked on each press whether recording may start.
package com.devlomi.record_view;

public interface RecordPermissionHandler {
    boolean isPermissionGranted();
}
