/*
 * Gives the address list screen's views typed fields: the add button, the RecyclerView, and two
 * included layouts that are wrapped in their own bindings. inflate creates the fragment_addresses
 * tree and passes its root to bind. bind finds the four required children in order and throws on
 * the first one that is absent. The root is a LinearLayout, and getRoot returns it as that type.
 */
package com.ixritia.addressfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dormemex.resources_utils.databinding.BaseEmptyLayoutBinding;
import com.ixritia.addressfeature.R;

/**
 * Holds the views of fragment_addresses; emptyAddress and toolbarAddress are included layouts.
 */
public final class FragmentAddressesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addAddressBtn;

  /**
   * A binding from another module, built from the view under R.id.emptyAddress; the included
   * layout's children are reached through it rather than through this class.
   */
  @NonNull
  public final BaseEmptyLayoutBinding emptyAddress;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final ToolbarAddressBinding toolbarAddress;

  private FragmentAddressesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addAddressBtn, @NonNull BaseEmptyLayoutBinding emptyAddress,
      @NonNull RecyclerView rvAddresses, @NonNull ToolbarAddressBinding toolbarAddress) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.emptyAddress = emptyAddress;
    this.rvAddresses = rvAddresses;
    this.toolbarAddress = toolbarAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressesBinding bind(@NonNull View rootView) {
    // The first missing view stops the block with its id left in id.
    int id;
    missingId: {
      // Order matters only for the error message. For example, if both rvAddresses and
      // toolbarAddress are absent, the exception names rvAddresses, the one checked first.
      id = R.id.addAddressBtn;
      MaterialButton addAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAddressBtn == null) {
        break missingId;
      }

      id = R.id.emptyAddress;
      // Looked up as a plain View, because only the root of the included layout is handed on to
      // BaseEmptyLayoutBinding.bind.
      View emptyAddress = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddress == null) {
        break missingId;
      }
      BaseEmptyLayoutBinding binding_emptyAddress = BaseEmptyLayoutBinding.bind(emptyAddress);

      id = R.id.rvAddresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      id = R.id.toolbarAddress;
      View toolbarAddress = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddress == null) {
        break missingId;
      }
      ToolbarAddressBinding binding_toolbarAddress = ToolbarAddressBinding.bind(toolbarAddress);

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, even when all the children were found.
      return new FragmentAddressesBinding((LinearLayout) rootView, addAddressBtn,
          binding_emptyAddress, rvAddresses, binding_toolbarAddress);
    }
    // id still holds the id whose lookup failed, because each break leaves right after its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
