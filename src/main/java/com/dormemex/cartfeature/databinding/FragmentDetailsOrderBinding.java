/*
 * Holds typed references to the views of the fragment_details_order layout, whose root is a
 * NestedScrollView, so callers can reach each child without their own findViewById calls. Callers
 * get an instance from one of the inflate methods, which build the view tree and pass it to bind,
 * or from bind itself on a tree that already exists. bind looks up every required child in a fixed
 * order and wraps each included layout in its own binding object. It then either returns a fully
 * populated binding or throws an exception that names the first missing ID. All fields are final
 * and set once in the private constructor, so a binding never changes which views it refers to.
 */
package com.dormemex.cartfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dormemex.cartfeature.R;
import com.dormemex.resources_utils.databinding.ItemNoteBinding;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

public final class FragmentDetailsOrderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Binding for the included branch address layout. Its own bind has already checked that layout's
   * children, so its fields are ready to use as soon as this object exists.
   */
  @NonNull
  public final ItemAddressBranchBinding branchLay;

  /**
   * Comes from the shared resources_utils module, not from this feature's layouts, so the children
   * it checks are defined there.
   */
  @NonNull
  public final ItemNoteBinding noteLay;

  @NonNull
  public final ItemAddressOrderBinding orderAddress;

  @NonNull
  public final OrderDateItemBinding orderDate;

  @NonNull
  public final OrderIdBinding orderLayId;

  @NonNull
  public final OrderPaymentItemBinding orderLayPayment;

  @NonNull
  public final OrderShippingItemBinding orderLayShipping;

  @NonNull
  public final OrderStatusItemBinding orderLayStatus;

  /**
   * Plain view reference with no listener attached here; click handling is left to the code that
   * holds the binding.
   */
  @NonNull
  public final MaterialButton reOrderBtn;

  /**
   * This RecyclerView and rvTotals are only found, not configured: adapters and layout managers
   * must be set by the caller before anything shows.
   */
  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvTotals;

  @NonNull
  public final ToolbarNormalBinding toolbar;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is the only way to build an instance, and every instance has passed all
   * fourteen checks.
   */
  private FragmentDetailsOrderBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemAddressBranchBinding branchLay, @NonNull ItemNoteBinding noteLay,
      @NonNull ItemAddressOrderBinding orderAddress, @NonNull OrderDateItemBinding orderDate,
      @NonNull OrderIdBinding orderLayId, @NonNull OrderPaymentItemBinding orderLayPayment,
      @NonNull OrderShippingItemBinding orderLayShipping,
      @NonNull OrderStatusItemBinding orderLayStatus, @NonNull MaterialButton reOrderBtn,
      @NonNull RecyclerView rvProducts, @NonNull RecyclerView rvTotals,
      @NonNull ToolbarNormalBinding toolbar, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.branchLay = branchLay;
    this.noteLay = noteLay;
    this.orderAddress = orderAddress;
    this.orderDate = orderDate;
    this.orderLayId = orderLayId;
    this.orderLayPayment = orderLayPayment;
    this.orderLayShipping = orderLayShipping;
    this.orderLayStatus = orderLayStatus;
    this.reOrderBtn = reOrderBtn;
    this.rvProducts = rvProducts;
    this.rvTotals = rvTotals;
    this.toolbar = toolbar;
    this.tvTotal = tvTotal;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_* attributes against, so
   * they are not applied until the root is added somewhere.
   */
  @NonNull
  public static FragmentDetailsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are built; attaching is done separately so
    // that the returned root is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.fragment_details_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsOrderBinding bind(@NonNull View rootView) {
    // Each step sets id before its search, so after a break id names exactly the view that was not
    // found.
    int id;
    // Every successful path returns from inside this labelled block, so the code after it runs
    // only when a lookup came back null.
    missingId: {
      id = R.id.branchLay;
      View branchLay = ViewBindings.findChildViewById(rootView, id);
      if (branchLay == null) {
        break missingId;
      }
      // The nested bind runs at once and throws on its own if the included layout lacks a child
      // such as tvBranchAddress; that message names the inner ID, not branchLay.
      ItemAddressBranchBinding binding_branchLay = ItemAddressBranchBinding.bind(branchLay);

      id = R.id.noteLay;
      View noteLay = ViewBindings.findChildViewById(rootView, id);
      if (noteLay == null) {
        break missingId;
      }
      ItemNoteBinding binding_noteLay = ItemNoteBinding.bind(noteLay);

      id = R.id.orderAddress;
      View orderAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderAddress == null) {
        break missingId;
      }
      ItemAddressOrderBinding binding_orderAddress = ItemAddressOrderBinding.bind(orderAddress);

      id = R.id.orderDate;
      View orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }
      OrderDateItemBinding binding_orderDate = OrderDateItemBinding.bind(orderDate);

      id = R.id.orderLayId;
      View orderLayId = ViewBindings.findChildViewById(rootView, id);
      if (orderLayId == null) {
        break missingId;
      }
      OrderIdBinding binding_orderLayId = OrderIdBinding.bind(orderLayId);

      id = R.id.orderLayPayment;
      View orderLayPayment = ViewBindings.findChildViewById(rootView, id);
      if (orderLayPayment == null) {
        break missingId;
      }
      OrderPaymentItemBinding binding_orderLayPayment = OrderPaymentItemBinding.bind(orderLayPayment);

      id = R.id.orderLayShipping;
      View orderLayShipping = ViewBindings.findChildViewById(rootView, id);
      if (orderLayShipping == null) {
        break missingId;
      }
      OrderShippingItemBinding binding_orderLayShipping = OrderShippingItemBinding.bind(orderLayShipping);

      id = R.id.orderLayStatus;
      View orderLayStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderLayStatus == null) {
        break missingId;
      }
      OrderStatusItemBinding binding_orderLayStatus = OrderStatusItemBinding.bind(orderLayStatus);

      id = R.id.reOrderBtn;
      // The generic lookup casts its result to MaterialButton, so a view of another type under
      // this ID throws ClassCastException instead of breaking out.
      MaterialButton reOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (reOrderBtn == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.rvTotals;
      RecyclerView rvTotals = ViewBindings.findChildViewById(rootView, id);
      if (rvTotals == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar include is found as a plain View and then wrapped, the same way as branchLay.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type fails this cast after all the
      // children have been found.
      return new FragmentDetailsOrderBinding((NestedScrollView) rootView, binding_branchLay,
          binding_noteLay, binding_orderAddress, binding_orderDate, binding_orderLayId,
          binding_orderLayPayment, binding_orderLayShipping, binding_orderLayStatus, reOrderBtn,
          rvProducts, rvTotals, binding_toolbar, tvTotal);
    }
    // Example: if orderDate is absent, the first five checks pass and id was just set to
    // R.id.orderDate, so the message ends with its full name, such as <package>:id/orderDate; the
    // later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes through inflate or bind to the caller without being
    // declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
