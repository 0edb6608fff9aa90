/*
 * Binds the views of the item_address layout, whose root is a MaterialCardView, so a row's name,
 * address, email and action texts can be set directly. inflate builds the tree and calls bind.
 * bind resolves each child by id and stops at the first missing one with a NullPointerException
 * naming it; otherwise it casts the root and constructs the binding. The card root is exposed
 * twice, through getRoot() and as layout_2.
 */
package com.ixritia.addressfeature.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.ixritia.addressfeature.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout addEditLay;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView editTextView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final ImageView ivAddressVerified;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for it by id.
   */
  @NonNull
  public final MaterialCardView layout_2;

  @NonNull
  public final TextView removeTextView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View sep;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVerifyAddress;

  /**
   * The parameter is layout2 but the field is layout_2; the field name is the one callers use.
   */
  private ItemAddressBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout addEditLay,
      @NonNull TextView addressTextView, @NonNull TextView editTextView,
      @NonNull TextView emailTextView, @NonNull ImageView ivAddressVerified,
      @NonNull MaterialCardView layout2, @NonNull TextView removeTextView, @NonNull View sep,
      @NonNull TextView tvName, @NonNull TextView tvVerifyAddress) {
    this.rootView = rootView;
    this.addEditLay = addEditLay;
    this.addressTextView = addressTextView;
    this.editTextView = editTextView;
    this.emailTextView = emailTextView;
    this.ivAddressVerified = ivAddressVerified;
    this.layout_2 = layout2;
    this.removeTextView = removeTextView;
    this.sep = sep;
    this.tvName = tvName;
    this.tvVerifyAddress = tvVerifyAddress;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the intended parent with attachToParent false gives the root layout params suited to
    // that parent without adding it; the caller adds it later.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child in lookup order, or
   * ClassCastException if the root is not a MaterialCardView.
   */
  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addEditLay;
      LinearLayout addEditLay = ViewBindings.findChildViewById(rootView, id);
      if (addEditLay == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.editTextView;
      TextView editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.ivAddressVerified;
      ImageView ivAddressVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressVerified == null) {
        break missingId;
      }

      // Cast without a null check; a root of another type throws here, before removeTextView and
      // the later ids are checked.
      MaterialCardView layout2 = (MaterialCardView) rootView;

      id = R.id.removeTextView;
      TextView removeTextView = ViewBindings.findChildViewById(rootView, id);
      if (removeTextView == null) {
        break missingId;
      }

      id = R.id.sep;
      View sep = ViewBindings.findChildViewById(rootView, id);
      if (sep == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVerifyAddress;
      TextView tvVerifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyAddress == null) {
        break missingId;
      }

      return new ItemAddressBinding((MaterialCardView) rootView, addEditLay, addressTextView,
          editTextView, emailTextView, ivAddressVerified, layout2, removeTextView, sep, tvName,
          tvVerifyAddress);
    }
    // id holds the last id attempted, which is the missing one; getResourceName makes it readable
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
