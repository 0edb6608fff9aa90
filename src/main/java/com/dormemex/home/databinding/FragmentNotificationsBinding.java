/*
 * Binds fragment_notifications. bind looks up each required child beneath the root in a fixed
 * order and builds the holder only after all are found, so a layout lacking one fails at bind time
 * rather than on first use. Only the toolbar is an included layout and gets its own binding; the
 * other children are stored as found. The root is cast to NestedScrollView, so the layout's root
 * must be one.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.home.R;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

/**
 * Holds the views of fragment_notifications, rooted at a NestedScrollView.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references rather than
   * holding them.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final ToolbarNormalBinding toolbar;

  /**
   * Reached only from bind, so every field is non-null.
   */
  private FragmentNotificationsBinding(@NonNull NestedScrollView rootView,
      @NonNull Group groupEmpty, @NonNull ProgressBar progress, @NonNull RecyclerView rvRecords,
      @NonNull ToolbarNormalBinding toolbar) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.progress = progress;
    this.rvRecords = rvRecords;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without attaching, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // The first missing view stops the block with its id left in id.
    int id;
    missingId: {
      id = R.id.groupEmpty;
      // findChildViewById searches beneath rootView, so the id must sit on a descendant, not on
      // the root.
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvRecords;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include's root view becomes the toolbar binding's root.
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      return new FragmentNotificationsBinding((NestedScrollView) rootView, groupEmpty, progress,
          rvRecords, binding_toolbar);
    }
    // The reported name is the id the break left behind; if groupEmpty was found and progress was
    // not, the progress id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
