/*
 * Binds the fragment_change_pass layout. The fields cover the old, new and confirm password
 * inputs, their enclosing input layouts and error texts, the save button and an included toolbar
 * with its own nested binding. inflate builds the tree and bind resolves each view in a fixed
 * order before building the binding. The layout root is stored twice: privately for getRoot and
 * publicly as the rootView field. Both hold the same NestedScrollView.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dormemex.home.R;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

public final class FragmentChangePassBinding implements ViewBinding {
  /**
   * Named with a trailing underscore so it does not clash with the public rootView field; getRoot
   * returns it.
   */
  @NonNull
  private final NestedScrollView rootView_;

  @NonNull
  public final TextInputEditText etConfirmPass;

  @NonNull
  public final TextInputEditText etNewPass;

  @NonNull
  public final TextInputEditText etOldPass;

  @NonNull
  public final TextInputLayout inpPass;

  @NonNull
  public final TextInputLayout inpPass2;

  @NonNull
  public final TextInputLayout inpPass3;

  /**
   * bind passes the same object here as to rootView_, so both fields refer to one
   * NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final ToolbarNormalBinding toolbar;

  @NonNull
  public final TextView tvErrorConfirmPass;

  @NonNull
  public final TextView tvErrorNewPass;

  @NonNull
  public final TextView tvErrorPass;

  /**
   * Only bind calls this constructor, after every lookup has succeeded.
   */
  private FragmentChangePassBinding(@NonNull NestedScrollView rootView_,
      @NonNull TextInputEditText etConfirmPass, @NonNull TextInputEditText etNewPass,
      @NonNull TextInputEditText etOldPass, @NonNull TextInputLayout inpPass,
      @NonNull TextInputLayout inpPass2, @NonNull TextInputLayout inpPass3,
      @NonNull NestedScrollView rootView, @NonNull MaterialButton saveBtn,
      @NonNull ToolbarNormalBinding toolbar, @NonNull TextView tvErrorConfirmPass,
      @NonNull TextView tvErrorNewPass, @NonNull TextView tvErrorPass) {
    this.rootView_ = rootView_;
    this.etConfirmPass = etConfirmPass;
    this.etNewPass = etNewPass;
    this.etOldPass = etOldPass;
    this.inpPass = inpPass;
    this.inpPass2 = inpPass2;
    this.inpPass3 = inpPass3;
    this.rootView = rootView;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
    this.tvErrorConfirmPass = tvErrorConfirmPass;
    this.tvErrorNewPass = tvErrorNewPass;
    this.tvErrorPass = tvErrorPass;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the view is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand, so attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_change_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePassBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id set to that view, so only the first missing view in
    // this order is named. For example, if etConfirmPass is present but etNewPass is not, the
    // message names etNewPass.
    missingId: {
      id = R.id.etConfirmPass;
      TextInputEditText etConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPass == null) {
        break missingId;
      }

      id = R.id.etNewPass;
      TextInputEditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.etOldPass;
      TextInputEditText etOldPass = ViewBindings.findChildViewById(rootView, id);
      if (etOldPass == null) {
        break missingId;
      }

      id = R.id.inpPass;
      TextInputLayout inpPass = ViewBindings.findChildViewById(rootView, id);
      if (inpPass == null) {
        break missingId;
      }

      id = R.id.inpPass2;
      TextInputLayout inpPass2 = ViewBindings.findChildViewById(rootView, id);
      if (inpPass2 == null) {
        break missingId;
      }

      id = R.id.inpPass3;
      TextInputLayout inpPass3 = ViewBindings.findChildViewById(rootView, id);
      if (inpPass3 == null) {
        break missingId;
      }

      // The root is cast here, between the lookups, so a root that is not a NestedScrollView
      // throws ClassCastException before saveBtn and the later views are checked.
      NestedScrollView rootView_ = (NestedScrollView) rootView;

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View and wrapped in ToolbarNormalBinding, which gives
      // typed access to its children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      id = R.id.tvErrorConfirmPass;
      TextView tvErrorConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorConfirmPass == null) {
        break missingId;
      }

      id = R.id.tvErrorNewPass;
      TextView tvErrorNewPass = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNewPass == null) {
        break missingId;
      }

      id = R.id.tvErrorPass;
      TextView tvErrorPass = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPass == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the private root field and the public rootView
      // field with the same view.
      return new FragmentChangePassBinding(rootView_, etConfirmPass, etNewPass,
          etOldPass, inpPass, inpPass2, inpPass3, rootView_, saveBtn, binding_toolbar,
          tvErrorConfirmPass, tvErrorNewPass, tvErrorPass);
    }
    // This is reached only through a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
