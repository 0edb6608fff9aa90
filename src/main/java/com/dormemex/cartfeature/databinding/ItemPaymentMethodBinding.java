/*
 * Binds the item_payment_method layout, holding its ConstraintLayout root, a RecyclerView, a plain
 * View and a TextView. Both inflate overloads delegate to bind after inflation and optional
 * attachment. bind requires all three children to be present and fails fast on the first one it
 * cannot find.
 */
package com.dormemex.cartfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.cartfeature.R;

public final class ItemPaymentMethodBinding implements ViewBinding {
  /**
   * Root view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final View sepTop;

  @NonNull
  public final TextView tvTitlePayment;

  private ItemPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPaymentMethods, @NonNull View sepTop,
      @NonNull TextView tvTitlePayment) {
    this.rootView = rootView;
    this.rvPaymentMethods = rvPaymentMethods;
    this.sepTop = sepTop;
    this.tvTitlePayment = tvTitlePayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error path can name the missing view.
    int id;
    // Lookups follow field order: rvPaymentMethods, sepTop, tvTitlePayment. If sepTop is missing,
    // id is R.id.sepTop when the block exits, and tvTitlePayment is never looked up.
    missingId: {
      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.sepTop;
      View sepTop = ViewBindings.findChildViewById(rootView, id);
      if (sepTop == null) {
        break missingId;
      }

      id = R.id.tvTitlePayment;
      TextView tvTitlePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePayment == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last, so a missing child is reported before a wrong
      // root type would be.
      return new ItemPaymentMethodBinding((ConstraintLayout) rootView, rvPaymentMethods, sepTop,
          tvTitlePayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
