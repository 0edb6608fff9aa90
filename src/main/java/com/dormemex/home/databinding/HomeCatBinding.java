/*
 * Binds the layout home_cat. bind finds four required children beneath the ConstraintLayout root:
 * the FrameLayout moreLay, the RecyclerView rvCats and the TextViews tvHintCat and tvMore. The
 * private constructor keeps them in final fields. inflate builds the tree and passes the root to
 * bind, and getRoot returns that root. If a child is missing, bind throws a NullPointerException
 * naming the first absent id in lookup order.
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

public final class HomeCatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout moreLay;

  @NonNull
  public final RecyclerView rvCats;

  @NonNull
  public final TextView tvHintCat;

  @NonNull
  public final TextView tvMore;

  /**
   * Reached only from bind, after all four lookups succeeded.
   */
  private HomeCatBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout moreLay,
      @NonNull RecyclerView rvCats, @NonNull TextView tvHintCat, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.moreLay = moreLay;
    this.rvCats = rvCats;
    this.tvHintCat = tvHintCat;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the call returns the layout's root, not parent; parent, if non-null,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.home_cat, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out skips the return, so control reaches the throw with id holding the view that
    // was not found.
    missingId: {
      id = R.id.moreLay;
      // moreLay is searched first; for example, if both moreLay and tvMore are absent, only
      // moreLay's id is reported.
      FrameLayout moreLay = ViewBindings.findChildViewById(rootView, id);
      if (moreLay == null) {
        break missingId;
      }

      id = R.id.rvCats;
      RecyclerView rvCats = ViewBindings.findChildViewById(rootView, id);
      if (rvCats == null) {
        break missingId;
      }

      id = R.id.tvHintCat;
      TextView tvHintCat = ViewBindings.findChildViewById(rootView, id);
      if (tvHintCat == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new HomeCatBinding((ConstraintLayout) rootView, moreLay, rvCats, tvHintCat, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
