/*
 * Wraps the menu_item layout, one side-menu row. inflate() creates the tree and bind() looks up
 * the four child views in order. A binding only exists when all four lookups succeed. Otherwise
 * the first missing id is named in a NullPointerException. Three fields have concrete widget
 * types, while viewBottom is kept as a plain View.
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
 * Holds the views of menu_item, one row of the side menu.
 */
public final class MenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvLang;

  /**
   * Typed as plain View, so any widget class carrying this id passes bind(). The ImageView and
   * TextView fields instead fail with ClassCastException on a type mismatch.
   */
  @NonNull
  public final View viewBottom;

  private MenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvItem, @NonNull TextView tvLang, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvItem = tvItem;
    this.tvLang = tvLang;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root of menu_item are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_item, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true. The root is appended after inflation, using the
      // params already made from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    // The first missing view stops the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ivLogo;
      // The lookup covers the children of rootView and their subtrees. The id on rootView itself
      // is not considered.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvLang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      // Assigned as View, so no cast can fail here; only a missing id breaks out.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Requires the passed root to be a LinearLayout, since getRoot() is typed to return one.
      return new MenuItemBinding((LinearLayout) rootView, ivLogo, tvItem, tvLang, viewBottom);
    }
    // Example: with ivLogo and tvItem found but tvLang missing, id holds R.id.tvLang and
    // viewBottom is never looked up. The message then ends in id/tvLang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
