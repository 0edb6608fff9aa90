/*
 * Binds the layout home_rec_product. bind looks up four required children beneath the
 * ConstraintLayout root: the FrameLayout moreLay, the RecyclerView rvProducts and the TextViews
 * tvHintProduct and tvMore. The private constructor stores them in final fields. inflate creates
 * the tree and hands its root to bind, and getRoot returns that root. The first child found
 * missing stops bind with a NullPointerException that names its id.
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

public final class HomeRecProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout moreLay;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvHintProduct;

  @NonNull
  public final TextView tvMore;

  /**
   * Called only by bind, once every lookup has returned a view.
   */
  private HomeRecProductBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout moreLay,
      @NonNull RecyclerView rvProducts, @NonNull TextView tvHintProduct, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.moreLay = moreLay;
    this.rvProducts = rvProducts;
    this.tvHintProduct = tvHintProduct;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root; a non-null parent supplies
    // its layout params.
    View root = inflater.inflate(R.layout.home_rec_product, parent, false);
    // If attachToParent is true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw below, with id left at the failed lookup.
    missingId: {
      id = R.id.moreLay;
      FrameLayout moreLay = ViewBindings.findChildViewById(rootView, id);
      if (moreLay == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvHintProduct;
      TextView tvHintProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvHintProduct == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new HomeRecProductBinding((ConstraintLayout) rootView, moreLay, rvProducts,
          tvHintProduct, tvMore);
    }
    // The id is converted to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
