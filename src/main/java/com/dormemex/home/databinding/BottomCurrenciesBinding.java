/*
 * Binds the bottom_currencies layout to a currency button and a currency list. It follows the same
 * route as the other sheet bindings: inflate creates the views, optionally adds them to a parent,
 * then calls bind. bind resolves both children by id and turns the first missing one into a
 * NullPointerException, so callers can use both fields without null checks.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dormemex.home.R;

public final class BottomCurrenciesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnChangeCurrency;

  @NonNull
  public final RecyclerView recyclerViewCurrencies;

  /**
   * Only reachable through bind, which guarantees every argument is non-null before calling it.
   */
  private BottomCurrenciesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnChangeCurrency, @NonNull RecyclerView recyclerViewCurrencies) {
    this.rootView = rootView;
    this.btnChangeCurrency = btnChangeCurrency;
    this.recyclerViewCurrencies = recyclerViewCurrencies;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCurrenciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCurrenciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot to false keeps the returned view as the layout root even when a parent
    // is given. The parent still supplies the root's layout params; attachment happens only
    // through the flag check below.
    View root = inflater.inflate(R.layout.bottom_currencies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCurrenciesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break leaves this block, id names exactly the
    // view that was not found.
    missingId: {
      id = R.id.btnChangeCurrency;
      MaterialButton btnChangeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCurrency == null) {
        break missingId;
      }

      id = R.id.recyclerViewCurrencies;
      RecyclerView recyclerViewCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCurrencies == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. A different root type
      // fails here with a ClassCastException after both children were found.
      return new BottomCurrenciesBinding((LinearLayout) rootView, btnChangeCurrency,
          recyclerViewCurrencies);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
