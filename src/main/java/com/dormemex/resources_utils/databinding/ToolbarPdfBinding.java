/*
 * Binds the toolbar_pdf layout: a LinearLayout root with back, next-page and previous-page images,
 * plus four text views for the title, current page, separator and total page count. Both inflate
 * overloads end in bind, which looks up the seven children in a fixed order and calls the private
 * constructor only when all are found. Any absent child aborts binding with a NullPointerException
 * naming that id, so each public field is non-null on every instance that exists.
 */
package com.dormemex.resources_utils.databinding;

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

import com.dormemex.resources_utils.R;

public final class ToolbarPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNextPage;

  @NonNull
  public final ImageView ivPreviousPage;

  @NonNull
  public final TextView tvCurrentPage;

  @NonNull
  public final TextView tvSeperation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPages;

  private ToolbarPdfBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivNextPage, @NonNull ImageView ivPreviousPage,
      @NonNull TextView tvCurrentPage, @NonNull TextView tvSeperation, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalPages) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNextPage = ivNextPage;
    this.ivPreviousPage = ivPreviousPage;
    this.tvCurrentPage = tvCurrentPage;
    this.tvSeperation = tvSeperation;
    this.tvTitle = tvTitle;
    this.tvTotalPages = tvTotalPages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, the inflater would return the parent rather than the layout root,
    // which bind could not use, so attaching is done separately. The parent must then be non-null.
    View root = inflater.inflate(R.layout.toolbar_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPdfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming the view that failed.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNextPage;
      ImageView ivNextPage = ViewBindings.findChildViewById(rootView, id);
      if (ivNextPage == null) {
        break missingId;
      }

      id = R.id.ivPreviousPage;
      ImageView ivPreviousPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousPage == null) {
        break missingId;
      }

      id = R.id.tvCurrentPage;
      TextView tvCurrentPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPage == null) {
        break missingId;
      }

      id = R.id.tvSeperation;
      TextView tvSeperation = ViewBindings.findChildViewById(rootView, id);
      if (tvSeperation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPages;
      TextView tvTotalPages = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPages == null) {
        break missingId;
      }

      // Argument order follows the constructor. Swapping two TextViews of the same type would
      // still compile but would bind the wrong views.
      return new ToolbarPdfBinding((LinearLayout) rootView, ivBack, ivNextPage, ivPreviousPage,
          tvCurrentPage, tvSeperation, tvTitle, tvTotalPages);
    }
    // For example, a layout without tvTotalPages passes the first six lookups and reports the
    // resource name of R.id.tvTotalPages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
