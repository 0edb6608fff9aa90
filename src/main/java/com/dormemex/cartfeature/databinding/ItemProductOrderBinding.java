/*
 * Binds the item_product_order layout, keeping its LinearLayout root and nine child references:
 * two plain Views, an ImageView, five TextViews and the card layout. bind looks up each id-based
 * child in order and stops at the first missing one, throwing a NullPointerException that names
 * it. card is not found by id. It is the root view itself, so it needs no lookup and can never
 * appear in the error message. Both inflate overloads inflate item_product_order and then hand the
 * result to bind.
 */
package com.dormemex.cartfeature.databinding;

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

import com.dormemex.cartfeature.R;

public final class ItemProductOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomView;

  /**
   * Same object as rootView and getRoot(); bind assigns it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvOptions;

  @NonNull
  public final TextView tvQuantPrice;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTitle;

  private ItemProductOrderBinding(@NonNull LinearLayout rootView, @NonNull View bottomView,
      @NonNull LinearLayout card, @NonNull ImageView ivProduct, @NonNull View topView,
      @NonNull TextView tvEmpty, @NonNull TextView tvOptions, @NonNull TextView tvQuantPrice,
      @NonNull TextView tvRate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.card = card;
    this.ivProduct = ivProduct;
    this.topView = topView;
    this.tvEmpty = tvEmpty;
    this.tvOptions = tvOptions;
    this.tvQuantPrice = tvQuantPrice;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it gains the view only through the addView below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error path can name the missing view.
    int id;
    // Eight lookups run in field order, skipping card; if tvOptions is missing, id equals
    // R.id.tvOptions and the lookups for tvQuantPrice, tvRate and tvTitle never run.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // This cast runs after bottomView is found but before the remaining lookups, so a root that
      // is not a LinearLayout throws ClassCastException here. Because id is not reassigned, a
      // failure after this line still reports the last child lookup.
      LinearLayout card = (LinearLayout) rootView;

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvOptions;
      TextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        break missingId;
      }

      id = R.id.tvQuantPrice;
      TextView tvQuantPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantPrice == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so root and card refer to the same
      // LinearLayout.
      return new ItemProductOrderBinding((LinearLayout) rootView, bottomView, card, ivProduct,
          topView, tvEmpty, tvOptions, tvQuantPrice, tvRate, tvTitle);
    }
    // id names whichever lookup broke out; for example, a missing ivProduct gives a message ending
    // in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
