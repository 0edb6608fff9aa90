/*
 * Binds the views of the fragment_sort layout: five radio buttons, their RadioGroup, a complete
 * button, two text views and a toolbar wrapped in ToolbarNormalSearchBinding. inflate() creates
 * the layout and calls bind(), which looks up each child by id under the NestedScrollView root in
 * field-name order. It constructs the binding only when all are present. The first id that finds
 * nothing is reported in a NullPointerException.
 */
package com.dormemex.searchfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dormemex.searchfeature.R;

public final class FragmentSortBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton completeBtn;

  @NonNull
  public final RadioButton rbAlphaAz;

  @NonNull
  public final RadioButton rbAlphaZa;

  /**
   * Stored alongside its buttons; each RadioButton is still looked up from the root, not from this
   * group.
   */
  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbHighPrice;

  @NonNull
  public final RadioButton rbLessPrice;

  @NonNull
  public final RadioButton rbRate;

  /**
   * Uses the same ToolbarNormalSearchBinding type as FragmentFilterBinding, so both screens expose
   * the same toolbar children.
   */
  @NonNull
  public final ToolbarNormalSearchBinding toolbar;

  @NonNull
  public final TextView tvCancelFilter;

  @NonNull
  public final TextView tvTitle;

  private FragmentSortBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton completeBtn, @NonNull RadioButton rbAlphaAz,
      @NonNull RadioButton rbAlphaZa, @NonNull RadioGroup rbGroup,
      @NonNull RadioButton rbHighPrice, @NonNull RadioButton rbLessPrice,
      @NonNull RadioButton rbRate, @NonNull ToolbarNormalSearchBinding toolbar,
      @NonNull TextView tvCancelFilter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.completeBtn = completeBtn;
    this.rbAlphaAz = rbAlphaAz;
    this.rbAlphaZa = rbAlphaZa;
    this.rbGroup = rbGroup;
    this.rbHighPrice = rbHighPrice;
    this.rbLessPrice = rbLessPrice;
    this.rbRate = rbRate;
    this.toolbar = toolbar;
    this.tvCancelFilter = tvCancelFilter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created detached and without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the inflated root is what bind() receives; attaching, if
    // requested, is done next.
    View root = inflater.inflate(R.layout.fragment_sort, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress; for example, if rbGroup is absent the block exits with id
    // equal to R.id.rbGroup, and the message below names it.
    missingId: {
      id = R.id.completeBtn;
      MaterialButton completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.rbAlphaAz;
      RadioButton rbAlphaAz = ViewBindings.findChildViewById(rootView, id);
      if (rbAlphaAz == null) {
        break missingId;
      }

      id = R.id.rbAlphaZa;
      RadioButton rbAlphaZa = ViewBindings.findChildViewById(rootView, id);
      if (rbAlphaZa == null) {
        break missingId;
      }

      id = R.id.rbGroup;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rbHighPrice;
      RadioButton rbHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (rbHighPrice == null) {
        break missingId;
      }

      id = R.id.rbLessPrice;
      RadioButton rbLessPrice = ViewBindings.findChildViewById(rootView, id);
      if (rbLessPrice == null) {
        break missingId;
      }

      id = R.id.rbRate;
      RadioButton rbRate = ViewBindings.findChildViewById(rootView, id);
      if (rbRate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Converts the toolbar view into its nested binding only after its null check passes.
      ToolbarNormalSearchBinding binding_toolbar = ToolbarNormalSearchBinding.bind(toolbar);

      id = R.id.tvCancelFilter;
      TextView tvCancelFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelFilter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast then requires the root itself to be
      // a NestedScrollView.
      return new FragmentSortBinding((NestedScrollView) rootView, completeBtn, rbAlphaAz, rbAlphaZa,
          rbGroup, rbHighPrice, rbLessPrice, rbRate, binding_toolbar, tvCancelFilter, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException instead of returning a name if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
