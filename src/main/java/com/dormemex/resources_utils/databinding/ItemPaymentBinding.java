/*
 * Gives typed access to the views of the item_payment layout: a MaterialCardView root holding a
 * ConstraintLayout, an ImageView and a key TextView. inflate builds the tree and hands the root to
 * bind, which resolves the children in a fixed order and either constructs the binding with all of
 * them or throws. getRoot and cardMethod return the same card object.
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

public final class ItemPaymentBinding implements ViewBinding {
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

  private ItemPaymentBinding(@NonNull MaterialCardView rootView,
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
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    // Attaching is manual because the inflater was called with attachToRoot false. The parent must
    // be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting the root rather than searching for it means cardMethod needs no id lookup and can
      // never be missing.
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

      return new ItemPaymentBinding((MaterialCardView) rootView, cardMethod, constainLayout,
          ivMethod, tvKey);
    }
    // getResourceName turns the saved int id into its package:type/entry name for the message. If
    // constainLayout is missing, neither ivMethod nor tvKey is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
