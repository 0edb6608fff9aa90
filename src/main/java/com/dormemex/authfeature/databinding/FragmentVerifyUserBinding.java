/*
 * Gives typed access to the fragment_verify_user layout: inflate builds the tree under a
 * NestedScrollView root and hands it to bind, which looks up twelve child views by id, including a
 * PinView. The views are checked one by one in a fixed order, and the binding is built only when
 * all of them are present. Otherwise bind throws a NullPointerException naming the first missing
 * id, so every public field of an instance is non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.dormemex.authfeature.R;

public final class FragmentVerifyUserBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton completeBtn;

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

  @NonNull
  public final TextView tvErrorPhone;

  @NonNull
  public final TextView tvForgetHint;

  @NonNull
  public final TextView tvResendTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references; each argument has already passed bind's null check, and the
   * private constructor keeps bind as the only way to make an instance.
   */
  private FragmentVerifyUserBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton completeBtn, @NonNull Guideline endGuide,
      @NonNull LinearLayout forgetLay, @NonNull ImageView ivBack, @NonNull PinView otpView,
      @NonNull Guideline startGuide, @NonNull TextView tvErrorPhone, @NonNull TextView tvForgetHint,
      @NonNull TextView tvResendTitle, @NonNull TextView tvSubTitle, @NonNull TextView tvTimer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.completeBtn = completeBtn;
    this.endGuide = endGuide;
    this.forgetLay = forgetLay;
    this.ivBack = ivBack;
    this.otpView = otpView;
    this.startGuide = startGuide;
    this.tvErrorPhone = tvErrorPhone;
    this.tvForgetHint = tvForgetHint;
    this.tvResendTitle = tvResendTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind; when attachToParent is true the root
    // is added manually, so parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_verify_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it names the failing view. For example, if
      // tvErrorPhone is missing, the six checks before it pass and the message reports
      // R.id.tvErrorPhone.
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

      // The resource id is otp_view while the field is otpView; the lookup goes by the id, so
      // renaming the id in the layout means changing this line.
      id = R.id.otp_view;
      // A view found under this id that is not a PinView throws ClassCastException rather than the
      // missing-view error.
      PinView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.startGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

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

      id = R.id.tvResendTitle;
      TextView tvResendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResendTitle == null) {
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

      // Reached only once all twelve lookups succeed; the root cast comes last and throws
      // ClassCastException if the root is not a NestedScrollView.
      return new FragmentVerifyUserBinding((NestedScrollView) rootView, completeBtn, endGuide,
          forgetLay, ivBack, otpView, startGuide, tvErrorPhone, tvForgetHint, tvResendTitle,
          tvSubTitle, tvTimer, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
