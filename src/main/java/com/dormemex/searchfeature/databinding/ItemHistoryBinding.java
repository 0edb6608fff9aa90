/*
 * Wraps the item_history layout, one past search. inflate() builds the tree and hands its root to
 * bind(). bind() fetches two ImageViews and a TextView in a fixed order and builds the binding
 * only if all three are found. Otherwise it throws a NullPointerException naming the first missing
 * one. The root must be a LinearLayout.
 */
package com.dormemex.searchfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.searchfeature.R;

/**
 * Holds the views of item_history, one past search.
 */
public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvKey;

  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRemove, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRemove = ivRemove;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. The parent already supplied layout params during
      // inflate, so this just appends the row.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // The first missing view stops the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ivBack;
      // The search covers the root's subtrees only. A view whose type does not match ImageView
      // makes the assignment throw ClassCastException.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      // This lookup is reached only after ivBack was found, so a layout missing both is reported
      // as ivBack.
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed in is not a LinearLayout, even when all
      // three children exist.
      return new ItemHistoryBinding((LinearLayout) rootView, ivBack, ivRemove, tvKey);
    }
    // Example: with ivBack and ivRemove present but tvKey absent, id holds R.id.tvKey and the
    // message ends in id/tvKey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
