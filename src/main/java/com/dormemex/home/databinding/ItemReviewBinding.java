/*
 * Binds one item_review row. inflate builds it, and bind looks up the rating bar and four texts
 * below the LinearLayout root in field order, then passes them to the private constructor. A
 * missing child stops binding with a NullPointerException naming its id, so a returned binding has
 * every field set.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.BaseRatingBar;
import com.dormemex.home.R;

/**
 * Holds the views of item_review, one review row.
 */
public final class ItemReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BaseRatingBar from com.willy.ratingbar; a view of this id that is not that class or a
   * subclass throws ClassCastException in bind.
   */
  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvReview;

  /**
   * Private, so only bind(), after all five lookups, creates instances.
   */
  private ItemReviewBinding(@NonNull LinearLayout rootView, @NonNull BaseRatingBar ratingBar,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvRate,
      @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the row's root layout_ attributes are dropped.
   */
  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks only below rootView. ratingBar is checked first, so it is the id named whenever it is
   * missing, whatever else is absent.
   */
  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    // The first missing view stops the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ratingBar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a LinearLayout fails last,
      // with ClassCastException.
      return new ItemReviewBinding((LinearLayout) rootView, ratingBar, tvDate, tvName, tvRate,
          tvReview);
    }
    // Turns the id of the failed step into its resource name; a missing tvRate, for example, is
    // reported as an entry ending in id/tvRate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
