/*
 * Binds one fragment_rates tree, rooted at a LinearLayout, to typed fields. inflate creates the
 * tree and passes its root to bind. bind checks the required children in field order and hands
 * them to the private constructor, or throws a NullPointerException naming the first missing id.
 * The toolbar is kept as a nested ToolbarNormalBinding built from its view.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.home.R;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

/**
 * Holds the views of fragment_rates, the reviews list with its sort choice.
 */
public final class FragmentRatesBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts its argument to LinearLayout only after all lookups, so a
   * tree with another root class throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout rateLay;

  @NonNull
  public final RecyclerView rvReviews;

  /**
   * Holds the toolbar's binding rather than its view; the view itself is toolbar.getRoot().
   */
  @NonNull
  public final ToolbarNormalBinding toolbar;

  @NonNull
  public final TextView tvHighRate;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvReviewsFound;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so every instance has passed the lookups in bind(); no field changes after this.
   */
  private FragmentRatesBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull LinearLayout rateLay, @NonNull RecyclerView rvReviews,
      @NonNull ToolbarNormalBinding toolbar, @NonNull TextView tvHighRate,
      @NonNull TextView tvNewest, @NonNull TextView tvReviewsFound, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.card = card;
    this.rateLay = rateLay;
    this.rvReviews = rvReviews;
    this.toolbar = toolbar;
    this.tvHighRate = tvHighRate;
    this.tvNewest = tvNewest;
    this.tvReviewsFound = tvReviewsFound;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have nothing to resolve against and are
   * dropped.
   */
  @NonNull
  public static FragmentRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent given with attachToParent false still supplies the root's layout params; only
   * attaching is skipped.
   */
  @NonNull
  public static FragmentRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the children of rootView, never rootView itself; a rootView that is not a
   * ViewGroup has no children, so the first lookup already fails and the message names card.
   */
  @NonNull
  public static FragmentRatesBinding bind(@NonNull View rootView) {
    // The first missing view stops the block with its id left in id.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.rateLay;
      LinearLayout rateLay = ViewBindings.findChildViewById(rootView, id);
      if (rateLay == null) {
        break missingId;
      }

      id = R.id.rvReviews;
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Taken as a plain View and wrapped by ToolbarNormalBinding.bind, which checks the toolbar's
      // own children before tvHighRate and the later ids are looked up.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      id = R.id.tvHighRate;
      TextView tvHighRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHighRate == null) {
        break missingId;
      }

      id = R.id.tvNewest;
      TextView tvNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tvReviewsFound;
      TextView tvReviewsFound = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsFound == null) {
        break missingId;
      }

      id = R.id.tvType;
      // A view with this id but a class other than TextView throws ClassCastException on
      // assignment rather than giving the missing-id message.
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new FragmentRatesBinding((LinearLayout) rootView, card, rateLay, rvReviews,
          binding_toolbar, tvHighRate, tvNewest, tvReviewsFound, tvType);
    }
    // Names the id left by the failed step; a missing tvNewest, for example, gives a message
    // ending in id/tvNewest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
