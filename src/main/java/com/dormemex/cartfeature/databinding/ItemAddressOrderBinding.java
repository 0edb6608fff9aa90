/*
 * Binds the item_address_order layout, whose root is a LinearLayout, to typed fields for its
 * address, country, name and phone text views. inflate builds the view tree and passes it to bind.
 * bind searches for four child ids in turn and either returns the binding or throws for the first
 * id that is absent.
 */
package com.dormemex.cartfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.cartfeature.R;

public final class ItemAddressOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextView;

  /**
   * Same object as the root view. bind casts rootView instead of searching for it, so this field
   * and getRoot() return one LinearLayout.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemAddressOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTextView, @NonNull LinearLayout layout2,
      @NonNull TextView tvCountry, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.layout_2 = layout2;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the row's layout params resolve against it. attach stays false so the
    // inflater returns the row, not the parent, and a true attachToParent then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_address_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      // No null check is needed because the root is reused as this view, so this step cannot
      // break. id still holds addressTextView's id until the next assignment.
      LinearLayout layout2 = (LinearLayout) rootView;

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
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

      return new ItemAddressOrderBinding((LinearLayout) rootView, addressTextView, layout2,
          tvCountry, tvName, tvPhone);
    }
    // Reached only through a break. id then holds the lookup that failed, e.g.
    // "com.dormemex.cartfeature:id/tvCountry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
