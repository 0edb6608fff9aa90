/*
 * Binds the item_cart_bill layout: a LinearLayout root holding two RecyclerViews and one plain
 * view. bind checks the three child ids in order and either returns the binding or throws naming
 * the first one that is absent.
 */
package com.dormemex.cartfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.cartfeature.R;

public final class ItemCartBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held here. Neither this list nor rvBillTotal gets an adapter or
   * layout manager in this class, so the caller must set both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvBillCart;

  @NonNull
  public final RecyclerView rvBillTotal;

  @NonNull
  public final View view;

  private ItemCartBillBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBillCart,
      @NonNull RecyclerView rvBillTotal, @NonNull View view) {
    this.rootView = rootView;
    this.rvBillCart = rvBillCart;
    this.rvBillTotal = rvBillTotal;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the LinearLayout row itself. A true
    // attachToParent then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.item_cart_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three lookups in fixed order. If rvBillCart is absent, the block exits at once and the other
    // two ids are never checked.
    missingId: {
      id = R.id.rvBillCart;
      RecyclerView rvBillCart = ViewBindings.findChildViewById(rootView, id);
      if (rvBillCart == null) {
        break missingId;
      }

      id = R.id.rvBillTotal;
      RecyclerView rvBillTotal = ViewBindings.findChildViewById(rootView, id);
      if (rvBillTotal == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with a ClassCastException.
      return new ItemCartBillBinding((LinearLayout) rootView, rvBillCart, rvBillTotal, view);
    }
    // e.g. "com.dormemex.cartfeature:id/rvBillTotal" when that list is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
