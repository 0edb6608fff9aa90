/*
 * Wraps the item_sort layout, a LinearLayout root with a mark ImageView and a TextView, in a
 * binding whose fields are set once by bind. Both inflate overloads end in bind, which finds
 * ivMark and then tvNewest, and throws naming the first one absent.
 */
package com.dormemex.resources_utils.databinding;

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

import com.dormemex.resources_utils.R;

public final class ItemSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvNewest;

  private ItemSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMark,
      @NonNull TextView tvNewest) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.tvNewest = tvNewest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to the flag below. A true flag with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.item_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivMark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tvNewest;
      TextView tvNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      // Reached only when both children were found, and the cast requires the root to be a
      // LinearLayout.
      return new ItemSortBinding((LinearLayout) rootView, ivMark, tvNewest);
    }
    // For example, a layout with ivMark but no tvNewest breaks out with id set to R.id.tvNewest,
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
