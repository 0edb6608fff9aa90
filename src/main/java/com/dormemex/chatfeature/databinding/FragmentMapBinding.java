/*
 * Binds the fragment_map layout: inflate builds the tree and hands its root to bind, which finds
 * nine children by id in declaration order, stopping at the first absent one. The root is cast to
 * NestedScrollView and stored both as the private root and as the public scrollView, and the
 * toolbar view is wrapped in a ToolbarNormalBinding. Callers use inflate or bind once, then read
 * the fields.
 */
package com.dormemex.chatfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dormemex.chatfeature.R;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Group, which controls the visibility of the views it references rather than
   * containing them.
   */
  @NonNull
  public final Group aboveGroup;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout distanceLay;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMarkerRestaurantMap;

  @NonNull
  public final ConstraintLayout markerLay;

  @NonNull
  public final MaterialButton saveBtn;

  /**
   * Same view as rootView; getRoot and this field return one object.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Nested holder for the included toolbar, so its inner views are read through this object's
   * fields.
   */
  @NonNull
  public final ToolbarNormalBinding toolbar;

  @NonNull
  public final TextView tvLocation;

  /**
   * Private so that only bind, after its checks, creates instances.
   */
  private FragmentMapBinding(@NonNull NestedScrollView rootView, @NonNull Group aboveGroup,
      @NonNull CardView card, @NonNull LinearLayout distanceLay, @NonNull ImageView ivLocation,
      @NonNull ImageView ivMarkerRestaurantMap, @NonNull ConstraintLayout markerLay,
      @NonNull MaterialButton saveBtn, @NonNull NestedScrollView scrollView,
      @NonNull ToolbarNormalBinding toolbar, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.aboveGroup = aboveGroup;
    this.card = card;
    this.distanceLay = distanceLay;
    this.ivLocation = ivLocation;
    this.ivMarkerRestaurantMap = ivMarkerRestaurantMap;
    this.markerLay = markerLay;
    this.saveBtn = saveBtn;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, if any, only supplies layout
    // parameters for the root, and the single attach is done by addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup; a break leaves it naming the first missing view, so with
    // saveBtn absent the message names saveBtn even if toolbar and tvLocation are also absent.
    missingId: {
      id = R.id.aboveGroup;
      Group aboveGroup = ViewBindings.findChildViewById(rootView, id);
      if (aboveGroup == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.distanceLay;
      LinearLayout distanceLay = ViewBindings.findChildViewById(rootView, id);
      if (distanceLay == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMarkerRestaurantMap;
      ImageView ivMarkerRestaurantMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkerRestaurantMap == null) {
        break missingId;
      }

      id = R.id.markerLay;
      ConstraintLayout markerLay = ViewBindings.findChildViewById(rootView, id);
      if (markerLay == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups; a root of another type throws
      // ClassCastException here, before toolbar and tvLocation are searched.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tvLocation is checked, so any exception from ToolbarNormalBinding.bind comes
      // ahead of a missing tvLocation report.
      ToolbarNormalBinding bindingToolbar = ToolbarNormalBinding.bind(toolbar);

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new FragmentMapBinding((NestedScrollView) rootView, aboveGroup, card, distanceLay,
          ivLocation, ivMarkerRestaurantMap, markerLay, saveBtn, scrollView, bindingToolbar,
          tvLocation);
    }
    // Reached only through a break; converts the saved id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
