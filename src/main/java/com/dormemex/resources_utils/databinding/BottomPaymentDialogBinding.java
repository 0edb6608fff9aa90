/*
 * Holds typed references to the views of the bottom_payment_dialog resource under a
 * NestedScrollView root: buttons, a coupon entry area, price labels, a payment-method list and an
 * included progress layout. inflate builds the layout and calls bind, which resolves every child
 * in a fixed order. For the included progress layout, bind first finds the child view and then
 * delegates to BaseProgressLayoutBinding.bind. Any missing view aborts with a NullPointerException
 * naming its ID.
 */
package com.dormemex.resources_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dormemex.resources_utils.R;

public final class BottomPaymentDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buyBtn;

  @NonNull
  public final MaterialButton closeBtn;

  @NonNull
  public final LinearLayout copounLay;

  @NonNull
  public final EditText etCoupon;

  @NonNull
  public final ImageView ivRemoveCoupon;

  /**
   * A nested binding, not a view; reach the include's root through progressLayout.getRoot().
   */
  @NonNull
  public final BaseProgressLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView rvMethods;

  @NonNull
  public final TextView saveCouponBtn;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final LinearLayoutCompat viewsLayout;

  private BottomPaymentDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buyBtn, @NonNull MaterialButton closeBtn,
      @NonNull LinearLayout copounLay, @NonNull EditText etCoupon,
      @NonNull ImageView ivRemoveCoupon, @NonNull BaseProgressLayoutBinding progressLayout,
      @NonNull RecyclerView rvMethods, @NonNull TextView saveCouponBtn, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull LinearLayoutCompat viewsLayout) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.closeBtn = closeBtn;
    this.copounLay = copounLay;
    this.etCoupon = etCoupon;
    this.ivRemoveCoupon = ivRemoveCoupon;
    this.progressLayout = progressLayout;
    this.rvMethods = rvMethods;
    this.saveCouponBtn = saveCouponBtn;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.viewsLayout = viewsLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same two-step pattern as the other bindings: inflate without attaching, then add to parent
    // only if asked; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_payment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPaymentDialogBinding bind(@NonNull View rootView) {
    // Tracks the current lookup ID so the error path after the labelled block can name the missing
    // view.
    int id;
    missingId: {
      // Views are checked in alphabetical field order, and the first null ends the search; e.g. if
      // etCoupon is absent, the views after it in that order are never looked up.
      id = R.id.buyBtn;
      MaterialButton buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      MaterialButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.copounLay;
      LinearLayout copounLay = ViewBindings.findChildViewById(rootView, id);
      if (copounLay == null) {
        break missingId;
      }

      id = R.id.etCoupon;
      EditText etCoupon = ViewBindings.findChildViewById(rootView, id);
      if (etCoupon == null) {
        break missingId;
      }

      id = R.id.ivRemoveCoupon;
      ImageView ivRemoveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveCoupon == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // The include is fetched as a plain View because only its ID is checked here; its inner
      // structure is validated by the nested bind below.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, the nested bind throws its own
      // NullPointerException naming that inner ID, which propagates out of this method uncaught.
      BaseProgressLayoutBinding binding_progressLayout = BaseProgressLayoutBinding.bind(progressLayout);

      id = R.id.rvMethods;
      RecyclerView rvMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvMethods == null) {
        break missingId;
      }

      id = R.id.saveCouponBtn;
      TextView saveCouponBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveCouponBtn == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.viewsLayout;
      LinearLayoutCompat viewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewsLayout == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type surfaces as
      // ClassCastException rather than a missing-view error.
      return new BottomPaymentDialogBinding((NestedScrollView) rootView, buyBtn, closeBtn, copounLay,
          etCoupon, ivRemoveCoupon, binding_progressLayout, rvMethods, saveCouponBtn, tvPrice,
          tvPriceTitle, viewsLayout);
    }
    // Converts the integer ID of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
