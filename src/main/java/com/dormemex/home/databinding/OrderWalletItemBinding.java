/*
 * Exposes the views of the order_wallet_item layout as typed fields: a CardView root holding a
 * LinearLayout, an image and two text views. The one-argument inflate and the three-argument
 * inflate both end in bind. bind looks up the four children in a fixed order and fails on the
 * first one that is absent, so a returned object holds no null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.home.R;

public final class OrderWalletItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout coffeeLay;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWallet;

  private OrderWalletItemBinding(@NonNull CardView rootView, @NonNull LinearLayout coffeeLay,
      @NonNull ImageView ivProduct, @NonNull TextView tvTitle, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.coffeeLay = coffeeLay;
    this.ivProduct = ivProduct;
    this.tvTitle = tvTitle;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, but parent is still used to build the root's
    // layout parameters; the addView below attaches it only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.order_wallet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderWalletItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Each lookup result is cast to the declared type on assignment, so a view with this ID but
      // of another class throws ClassCastException rather than taking the null break.
      id = R.id.coffeeLay;
      LinearLayout coffeeLay = ViewBindings.findChildViewById(rootView, id);
      if (coffeeLay == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // The root is cast to CardView, so a view tree whose top view is another type fails here
      // even when all four children exist.
      return new OrderWalletItemBinding((CardView) rootView, coffeeLay, ivProduct, tvTitle,
          tvWallet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
