/*
 * Holds the views of a purchased-item card from R.layout.item_purchased_items, rooted in a
 * MaterialCardView: a MaterialButton, an image, and eight text views named as product name and
 * price plus label and value pairs for date, order id and the tvTranerName fields. inflate builds
 * the tree, and bind resolves all ten children by id, throwing on the first absent one. Only after
 * all ten succeed does the private constructor store them. Unlike the other bindings above, the
 * layout ids use underscores while the fields use camel case, so R.id.tv_date_value backs
 * tvDateValue.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dormemex.home.R;

public final class ItemPurchasedItemsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnViewInvoice;

  @NonNull
  public final ShapeableImageView ivProductImage;

  /**
   * Each label/value pair is two separate TextViews, so setting a value never touches its label.
   */
  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvOrderIdLabel;

  @NonNull
  public final TextView tvOrderIdValue;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvTranerNameLabel;

  @NonNull
  public final TextView tvTranerNameValue;

  /**
   * Takes views already verified by bind and performs no null checks itself.
   */
  private ItemPurchasedItemsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnViewInvoice, @NonNull ShapeableImageView ivProductImage,
      @NonNull TextView tvDateLabel, @NonNull TextView tvDateValue, @NonNull TextView tvOrderIdLabel,
      @NonNull TextView tvOrderIdValue, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvTranerNameLabel,
      @NonNull TextView tvTranerNameValue) {
    this.rootView = rootView;
    this.btnViewInvoice = btnViewInvoice;
    this.ivProductImage = ivProductImage;
    this.tvDateLabel = tvDateLabel;
    this.tvDateValue = tvDateValue;
    this.tvOrderIdLabel = tvOrderIdLabel;
    this.tvOrderIdValue = tvOrderIdValue;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvTranerNameLabel = tvTranerNameLabel;
    this.tvTranerNameValue = tvTranerNameValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchasedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchasedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the inflater give the card's root
    // parent-specific layout params before any addView.
    View root = inflater.inflate(R.layout.item_purchased_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchasedItemsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      // Lookups run in field order starting at btn_view_invoice, so with, say, tv_date_value and
      // tv_product_price both absent, the error names tv_date_value.
      id = R.id.btn_view_invoice;
      MaterialButton btnViewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnViewInvoice == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ShapeableImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tv_date_label;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_date_value;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tv_order_id_label;
      TextView tvOrderIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_id_value;
      TextView tvOrderIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdValue == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_traner_name_label;
      TextView tvTranerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTranerNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_traner_name_value;
      TextView tvTranerNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTranerNameValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; a plain CardView or any other
      // root would throw ClassCastException here.
      return new ItemPurchasedItemsBinding((MaterialCardView) rootView, btnViewInvoice,
          ivProductImage, tvDateLabel, tvDateValue, tvOrderIdLabel, tvOrderIdValue, tvProductName,
          tvProductPrice, tvTranerNameLabel, tvTranerNameValue);
    }
    // id still holds the failed lookup, and getResourceName expands it to a name like
    // com.dormemex.home:id/tv_date_value for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout missing any of the ten views fails at inflate or
    // bind time rather than later, at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
