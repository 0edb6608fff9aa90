/*
 * Wraps the item_wallet layout's views in final fields. inflate() creates the view tree and passes
 * its root to bind(), which fetches the four child views in a fixed order. bind() stops at the
 * first one it cannot find and throws a NullPointerException naming it. A binding is only built
 * when every lookup succeeds, and its root must be a LinearLayout.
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
 * Holds the views of item_wallet, one wallet transaction.
 */
public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInsertion;

  @NonNull
  public final TextView tvTitle;

  private ItemWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUp,
      @NonNull TextView tvDesc, @NonNull TextView tvInsertion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivUp = ivUp;
    this.tvDesc = tvDesc;
    this.tvInsertion = tvInsertion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without parent-derived layout params, so its layout_
    // attributes from the file have no effect until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    // When parent is passed, the inflater has already made layout params from it. addView then
    // only appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // The first missing view stops the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ivUp;
      // findChildViewById is generic. If the view found under R.id.ivUp is not an ImageView, the
      // assignment throws ClassCastException rather than reaching the null check.
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvInsertion;
      TextView tvInsertion = ViewBindings.findChildViewById(rootView, id);
      if (tvInsertion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemWalletBinding((LinearLayout) rootView, ivUp, tvDesc, tvInsertion, tvTitle);
    }
    // Example: ivUp and tvDesc are present but tvInsertion is absent. id still holds
    // R.id.tvInsertion, tvTitle is never looked up, and the message ends in id/tvInsertion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
