/*
 * Gives the address form's inputs, their error TextViews, its buttons, its checkbox and the
 * included toolbar typed, non-null fields. inflate creates the fragment_add_addresses tree and
 * passes its root to bind. bind looks up every required view in a fixed order and throws on the
 * first one that is absent. The included toolbar is found as a plain view and wrapped by
 * ToolbarAddressBinding.bind, so callers reach its children through a nested binding. Once it is
 * built, an instance only holds references and never queries the tree again.
 */
package com.ixritia.addressfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixritia.addressfeature.R;

/**
 * Holds the views of fragment_add_addresses, the address form.
 */
public final class FragmentAddAddressesBinding implements ViewBinding {
  /**
   * Both getRoot and the cast in bind assume the layout root is a NestedScrollView; a root of
   * another type fails with ClassCastException when bind builds the instance.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final MaterialButton completeBtn;

  @NonNull
  public final TextInputEditText etAddress;

  /**
   * Unlike the other inputs, the city field is an AppCompatAutoCompleteTextView, which accepts an
   * adapter of suggestions.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etCity;

  @NonNull
  public final TextInputEditText etDistrict;

  @NonNull
  public final TextInputEditText etFName;

  @NonNull
  public final TextInputEditText etLName;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  /**
   * Only the three name inputs have a TextInputLayout field here; every input, these included,
   * also has its own tvError TextView field.
   */
  @NonNull
  public final TextInputLayout fNameLay;

  @NonNull
  public final TextInputLayout lNameLay;

  @NonNull
  public final MaterialButton mapBtn;

  @NonNull
  public final TextInputLayout nameLay;

  /**
   * A nested binding rather than a View: it was built from the view found under
   * R.id.toolbarAddress, and callers reach the toolbar's children through it.
   */
  @NonNull
  public final ToolbarAddressBinding toolbarAddress;

  @NonNull
  public final TextView tvErrorAddress;

  @NonNull
  public final TextView tvErrorCity;

  @NonNull
  public final TextView tvErrorDistrict;

  @NonNull
  public final TextView tvErrorFName;

  @NonNull
  public final TextView tvErrorLastName;

  @NonNull
  public final TextView tvErrorName;

  @NonNull
  public final TextView tvErrorPhone;

  /**
   * Private, so instances come only from bind, which has already found every argument; none of
   * them is null.
   */
  private FragmentAddAddressesBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox cbDefault, @NonNull MaterialButton completeBtn,
      @NonNull TextInputEditText etAddress, @NonNull AppCompatAutoCompleteTextView etCity,
      @NonNull TextInputEditText etDistrict, @NonNull TextInputEditText etFName,
      @NonNull TextInputEditText etLName, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPhone, @NonNull TextInputLayout fNameLay,
      @NonNull TextInputLayout lNameLay, @NonNull MaterialButton mapBtn,
      @NonNull TextInputLayout nameLay, @NonNull ToolbarAddressBinding toolbarAddress,
      @NonNull TextView tvErrorAddress, @NonNull TextView tvErrorCity,
      @NonNull TextView tvErrorDistrict, @NonNull TextView tvErrorFName,
      @NonNull TextView tvErrorLastName, @NonNull TextView tvErrorName,
      @NonNull TextView tvErrorPhone) {
    this.rootView = rootView;
    this.cbDefault = cbDefault;
    this.completeBtn = completeBtn;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etDistrict = etDistrict;
    this.etFName = etFName;
    this.etLName = etLName;
    this.etName = etName;
    this.etPhone = etPhone;
    this.fNameLay = fNameLay;
    this.lNameLay = lNameLay;
    this.mapBtn = mapBtn;
    this.nameLay = nameLay;
    this.toolbarAddress = toolbarAddress;
    this.tvErrorAddress = tvErrorAddress;
    this.tvErrorCity = tvErrorCity;
    this.tvErrorDistrict = tvErrorDistrict;
    this.tvErrorFName = tvErrorFName;
    this.tvErrorLastName = tvErrorLastName;
    this.tvErrorName = tvErrorName;
    this.tvErrorPhone = tvErrorPhone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root that match the parent's
   * type, even though the root is attached only when attachToParent is true.
   */
  @NonNull
  public static FragmentAddAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAddressesBinding bind(@NonNull View rootView) {
    // The first missing view stops the block with its id left in id.
    int id;
    missingId: {
      // Lookups run in this order, and the first null stops the rest, so only one missing id is
      // ever reported. For example, if etCity and mapBtn are both missing, the message names
      // etCity.
      id = R.id.cbDefault;
      // Searches the children of rootView and their descendants, not rootView itself. The result
      // is cast by assignment, so a view of another type under this id throws ClassCastException.
      CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.completeBtn;
      MaterialButton completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCity;
      AppCompatAutoCompleteTextView etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etDistrict;
      TextInputEditText etDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etDistrict == null) {
        break missingId;
      }

      id = R.id.etFName;
      TextInputEditText etFName = ViewBindings.findChildViewById(rootView, id);
      if (etFName == null) {
        break missingId;
      }

      id = R.id.etLName;
      TextInputEditText etLName = ViewBindings.findChildViewById(rootView, id);
      if (etLName == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fNameLay;
      TextInputLayout fNameLay = ViewBindings.findChildViewById(rootView, id);
      if (fNameLay == null) {
        break missingId;
      }

      id = R.id.lNameLay;
      TextInputLayout lNameLay = ViewBindings.findChildViewById(rootView, id);
      if (lNameLay == null) {
        break missingId;
      }

      id = R.id.mapBtn;
      MaterialButton mapBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapBtn == null) {
        break missingId;
      }

      id = R.id.nameLay;
      TextInputLayout nameLay = ViewBindings.findChildViewById(rootView, id);
      if (nameLay == null) {
        break missingId;
      }

      id = R.id.toolbarAddress;
      // Found as a plain View because only the root of the included layout is needed here;
      // ToolbarAddressBinding.bind then wraps it.
      View toolbarAddress = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddress == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind never receives a null toolbar root.
      ToolbarAddressBinding binding_toolbarAddress = ToolbarAddressBinding.bind(toolbarAddress);

      id = R.id.tvErrorAddress;
      TextView tvErrorAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAddress == null) {
        break missingId;
      }

      id = R.id.tvErrorCity;
      TextView tvErrorCity = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCity == null) {
        break missingId;
      }

      id = R.id.tvErrorDistrict;
      TextView tvErrorDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDistrict == null) {
        break missingId;
      }

      id = R.id.tvErrorFName;
      TextView tvErrorFName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorFName == null) {
        break missingId;
      }

      id = R.id.tvErrorLastName;
      TextView tvErrorLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLastName == null) {
        break missingId;
      }

      id = R.id.tvErrorName;
      TextView tvErrorName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorName == null) {
        break missingId;
      }

      id = R.id.tvErrorPhone;
      TextView tvErrorPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPhone == null) {
        break missingId;
      }

      // Every local here is non-null, because each null check above would already have left the
      // block.
      return new FragmentAddAddressesBinding((NestedScrollView) rootView, cbDefault, completeBtn,
          etAddress, etCity, etDistrict, etFName, etLName, etName, etPhone, fNameLay, lNameLay,
          mapBtn, nameLay, binding_toolbarAddress, tvErrorAddress, tvErrorCity, tvErrorDistrict,
          tvErrorFName, tvErrorLastName, tvErrorName, tvErrorPhone);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
