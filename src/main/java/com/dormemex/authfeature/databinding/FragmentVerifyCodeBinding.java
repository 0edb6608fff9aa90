/*
 * Gives typed access to the fragment_verify_code layout: inflate creates the tree under a
 * NestedScrollView root and passes it to bind, which finds sixteen child views by id and stores
 * them in public final fields. bind checks the views one at a time in a fixed order and builds the
 * binding only when every one is present. Otherwise it throws a NullPointerException naming the
 * first id not found, so a binding instance never holds a null view.
 */
package com.dormemex.authfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dormemex.authfeature.R;

public final class FragmentVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialButton changePhoneBtn;

  @NonNull
  public final MaterialButton completeBtn;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final LinearLayout forgetLay;

  @NonNull
  public final TextInputLayout inpCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvErrorCode;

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

  /**
   * Only stores the references; bind has already checked each argument for null, and the private
   * constructor keeps bind as the sole way to build an instance.
   */
  private FragmentVerifyCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialButton changePhoneBtn,
      @NonNull MaterialButton completeBtn, @NonNull Guideline endGuide,
      @NonNull TextInputEditText etCode, @NonNull LinearLayout forgetLay,
      @NonNull TextInputLayout inpCode, @NonNull ImageView ivBack, @NonNull Guideline startGuide,
      @NonNull TextView tvCode, @NonNull TextView tvErrorCode, @NonNull TextView tvForgetHint,
      @NonNull TextView tvResend, @NonNull TextView tvSubTitle, @NonNull TextView tvTimer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.changePhoneBtn = changePhoneBtn;
    this.completeBtn = completeBtn;
    this.endGuide = endGuide;
    this.etCode = etCode;
    this.forgetLay = forgetLay;
    this.inpCode = inpCode;
    this.ivBack = ivBack;
    this.startGuide = startGuide;
    this.tvCode = tvCode;
    this.tvErrorCode = tvErrorCode;
    this.tvForgetHint = tvForgetHint;
    this.tvResend = tvResend;
    this.tvSubTitle = tvSubTitle;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent, so the root gets no parent layout params and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root for bind; parent still
    // supplies layout params, and when attachToParent is true the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Each lookup assigns id first, so a break leaves id at the view that failed. For example,
      // if tvResend is absent, the first twelve checks pass, id stays at R.id.tvResend, and the
      // message ends with that id's full resource name.
      id = R.id.appCompatImageView;
      // The result is assigned straight to the declared type; a view with the right id but an
      // incompatible class fails with ClassCastException instead of the missing-view error.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.changePhoneBtn;
      MaterialButton changePhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneBtn == null) {
        break missingId;
      }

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

      id = R.id.etCode;
      TextInputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.forgetLay;
      LinearLayout forgetLay = ViewBindings.findChildViewById(rootView, id);
      if (forgetLay == null) {
        break missingId;
      }

      id = R.id.inpCode;
      TextInputLayout inpCode = ViewBindings.findChildViewById(rootView, id);
      if (inpCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.startGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvErrorCode;
      TextView tvErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCode == null) {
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

      // This is reached only after all sixteen views are found; the root cast happens last, so a
      // root that is not a NestedScrollView throws ClassCastException here.
      return new FragmentVerifyCodeBinding((NestedScrollView) rootView, appCompatImageView,
          changePhoneBtn, completeBtn, endGuide, etCode, forgetLay, inpCode, ivBack, startGuide,
          tvCode, tvErrorCode, tvForgetHint, tvResend, tvSubTitle, tvTimer, tvTitle);
    }
    // getResourceName gives the full package:type/entry form of the id, which makes the failing
    // layout entry easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
