/*
 * Binds one item_choose_currency row, a LinearLayout root with a check image and a name text.
 * inflate creates the row and hands it to bind, which finds both children below the root and
 * builds the binding, or throws a NullPointerException naming the first id it cannot find.
 */
package com.dormemex.home.databinding;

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

import com.dormemex.home.R;

/**
 * Holds the views of item_choose_currency, a row of the currency and language pickers.
 */
public final class ItemChooseCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final TextView tvCurrencyName;

  /**
   * Private, so instances exist only after both lookups in bind() have succeeded.
   */
  private ItemChooseCurrencyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckBox,
      @NonNull TextView tvCurrencyName) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.tvCurrencyName = tvCurrencyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are dropped; the three-argument form with
   * the list as parent keeps them.
   */
  @NonNull
  public static ItemChooseCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches children of rootView only. With both views absent the message names ivCheckBox,
   * because it is checked first.
   */
  @NonNull
  public static ItemChooseCurrencyBinding bind(@NonNull View rootView) {
    // The first missing view stops the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.tvCurrencyName;
      TextView tvCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyName == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type throws ClassCastException only
      // after both ids were found.
      return new ItemChooseCurrencyBinding((LinearLayout) rootView, ivCheckBox, tvCurrencyName);
    }
    // Converts the failed step's id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
