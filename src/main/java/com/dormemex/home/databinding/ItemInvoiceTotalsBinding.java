/*
 * Binds the item_invoice_totals layout, a RelativeLayout root with one title TextView and one
 * value TextView. The inflate overloads create the view tree and hand it to bind, which looks up
 * both views in turn and throws on the first one missing. The root stays reachable through
 * getRoot.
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

import com.dormemex.home.R;

/**
 * Only bind builds instances, because the constructor is private, so both text fields are always
 * non-null.
 */
public final class ItemInvoiceTotalsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvInvoiceTotalTitle;

  @NonNull
  public final TextView tvInvoiceTotalValue;

  private ItemInvoiceTotalsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvInvoiceTotalTitle, @NonNull TextView tvInvoiceTotalValue) {
    this.rootView = rootView;
    this.tvInvoiceTotalTitle = tvInvoiceTotalTitle;
    this.tvInvoiceTotalValue = tvInvoiceTotalValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceTotalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceTotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that it returns the item's own root; a non-null
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_invoice_totals, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceTotalsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so on a miss it names the missing view.
    int id;
    missingId: {
      // The title is looked up first, so if both views are missing, the error names the title.
      id = R.id.tvInvoiceTotalTitle;
      TextView tvInvoiceTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTotalValue;
      TextView tvInvoiceTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTotalValue == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new ItemInvoiceTotalsBinding((RelativeLayout) rootView, tvInvoiceTotalTitle,
          tvInvoiceTotalValue);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the error
    // message identifies the missing view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
