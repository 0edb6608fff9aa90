/*
 * Binds the item_method_shipping layout: a ConstraintLayout row with a radio button, title and
 * cost texts, a top separator and a barrier. inflate builds the row and bind looks up the five
 * child ids in order. bind returns the binding only if all five exist, and otherwise throws naming
 * the first one missing.
 */
package com.dormemex.cartfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.cartfeature.R;

public final class ItemMethodShippingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier positions itself against the edges of the views it references. It
   * is a layout helper that shows nothing itself, but bind still requires it to be present.
   */
  @NonNull
  public final Barrier barrier2;

  /**
   * Only the reference is held. This class does not track or change the button's checked state.
   */
  @NonNull
  public final RadioButton rbShipping;

  @NonNull
  public final View sepTop;

  @NonNull
  public final TextView tvShippingCost;

  @NonNull
  public final TextView tvTitle;

  private ItemMethodShippingBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier2,
      @NonNull RadioButton rbShipping, @NonNull View sepTop, @NonNull TextView tvShippingCost,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.rbShipping = rbShipping;
    this.sepTop = sepTop;
    this.tvShippingCost = tvShippingCost;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMethodShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMethodShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent without attaching it, so bind receives the row root. If
    // attachToParent is true, addView runs on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_method_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMethodShippingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups, each of which sets id before it can break. After a break, id therefore always
    // names the lookup that failed.
    missingId: {
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.rbShipping;
      RadioButton rbShipping = ViewBindings.findChildViewById(rootView, id);
      if (rbShipping == null) {
        break missingId;
      }

      id = R.id.sepTop;
      View sepTop = ViewBindings.findChildViewById(rootView, id);
      if (sepTop == null) {
        break missingId;
      }

      id = R.id.tvShippingCost;
      TextView tvShippingCost = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingCost == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException instead of
      // the missing-view error.
      return new ItemMethodShippingBinding((ConstraintLayout) rootView, barrier2, rbShipping,
          sepTop, tvShippingCost, tvTitle);
    }
    // e.g. "com.dormemex.cartfeature:id/barrier2" when the barrier is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
