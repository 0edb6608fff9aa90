/*
 * Binds the item_pay_wallet layout, holding its ConstraintLayout root plus one RadioButton, one
 * View and three TextViews. Callers either inflate a fresh tree or hand an existing one to bind,
 * and both paths end in bind. bind searches for each child by id in field order and builds the
 * binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * missing id.
 */
package com.dormemex.cartfeature.databinding;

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

import com.dormemex.cartfeature.R;

public final class ItemPayWalletBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbWallet;

  @NonNull
  public final View sepTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePayment;

  @NonNull
  public final TextView tvWalletBalance;

  private ItemPayWalletBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rbWallet,
      @NonNull View sepTop, @NonNull TextView tvTitle, @NonNull TextView tvTitlePayment,
      @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.rbWallet = rbWallet;
    this.sepTop = sepTop;
    this.tvTitle = tvTitle;
    this.tvTitlePayment = tvTitlePayment;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so no parent layout params are applied and
    // the view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false and then calling addView keeps one code path
    // whether or not the caller wants the view attached.
    View root = inflater.inflate(R.layout.item_pay_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error path can name the missing view.
    int id;
    // The first null ends the chain, so later ids are never searched; for example, if rbWallet and
    // sepTop are found but tvTitle is not, id equals R.id.tvTitle and the message names tvTitle.
    missingId: {
      id = R.id.rbWallet;
      RadioButton rbWallet = ViewBindings.findChildViewById(rootView, id);
      if (rbWallet == null) {
        break missingId;
      }

      id = R.id.sepTop;
      View sepTop = ViewBindings.findChildViewById(rootView, id);
      if (sepTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitlePayment;
      TextView tvTitlePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePayment == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // bind accepts any View, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, only after every child lookup has succeeded.
      return new ItemPayWalletBinding((ConstraintLayout) rootView, rbWallet, sepTop, tvTitle,
          tvTitlePayment, tvWalletBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
