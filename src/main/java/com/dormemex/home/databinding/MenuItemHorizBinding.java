/*
 * Wraps the menu_item_horiz layout so callers reach its icon and title through typed fields. Both
 * inflate overloads build the view tree and hand it to bind, which checks both children before the
 * private constructor runs, so no field of an instance is ever null.
 */
package com.dormemex.home.databinding;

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

import com.dormemex.home.R;

public final class MenuItemHorizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconMenu;

  @NonNull
  public final TextView tvTitle;

  private MenuItemHorizBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIconMenu,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIconMenu = ivIconMenu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemHorizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemHorizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply the root's layout parameters, and attaching is
    // done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_item_horiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemHorizBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.ivIconMenu;
      ImageView ivIconMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMenu == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MenuItemHorizBinding((ConstraintLayout) rootView, ivIconMenu, tvTitle);
    }
    // getResourceName turns the numeric ID held in id into a readable package:type/entry name for
    // the message; if both children are missing, only ivIconMenu is named, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
