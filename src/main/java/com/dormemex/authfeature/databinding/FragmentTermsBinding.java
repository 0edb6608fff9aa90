/*
 * Gives typed access to the fragment_terms layout: inflate creates the tree under a
 * NestedScrollView root and hands it to bind, which looks up the toolbar and the WebView by id.
 * The toolbar view found is passed on to ToolbarNormalBinding.bind, so callers get a nested
 * binding for it rather than a bare View.
 */
package com.dormemex.authfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.authfeature.R;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ToolbarNormalBinding toolbar;

  @NonNull
  public final WebView webTerms;

  private FragmentTermsBinding(@NonNull NestedScrollView rootView,
      @NonNull ToolbarNormalBinding toolbar, @NonNull WebView webTerms) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webTerms = webTerms;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than the parent, which
    // bind needs; attaching is done by hand afterward, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The lookups run in a fixed order and stop at the first failure, so if both views are
      // absent only the toolbar id is reported.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      id = R.id.webTerms;
      WebView webTerms = ViewBindings.findChildViewById(rootView, id);
      if (webTerms == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a NestedScrollView
      // throws ClassCastException here.
      return new FragmentTermsBinding((NestedScrollView) rootView, binding_toolbar, webTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
