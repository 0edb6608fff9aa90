/*
 * Binds one item_reason_message row: inflate creates it from the layout, and bind finds the single
 * tvMsg child below the LinearLayout root and wraps both, or throws a NullPointerException naming
 * tvMsg when it is absent.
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

import com.dormemex.home.R;

/**
 * Holds the views of item_reason_message, the same layout that the courses module binds.
 */
public final class ItemReasonMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsg;

  /**
   * Private; bind() is the only caller and has already checked tvMsg for null.
   */
  private ItemReasonMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are dropped.
   */
  @NonNull
  public static ItemReasonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReasonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reason_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only beneath rootView, so a tvMsg id placed on the root itself would not be found and
   * binding would fail.
   */
  @NonNull
  public static ItemReasonMessageBinding bind(@NonNull View rootView) {
    // The first missing view stops the block with its id left in id.
    int id;
    missingId: {
      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Casts the root last; a root that is not a LinearLayout throws ClassCastException even
      // though tvMsg was found.
      return new ItemReasonMessageBinding((LinearLayout) rootView, tvMsg);
    }
    // With a single lookup, id here is always R.id.tvMsg, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
