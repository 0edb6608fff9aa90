/*
 * Holds typed references to the views of the base_progress_layout resource: two guidelines and a
 * progress bar under a ConstraintLayout root, which is also exposed as emptySearchResultContent.
 * inflate builds the layout and calls bind, which checks the three children in order and throws on
 * the first one missing. Other bindings reuse this class's bind on an included subtree.
 */
package com.dormemex.resources_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.resources_utils.R;

public final class BaseProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptySearchResultContent;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline startGuideline;

  private BaseProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptySearchResultContent, @NonNull Guideline endGuideline,
      @NonNull ProgressBar progressBar, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.emptySearchResultContent = emptySearchResultContent;
    this.endGuideline = endGuideline;
    this.progressBar = progressBar;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView yourself keeps the inflated root as the returned
    // view; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.base_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException before the children are checked.
      ConstraintLayout emptySearchResultContent = (ConstraintLayout) rootView;

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // Lookup order matches the field order: end_guideline, progressBar, start_guideline. Only
      // the first missing ID is reported.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      return new BaseProgressLayoutBinding((ConstraintLayout) rootView, emptySearchResultContent,
          endGuideline, progressBar, startGuideline);
    }
    // id still holds the failed lookup's ID here, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
