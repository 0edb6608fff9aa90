/*
 * Wraps the fragment_reset_pass layout in an object whose public final fields point at fifteen of
 * its views, including two ConstraintLayout Guideline views that only position other views. The
 * inflate methods inflate the layout, attach the root to a parent only when asked and pass the
 * root to bind. bind can also be called directly on an inflated tree. It looks up each view by id
 * in a fixed order and throws on the first one missing, so the guidelines are as required as the
 * inputs and buttons. getRoot returns the NestedScrollView at the top of the tree.
 */
package com.dormemex.authfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentResetPassBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot. bind casts the given view to NestedScrollView, so the
   * layout root must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialButton completeBtn;

  /**
   * A Guideline draws nothing, but bind still requires it. Removing endGuide or startGuide from
   * the layout makes bind throw, even though no input or button is missing.
   */
  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextInputEditText etConfPass;

  @NonNull
  public final TextInputEditText etPass;

  @NonNull
  public final TextInputLayout inpConfPass;

  @NonNull
  public final TextInputLayout inpPass;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final TextView tvConfPass;

  @NonNull
  public final TextView tvErrorConfPass;

  @NonNull
  public final TextView tvErrorPass;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded. Many parameters share a type (two
   * Guidelines, two TextInputEditText, two TextInputLayout and six TextView values), so the
   * argument order in bind must match this list. A swap compiles but binds the wrong view.
   */
  private FragmentResetPassBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialButton completeBtn,
      @NonNull Guideline endGuide, @NonNull TextInputEditText etConfPass,
      @NonNull TextInputEditText etPass, @NonNull TextInputLayout inpConfPass,
      @NonNull TextInputLayout inpPass, @NonNull ImageView ivBack, @NonNull Guideline startGuide,
      @NonNull TextView tvConfPass, @NonNull TextView tvErrorConfPass,
      @NonNull TextView tvErrorPass, @NonNull TextView tvPassword, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.completeBtn = completeBtn;
    this.endGuide = endGuide;
    this.etConfPass = etConfPass;
    this.etPass = etPass;
    this.inpConfPass = inpConfPass;
    this.inpPass = inpPass;
    this.ivBack = ivBack;
    this.startGuide = startGuide;
    this.tvConfPass = tvConfPass;
    this.tvErrorConfPass = tvErrorConfPass;
    this.tvErrorPass = tvErrorPass;
    this.tvPassword = tvPassword;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, no parent-derived layout params and
    // no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. parent is used only to build layout params that fit it,
    // and the attach is done manually below.
    View root = inflater.inflate(R.layout.fragment_reset_pass, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened, so a missing view throws with the root left in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentResetPassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so breaking out leaves it set to the first absent view in
    // this order. If both completeBtn and tvTitle are missing, the error names completeBtn.
    missingId: {
      id = R.id.appCompatImageView;
      // findChildViewById returns null when no view under rootView has this id. The result is cast
      // on assignment, so a view of another class under this id throws ClassCastException instead
      // of reaching the missing-view path.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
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

      id = R.id.etConfPass;
      TextInputEditText etConfPass = ViewBindings.findChildViewById(rootView, id);
      if (etConfPass == null) {
        break missingId;
      }

      id = R.id.etPass;
      TextInputEditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.inpConfPass;
      TextInputLayout inpConfPass = ViewBindings.findChildViewById(rootView, id);
      if (inpConfPass == null) {
        break missingId;
      }

      id = R.id.inpPass;
      TextInputLayout inpPass = ViewBindings.findChildViewById(rootView, id);
      if (inpPass == null) {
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

      id = R.id.tvConfPass;
      TextView tvConfPass = ViewBindings.findChildViewById(rootView, id);
      if (tvConfPass == null) {
        break missingId;
      }

      id = R.id.tvErrorConfPass;
      TextView tvErrorConfPass = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorConfPass == null) {
        break missingId;
      }

      id = R.id.tvErrorPass;
      TextView tvErrorPass = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPass == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups found their views.
      return new FragmentResetPassBinding((NestedScrollView) rootView, appCompatImageView,
          completeBtn, endGuide, etConfPass, etPass, inpConfPass, inpPass, ivBack, startGuide,
          tvConfPass, tvErrorConfPass, tvErrorPass, tvPassword, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and the
    // failure is reported as a NullPointerException that callers must catch by that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
