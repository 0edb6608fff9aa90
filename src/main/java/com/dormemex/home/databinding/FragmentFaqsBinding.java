/*
 * Binds the fragment_faqs layout, whose root is a NestedScrollView, to a RecyclerView field and a
 * nested ToolbarNormalBinding. inflate builds the tree and calls bind. bind checks rvQuestions and
 * then toolbar, and throws a NullPointerException naming the first absent id, so a built binding
 * always has both fields set.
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

public final class FragmentFaqsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final ToolbarNormalBinding toolbar;

  private FragmentFaqsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvQuestions, @NonNull ToolbarNormalBinding toolbar) {
    this.rootView = rootView;
    this.rvQuestions = rvQuestions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; when attachToParent is true the root is attached through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding type comes from the resources_utils databinding package, so toolbar
      // exposes that layout's views rather than a plain View.
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      // The cast requires the layout root to be a NestedScrollView, matching the types of the
      // field and of getRoot.
      return new FragmentFaqsBinding((NestedScrollView) rootView, rvQuestions, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
