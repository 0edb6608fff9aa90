/*
 * Wraps a view tree inflated from the item_order_total layout, holding typed references to its
 * LinearLayout root, the two RecyclerViews and one plain View found under it. Both inflate
 * overloads end in bind. bind looks up each child by id, then either builds the binding through
 * the private constructor or throws, naming the first id it could not find. All fields are final
 * and set once, so a binding stays tied to the one tree it was built from.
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

public final class ItemOrderTotalBinding implements ViewBinding {
  /**
   * Root of the tree, typed LinearLayout because bind casts the passed view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrderProduct;

  @NonNull
  public final RecyclerView rvOrderTotal;

  @NonNull
  public final View view;

  private ItemOrderTotalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrderProduct, @NonNull RecyclerView rvOrderTotal,
      @NonNull View view) {
    this.rootView = rootView;
    this.rvOrderProduct = rvOrderProduct;
    this.rvOrderTotal = rvOrderTotal;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater take layout params from it
    // without adding the view yet; attaching happens next, and a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.item_order_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTotalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error path can name the missing view.
    int id;
    missingId: {
      id = R.id.rvOrderProduct;
      RecyclerView rvOrderProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderProduct == null) {
        break missingId;
      }

      id = R.id.rvOrderTotal;
      RecyclerView rvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderTotal == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemOrderTotalBinding((LinearLayout) rootView, rvOrderProduct, rvOrderTotal,
          view);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
