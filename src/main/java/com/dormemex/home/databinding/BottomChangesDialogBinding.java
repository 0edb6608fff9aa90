/*
 * Wraps the bottom_changes_dialog layout, exposing its close button and its message list. inflate
 * builds the tree and passes it to bind, which checks both ids in turn. bind either returns a
 * binding with both views set or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dormemex.home.R;

public final class BottomChangesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton closeBtn;

  @NonNull
  public final RecyclerView rvMessages;

  /**
   * Private: bind is the only caller, and it calls this only after both lookups succeed.
   */
  private BottomChangesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeBtn, @NonNull RecyclerView rvMessages) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.rvMessages = rvMessages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChangesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChangesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the root gets the parent's layout params but
    // is added by hand below. bind then still receives the layout's own root view.
    View root = inflater.inflate(R.layout.bottom_changes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChangesDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the return to the throw. For example, a layout that has
    // rvMessages but no closeBtn reports closeBtn, and rvMessages is never searched.
    missingId: {
      id = R.id.closeBtn;
      MaterialButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      return new BottomChangesDialogBinding((LinearLayout) rootView, closeBtn, rvMessages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
