/*
 * Binds the item_invoice_course layout to five typed fields under a RelativeLayout root. The
 * inflate overloads create the view tree and hand it to bind, which finds each required child and
 * throws NullPointerException naming the first one that is missing. The layout ids use underscores
 * while the field names use camel case, so each lookup in bind pairs one id with one field.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dormemex.home.R;

/**
 * Instances come only from bind, because the constructor is private, so all five view fields are
 * non-null.
 */
public final class ItemInvoiceCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivCourseImage;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvTrainerName;

  private ItemInvoiceCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivCourseImage, @NonNull TextView tvCoursePrice,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvDiscountValue,
      @NonNull TextView tvTrainerName) {
    this.rootView = rootView;
    this.ivCourseImage = ivCourseImage;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDiscountValue = tvDiscountValue;
    this.tvTrainerName = tvTrainerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root, not parent, so bind receives
    // the view that actually holds the ids it looks for.
    View root = inflater.inflate(R.layout.item_invoice_course, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceCourseBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so on a miss it names the missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so if the lookup fails, id still names the view
      // that was missing.
      id = R.id.iv_course_image;
      ShapeableImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount_value;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_trainer_name;
      TextView tvTrainerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException once all five views are found.
      return new ItemInvoiceCourseBinding((RelativeLayout) rootView, ivCourseImage, tvCoursePrice,
          tvCourseTitle, tvDiscountValue, tvTrainerName);
    }
    // If only tv_discount_value is missing, the first three lookups succeed and the message ends
    // with that id's full resource name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
