/*
 * Binds R.layout.item_product_titles: a TextView and a RecyclerView under a ConstraintLayout root.
 * The binding only holds the RecyclerView, so giving it an adapter and layout manager is left to
 * whoever uses rvOptions. inflate and bind follow the same steps as the other bindings: both
 * children are required, and bind throws naming the first one missing.
 */
package com.dormemex.home.databinding;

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

import com.dormemex.home.R;

public final class ItemProductTitlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a plain RecyclerView, so callers can attach any adapter to it.
   */
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvTitleOption;

  private ItemProductTitlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOptions, @NonNull TextView tvTitleOption) {
    this.rootView = rootView;
    this.rvOptions = rvOptions;
    this.tvTitleOption = tvTitleOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the actual addView, if any, follows.
    View root = inflater.inflate(R.layout.item_product_titles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTitlesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      // rvOptions is resolved before tvTitleOption, so it is the one named when both are absent.
      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tvTitleOption;
      TextView tvTitleOption = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOption == null) {
        break missingId;
      }

      return new ItemProductTitlesBinding((ConstraintLayout) rootView, rvOptions, tvTitleOption);
    }
    // The failure message uses the resource name of id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
