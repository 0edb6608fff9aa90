/*
 * Binds the item_address_branch layout, a ConstraintLayout root with a separator view and two
 * TextViews, to final fields. Besides being created through inflate,
 * FragmentDetailsOrderBinding.bind calls this class's bind on its branchLay view. A missing child
 * here therefore stops binding of that whole screen, with an exception naming this layout's ID.
 */
package com.dormemex.cartfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.cartfeature.R;

public final class ItemAddressBranchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class with the sepTop ID passes the lookup.
   */
  @NonNull
  public final View sepTop;

  @NonNull
  public final TextView tvBranchAddress;

  @NonNull
  public final TextView tvTitleBranchAddress;

  /**
   * Private, so only bind creates instances, after all three children are found.
   */
  private ItemAddressBranchBinding(@NonNull ConstraintLayout rootView, @NonNull View sepTop,
      @NonNull TextView tvBranchAddress, @NonNull TextView tvTitleBranchAddress) {
    this.rootView = rootView;
    this.sepTop = sepTop;
    this.tvBranchAddress = tvBranchAddress;
    this.tvTitleBranchAddress = tvTitleBranchAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching, so the binding's
    // root is the inflated view.
    View root = inflater.inflate(R.layout.item_address_branch, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBranchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if sepTop and either TextView are missing, the message names sepTop.
      id = R.id.sepTop;
      View sepTop = ViewBindings.findChildViewById(rootView, id);
      if (sepTop == null) {
        break missingId;
      }

      id = R.id.tvBranchAddress;
      TextView tvBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchAddress == null) {
        break missingId;
      }

      id = R.id.tvTitleBranchAddress;
      TextView tvTitleBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBranchAddress == null) {
        break missingId;
      }

      // The view passed in must be a ConstraintLayout; when called from
      // FragmentDetailsOrderBinding, that means the view found under R.id.branchLay.
      return new ItemAddressBranchBinding((ConstraintLayout) rootView, sepTop, tvBranchAddress,
          tvTitleBranchAddress);
    }
    // Example: if tvTitleBranchAddress is absent, id holds R.id.tvTitleBranchAddress, and the
    // message names it even when reached through the details screen's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
