/*
 * Wraps the order_shipping_item layout, a CardView with one TextView for the shipping method,
 * giving callers a typed field for it. The inflate overloads both pass through bind, which
 * verifies the child is present, and the one-argument overload inflates without any parent.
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

public final class OrderShippingItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvShippingMethod;

  private OrderShippingItemBinding(@NonNull CardView rootView,
      @NonNull TextView tvShippingMethod) {
    this.rootView = rootView;
    this.tvShippingMethod = tvShippingMethod;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderShippingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderShippingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind gets the CardView itself; attaching
    // happens only through the addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.order_shipping_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderShippingItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips construction and reaches the error path, where id names the
    // lookup that returned null.
    missingId: {
      id = R.id.tvShippingMethod;
      TextView tvShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingMethod == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a CardView, so binding a view of another type
      // fails with ClassCastException.
      return new OrderShippingItemBinding((CardView) rootView, tvShippingMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
