/*
 * Mirrors ItemProductMultiOptionBinding but holds a RadioButton in place of the CheckBox, under
 * the ConstraintLayout root of R.layout.item_product_option. Either inflate overload builds the
 * tree and passes it to bind. bind resolves rbOption, tvOptionName and tvOptionPrice in that order
 * and throws on the first absent one, so a returned binding always carries all three views.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.home.R;

public final class ItemProductOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbOption;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final TextView tvOptionPrice;

  /**
   * Private so that bind is the only way in, which keeps the three required views verified before
   * any field is set.
   */
  private ItemProductOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbOption, @NonNull TextView tvOptionName,
      @NonNull TextView tvOptionPrice) {
    this.rootView = rootView;
    this.rbOption = rbOption;
    this.tvOptionName = tvOptionName;
    this.tvOptionPrice = tvOptionPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and with no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_option, parent, false);
    if (attachToParent) {
      // Runs only when asked, and needs a non-null parent because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductOptionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.rbOption;
      RadioButton rbOption = ViewBindings.findChildViewById(rootView, id);
      if (rbOption == null) {
        break missingId;
      }

      id = R.id.tvOptionName;
      TextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      id = R.id.tvOptionPrice;
      TextView tvOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPrice == null) {
        break missingId;
      }

      // A non-ConstraintLayout root would fail at this cast with ClassCastException.
      return new ItemProductOptionBinding((ConstraintLayout) rootView, rbOption, tvOptionName,
          tvOptionPrice);
    }
    // Only a break reaches this point, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
