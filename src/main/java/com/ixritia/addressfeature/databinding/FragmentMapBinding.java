/*
 * Holds typed references to the views of the fragment_map layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child by id, casts the root to NestedScrollView and passes everything to the
 * private constructor. A binding is only returned complete: if any required child is absent, bind
 * throws instead of returning a partial object, and the final fields tie it to the one tree it was
 * built from.
 */
package com.ixritia.addressfeature.databinding;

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
import com.ixritia.addressfeature.R;

public final class FragmentMapBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object as scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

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
   * Not looked up by id: bind casts the root itself, so this field and rootView refer to one view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvLocation;

  private FragmentMapBinding(@NonNull NestedScrollView rootView, @NonNull Group aboveGroup,
      @NonNull CardView card, @NonNull LinearLayout distanceLay, @NonNull ImageView ivLocation,
      @NonNull ImageView ivMarkerRestaurantMap, @NonNull ConstraintLayout markerLay,
      @NonNull MaterialButton saveBtn, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.aboveGroup = aboveGroup;
    this.card = card;
    this.distanceLay = distanceLay;
    this.ivLocation = ivLocation;
    this.ivMarkerRestaurantMap = ivMarkerRestaurantMap;
    this.markerLay = markerLay;
    this.saveBtn = saveBtn;
    this.scrollView = scrollView;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always with attach
    // false; attaching is done just below, only when asked.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the id checks, the root must be a NestedScrollView or the cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new FragmentMapBinding((NestedScrollView) rootView, aboveGroup, card, distanceLay,
          ivLocation, ivMarkerRestaurantMap, markerLay, saveBtn, scrollView, tvLocation);
    }
    // id still holds the last id tried, the one whose lookup returned null; getResourceName turns
    // that integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
