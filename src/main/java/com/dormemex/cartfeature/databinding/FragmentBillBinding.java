/*
 * Binds the cart bill screen: a NestedScrollView holding the notes EditText with its FrameLayout,
 * the complete button, and eight included layouts (address, bill, branch, order method, wallet
 * payment, payment method, shipping company and toolbar). inflate builds the layout and delegates
 * to bind. bind resolves the eleven ids in one pass, wraps each include in its own binding, and
 * returns only when every one is present. The first absent id ends the pass and is reported by
 * name in a NullPointerException.
 */
package com.dormemex.cartfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dormemex.cartfeature.R;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

public final class FragmentBillBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ItemAddressMethodBinding addressLay;

  @NonNull
  public final ItemCartBillBinding billLay;

  /**
   * Bound with the same ItemShippingsMethodBinding type as shippingCompanyLay. The two fields are
   * separate instances wrapping different views, told apart only by the ids branchLay and
   * shippingCompanyLay.
   */
  @NonNull
  public final ItemShippingsMethodBinding branchLay;

  @NonNull
  public final MaterialButton completeBtn;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final FrameLayout notesLay;

  @NonNull
  public final ItemSelectShippingBinding orderMethodLay;

  @NonNull
  public final ItemPayWalletBinding payFromWalletLay;

  @NonNull
  public final ItemPaymentMethodBinding paymentLay;

  @NonNull
  public final ItemShippingsMethodBinding shippingCompanyLay;

  @NonNull
  public final ToolbarNormalBinding toolbar;

  /**
   * Twelve arguments, supplied in bind's fixed order; the constructor is private, so bind is its
   * only caller.
   */
  private FragmentBillBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemAddressMethodBinding addressLay, @NonNull ItemCartBillBinding billLay,
      @NonNull ItemShippingsMethodBinding branchLay, @NonNull MaterialButton completeBtn,
      @NonNull EditText etNotes, @NonNull FrameLayout notesLay,
      @NonNull ItemSelectShippingBinding orderMethodLay,
      @NonNull ItemPayWalletBinding payFromWalletLay, @NonNull ItemPaymentMethodBinding paymentLay,
      @NonNull ItemShippingsMethodBinding shippingCompanyLay, @NonNull ToolbarNormalBinding toolbar) {
    this.rootView = rootView;
    this.addressLay = addressLay;
    this.billLay = billLay;
    this.branchLay = branchLay;
    this.completeBtn = completeBtn;
    this.etNotes = etNotes;
    this.notesLay = notesLay;
    this.orderMethodLay = orderMethodLay;
    this.payFromWalletLay = payFromWalletLay;
    this.paymentLay = paymentLay;
    this.shippingCompanyLay = shippingCompanyLay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only borrows the parent's layout params. The
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it holds the view that was missing;
    // checking stops there and later ids are not tried.
    missingId: {
      id = R.id.addressLay;
      View addressLay = ViewBindings.findChildViewById(rootView, id);
      if (addressLay == null) {
        break missingId;
      }
      // Includes are located as plain views and then bound by their own classes; for example,
      // addressLay becomes an ItemAddressMethodBinding whose fields reach into that included
      // layout.
      ItemAddressMethodBinding binding_addressLay = ItemAddressMethodBinding.bind(addressLay);

      id = R.id.billLay;
      View billLay = ViewBindings.findChildViewById(rootView, id);
      if (billLay == null) {
        break missingId;
      }
      ItemCartBillBinding binding_billLay = ItemCartBillBinding.bind(billLay);

      id = R.id.branchLay;
      View branchLay = ViewBindings.findChildViewById(rootView, id);
      if (branchLay == null) {
        break missingId;
      }
      // Built from the view under branchLay; shippingCompanyLay gets its own
      // ItemShippingsMethodBinding further down, from a different view.
      ItemShippingsMethodBinding binding_branchLay = ItemShippingsMethodBinding.bind(branchLay);

      id = R.id.completeBtn;
      MaterialButton completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.etNotes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.notesLay;
      // Both the EditText and this FrameLayout are required; lacking either one throws, even if
      // the other exists.
      FrameLayout notesLay = ViewBindings.findChildViewById(rootView, id);
      if (notesLay == null) {
        break missingId;
      }

      id = R.id.orderMethodLay;
      View orderMethodLay = ViewBindings.findChildViewById(rootView, id);
      if (orderMethodLay == null) {
        break missingId;
      }
      ItemSelectShippingBinding binding_orderMethodLay = ItemSelectShippingBinding.bind(orderMethodLay);

      id = R.id.payFromWalletLay;
      View payFromWalletLay = ViewBindings.findChildViewById(rootView, id);
      if (payFromWalletLay == null) {
        break missingId;
      }
      ItemPayWalletBinding binding_payFromWalletLay = ItemPayWalletBinding.bind(payFromWalletLay);

      id = R.id.paymentLay;
      View paymentLay = ViewBindings.findChildViewById(rootView, id);
      if (paymentLay == null) {
        break missingId;
      }
      ItemPaymentMethodBinding binding_paymentLay = ItemPaymentMethodBinding.bind(paymentLay);

      id = R.id.shippingCompanyLay;
      View shippingCompanyLay = ViewBindings.findChildViewById(rootView, id);
      if (shippingCompanyLay == null) {
        break missingId;
      }
      ItemShippingsMethodBinding binding_shippingCompanyLay = ItemShippingsMethodBinding.bind(shippingCompanyLay);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      // Casting the root needs a NestedScrollView at the top of fragment_bill; any other root type
      // throws ClassCastException.
      return new FragmentBillBinding((NestedScrollView) rootView, binding_addressLay,
          binding_billLay, binding_branchLay, completeBtn, etNotes, notesLay,
          binding_orderMethodLay, binding_payFromWalletLay, binding_paymentLay,
          binding_shippingCompanyLay, binding_toolbar);
    }
    // The numeric id becomes its resource name, so a missing toolbar include, for example, is
    // reported by the toolbar id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
