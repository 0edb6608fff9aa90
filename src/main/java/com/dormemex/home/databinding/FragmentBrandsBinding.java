/*
 * Binds the fragment_brands layout. inflate builds the tree and passes its root to bind, which
 * finds the brand list and the included toolbar. The toolbar's view is wrapped in its own
 * ToolbarNormalBinding, so its inner views are reached through the toolbar field. getRoot returns
 * the NestedScrollView root for the fragment to display.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.home.R;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

public final class FragmentBrandsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvBrands;

  @NonNull
  public final ToolbarNormalBinding toolbar;

  private FragmentBrandsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvBrands, @NonNull ToolbarNormalBinding toolbar) {
    this.rootView = rootView;
    this.rvBrands = rvBrands;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true and added to parent
    // afterwards, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rvBrands;
      RecyclerView rvBrands = ViewBindings.findChildViewById(rootView, id);
      if (rvBrands == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because typed access to its children comes from
      // the nested binding built next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      // The cast requires the layout root to be a NestedScrollView, or a ClassCastException is
      // thrown.
      return new FragmentBrandsBinding((NestedScrollView) rootView, rvBrands, binding_toolbar);
    }
    // This is reached only through a break, with id still holding the lookup that failed.
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
