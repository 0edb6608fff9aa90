// Stand-in for com.github.drjacky:imagepicker (ImagePicker): the activity behind ImagePicker.Builder.createIntent();
// it opens the system image picker and hands the chosen Uri(s) back with the library's result extras.
package com.github.drjacky.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

public class ImagePickerActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(ImagePicker.EXTRA_MULTIPLE, false));
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) return;
        Intent result = new Intent();
        ClipData clip = data != null ? data.getClipData() : null;
        if (resultCode == RESULT_OK && clip != null && clip.getItemCount() > 0) {
            ArrayList<Uri> uris = new ArrayList<>();
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            result.putParcelableArrayListExtra(ImagePicker.EXTRA_MULTIPLE_FILE_PATH, uris);
            setResult(RESULT_OK, result);
        } else if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            result.setData(data.getData());
            result.putExtra(ImagePicker.EXTRA_FILE_PATH, data.getData().toString());
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
