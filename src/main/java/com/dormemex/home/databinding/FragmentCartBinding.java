/*
 * Binds the fragment_cart layout into one object holding the cart's item and totals lists, the
 * coupon controls, the delete and change controls, the complete button and an included empty-state
 * layout. inflate builds the tree and passes its root to bind. bind looks up every view in a fixed
 * order and builds the binding only once all of them are present. The fragment reads and updates
 * these views through the public fields, and getRoot returns the NestedScrollView to place on
 * screen.
 */
package com.dormemex.home.databinding;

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
import com.dormemex.home.R;
import com.dormemex.resources_utils.databinding.BaseEmptyLayoutBinding;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat cartChangesLay;

  @NonNull
  public final MaterialButton completeBtn;

  @NonNull
  public final LinearLayout copounLay;

  /**
   * Holds the binding of the included empty-state layout rather than a raw view, so its inner
   * views are reached through this field.
   */
  @NonNull
  public final BaseEmptyLayoutBinding emptyCart;

  @NonNull
  public final EditText etCoupon;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRemoveCoupon;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvTotals;

  @NonNull
  public final TextView saveCouponBtn;

  @NonNull
  public final TextView showCartChangesBtn;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private so that only bind can create a binding, and only with every view already found.
   */
  private FragmentCartBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat cartChangesLay, @NonNull MaterialButton completeBtn,
      @NonNull LinearLayout copounLay, @NonNull BaseEmptyLayoutBinding emptyCart,
      @NonNull EditText etCoupon, @NonNull ImageView ivDelete, @NonNull ImageView ivRemoveCoupon,
      @NonNull RecyclerView rvItems, @NonNull RecyclerView rvTotals,
      @NonNull TextView saveCouponBtn, @NonNull TextView showCartChangesBtn,
      @NonNull TextView tvBill, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.cartChangesLay = cartChangesLay;
    this.completeBtn = completeBtn;
    this.copounLay = copounLay;
    this.emptyCart = emptyCart;
    this.etCoupon = etCoupon;
    this.ivDelete = ivDelete;
    this.ivRemoveCoupon = ivRemoveCoupon;
    this.rvItems = rvItems;
    this.rvTotals = rvTotals;
    this.saveCouponBtn = saveCouponBtn;
    this.showCartChangesBtn = showCartChangesBtn;
    this.tvBill = tvBill;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, and the first null breaks out of this block with id naming
    // that view. For example, if cartChangesLay and completeBtn are found but copounLay is not,
    // the exception names copounLay and the remaining lookups never run.
    missingId: {
      id = R.id.cartChangesLay;
      LinearLayoutCompat cartChangesLay = ViewBindings.findChildViewById(rootView, id);
      if (cartChangesLay == null) {
        break missingId;
      }

      id = R.id.completeBtn;
      MaterialButton completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.copounLay;
      LinearLayout copounLay = ViewBindings.findChildViewById(rootView, id);
      if (copounLay == null) {
        break missingId;
      }

      id = R.id.emptyCart;
      // The included layout is fetched as a plain View and wrapped in its own binding on the next
      // line.
      View emptyCart = ViewBindings.findChildViewById(rootView, id);
      if (emptyCart == null) {
        break missingId;
      }
      BaseEmptyLayoutBinding binding_emptyCart = BaseEmptyLayoutBinding.bind(emptyCart);

      id = R.id.etCoupon;
      EditText etCoupon = ViewBindings.findChildViewById(rootView, id);
      if (etCoupon == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivRemoveCoupon;
      ImageView ivRemoveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveCoupon == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.rvTotals;
      RecyclerView rvTotals = ViewBindings.findChildViewById(rootView, id);
      if (rvTotals == null) {
        break missingId;
      }

      id = R.id.saveCouponBtn;
      TextView saveCouponBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveCouponBtn == null) {
        break missingId;
      }

      id = R.id.showCartChangesBtn;
      TextView showCartChangesBtn = ViewBindings.findChildViewById(rootView, id);
      if (showCartChangesBtn == null) {
        break missingId;
      }

      id = R.id.tvBill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed; otherwise a
      // ClassCastException is thrown after all lookups have passed.
      return new FragmentCartBinding((NestedScrollView) rootView, cartChangesLay, completeBtn,
          copounLay, binding_emptyCart, etCoupon, ivDelete, ivRemoveCoupon, rvItems, rvTotals,
          saveCouponBtn, showCartChangesBtn, tvBill, tvDelete);
    }
    // Only one id is reported per failure, even when several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
