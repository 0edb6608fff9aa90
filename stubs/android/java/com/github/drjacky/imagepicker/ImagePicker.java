// Stand-in for com.github.drjacky:imagepicker (ImagePicker): a builder whose intent opens ImagePickerActivity,
// which lets the user pick images with the system picker and returns them the way the app reads them.
package com.github.drjacky.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public final class ImagePicker {
    /** Result extra of a single pick; the Uri itself is the result Intent's data. */
    public static final String EXTRA_FILE_PATH = "extra.file_path";
    /** Result extra of a multiple pick: an ArrayList of Uris. */
    public static final String EXTRA_MULTIPLE_FILE_PATH = "extra.multiple_file_path";
    static final String EXTRA_MULTIPLE = "extra.multiple";

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** The Uris of a multiple pick, read from the result Intent. */
    public static ArrayList<Uri> getAllFile(Intent data) {
        ArrayList<Uri> uris = data.getParcelableArrayListExtra(EXTRA_MULTIPLE_FILE_PATH);
        return uris != null ? uris : new ArrayList<>();
    }

    public static final class Builder {
        private final Activity activity;
        private boolean multiple;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** Accepted; this stand-in has no crop screen and returns the picked images as they are. */
        public Builder crop() {
            return this;
        }

        /** Accepted; this stand-in has no crop screen and returns the picked images as they are. */
        public Builder cropFreeStyle() {
            return this;
        }

        /** Accepted; this stand-in always picks from the gallery (no camera). */
        public Builder galleryOnly() {
            return this;
        }

        public Builder setMultipleAllowed(boolean multiple) {
            this.multiple = multiple;
            return this;
        }

        /** The Intent to launch for a result (RESULT_OK with the extras above, or RESULT_CANCELED). */
        public Intent createIntent() {
            return new Intent(activity, ImagePickerActivity.class).putExtra(EXTRA_MULTIPLE, multiple);
        }
    }
}
