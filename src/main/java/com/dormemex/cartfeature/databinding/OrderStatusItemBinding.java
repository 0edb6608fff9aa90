/*
 * Wraps the order_status_item layout, a CardView containing a hint TextView and a status TextView,
 * exposing both as typed fields. Inflation always goes through bind, which looks the children up
 * in a fixed order and builds the binding only when both are found; the one-argument inflate uses
 * no parent.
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

public final class OrderStatusItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvStatus;

  private OrderStatusItemBinding(@NonNull CardView rootView, @NonNull TextView tvHint,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the inflated CardView for bind, and addView does the
    // attaching when asked, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.order_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Children are checked tvHint first, then tvStatus, so if both are absent the error names
    // tvHint, since id is reassigned only after each check passes.
    missingId: {
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Construction is reached only when both lookups succeeded, and the cast requires the root
      // to be a CardView.
      return new OrderStatusItemBinding((CardView) rootView, tvHint, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
