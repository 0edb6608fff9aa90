/*
 * Wraps a row of R.layout.item_product_multi_option: a CheckBox with option name and price text,
 * under a ConstraintLayout root. inflate creates the tree and passes its root to bind, which
 * locates the three children by id and fails on the first absent one. The private constructor only
 * stores what bind found, so each public field is non-null for the life of the binding.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.home.R;

public final class ItemProductMultiOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are public and final, so callers read them directly but cannot swap them for other
   * views.
   */
  @NonNull
  public final CheckBox cbOption;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final TextView tvOptionPrice;

  private ItemProductMultiOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbOption, @NonNull TextView tvOptionName, @NonNull TextView tvOptionPrice) {
    this.rootView = rootView;
    this.cbOption = cbOption;
    this.tvOptionName = tvOptionName;
    this.tvOptionPrice = tvOptionPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductMultiOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductMultiOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // attachToParent then decides whether addView runs.
    View root = inflater.inflate(R.layout.item_product_multi_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductMultiOptionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      // Lookup order is cbOption, tvOptionName, tvOptionPrice, and the first null decides which id
      // the error reports.
      id = R.id.cbOption;
      CheckBox cbOption = ViewBindings.findChildViewById(rootView, id);
      if (cbOption == null) {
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

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new ItemProductMultiOptionBinding((ConstraintLayout) rootView, cbOption, tvOptionName,
          tvOptionPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
