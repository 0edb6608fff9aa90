/*
 * Wraps the item_sub_cat layout's views in final fields. inflate() builds the view tree and hands
 * its root to bind(), which looks up catLay and then tvSubCat by id. If one is absent, bind()
 * throws a NullPointerException that names it. The fields are set only in the private constructor,
 * so a binding either holds every view or is never created.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.home.R;

/**
 * Holds the views of item_sub_cat, one sub-category chip.
 */
public final class ItemSubCatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * catLay is a LinearLayout somewhere below the root. The root itself is kept apart in rootView,
   * even though both have the same type.
   */
  @NonNull
  public final LinearLayout catLay;

  @NonNull
  public final TextView tvSubCat;

  private ItemSubCatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout catLay,
      @NonNull TextView tvSubCat) {
    this.rootView = rootView;
    this.catLay = catLay;
    this.tvSubCat = tvSubCat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so they do not take effect until the view gets layout params elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCatBinding bind(@NonNull View rootView) {
    // The first missing view stops the block with its id left in id.
    int id;
    missingId: {
      id = R.id.catLay;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // An id placed on the root never matches here.
      LinearLayout catLay = ViewBindings.findChildViewById(rootView, id);
      if (catLay == null) {
        break missingId;
      }

      id = R.id.tvSubCat;
      TextView tvSubCat = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCat == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed in is not a LinearLayout, even
      // after both children were found.
      return new ItemSubCatBinding((LinearLayout) rootView, catLay, tvSubCat);
    }
    // getResourceName returns the package:type/entry form. A layout lacking tvSubCat but holding
    // catLay therefore throws a message ending in id/tvSubCat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
