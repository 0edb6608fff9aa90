/*
 * Wraps the order_payment_item layout, a CardView holding one TextView, so callers get typed
 * access to the payment method text without repeated lookups. Both inflate overloads end in bind,
 * which checks that the required child exists before building the object, and the one-argument
 * form inflates with no parent and no attaching.
 */
package com.dormemex.cartfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.cartfeature.R;

public final class OrderPaymentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvPaymentMethod;

  private OrderPaymentItemBinding(@NonNull CardView rootView,
      @NonNull TextView tvPaymentMethod) {
    this.rootView = rootView;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while root stays the
    // item's own CardView for bind; the explicit addView then attaches, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.order_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPaymentItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block sends a failed lookup to one shared error path, with id still holding the
    // ID that was not found.
    missingId: {
      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new OrderPaymentItemBinding((CardView) rootView, tvPaymentMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
