/*
 * Binds the item_instructor_training layout to thirteen typed fields, so callers reach its views
 * without repeated lookups. Callers either use the inflate overloads, which create the view tree
 * and forward it to bind, or call bind on a view tree they already hold. bind finds every required
 * child in a fixed order, throws on the first one that is missing, and expects a ConstraintLayout
 * root. Among the bound views, ratingBar is an RTLRatingBar from the cartfeature rate package, so
 * that type must be available wherever this layout is inflated.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.cartfeature.rate.RTLRatingBar;
import com.dormemex.home.R;

/**
 * Only bind can build an instance, since the constructor is private, so every public view field is
 * non-null and belongs to the tree returned by getRoot.
 */
public final class ItemInstructorTrainingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOrder;

  @NonNull
  public final CardView cardView2;

  /**
   * Filled from the view with id heart_ic, so the layout id and this field name differ in form.
   */
  @NonNull
  public final AppCompatImageView heartIc;

  @NonNull
  public final AppCompatImageView imgService;

  @NonNull
  public final LinearLayoutCompat rateLay;

  /**
   * Typed as RTLRatingBar, so the layout element with id ratingBar must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RTLRatingBar ratingBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIncludingVat;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPriceAfterDiscount;

  @NonNull
  public final TextView tvPriceBeforeDiscount;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTitle;

  private ItemInstructorTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOrder, @NonNull CardView cardView2,
      @NonNull AppCompatImageView heartIc, @NonNull AppCompatImageView imgService,
      @NonNull LinearLayoutCompat rateLay, @NonNull RTLRatingBar ratingBar,
      @NonNull TextView tvDescription, @NonNull TextView tvIncludingVat, @NonNull TextView tvLevel,
      @NonNull TextView tvPriceAfterDiscount, @NonNull TextView tvPriceBeforeDiscount,
      @NonNull TextView tvRate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.cardView2 = cardView2;
    this.heartIc = heartIc;
    this.imgService = imgService;
    this.rateLay = rateLay;
    this.ratingBar = ratingBar;
    this.tvDescription = tvDescription;
    this.tvIncludingVat = tvIncludingVat;
    this.tvLevel = tvLevel;
    this.tvPriceAfterDiscount = tvPriceAfterDiscount;
    this.tvPriceBeforeDiscount = tvPriceBeforeDiscount;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructorTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params come only from the layout file itself,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructorTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than parent;
    // parent, when given, still shapes the layout params.
    View root = inflater.inflate(R.layout.item_instructor_training, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructorTrainingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so on a miss it names the missing view.
    int id;
    // A missing view breaks out of this block to the code that builds the error message, while a
    // full match returns from inside the block.
    missingId: {
      id = R.id.btnOrder;
      AppCompatButton btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      // The lookup uses R.id.heart_ic, so renaming that id in the layout means changing it here as
      // well.
      id = R.id.heart_ic;
      AppCompatImageView heartIc = ViewBindings.findChildViewById(rootView, id);
      if (heartIc == null) {
        break missingId;
      }

      id = R.id.imgService;
      AppCompatImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.rateLay;
      LinearLayoutCompat rateLay = ViewBindings.findChildViewById(rootView, id);
      if (rateLay == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // findChildViewById looks only below rootView, so each of these ids must belong to a
      // descendant of the root, not to the root itself.
      RTLRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvIncludingVat;
      TextView tvIncludingVat = ViewBindings.findChildViewById(rootView, id);
      if (tvIncludingVat == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvPriceAfterDiscount;
      TextView tvPriceAfterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAfterDiscount == null) {
        break missingId;
      }

      id = R.id.tvPriceBeforeDiscount;
      TextView tvPriceBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBeforeDiscount == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after all thirteen lookups; a layout whose root is
      // another type fails here with ClassCastException.
      return new ItemInstructorTrainingBinding((ConstraintLayout) rootView, btnOrder, cardView2,
          heartIc, imgService, rateLay, ratingBar, tvDescription, tvIncludingVat, tvLevel,
          tvPriceAfterDiscount, tvPriceBeforeDiscount, tvRate, tvTitle);
    }
    // Only the first gap is reported. Say rateLay and tvRate are both absent: btnOrder through
    // imgService are found, the search stops at R.id.rateLay, and the message ends with the full
    // resource name of rateLay, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
