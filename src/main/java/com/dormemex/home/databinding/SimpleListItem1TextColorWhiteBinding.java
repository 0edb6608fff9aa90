/*
 * Binds the simple_list_item_1_text_color_white layout as a single-TextView row: the inflated root
 * is the TextView, and bind exposes that one view both as the root and as text1.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormemex.home.R;

public final class SimpleListItem1TextColorWhiteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SimpleListItem1TextColorWhiteBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItem1TextColorWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItem1TextColorWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root; when attachToParent is true the
    // root is added to parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.simple_list_item_1_text_color_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItem1TextColorWhiteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search by ID is done here, so the cast alone decides success and throws
    // ClassCastException for a root that is not a TextView.
    TextView text1 = (TextView) rootView;

    return new SimpleListItem1TextColorWhiteBinding((TextView) rootView, text1);
  }
}
