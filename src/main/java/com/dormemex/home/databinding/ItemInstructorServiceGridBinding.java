/*
 * Gives typed, direct access to the views of the item_instructor_service_grid layout, so callers
 * do not have to look each view up again. An instance comes from one of the inflate overloads,
 * which build the view tree and pass it on to bind, or from calling bind on a tree the caller
 * already has. bind requires nine child views to be present and the root to be a ConstraintLayout.
 * The finished object exposes those views as public final fields and the root through getRoot, and
 * stays tied to that one tree.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.home.R;

/**
 * The constructor is private, so bind is the only way to create an instance, and bind returns only
 * after every field's view was found, making each field non-null.
 */
public final class ItemInstructorServiceGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOrder;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final AppCompatImageView imgService;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIncludingVat;

  @NonNull
  public final TextView tvPriceAfterDiscount;

  @NonNull
  public final TextView tvPriceBeforeDiscount;

  @NonNull
  public final TextView tvTitle;

  private ItemInstructorServiceGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOrder, @NonNull CardView cardView2,
      @NonNull AppCompatImageView imgService, @NonNull AppCompatImageView ivFavorite,
      @NonNull TextView tvDescription, @NonNull TextView tvIncludingVat,
      @NonNull TextView tvPriceAfterDiscount, @NonNull TextView tvPriceBeforeDiscount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.cardView2 = cardView2;
    this.imgService = imgService;
    this.ivFavorite = ivFavorite;
    this.tvDescription = tvDescription;
    this.tvIncludingVat = tvIncludingVat;
    this.tvPriceAfterDiscount = tvPriceAfterDiscount;
    this.tvPriceBeforeDiscount = tvPriceBeforeDiscount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind was given, which is also the view a RecyclerView holder
    // or a parent would hold.
    return rootView;
  }

  @NonNull
  public static ItemInstructorServiceGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructorServiceGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind needs; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_instructor_service_grid, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructorServiceGridBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so on a miss it names the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below it; a successful
    // pass never reaches that code because the block ends in a return.
    missingId: {
      id = R.id.btnOrder;
      // findChildViewById searches the views below rootView, so a view whose id matches only the
      // root itself is not found here.
      AppCompatButton btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.imgService;
      AppCompatImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvIncludingVat;
      TextView tvIncludingVat = ViewBindings.findChildViewById(rootView, id);
      if (tvIncludingVat == null) {
        break missingId;
      }

      id = R.id.tvPriceAfterDiscount;
      TextView tvPriceAfterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAfterDiscount == null) {
        break missingId;
      }

      id = R.id.tvPriceBeforeDiscount;
      TextView tvPriceBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBeforeDiscount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after all nine lookups succeed.
      return new ItemInstructorServiceGridBinding((ConstraintLayout) rootView, btnOrder, cardView2,
          imgService, ivFavorite, tvDescription, tvIncludingVat, tvPriceAfterDiscount,
          tvPriceBeforeDiscount, tvTitle);
    }
    // Lookups run in field order, so only the first missing view is reported. If imgService is
    // absent, btnOrder and cardView2 pass, id holds R.id.imgService, and the message ends with
    // that id's full resource name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
