/*
 * Gives typed access to the children of the fragment_filter layout. inflate() creates the layout
 * and passes its root to bind(), which looks up each required child by id, wraps the toolbar view
 * in a ToolbarNormalSearchBinding, and stores everything in final fields. bind() checks
 * completeBtn, layFilter, rvTitles, toolbar and tvCancelFilter in that order. It either returns
 * with every field set or throws a NullPointerException naming the first id it could not find.
 */
package com.dormemex.searchfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dormemex.searchfeature.R;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton completeBtn;

  @NonNull
  public final LinearLayout layFilter;

  @NonNull
  public final RecyclerView rvTitles;

  /**
   * A nested binding, not a view: the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarNormalSearchBinding toolbar;

  @NonNull
  public final TextView tvCancelFilter;

  private FragmentFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton completeBtn, @NonNull LinearLayout layFilter,
      @NonNull RecyclerView rvTitles, @NonNull ToolbarNormalSearchBinding toolbar,
      @NonNull TextView tvCancelFilter) {
    this.rootView = rootView;
    this.completeBtn = completeBtn;
    this.layFilter = layFilter;
    this.rvTitles = rvTitles;
    this.toolbar = toolbar;
    this.tvCancelFilter = tvCancelFilter;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, then attaches
    // by hand; the returned root is always the inflated view, not the parent.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // came back null.
    missingId: {
      id = R.id.completeBtn;
      MaterialButton completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.layFilter;
      LinearLayout layFilter = ViewBindings.findChildViewById(rootView, id);
      if (layFilter == null) {
        break missingId;
      }

      id = R.id.rvTitles;
      RecyclerView rvTitles = ViewBindings.findChildViewById(rootView, id);
      if (rvTitles == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNormalSearchBinding binding_toolbar = ToolbarNormalSearchBinding.bind(toolbar);

      id = R.id.tvCancelFilter;
      TextView tvCancelFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelFilter == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other view type fails this cast, and only after
      // all lookups have succeeded.
      return new FragmentFilterBinding((NestedScrollView) rootView, completeBtn, layFilter,
          rvTitles, binding_toolbar, tvCancelFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
