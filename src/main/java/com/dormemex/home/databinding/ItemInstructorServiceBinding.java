/*
 * Binds one item_instructor_service row. inflate builds it from the layout, and bind looks up the
 * order button, two AppCompat images and four texts below the LinearLayout root in field order. If
 * all are found, the private constructor stores them; otherwise bind throws a NullPointerException
 * naming the first missing id. Fields are fixed once set, so a binding always points into the one
 * tree it was built from.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.home.R;

/**
 * Holds the views of item_instructor_service, one book or service of an instructor.
 */
public final class ItemInstructorServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatButton, so the view under this id must be that class or a subclass, or the
   * lookup assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnOrder;

  @NonNull
  public final AppCompatImageView imgService;

  /**
   * Same AppCompatImageView type as imgService; each is found by its own id, so the two are never
   * swapped.
   */
  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPriceAfterDiscount;

  @NonNull
  public final TextView tvPriceBeforeDiscount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance has passed the seven lookups in bind().
   */
  private ItemInstructorServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOrder, @NonNull AppCompatImageView imgService,
      @NonNull AppCompatImageView ivFavorite, @NonNull TextView tvDescription,
      @NonNull TextView tvPriceAfterDiscount, @NonNull TextView tvPriceBeforeDiscount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.imgService = imgService;
    this.ivFavorite = ivFavorite;
    this.tvDescription = tvDescription;
    this.tvPriceAfterDiscount = tvPriceAfterDiscount;
    this.tvPriceBeforeDiscount = tvPriceBeforeDiscount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ItemInstructorServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent given with attachToParent false still shapes the root's layout params; attaching is
   * left to the caller.
   */
  @NonNull
  public static ItemInstructorServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_instructor_service, parent, false);
    if (attachToParent) {
      // Happens before bind, so a bind failure leaves this row already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the children of rootView are searched, never rootView itself. The order of lookups
   * decides which id is named: with both btnOrder and tvTitle missing, the message names btnOrder.
   */
  @NonNull
  public static ItemInstructorServiceBinding bind(@NonNull View rootView) {
    // The first missing view stops the block with its id left in id.
    int id;
    missingId: {
      id = R.id.btnOrder;
      AppCompatButton btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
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

      // Reached only after every lookup succeeded; the LinearLayout cast is the last check and
      // throws ClassCastException for another root type.
      return new ItemInstructorServiceBinding((LinearLayout) rootView, btnOrder, imgService,
          ivFavorite, tvDescription, tvPriceAfterDiscount, tvPriceBeforeDiscount, tvTitle);
    }
    // Uses getResourceName so the message shows the id's name, such as one ending in
    // id/tvDescription, instead of its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
