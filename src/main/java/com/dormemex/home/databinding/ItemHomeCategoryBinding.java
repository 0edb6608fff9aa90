/*
 * Binds one item_home_category view, a LinearLayout root with ivCircle and tvCoffee. inflate
 * builds it and passes the root to bind, which looks up both children below the root and builds
 * the binding, or throws a NullPointerException naming the first missing id.
 */
package com.dormemex.home.databinding;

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

import com.dormemex.home.R;

/**
 * Holds the views of item_home_category, an image with a caption.
 */
public final class ItemHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final TextView tvCoffee;

  /**
   * Private; bind() is the only caller and has already checked both views for null.
   */
  private ItemHomeCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCircle,
      @NonNull TextView tvCoffee) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.tvCoffee = tvCoffee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent drops the root's layout_ attributes; pass the container to the other overload to
   * keep them.
   */
  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only under rootView. ivCircle is checked first, so it is the one named when both
   * views are missing.
   */
  @NonNull
  public static ItemHomeCategoryBinding bind(@NonNull View rootView) {
    // The first missing view stops the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ivCircle;
      // A view with this id but not an ImageView throws ClassCastException here instead of the
      // missing-id message.
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tvCoffee;
      TextView tvCoffee = ViewBindings.findChildViewById(rootView, id);
      if (tvCoffee == null) {
        break missingId;
      }

      // Casts the root last, so a root that is not a LinearLayout fails only after both lookups
      // succeed.
      return new ItemHomeCategoryBinding((LinearLayout) rootView, ivCircle, tvCoffee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
