/*
 * Binds the activity_image_details layout: inflate builds the tree and passes its root to bind,
 * which fetches the zoomable image view and the progress bar by id. It treats the root itself as
 * the RelativeLayout rootImg and returns a holder whose fields callers read directly, so getRoot
 * and rootImg return the same view.
 */
package com.dormemex.chatfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dormemex.chatfeature.R;

public final class ActivityImageDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView ivDetails;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final RelativeLayout rootImg;

  private ActivityImageDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull SubsamplingScaleImageView ivDetails, @NonNull ProgressBar loadProgress,
      @NonNull RelativeLayout rootImg) {
    this.rootView = rootView;
    this.ivDetails = ivDetails;
    this.loadProgress = loadProgress;
    this.rootImg = rootImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: passing false keeps parent only as the source of layout
    // parameters for the root, and the optional attach happens once below.
    View root = inflater.inflate(R.layout.activity_image_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to the absent view, so a missing
    // load_progress yields its resource name in the exception message.
    missingId: {
      id = R.id.iv_details;
      SubsamplingScaleImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.load_progress;
      ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      // No lookup is needed for the root; this cast fails with ClassCastException if the layout
      // root is not a RelativeLayout.
      RelativeLayout rootImg = (RelativeLayout) rootView;

      return new ActivityImageDetailsBinding((RelativeLayout) rootView, ivDetails, loadProgress,
          rootImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
