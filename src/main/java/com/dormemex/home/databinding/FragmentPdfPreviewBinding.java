/*
 * Binds fragment_pdf_preview for the orders PDF preview. bind finds the page image, the progress
 * bar and the included PDF toolbar below a LinearLayoutCompat root, in that order. The included
 * toolbar is wrapped in ToolbarPdfBinding, so its controls are reached through that binding, not
 * through this class. A missing view throws with its resource name before any holder exists.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.home.R;
import com.dormemex.resources_utils.databinding.ToolbarPdfBinding;

/**
 * Holds the views of fragment_pdf_preview used by the orders PDF preview; the toolbar is the
 * included toolbar_pdf with its page controls.
 */
public final class FragmentPdfPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView pdfImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarPdfBinding toolbar;

  private FragmentPdfPreviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView pdfImageView, @NonNull ProgressBar progressBar,
      @NonNull ToolbarPdfBinding toolbar) {
    this.rootView = rootView;
    this.pdfImageView = pdfImageView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pdf_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfPreviewBinding bind(@NonNull View rootView) {
    // The first missing view stops the block with its id left in id.
    int id;
    missingId: {
      id = R.id.pdfImageView;
      // The lookup's generic result is cast to ImageView on assignment, so a view of another class
      // with this id throws ClassCastException.
      ImageView pdfImageView = ViewBindings.findChildViewById(rootView, id);
      if (pdfImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built from the include's root, so a ToolbarPdfBinding exists only
      // when the include is present.
      ToolbarPdfBinding binding_toolbar = ToolbarPdfBinding.bind(toolbar);

      // A root that is not a LinearLayoutCompat makes this cast fail.
      return new FragmentPdfPreviewBinding((LinearLayoutCompat) rootView, pdfImageView, progressBar,
          binding_toolbar);
    }
    // The reported id is the last one assigned, so a missing progressBar is named even though
    // pdfImageView was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
