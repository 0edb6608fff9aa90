/*
 * Binds the item_image_viewer layout, whose root is itself a single ImageView, so bind needs no
 * child lookup and the one view serves as both the root and iv.
 */
package com.dormemex.coursesfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormemex.coursesfeature.R;

public final class ItemImageViewerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iv;

  private ItemImageViewerBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageViewerBinding bind(@NonNull View rootView) {
    // A cast does not reject null, so this check makes a null argument fail here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // iv and the root are the same object, and a root that is not an ImageView throws
    // ClassCastException here.
    ImageView iv = (ImageView) rootView;

    return new ItemImageViewerBinding((ImageView) rootView, iv);
  }
}
