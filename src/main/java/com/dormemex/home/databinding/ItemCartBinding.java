/*
 * Binds one item_cart row. inflate builds the row from the layout, and bind looks up its required
 * children below the LinearLayout root in field order before the private constructor stores them.
 * Any missing child aborts with a NullPointerException that names its id, so a returned binding
 * always has every field set. Instances share nothing; each holds references into its own tree
 * only.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.home.R;

/**
 * Holds the views of item_cart, one cart row.
 */
public final class ItemCartBinding implements ViewBinding {
  /**
   * The root passed to bind(), kept so getRoot() returns the exact tree the fields point into.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvBeforeSale;

  @NonNull
  public final TextView tvDiscountRatio;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvIncludingTax;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrainer;

  /**
   * Private, so the only way in is bind(), which guarantees that no argument is null.
   */
  private ItemCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivProduct, @NonNull TextView tvAfterSale, @NonNull TextView tvBeforeSale,
      @NonNull TextView tvDiscountRatio, @NonNull TextView tvEmpty,
      @NonNull TextView tvIncludingTax, @NonNull TextView tvTitle, @NonNull TextView tvTrainer) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivProduct = ivProduct;
    this.tvAfterSale = tvAfterSale;
    this.tvBeforeSale = tvBeforeSale;
    this.tvDiscountRatio = tvDiscountRatio;
    this.tvEmpty = tvEmpty;
    this.tvIncludingTax = tvIncludingTax;
    this.tvTitle = tvTitle;
    this.tvTrainer = tvTrainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are ignored, since LayoutInflater has no
   * parent type to build layout params for.
   */
  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the list or container as parent, with attachToParent false, gives the row that
   * container's layout params and leaves adding it to the caller.
   */
  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    // If bind throws after this addView, the row stays in parent even though no binding is
    // returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only beneath rootView, so an id on the root itself is never found. A rootView that is
   * not a ViewGroup fails at the first step, naming ivDelete.
   */
  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // The first missing view stops the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ivDelete;
      // The result type is inferred from the variable, so a view with this id of another class
      // throws ClassCastException here, not the missing-id exception.
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvAfterSale;
      TextView tvAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = R.id.tvBeforeSale;
      TextView tvBeforeSale = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeSale == null) {
        break missingId;
      }

      id = R.id.tvDiscountRatio;
      TextView tvDiscountRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRatio == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvIncludingTax;
      TextView tvIncludingTax = ViewBindings.findChildViewById(rootView, id);
      if (tvIncludingTax == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrainer;
      TextView tvTrainer = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainer == null) {
        break missingId;
      }

      // The root cast is the final check: a root that is not a LinearLayout passes all the lookups
      // and then throws ClassCastException.
      return new ItemCartBinding((LinearLayout) rootView, ivDelete, ivProduct, tvAfterSale,
          tvBeforeSale, tvDiscountRatio, tvEmpty, tvIncludingTax, tvTitle, tvTrainer);
    }
    // getResourceName yields the full package:id/entry form, so a missing tvEmpty is reported by
    // that name and not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
