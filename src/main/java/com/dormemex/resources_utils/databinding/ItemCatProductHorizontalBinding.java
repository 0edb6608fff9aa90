/*
 * Binds the item_cat_product_horizontal layout, a product row that adds a description and two
 * ordering texts and uses a shaped product image. Callers go through inflate, which creates the
 * detached tree, attaches it only on request and passes it to bind. Bind checks every child in a
 * fixed order before anything is built. A missing child stops the walk at once and raises an error
 * naming it, so a binding only exists when the whole tree matched.
 */
package com.dormemex.resources_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dormemex.resources_utils.R;
import com.willy.ratingbar.BaseRatingBar;

/**
 * Exposes 25 required children besides the root. None is optional: a layout lacking any of them
 * cannot be bound at all.
 */
public final class ItemCatProductHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout availableLay;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout cartLay;

  @NonNull
  public final FrameLayout frameSale;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivHeart;

  /**
   * Typed as ShapeableImageView, so the layout's view under this id must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ShapeableImageView ivProductImage;

  @NonNull
  public final FrameLayout levelLay;

  @NonNull
  public final LinearLayoutCompat priceLay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rateLay;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvBeforeSale;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final AppCompatTextView tvNotAvailable;

  @NonNull
  public final TextView tvOrderBook;

  @NonNull
  public final AppCompatTextView tvProductRate;

  @NonNull
  public final TextView tvRequestOrder;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming every view is non-null. The argument order must match
   * the call at the end of bind, because several neighbouring parameters share the TextView type
   * and a swap would still compile.
   */
  private ItemCatProductHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout availableLay, @NonNull MaterialCardView cardView,
      @NonNull LinearLayout cartLay, @NonNull FrameLayout frameSale, @NonNull ImageView ivCart,
      @NonNull ImageView ivHeart, @NonNull ShapeableImageView ivProductImage,
      @NonNull FrameLayout levelLay, @NonNull LinearLayoutCompat priceLay,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rateLay,
      @NonNull BaseRatingBar ratingBar, @NonNull TextView tvAfterSale,
      @NonNull TextView tvBeforeSale, @NonNull TextView tvCount, @NonNull TextView tvDesc,
      @NonNull TextView tvLevel, @NonNull AppCompatTextView tvNotAvailable,
      @NonNull TextView tvOrderBook, @NonNull AppCompatTextView tvProductRate,
      @NonNull TextView tvRequestOrder, @NonNull TextView tvSale, @NonNull TextView tvStatus,
      @NonNull TextView tvTax, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.availableLay = availableLay;
    this.cardView = cardView;
    this.cartLay = cartLay;
    this.frameSale = frameSale;
    this.ivCart = ivCart;
    this.ivHeart = ivHeart;
    this.ivProductImage = ivProductImage;
    this.levelLay = levelLay;
    this.priceLay = priceLay;
    this.progressBar = progressBar;
    this.rateLay = rateLay;
    this.ratingBar = ratingBar;
    this.tvAfterSale = tvAfterSale;
    this.tvBeforeSale = tvBeforeSale;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvLevel = tvLevel;
    this.tvNotAvailable = tvNotAvailable;
    this.tvOrderBook = tvOrderBook;
    this.tvProductRate = tvProductRate;
    this.tvRequestOrder = tvRequestOrder;
    this.tvSale = tvSale;
    this.tvStatus = tvStatus;
    this.tvTax = tvTax;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatProductHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatProductHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only informs layout params. attachToRoot is hard-coded false, and
    // attaching happens explicitly below.
    View root = inflater.inflate(R.layout.item_cat_product_horizontal, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatProductHorizontalBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      // The id variable is updated before each lookup, so after any break it names exactly the
      // child that failed.
      id = R.id.availableLay;
      LinearLayout availableLay = ViewBindings.findChildViewById(rootView, id);
      if (availableLay == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cartLay;
      LinearLayout cartLay = ViewBindings.findChildViewById(rootView, id);
      if (cartLay == null) {
        break missingId;
      }

      id = R.id.frameSale;
      FrameLayout frameSale = ViewBindings.findChildViewById(rootView, id);
      if (frameSale == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      // A view with this id of a plain ImageView class fails with ClassCastException here instead
      // of taking the null branch.
      ShapeableImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.levelLay;
      FrameLayout levelLay = ViewBindings.findChildViewById(rootView, id);
      if (levelLay == null) {
        break missingId;
      }

      id = R.id.priceLay;
      LinearLayoutCompat priceLay = ViewBindings.findChildViewById(rootView, id);
      if (priceLay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rateLay;
      LinearLayout rateLay = ViewBindings.findChildViewById(rootView, id);
      if (rateLay == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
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

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // tvDesc, tvOrderBook and tvRequestOrder are required like all the others, so the horizontal
      // layout must declare all three under these ids.
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvNotAvailable;
      AppCompatTextView tvNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailable == null) {
        break missingId;
      }

      id = R.id.tvOrderBook;
      TextView tvOrderBook = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBook == null) {
        break missingId;
      }

      id = R.id.tvProductRate;
      AppCompatTextView tvProductRate = ViewBindings.findChildViewById(rootView, id);
      if (tvProductRate == null) {
        break missingId;
      }

      id = R.id.tvRequestOrder;
      TextView tvRequestOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestOrder == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every one of the 25 children was found when control reaches here. The ConstraintLayout
      // cast is the last requirement checked.
      return new ItemCatProductHorizontalBinding((ConstraintLayout) rootView, availableLay, cardView,
          cartLay, frameSale, ivCart, ivHeart, ivProductImage, levelLay, priceLay, progressBar,
          rateLay, ratingBar, tvAfterSale, tvBeforeSale, tvCount, tvDesc, tvLevel, tvNotAvailable,
          tvOrderBook, tvProductRate, tvRequestOrder, tvSale, tvStatus, tvTax, tvTitle);
    }
    // Example: if only tvRequestOrder is absent, the walk passes the earlier ids, breaks there,
    // and the name resolves to the id/tvRequestOrder entry.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. The exception leaves the block with nothing constructed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
