/*
 * Binds the item_order layout, a CardView holding an order image, name, value, status, date and
 * trainer texts, three LinearLayout sections and three action views. Both inflate overloads end in
 * bind, which searches for twelve child ids in the order the fields are declared. If all twelve
 * are found, bind passes them to the private constructor; otherwise it throws a
 * NullPointerException that names the first absent id. Each instance is built only this way, and
 * its fields never change after construction.
 */
package com.dormemex.cartfeature.databinding;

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
import com.dormemex.cartfeature.R;

public final class ItemOrderBinding implements ViewBinding {
  /**
   * The card root. bind casts the received view to CardView, and getRoot() returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnDownloadBook;

  @NonNull
  public final MaterialButton btnMessages;

  /**
   * Declared and looked up as a TextView, unlike the two MaterialButton fields, so only TextView
   * members are available through it.
   */
  @NonNull
  public final TextView btnWatchBook;

  /**
   * A Material Components ShapeableImageView, an ImageView subclass. Only the reference is held
   * here; this class sets no image and no shape.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the inflater returns the card rather than parent, and bind
    // resolves ids under the card. parent still supplies layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id and then searches for that view, breaking on the first null. For
    // example, if layoutStatus is absent, the five lookups before it succeed, the six after it are
    // skipped, and id keeps layoutStatus's id.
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

      // The layout root must be a CardView. Any other root type fails here with a
      // ClassCastException after all twelve lookups have already succeeded.
      return new ItemOrderBinding((CardView) rootView, btnDownloadBook, btnMessages, btnWatchBook,
          ivOrder, layoutDate, layoutStatus, layoutTrainerName, tvOrderName, tvOrderValue, tvStatus,
          tvTimeDate, tvTrainerName);
    }
    // The message names only the first absent id, e.g. "com.dormemex.cartfeature:id/tvStatus". Any
    // later absent views stay unreported until this one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
