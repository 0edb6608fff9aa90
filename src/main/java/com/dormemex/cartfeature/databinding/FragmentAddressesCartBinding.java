/*
 * Binds the cart's address list layout, rooted in a NestedScrollView: add and save buttons, a
 * LinearLayout, a constraint Barrier, the address RecyclerView, and two included layouts exposed
 * through their own binding classes, one from another package. bind checks the seven ids in field
 * order and stops at the first one it cannot find. The included layouts are found as plain views
 * and then wrapped by their binding's bind, so those fields reach into the included layouts' own
 * children.
 */
package com.dormemex.cartfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixritia.addressfeature.databinding.ToolbarAddressBinding;
import com.dormemex.cartfeature.R;
import com.dormemex.resources_utils.databinding.BaseEmptyLayoutBinding;

public final class FragmentAddressesCartBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton addAddressBtn;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final LinearLayout buttonsLay;

  @NonNull
  public final BaseEmptyLayoutBinding emptyAddress;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final MaterialButton saveAddressBtn;

  @NonNull
  public final ToolbarAddressBinding toolbarAddress;

  /**
   * Private, so bind is the only caller, and bind has already found every child view before
   * calling; the fields are final and set once here.
   */
  private FragmentAddressesCartBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton addAddressBtn, @NonNull Barrier barrier3,
      @NonNull LinearLayout buttonsLay, @NonNull BaseEmptyLayoutBinding emptyAddress,
      @NonNull RecyclerView rvAddresses, @NonNull MaterialButton saveAddressBtn,
      @NonNull ToolbarAddressBinding toolbarAddress) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.barrier3 = barrier3;
    this.buttonsLay = buttonsLay;
    this.emptyAddress = emptyAddress;
    this.rvAddresses = rvAddresses;
    this.saveAddressBtn = saveAddressBtn;
    this.toolbarAddress = toolbarAddress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressesCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressesCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand when asked, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_addresses_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressesCartBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the missing view used in the exception
    // at the end.
    missingId: {
      id = R.id.addAddressBtn;
      MaterialButton addAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAddressBtn == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.buttonsLay;
      LinearLayout buttonsLay = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLay == null) {
        break missingId;
      }

      id = R.id.emptyAddress;
      // Found as a plain View because the id sits on the included layout's root.
      // BaseEmptyLayoutBinding.bind on the next step wraps it, so emptyAddress exposes that
      // layout's own views.
      View emptyAddress = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddress == null) {
        break missingId;
      }
      BaseEmptyLayoutBinding binding_emptyAddress = BaseEmptyLayoutBinding.bind(emptyAddress);

      id = R.id.rvAddresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      id = R.id.saveAddressBtn;
      MaterialButton saveAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressBtn == null) {
        break missingId;
      }

      id = R.id.toolbarAddress;
      View toolbarAddress = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddress == null) {
        break missingId;
      }
      // Same include pattern as emptyAddress, here with ToolbarAddressBinding from the address
      // feature package.
      ToolbarAddressBinding binding_toolbarAddress = ToolbarAddressBinding.bind(toolbarAddress);

      // The cast requires the layout root to be a NestedScrollView; otherwise it throws
      // ClassCastException.
      return new FragmentAddressesCartBinding((NestedScrollView) rootView, addAddressBtn, barrier3,
          buttonsLay, binding_emptyAddress, rvAddresses, saveAddressBtn, binding_toolbarAddress);
    }
    // The resource name replaces the bare number, so a missing rvAddresses, for example, is
    // reported by its id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
