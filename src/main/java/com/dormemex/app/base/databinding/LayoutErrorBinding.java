/*
 * Binds the layout_error layout, whose LinearLayout root doubles as errorView and holds an action
 * button, an icon and two text views. bind looks up the four children in a fixed order inside a
 * labelled block; the first one not found breaks out, and the id variable then still holds that
 * child's id, which the exception reports.
 */
package com.dormemex.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.app.base.R;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button errorActionB;

  @NonNull
  public final TextView errorDescTextView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout errorView;

  private LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull Button errorActionB,
      @NonNull TextView errorDescTextView, @NonNull ImageView errorIcon,
      @NonNull TextView errorText, @NonNull LinearLayout errorView) {
    this.rootView = rootView;
    this.errorActionB = errorActionB;
    this.errorDescTextView = errorDescTextView;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // Declared outside the block so the id of the failing lookup survives the break and reaches
    // the error message below.
    int id;
    missingId: {
      id = R.id.errorActionB;
      Button errorActionB = ViewBindings.findChildViewById(rootView, id);
      if (errorActionB == null) {
        break missingId;
      }

      id = R.id.errorDescTextView;
      TextView errorDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorDescTextView == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      // Example: if errorIcon is absent, id equals R.id.errorIcon when the break happens, so the
      // errorText lookup is skipped and the message names errorIcon's resource.
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root is reused as errorView, so both
      // fields reference the same LinearLayout.
      LinearLayout errorView = (LinearLayout) rootView;

      return new LayoutErrorBinding((LinearLayout) rootView, errorActionB, errorDescTextView,
          errorIcon, errorText, errorView);
    }
    // Runs only after a break, since a complete pass returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
