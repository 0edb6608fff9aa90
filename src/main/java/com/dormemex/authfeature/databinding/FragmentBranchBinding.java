/*
 * Binds the branch screen's list and its included toolbar, checking that both exist in the
 * inflated layout. The toolbar view is the root of an included layout, so bind wraps it in
 * ToolbarNormalBinding, which does its own lookups and can throw for a view missing inside it. As
 * with the row binding, the root must be a LinearLayout.
 */
package com.dormemex.authfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.authfeature.R;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

/**
 * Holds the views of fragment_branch. The map is a fragment tag, found through the fragment
 * manager and not held here.
 */
public final class FragmentBranchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBranches;

  @NonNull
  public final ToolbarNormalBinding toolbar;

  private FragmentBranchBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBranches,
      @NonNull ToolbarNormalBinding toolbar) {
    this.rootView = rootView;
    this.rvBranches = rvBranches;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchBinding bind(@NonNull View rootView) {
    // The first missing view stops the block with its id left in id.
    int id;
    missingId: {
      id = R.id.rvBranches;
      RecyclerView rvBranches = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order, so when both views are missing the message names rvBranches.
      if (rvBranches == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed View rather than a toolbar class, because the id marks the include's root, whatever
      // its class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A failure inside the toolbar's own bind reports the toolbar's inner id, not an id of this
      // layout.
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      return new FragmentBranchBinding((LinearLayout) rootView, rvBranches, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
