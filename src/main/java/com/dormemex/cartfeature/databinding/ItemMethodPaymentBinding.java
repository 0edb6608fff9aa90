/*
 * Binds the item_method_payment layout: a ConstraintLayout row whose root also serves as bgMethod,
 * with an image and a text view inside it. inflate builds the row and bind returns the binding, or
 * throws if either child id is absent.
 */
package com.dormemex.cartfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.cartfeature.R;

public final class ItemMethodPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The row root itself. bind casts rootView into this field, so bgMethod and getRoot() are one
   * object.
   */
  @NonNull
  public final ConstraintLayout bgMethod;

  @NonNull
  public final ImageView ivMethod;

  @NonNull
  public final TextView tvKey;

  private ItemMethodPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgMethod, @NonNull ImageView ivMethod, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.bgMethod = bgMethod;
    this.ivMethod = ivMethod;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMethodPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMethodPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that bind gets the row, not the parent. Only a true
    // attachToParent adds the row to parent, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_method_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMethodPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before id is first set. A root that is not a ConstraintLayout fails here
      // with a ClassCastException before any lookup happens, and no break can occur while id is
      // still unassigned.
      ConstraintLayout bgMethod = (ConstraintLayout) rootView;

      id = R.id.ivMethod;
      ImageView ivMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivMethod == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      return new ItemMethodPaymentBinding((ConstraintLayout) rootView, bgMethod, ivMethod, tvKey);
    }
    // The id can only be ivMethod's or tvKey's, for example "com.dormemex.cartfeature:id/tvKey"
    // when the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
