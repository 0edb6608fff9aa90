/*
 * Gives typed access to the toolbar_details layout: a ConstraintLayout root with four
 * AppCompatImageView icons and one counter TextView. Both inflate overloads end in bind, which
 * looks up the five children in a fixed order. It fails with the name of the first absent ID;
 * otherwise it builds the object through the private constructor, so no field is ever null.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.home.R;

public final class ToolbarDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cartIc;

  @NonNull
  public final AppCompatImageView heartIc;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView shareIc;

  @NonNull
  public final TextView tvCounterNotif;

  private ToolbarDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cartIc, @NonNull AppCompatImageView heartIc,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView shareIc,
      @NonNull TextView tvCounterNotif) {
    this.rootView = rootView;
    this.cartIc = cartIc;
    this.heartIc = heartIc;
    this.ivBack = ivBack;
    this.shareIc = shareIc;
    this.tvCounterNotif = tvCounterNotif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps layout parameters taken from parent
    // while leaving the attach step explicit; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Several layout IDs use underscores, such as cart_ic, while the matching fields drop them
      // and use camel case, so searching the layout for cartIc finds nothing.
      id = R.id.cart_ic;
      // A view found under this ID must be an AppCompatImageView or a subclass; otherwise this
      // assignment throws ClassCastException.
      AppCompatImageView cartIc = ViewBindings.findChildViewById(rootView, id);
      if (cartIc == null) {
        break missingId;
      }

      id = R.id.heart_ic;
      AppCompatImageView heartIc = ViewBindings.findChildViewById(rootView, id);
      if (heartIc == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.share_ic;
      AppCompatImageView shareIc = ViewBindings.findChildViewById(rootView, id);
      if (shareIc == null) {
        break missingId;
      }

      id = R.id.tvCounterNotif;
      TextView tvCounterNotif = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterNotif == null) {
        break missingId;
      }

      return new ToolbarDetailsBinding((ConstraintLayout) rootView, cartIc, heartIc, ivBack,
          shareIc, tvCounterNotif);
    }
    // Example: with all four icons present but no tvCounterNotif, id holds R.id.tvCounterNotif at
    // the break, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
