/*
 * Ties the views of the layout fragment_restore_balance to typed final fields. inflate builds the
 * view tree, bind looks up every required child by id and hands them to the private constructor,
 * and getRoot returns the root LinearLayout. The bound views are five text inputs, a send button,
 * five error TextViews and a ToolbarNormalBinding that wraps an included view. Instances come only
 * from bind, so once one exists every field refers to a view that was found in the tree.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.dormemex.home.R;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

public final class FragmentRestoreBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputEditText edtAccountNumber;

  @NonNull
  public final TextInputEditText edtBankName;

  @NonNull
  public final TextInputEditText edtIban;

  @NonNull
  public final TextInputEditText edtPrice;

  @NonNull
  public final TextInputEditText edtUserName;

  /**
   * This is not a raw view but the binding returned by ToolbarNormalBinding.bind for the view with
   * id toolbar, so callers reach the toolbar's inner views through this object.
   */
  @NonNull
  public final ToolbarNormalBinding toolbar;

  @NonNull
  public final TextView tvErrorAccountNumber;

  @NonNull
  public final TextView tvErrorAmount;

  @NonNull
  public final TextView tvErrorBankName;

  @NonNull
  public final TextView tvErrorIban;

  @NonNull
  public final TextView tvErrorUserName;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned non-null.
   */
  private FragmentRestoreBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull TextInputEditText edtAccountNumber,
      @NonNull TextInputEditText edtBankName, @NonNull TextInputEditText edtIban,
      @NonNull TextInputEditText edtPrice, @NonNull TextInputEditText edtUserName,
      @NonNull ToolbarNormalBinding toolbar, @NonNull TextView tvErrorAccountNumber,
      @NonNull TextView tvErrorAmount, @NonNull TextView tvErrorBankName,
      @NonNull TextView tvErrorIban, @NonNull TextView tvErrorUserName) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtAccountNumber = edtAccountNumber;
    this.edtBankName = edtBankName;
    this.edtIban = edtIban;
    this.edtPrice = edtPrice;
    this.edtUserName = edtUserName;
    this.toolbar = toolbar;
    this.tvErrorAccountNumber = tvErrorAccountNumber;
    this.tvErrorAmount = tvErrorAmount;
    this.tvErrorBankName = tvErrorBankName;
    this.tvErrorIban = tvErrorIban;
    this.tvErrorUserName = tvErrorUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind; the host shows or attaches this view,
    // not any of the fields.
    return rootView;
  }

  @NonNull
  public static FragmentRestoreBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestoreBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, while a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_restore_balance, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // adding after inflation keeps the returned root the layout's own view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestoreBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.btnSend;
      // Lookups run in field order and stop at the first absent view; for example, if edtIban is
      // missing, the message names edtIban and the views after it are never searched.
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtAccountNumber;
      TextInputEditText edtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountNumber == null) {
        break missingId;
      }

      id = R.id.edtBankName;
      TextInputEditText edtBankName = ViewBindings.findChildViewById(rootView, id);
      if (edtBankName == null) {
        break missingId;
      }

      id = R.id.edtIban;
      TextInputEditText edtIban = ViewBindings.findChildViewById(rootView, id);
      if (edtIban == null) {
        break missingId;
      }

      id = R.id.edtPrice;
      TextInputEditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      TextInputEditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only its wrapper binding is kept; any exception from
      // ToolbarNormalBinding.bind passes straight out of this method.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      id = R.id.tvErrorAccountNumber;
      TextView tvErrorAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvErrorAmount;
      TextView tvErrorAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAmount == null) {
        break missingId;
      }

      id = R.id.tvErrorBankName;
      TextView tvErrorBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBankName == null) {
        break missingId;
      }

      id = R.id.tvErrorIban;
      TextView tvErrorIban = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorIban == null) {
        break missingId;
      }

      id = R.id.tvErrorUserName;
      TextView tvErrorUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, since the root field
      // and getRoot are typed to it.
      return new FragmentRestoreBalanceBinding((LinearLayout) rootView, btnSend, edtAccountNumber,
          edtBankName, edtIban, edtPrice, edtUserName, binding_toolbar, tvErrorAccountNumber,
          tvErrorAmount, tvErrorBankName, tvErrorIban, tvErrorUserName);
    }
    // getResourceName maps the numeric id to its full package:type/entry name, so the exception
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing id raises the same exception type; only the message tells which view was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
