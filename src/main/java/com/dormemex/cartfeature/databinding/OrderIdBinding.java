/*
 * Binds the order_id layout, holding its CardView root and a single TextView, tvId. Both inflate
 * overloads inflate this layout and then call bind. bind requires tvId and throws a
 * NullPointerException naming it when it is missing.
 */
package com.dormemex.cartfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.cartfeature.R;

public final class OrderIdBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot as the CardView given to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvId;

  private OrderIdBinding(@NonNull CardView rootView, @NonNull TextView tvId) {
    this.rootView = rootView;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.order_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderIdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error path can name the missing view.
    int id;
    // tvId is the only lookup, so a failure here always reports tvId.
    missingId: {
      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // The CardView cast is the last step that can fail, with ClassCastException for any other
      // root type.
      return new OrderIdBinding((CardView) rootView, tvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
