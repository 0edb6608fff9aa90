/*
 * Binds the item_select_shipping layout, holding its ConstraintLayout root, two RadioButtons, two
 * plain Views and three TextViews. Both inflate overloads inflate the layout and pass it to bind.
 * bind runs seven id lookups in a fixed order and builds the binding only when all of them
 * succeed. Otherwise the first missing id ends the search and is named in a NullPointerException.
 */
package com.dormemex.cartfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.cartfeature.R;

public final class ItemSelectShippingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbDelivery;

  @NonNull
  public final RadioButton rbPickup;

  @NonNull
  public final View sepTop;

  @NonNull
  public final View sepTop2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitlePayment;

  private ItemSelectShippingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbDelivery, @NonNull RadioButton rbPickup, @NonNull View sepTop,
      @NonNull View sepTop2, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitlePayment) {
    this.rootView = rootView;
    this.rbDelivery = rbDelivery;
    this.rbPickup = rbPickup;
    this.sepTop = sepTop;
    this.sepTop2 = sepTop2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitlePayment = tvTitlePayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectShippingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the returned root is always the
    // inflated view and never the parent.
    View root = inflater.inflate(R.layout.item_select_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectShippingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error path can name the missing view.
    int id;
    // Order is rbDelivery, rbPickup, sepTop, sepTop2, tvTitle, tvTitle2, tvTitlePayment; if
    // rbPickup is missing, id is R.id.rbPickup and the other five ids are never searched.
    missingId: {
      id = R.id.rbDelivery;
      RadioButton rbDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rbDelivery == null) {
        break missingId;
      }

      id = R.id.rbPickup;
      RadioButton rbPickup = ViewBindings.findChildViewById(rootView, id);
      if (rbPickup == null) {
        break missingId;
      }

      id = R.id.sepTop;
      View sepTop = ViewBindings.findChildViewById(rootView, id);
      if (sepTop == null) {
        break missingId;
      }

      id = R.id.sepTop2;
      View sepTop2 = ViewBindings.findChildViewById(rootView, id);
      if (sepTop2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitlePayment;
      TextView tvTitlePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePayment == null) {
        break missingId;
      }

      // All seven children are non-null by this point; the ConstraintLayout cast is the only step
      // left that can fail.
      return new ItemSelectShippingBinding((ConstraintLayout) rootView, rbDelivery, rbPickup,
          sepTop, sepTop2, tvTitle, tvTitle2, tvTitlePayment);
    }
    // Converts the failing id to its full resource name; getResourceName itself throws if the id
    // has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
