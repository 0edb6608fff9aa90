/*
 * Binds the progress_dialog layout, whose RelativeLayout root is also exposed as progressL; it is
 * used on its own through inflate or nested inside LayoutBaseBinding through bind.
 */
package com.dormemex.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormemex.app.base.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout progressL;

  private ProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressL) {
    this.rootView = rootView;
    this.progressL = progressL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what rejects a null root, with a
    // message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progressL and the root are the same view; a root that is not a RelativeLayout throws
    // ClassCastException.
    RelativeLayout progressL = (RelativeLayout) rootView;

    return new ProgressDialogBinding((RelativeLayout) rootView, progressL);
  }
}
