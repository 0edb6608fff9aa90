/*
 * Binds the layout home_brands. bind finds four required children beneath the ConstraintLayout
 * root: the FrameLayout moreLay, the RecyclerView rvBrands and the TextViews tvHintBran and
 * tvMore. The private constructor stores them in final fields. inflate creates the view tree and
 * passes its root to bind, and getRoot returns that root. A missing child aborts bind with a
 * NullPointerException that names the first absent id in lookup order.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.home.R;

public final class HomeBrandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout moreLay;

  @NonNull
  public final RecyclerView rvBrands;

  @NonNull
  public final TextView tvHintBran;

  @NonNull
  public final TextView tvMore;

  /**
   * Only bind calls this, and only after every lookup returned non-null.
   */
  private HomeBrandsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout moreLay,
      @NonNull RecyclerView rvBrands, @NonNull TextView tvHintBran, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.moreLay = moreLay;
    this.rvBrands = rvBrands;
    this.tvHintBran = tvHintBran;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout's own root while letting a non-null parent supply
    // its layout params.
    View root = inflater.inflate(R.layout.home_brands, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBrandsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id set to the failed lookup, reaching the throw below instead
    // of the return.
    missingId: {
      id = R.id.moreLay;
      FrameLayout moreLay = ViewBindings.findChildViewById(rootView, id);
      if (moreLay == null) {
        break missingId;
      }

      id = R.id.rvBrands;
      RecyclerView rvBrands = ViewBindings.findChildViewById(rootView, id);
      if (rvBrands == null) {
        break missingId;
      }

      id = R.id.tvHintBran;
      TextView tvHintBran = ViewBindings.findChildViewById(rootView, id);
      if (tvHintBran == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new HomeBrandsBinding((ConstraintLayout) rootView, moreLay, rvBrands, tvHintBran,
          tvMore);
    }
    // The numeric id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
