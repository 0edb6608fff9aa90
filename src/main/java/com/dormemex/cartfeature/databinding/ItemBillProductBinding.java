/*
 * Binds the item_bill_product layout, a ConstraintLayout row with an image, title, options and
 * quantity/price texts, an empty-state text and two separator views. inflate creates the tree and
 * bind resolves it. The root doubles as the swipe field, and every other view is a child lookup
 * that must succeed, or bind throws naming the id that failed.
 */
package com.dormemex.cartfeature.databinding;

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

import com.dormemex.cartfeature.R;

public final class ItemBillProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView ivProduct;

  /**
   * The root itself, not a child. bind assigns the cast rootView here, so swipe and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout swipe;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvOptions;

  @NonNull
  public final TextView tvQuantPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind can create an instance, and only after all six child lookups have
   * returned views.
   */
  private ItemBillProductBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull ImageView ivProduct, @NonNull ConstraintLayout swipe, @NonNull View topView,
      @NonNull TextView tvEmpty, @NonNull TextView tvOptions, @NonNull TextView tvQuantPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ivProduct = ivProduct;
    this.swipe = swipe;
    this.topView = topView;
    this.tvEmpty = tvEmpty;
    this.tvOptions = tvOptions;
    this.tvQuantPrice = tvQuantPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but never attached by the inflater, so bind always
    // receives the row root. With attachToParent true, the code adds the row to parent itself, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_bill_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which id is reported. If both tvOptions and tvTitle are absent, the
    // error names tvOptions, because the block exits there.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // This step has no null check or id assignment because it reuses the root. It therefore
      // cannot fail at this point, apart from a cast error if the root is not a ConstraintLayout.
      ConstraintLayout swipe = (ConstraintLayout) rootView;

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvOptions;
      TextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        break missingId;
      }

      id = R.id.tvQuantPrice;
      TextView tvQuantPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field. It is the same object as swipe, so
      // the two fields alias.
      return new ItemBillProductBinding((ConstraintLayout) rootView, bottomView, ivProduct, swipe,
          topView, tvEmpty, tvOptions, tvQuantPrice, tvTitle);
    }
    // id holds whichever lookup came back null, for example tvQuantPrice's id if that view is
    // absent. The resource name is built from that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
