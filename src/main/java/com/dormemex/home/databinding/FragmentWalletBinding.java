/*
 * Binds the layout fragment_wallet. inflate builds the tree, bind finds four required children by
 * id, the private constructor stores them, and getRoot returns the FrameLayout root. Two of the
 * children are included views stored as their own bindings, OrderWalletItemBinding and
 * ToolbarNormalBinding, so callers reach their inner views through those objects. A missing child
 * stops bind with a NullPointerException that names the first absent id.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dormemex.home.R;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnRestoreBalance;

  /**
   * Holds the binding built by OrderWalletItemBinding.bind over the view with id orderLayBalance,
   * not that view itself.
   */
  @NonNull
  public final OrderWalletItemBinding orderLayBalance;

  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final ToolbarNormalBinding toolbar;

  private FragmentWalletBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnRestoreBalance, @NonNull OrderWalletItemBinding orderLayBalance,
      @NonNull RecyclerView rvWallet, @NonNull ToolbarNormalBinding toolbar) {
    this.rootView = rootView;
    this.btnRestoreBalance = btnRestoreBalance;
    this.orderLayBalance = orderLayBalance;
    this.rvWallet = rvWallet;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; a non-null parent only
    // supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnRestoreBalance;
      MaterialButton btnRestoreBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreBalance == null) {
        break missingId;
      }

      id = R.id.orderLayBalance;
      View orderLayBalance = ViewBindings.findChildViewById(rootView, id);
      if (orderLayBalance == null) {
        break missingId;
      }
      // The inner binding is built before rvWallet and toolbar are checked, so any failure inside
      // it is raised before those lookups happen.
      OrderWalletItemBinding binding_orderLayBalance = OrderWalletItemBinding.bind(orderLayBalance);

      id = R.id.rvWallet;
      RecyclerView rvWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvWallet == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      // The cast fails with ClassCastException unless rootView is a FrameLayout.
      return new FragmentWalletBinding((FrameLayout) rootView, btnRestoreBalance,
          binding_orderLayBalance, rvWallet, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
