/*
 * Binds the item_filter_title layout, whose root is a LinearLayout holding an arrow icon, a nested
 * RecyclerView for options and a title. An inflate overload creates the tree and delegates to
 * bind. Bind resolves the three children in order and either returns a complete binding or throws
 * naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.resources_utils.R;

public final class ItemFilterTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvTitle;

  private ItemFilterTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUp,
      @NonNull RecyclerView rvOptions, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivUp = ivUp;
    this.rvOptions = rvOptions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When parent is given, it only supplies layout params, and attaching waits
    // for the explicit branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterTitleBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.ivUp;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      // The nested list is only located here. Nothing in this class sets an adapter or layout
      // manager on it.
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemFilterTitleBinding((LinearLayout) rootView, ivUp, rvOptions, tvTitle);
    }
    // Example: if ivUp is found but rvOptions is not, id holds R.id.rvOptions, and the thrown
    // message ends with its package:id/rvOptions name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
