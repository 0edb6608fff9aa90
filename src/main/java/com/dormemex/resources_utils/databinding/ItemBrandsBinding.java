/*
 * Wraps the item_brands layout so callers reach its checkbox and title through typed fields
 * instead of repeated view lookups. Either inflate overload builds the view tree and hands it to
 * bind, which resolves each required child in a fixed order and builds the instance through the
 * private constructor, or throws naming the first child it could not find.
 */
package com.dormemex.resources_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.resources_utils.R;

public final class ItemBrandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbDefault;

  @NonNull
  public final TextView tvTitle;

  private ItemBrandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbDefault, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbDefault = cbDefault;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater give the root layout params
    // that fit the parent without adding it yet. When attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandsBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.cbDefault;
      AppCompatCheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both children were found. The cast requires the layout's root to be a
      // ConstraintLayout, and any other root type throws ClassCastException here.
      return new ItemBrandsBinding((ConstraintLayout) rootView, cbDefault, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
