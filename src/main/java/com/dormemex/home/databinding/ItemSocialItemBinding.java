/*
 * Binds one item_social_item view: inflate builds it from the layout, and bind finds the single
 * ivTwitter image below the LinearLayout root and wraps both, or throws a NullPointerException
 * naming ivTwitter.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.home.R;

/**
 * Holds the views of item_social_item, one social link icon.
 */
public final class ItemSocialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTwitter;

  /**
   * Private; bind() is the only caller and has already checked ivTwitter for null.
   */
  private ItemSocialItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTwitter) {
    this.rootView = rootView;
    this.ivTwitter = ivTwitter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are dropped; the three-argument form keeps
   * them.
   */
  @NonNull
  public static ItemSocialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_social_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the children of rootView, so an ivTwitter id on the root itself is not found.
   */
  @NonNull
  public static ItemSocialItemBinding bind(@NonNull View rootView) {
    // The first missing view stops the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ivTwitter;
      // A view with this id that is not an ImageView throws ClassCastException here instead of the
      // missing-id message.
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup, so a root of another type fails only here.
      return new ItemSocialItemBinding((LinearLayout) rootView, ivTwitter);
    }
    // With one lookup, id is always R.id.ivTwitter at this point, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
