/*
 * Holds typed references to the views of the base_empty_layout resource. inflate builds the
 * layout, optionally attaches it to a parent, and hands the root to bind. bind looks up each
 * required child by ID in a fixed order and either returns the binding or throws, naming the first
 * ID not found. The root ConstraintLayout is also exposed as emptySearchResultContent.
 */
package com.dormemex.resources_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.resources_utils.R;

public final class BaseEmptyLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built through bind it is the same object as
   * emptySearchResultContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptySearchResultContent;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView ivAdsPic;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView tvBodyEmpty;

  @NonNull
  public final TextView tvHeadEmpty;

  private BaseEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptySearchResultContent, @NonNull Guideline endGuideline,
      @NonNull ImageView ivAdsPic, @NonNull Guideline startGuideline,
      @NonNull TextView tvBodyEmpty, @NonNull TextView tvHeadEmpty) {
    this.rootView = rootView;
    this.emptySearchResultContent = emptySearchResultContent;
    this.endGuideline = endGuideline;
    this.ivAdsPic = ivAdsPic;
    this.startGuideline = startGuideline;
    this.tvBodyEmpty = tvBodyEmpty;
    this.tvHeadEmpty = tvHeadEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params from XML are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout-param resolution while attaching is left to the next step;
    // if attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.base_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseEmptyLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // The root itself serves as emptySearchResultContent; a root that is not a ConstraintLayout
      // fails here with ClassCastException before any lookup.
      ConstraintLayout emptySearchResultContent = (ConstraintLayout) rootView;

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.ivAdsPic;
      ImageView ivAdsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdsPic == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tvBodyEmpty;
      TextView tvBodyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyEmpty == null) {
        break missingId;
      }

      id = R.id.tvHeadEmpty;
      TextView tvHeadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadEmpty == null) {
        break missingId;
      }

      return new BaseEmptyLayoutBinding((ConstraintLayout) rootView, emptySearchResultContent,
          endGuideline, ivAdsPic, startGuideline, tvBodyEmpty, tvHeadEmpty);
    }
    // Reached only through a break. If, say, the ivAdsPic lookup returns null, id still equals
    // R.id.ivAdsPic, getResourceName turns it into its resource name for the message, and the
    // later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
