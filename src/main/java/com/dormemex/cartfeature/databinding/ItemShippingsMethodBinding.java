/*
 * Binds the item_shippings_method layout, holding its ConstraintLayout root and six children: a
 * LinearLayout, an EditText, a RecyclerView, two plain Views and a TextView. Callers reach bind
 * either through one of the inflate overloads or directly with an existing tree. bind looks up
 * each child by id in field order and returns a binding only when all six are found. Otherwise it
 * throws and names the first id that was missing.
 */
package com.dormemex.cartfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.cartfeature.R;

public final class ItemShippingsMethodBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addEditLay;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final RecyclerView rvMethods;

  @NonNull
  public final View sep;

  @NonNull
  public final View sepTop;

  @NonNull
  public final TextView tvTitleShiping;

  private ItemShippingsMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addEditLay, @NonNull EditText etNote, @NonNull RecyclerView rvMethods,
      @NonNull View sep, @NonNull View sepTop, @NonNull TextView tvTitleShiping) {
    this.rootView = rootView;
    this.addEditLay = addEditLay;
    this.etNote = etNote;
    this.rvMethods = rvMethods;
    this.sep = sep;
    this.sepTop = sepTop;
    this.tvTitleShiping = tvTitleShiping;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingsMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingsMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added manually when requested; a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_shippings_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShippingsMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error path can name the missing view.
    int id;
    // The chain stops at the first null; for example, if addEditLay and etNote exist but rvMethods
    // does not, id is R.id.rvMethods and sep, sepTop and tvTitleShiping stay unsearched.
    missingId: {
      id = R.id.addEditLay;
      LinearLayout addEditLay = ViewBindings.findChildViewById(rootView, id);
      if (addEditLay == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.rvMethods;
      RecyclerView rvMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvMethods == null) {
        break missingId;
      }

      id = R.id.sep;
      View sep = ViewBindings.findChildViewById(rootView, id);
      if (sep == null) {
        break missingId;
      }

      id = R.id.sepTop;
      View sepTop = ViewBindings.findChildViewById(rootView, id);
      if (sepTop == null) {
        break missingId;
      }

      id = R.id.tvTitleShiping;
      TextView tvTitleShiping = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShiping == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens after all lookups, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view error.
      return new ItemShippingsMethodBinding((ConstraintLayout) rootView, addEditLay, etNote,
          rvMethods, sep, sepTop, tvTitleShiping);
    }
    // id still holds the value from the failed lookup, so the message points at that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
