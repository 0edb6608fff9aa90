/*
 * Gives typed access to the views of the fragment_verify layout, including a pin entry view and a
 * nested toolbar binding. inflate builds the tree and calls bind, which looks up each child by id
 * in a fixed order. It stops at the first missing view and reports it, or else casts the root to
 * NestedScrollView and constructs the binding. The toolbar is a nested layout: bind finds its root
 * view and delegates to ToolbarAddressBinding.bind, so a failure inside the toolbar is thrown from
 * that class instead.
 */
package com.ixritia.addressfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.ixritia.addressfeature.R;

public final class FragmentVerifyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton completeBtn;

  /**
   * Guideline is a View subclass, so it is looked up and required like any other child; a tree
   * without it makes bind throw.
   */
  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final LinearLayout forgetLay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PinView otpView;

  @NonNull
  public final Guideline startGuide;

  /**
   * A binding object rather than a view; toolbarAddress.getRoot() gives the toolbar's own root,
   * and its children are reached through its fields.
   */
  @NonNull
  public final ToolbarAddressBinding toolbarAddress;

  @NonNull
  public final TextView tvErrorPhone;

  @NonNull
  public final TextView tvForgetHint;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  private FragmentVerifyBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton completeBtn, @NonNull Guideline endGuide,
      @NonNull LinearLayout forgetLay, @NonNull ImageView ivBack, @NonNull PinView otpView,
      @NonNull Guideline startGuide, @NonNull ToolbarAddressBinding toolbarAddress,
      @NonNull TextView tvErrorPhone, @NonNull TextView tvForgetHint, @NonNull TextView tvResend,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.completeBtn = completeBtn;
    this.endGuide = endGuide;
    this.forgetLay = forgetLay;
    this.ivBack = ivBack;
    this.otpView = otpView;
    this.startGuide = startGuide;
    this.toolbarAddress = toolbarAddress;
    this.tvErrorPhone = tvErrorPhone;
    this.tvForgetHint = tvForgetHint;
    this.tvResend = tvResend;
    this.tvSubTitle = tvSubTitle;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Same object that bind received and cast, so it is the view inflate produced.
    return rootView;
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; it is added to the parent below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verify, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in declaration order, so with several views absent the exception names the earliest
   * in this sequence; for example, if both completeBtn and tvTitle are missing, the message names
   * completeBtn.
   */
  @NonNull
  public static FragmentVerifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.completeBtn;
      MaterialButton completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.endGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.forgetLay;
      LinearLayout forgetLay = ViewBindings.findChildViewById(rootView, id);
      if (forgetLay == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The layout id is otp_view while the field is otpView; the lookup uses the layout id.
      id = R.id.otp_view;
      PinView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.startGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.toolbarAddress;
      // Found as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind call below.
      View toolbarAddress = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddress == null) {
        break missingId;
      }
      // Can throw by itself, naming the toolbar's missing child; if it does, the checks after this
      // point never run.
      ToolbarAddressBinding binding_toolbarAddress = ToolbarAddressBinding.bind(toolbarAddress);

      id = R.id.tvErrorPhone;
      TextView tvErrorPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPhone == null) {
        break missingId;
      }

      id = R.id.tvForgetHint;
      TextView tvForgetHint = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetHint == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a missing view is
      // reported before a wrong root type.
      return new FragmentVerifyBinding((NestedScrollView) rootView, completeBtn, endGuide, forgetLay,
          ivBack, otpView, startGuide, binding_toolbarAddress, tvErrorPhone, tvForgetHint, tvResend,
          tvSubTitle, tvTimer, tvTitle);
    }
    // id is the one whose lookup returned null; getResourceName converts it to a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
