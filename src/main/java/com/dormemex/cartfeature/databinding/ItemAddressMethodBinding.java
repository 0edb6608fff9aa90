/*
 * Gives callers typed references to the views of the item_address_method layout, so they can fill
 * an address row without their own id lookups. Both inflate overloads end in bind, which searches
 * for eleven child ids in a fixed order. If all eleven are found, bind builds the binding;
 * otherwise it throws an exception that names the first id it could not find. The constructor is
 * private, so bind is the only way to get an instance, and each field is set once there and never
 * changes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.cartfeature.R;

public final class ItemAddressMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addEditLay;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references in the layout, so
   * changing this one field shows or hides all of those views together.
   */
  @NonNull
  public final Group addressGroup;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ImageView imgVerified;

  @NonNull
  public final View sep;

  @NonNull
  public final View sepTop;

  @NonNull
  public final TextView tvAnotherAddress;

  @NonNull
  public final TextView tvDash;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitleAddress;

  private ItemAddressMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addEditLay, @NonNull Group addressGroup,
      @NonNull TextView addressTextView, @NonNull ImageView imgVerified, @NonNull View sep,
      @NonNull View sepTop, @NonNull TextView tvAnotherAddress, @NonNull TextView tvDash,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvTitleAddress) {
    this.rootView = rootView;
    this.addEditLay = addEditLay;
    this.addressGroup = addressGroup;
    this.addressTextView = addressTextView;
    this.imgVerified = imgVerified;
    this.sep = sep;
    this.sepTop = sepTop;
    this.tvAnotherAddress = tvAnotherAddress;
    this.tvDash = tvDash;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitleAddress = tvTitleAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so it returns the row itself rather
    // than the parent, and bind then gets the right root; the parent still supplies layout params.
    // Passing attachToParent as true requires a non-null parent, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.item_address_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and the first null ends the block. For example, if tvPhone
    // is absent, the nine lookups before it succeed, tvTitleAddress is never tried, and id is left
    // holding tvPhone's id.
    missingId: {
      id = R.id.addEditLay;
      LinearLayout addEditLay = ViewBindings.findChildViewById(rootView, id);
      if (addEditLay == null) {
        break missingId;
      }

      id = R.id.addressGroup;
      Group addressGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressGroup == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.imgVerified;
      ImageView imgVerified = ViewBindings.findChildViewById(rootView, id);
      if (imgVerified == null) {
        break missingId;
      }

      id = R.id.sep;
      View sep = ViewBindings.findChildViewById(rootView, id);
      if (sep == null) {
        break missingId;
      }

      id = R.id.sepTop;
      View sepTop = ViewBindings.findChildViewById(rootView, id);
      if (sepTop == null) {
        break missingId;
      }

      id = R.id.tvAnotherAddress;
      TextView tvAnotherAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAnotherAddress == null) {
        break missingId;
      }

      id = R.id.tvDash;
      TextView tvDash = ViewBindings.findChildViewById(rootView, id);
      if (tvDash == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTitleAddress;
      TextView tvTitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddress == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException, not with the missing-view error below.
      return new ItemAddressMethodBinding((ConstraintLayout) rootView, addEditLay, addressGroup,
          addressTextView, imgVerified, sep, sepTop, tvAnotherAddress, tvDash, tvName, tvPhone,
          tvTitleAddress);
    }
    // Resource names read "package:type/entry", e.g. "com.dormemex.cartfeature:id/tvName" when
    // tvName is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
