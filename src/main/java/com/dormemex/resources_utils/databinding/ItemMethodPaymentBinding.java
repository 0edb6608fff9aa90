/*
 * Binds the item_method_payment layout to typed fields. Both inflate overloads build the view tree
 * and pass its root to bind, which looks up each required child by id before the private
 * constructor runs, so an instance exists only with every field non-null. The card root is kept
 * twice: privately for getRoot and publicly as cardMethod.
 */
package com.dormemex.resources_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dormemex.resources_utils.R;

public final class ItemMethodPaymentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardMethod;

  @NonNull
  public final ConstraintLayout constainLayout;

  @NonNull
  public final ImageView ivMethod;

  @NonNull
  public final TextView tvKey;

  private ItemMethodPaymentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardMethod, @NonNull ConstraintLayout constainLayout,
      @NonNull ImageView ivMethod, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.cardMethod = cardMethod;
    this.constainLayout = constainLayout;
    this.ivMethod = ivMethod;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMethodPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMethodPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only to resolve layout params, and adding is done below. An attachToParent
    // of true with a null parent therefore fails in addView.
    View root = inflater.inflate(R.layout.item_method_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMethodPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // cardMethod is the root itself, so a root that is not a MaterialCardView throws
      // ClassCastException here.
      MaterialCardView cardMethod = (MaterialCardView) rootView;

      id = R.id.constainLayout;
      ConstraintLayout constainLayout = ViewBindings.findChildViewById(rootView, id);
      if (constainLayout == null) {
        break missingId;
      }

      id = R.id.ivMethod;
      ImageView ivMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivMethod == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      return new ItemMethodPaymentBinding((MaterialCardView) rootView, cardMethod, constainLayout,
          ivMethod, tvKey);
    }
    // id holds the lookup that failed, so a layout missing only tvKey reports the resource name of
    // R.id.tvKey. Ids after the first missing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
