/*
 * Binds the bottom_service_details layout to five typed views: close and order buttons, an image,
 * and description and title texts. inflate creates the tree from that layout and passes the root
 * to bind. bind resolves the ids in the order closeBtn, imgService, orderBtn, tvDesc, tvTitle and
 * stops at the first one not found. The result is either a binding with all five views set or a
 * NullPointerException naming the missing id.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dormemex.home.R;

public final class BottomServiceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton closeBtn;

  @NonNull
  public final AppCompatImageView imgService;

  @NonNull
  public final MaterialButton orderBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. bind passes the five children in declaration order after checking each for null.
   */
  private BottomServiceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeBtn, @NonNull AppCompatImageView imgService,
      @NonNull MaterialButton orderBtn, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.imgService = imgService;
    this.orderBtn = orderBtn;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. Attaching, if requested, is the
    // separate addView below, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.bottom_service_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomServiceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all five checks. If imgService and tvTitle are both
    // absent, id holds R.id.imgService at the break, so only that id appears in the message.
    missingId: {
      id = R.id.closeBtn;
      MaterialButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.imgService;
      AppCompatImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.orderBtn;
      MaterialButton orderBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The cast then requires the root itself
      // to be a LinearLayout.
      return new BottomServiceDetailsBinding((LinearLayout) rootView, closeBtn, imgService,
          orderBtn, tvDesc, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name string, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
