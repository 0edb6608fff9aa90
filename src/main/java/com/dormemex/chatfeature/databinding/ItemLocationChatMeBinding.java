/*
 * Wraps the item_location_chat_me layout, a ConstraintLayout with a card, a date-group row, a map
 * image and two date text views. inflate produces the view tree and always routes it through bind,
 * which resolves all five views by ID in a fixed order and either returns a binding holding them
 * or throws, naming the first one absent. The fields are final and set once in the private
 * constructor, so a binding points at the same views for its whole lifetime.
 */
package com.dormemex.chatfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dormemex.chatfeature.R;

public final class ItemLocationChatMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardIv;

  @NonNull
  public final LinearLayoutCompat groupDateLayout;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGroupDate;

  private ItemLocationChatMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardIv, @NonNull LinearLayoutCompat groupDateLayout,
      @NonNull ImageView ivMap, @NonNull TextView tvDate, @NonNull TextView tvGroupDate) {
    this.rootView = rootView;
    this.cardIv = cardIv;
    this.groupDateLayout = groupDateLayout;
    this.ivMap = ivMap;
    this.tvDate = tvDate;
    this.tvGroupDate = tvGroupDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationChatMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationChatMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to addView so that the inflated
    // root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.item_location_chat_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationChatMeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, and a break leaves it on the failed lookup: if card_iv exists but
    // ivMap does not, the thrown message names ivMap.
    missingId: {
      id = R.id.card_iv;
      MaterialCardView cardIv = ViewBindings.findChildViewById(rootView, id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.groupDateLayout;
      LinearLayoutCompat groupDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupDateLayout == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGroupDate;
      TextView tvGroupDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDate == null) {
        break missingId;
      }

      // Reached only once all five views are non-null; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemLocationChatMeBinding((ConstraintLayout) rootView, cardIv, groupDateLayout,
          ivMap, tvDate, tvGroupDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
