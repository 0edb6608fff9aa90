/*
 * Wraps toolbar_favourite, whose only tracked child is an included view with id toolbar. bind()
 * finds that view and passes it to ToolbarNormalBinding.bind, keeping the result as the field
 * toolbar. When the id is absent, a NullPointerException names it. The root must be a
 * LinearLayout.
 */
package com.dormemex.searchfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;
import com.dormemex.searchfeature.R;

/**
 * Holds the views of toolbar_favourite, which wraps an included toolbar_normal.
 */
public final class ToolbarFavouriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The inner toolbar's views are reached through this nested binding, not through fields of this
   * class.
   */
  @NonNull
  public final ToolbarNormalBinding toolbar;

  private ToolbarFavouriteBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarNormalBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on toolbar_favourite's root are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFavouriteBinding bind(@NonNull View rootView) {
    // The first missing view stops the block with its id left in id.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Found as a plain View, so only the id is checked here. The view's type is left to the
      // nested bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any check that ToolbarNormalBinding.bind makes on the found view happens here, before this
      // binding is constructed.
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      return new ToolbarFavouriteBinding((LinearLayout) rootView, binding_toolbar);
    }
    // Only one id is looked up, so the message can only end in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
