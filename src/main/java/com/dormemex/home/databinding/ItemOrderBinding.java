/*
 * Holds typed references to the views of the order card layout, so callers reach each child
 * without repeated lookups. Either inflate overload builds the view tree from R.layout.item_order
 * and hands its root to bind. bind finds all twelve required children by id and passes them to the
 * private constructor, and it can also be called alone on an already inflated view. Every field is
 * final and set once in the constructor, so a binding describes one view tree for its whole life,
 * and getRoot returns the card that tree hangs from.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dormemex.home.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnDownloadBook;

  @NonNull
  public final MaterialButton btnMessages;

  @NonNull
  public final TextView btnWatchBook;

  @NonNull
  public final ShapeableImageView ivOrder;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout layoutTrainerName;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeDate;

  @NonNull
  public final TextView tvTrainerName;

  /**
   * Stores the views exactly as bind found them and checks nothing itself; the non-null promise on
   * each field rests on bind.
   */
  private ItemOrderBinding(@NonNull CardView rootView, @NonNull MaterialButton btnDownloadBook,
      @NonNull MaterialButton btnMessages, @NonNull TextView btnWatchBook,
      @NonNull ShapeableImageView ivOrder, @NonNull LinearLayout layoutDate,
      @NonNull LinearLayout layoutStatus, @NonNull LinearLayout layoutTrainerName,
      @NonNull TextView tvOrderName, @NonNull TextView tvOrderValue, @NonNull TextView tvStatus,
      @NonNull TextView tvTimeDate, @NonNull TextView tvTrainerName) {
    this.rootView = rootView;
    this.btnDownloadBook = btnDownloadBook;
    this.btnMessages = btnMessages;
    this.btnWatchBook = btnWatchBook;
    this.ivOrder = ivOrder;
    this.layoutDate = layoutDate;
    this.layoutStatus = layoutStatus;
    this.layoutTrainerName = layoutTrainerName;
    this.tvOrderName = tvOrderName;
    this.tvOrderValue = tvOrderValue;
    this.tvStatus = tvStatus;
    this.tvTimeDate = tvTimeDate;
    this.tvTrainerName = tvTrainerName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params, so the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params for that parent
    // while leaving attachment to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twelve children in a fixed order and stops at the first absent one, so if
   * btnDownloadBook and tvStatus are both missing, only btnDownloadBook is reported.
   */
  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.btnDownloadBook;
      MaterialButton btnDownloadBook = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadBook == null) {
        break missingId;
      }

      id = R.id.btnMessages;
      MaterialButton btnMessages = ViewBindings.findChildViewById(rootView, id);
      if (btnMessages == null) {
        break missingId;
      }

      id = R.id.btnWatchBook;
      TextView btnWatchBook = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchBook == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      ShapeableImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutStatus;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layoutTrainerName;
      LinearLayout layoutTrainerName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrainerName == null) {
        break missingId;
      }

      id = R.id.tvOrderName;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tvOrderValue;
      TextView tvOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderValue == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTimeDate;
      TextView tvTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDate == null) {
        break missingId;
      }

      id = R.id.tvTrainerName;
      TextView tvTrainerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type fails here with
      // ClassCastException instead of the missing-view message.
      return new ItemOrderBinding((CardView) rootView, btnDownloadBook, btnMessages, btnWatchBook,
          ivOrder, layoutDate, layoutStatus, layoutTrainerName, tvOrderName, tvOrderValue, tvStatus,
          tvTimeDate, tvTrainerName);
    }
    // getResourceName turns the numeric id left by the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
