/*
 * Binds the fragment_courses layout: a NestedScrollView root holding an included empty-state
 * layout, two progress bars, two RecyclerViews, a TabLayout and an included toolbar. bind looks
 * each one up in a fixed order, wraps the two included layouts in their own bindings, and stops at
 * the first missing id, throwing NullPointerException with that id's resource name. The resulting
 * object gives callers typed, non-null references.
 */
package com.dormemex.coursesfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dormemex.coursesfeature.R;
import com.dormemex.resources_utils.databinding.BaseEmptyLayoutBinding;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

public final class FragmentCoursesBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final BaseEmptyLayoutBinding emptyLay;

  public final ProgressBar prgBottom;

  public final ProgressBar prgNormal;

  public final RecyclerView rvOrders;

  public final RecyclerView rvSubCategories;

  public final TabLayout tabLayout;

  public final ToolbarNormalBinding toolbar;

  private FragmentCoursesBinding(NestedScrollView rootView,
      BaseEmptyLayoutBinding emptyLay, ProgressBar prgBottom,
      ProgressBar prgNormal, RecyclerView rvOrders,
      RecyclerView rvSubCategories, TabLayout tabLayout,
      ToolbarNormalBinding toolbar) {
    this.rootView = rootView;
    this.emptyLay = emptyLay;
    this.prgBottom = prgBottom;
    this.prgNormal = prgNormal;
    this.rvOrders = rvOrders;
    this.rvSubCategories = rvSubCategories;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentCoursesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCoursesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCoursesBinding bind(View rootView) {
    int id;
    // Any break lands after this block with id set to the lookup that just failed.
    missingId: {
      id = R.id.emptyLay;
      // Fetched as View since emptyLay is exposed through BaseEmptyLayoutBinding.
      View emptyLay = ViewBindings.findChildViewById(rootView, id);
      if (emptyLay == null) {
        break missingId;
      }
      // Built before the later lookups, so if, say, rvOrders is missing, this nested binding is
      // made and then dropped when the throw happens.
      BaseEmptyLayoutBinding binding_emptyLay = BaseEmptyLayoutBinding.bind(emptyLay);

      id = R.id.prgBottom;
      ProgressBar prgBottom = ViewBindings.findChildViewById(rootView, id);
      if (prgBottom == null) {
        break missingId;
      }

      id = R.id.prgNormal;
      ProgressBar prgNormal = ViewBindings.findChildViewById(rootView, id);
      if (prgNormal == null) {
        break missingId;
      }

      // Example: a layout lacking rvOrders breaks here with id equal to R.id.rvOrders, and the
      // message names that resource.
      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.rvSubCategories;
      RecyclerView rvSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategories == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so reaching this line means every other view was found.
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      // Root cast to NestedScrollView; ClassCastException if the inflated root is some other type.
      return new FragmentCoursesBinding((NestedScrollView) rootView, binding_emptyLay, prgBottom,
          prgNormal, rvOrders, rvSubCategories, tabLayout, binding_toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
