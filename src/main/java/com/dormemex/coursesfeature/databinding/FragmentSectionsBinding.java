/*
 * Inflates the sections layout and binds it to a holder whose root is a NestedScrollView. inflate
 * builds the tree, adds it to a parent if asked, and passes the root to bind. bind finds five
 * children by id in order and wraps the included empty layout and the toolbar in their own
 * bindings. An instance exists only when all five are found. The first one missing causes a
 * NullPointerException that names its id.
 */
package com.dormemex.coursesfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.coursesfeature.R;
import com.dormemex.resources_utils.databinding.BaseEmptyLayoutBinding;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

public final class FragmentSectionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A nested binding for the included empty layout; its own bind has run on the found view.
   */
  @NonNull
  public final BaseEmptyLayoutBinding emptyLay;

  @NonNull
  public final ProgressBar prgBottom;

  @NonNull
  public final ProgressBar prgNormal;

  @NonNull
  public final RecyclerView rvSections;

  /**
   * A nested binding for the included toolbar rather than a view.
   */
  @NonNull
  public final ToolbarNormalBinding toolbar;

  /**
   * Private; each argument reaching it has passed its null check in bind.
   */
  private FragmentSectionsBinding(@NonNull NestedScrollView rootView,
      @NonNull BaseEmptyLayoutBinding emptyLay, @NonNull ProgressBar prgBottom,
      @NonNull ProgressBar prgNormal, @NonNull RecyclerView rvSections,
      @NonNull ToolbarNormalBinding toolbar) {
    this.rootView = rootView;
    this.emptyLay = emptyLay;
    this.prgBottom = prgBottom;
    this.prgNormal = prgNormal;
    this.rvSections = rvSections;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sections, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // Each lookup breaks out on null with id naming that view, or falls through to the next. For
    // example, if rvSections is absent, emptyLay and both progress bars pass, id equals
    // R.id.rvSections at the break, and toolbar is never looked up.
    missingId: {
      View emptyLay;
      id = R.id.emptyLay;
      emptyLay = ViewBindings.findChildViewById(rootView, id);
      if (emptyLay == null) {
        break missingId;
      }
      // Runs before prgBottom is checked, so anything BaseEmptyLayoutBinding.bind raises comes
      // ahead of the remaining lookups.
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

      id = R.id.rvSections;
      RecyclerView rvSections = ViewBindings.findChildViewById(rootView, id);
      if (rvSections == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      // The cast requires a NestedScrollView root; another root type throws ClassCastException
      // once all five lookups have passed.
      return new FragmentSectionsBinding((NestedScrollView) rootView, binding_emptyLay, prgBottom,
          prgNormal, rvSections, binding_toolbar);
    }
    // getResourceName turns the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
