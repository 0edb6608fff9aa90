/*
 * Binds the fragment_contents layout, a LinearLayout root with two buttons, a frame container, a
 * previous-lesson text view and an included toolbar. bind checks each id in a fixed order inside a
 * labeled block; the first missing view breaks out, and the code after the block throws with that
 * view's resource name. The toolbar is wrapped in its own ToolbarNormalBinding, so callers reach
 * its children through the toolbar field.
 */
package com.dormemex.coursesfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dormemex.coursesfeature.R;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

public final class FragmentContentsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnComplete;

  public final MaterialButton btnNextLesson;

  public final FrameLayout container;

  public final TextView prevLesson;

  public final ToolbarNormalBinding toolbar;

  private FragmentContentsBinding(LinearLayout rootView,
      MaterialButton btnComplete, MaterialButton btnNextLesson,
      FrameLayout container, TextView prevLesson,
      ToolbarNormalBinding toolbar) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnNextLesson = btnNextLesson;
    this.container = container;
    this.prevLesson = prevLesson;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentContentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentContentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentContentsBinding bind(View rootView) {
    int id;
    // Labeled block lets every failed lookup jump to one shared error path instead of repeating
    // the throw.
    missingId: {
      // Order matters for reporting: if both buttons were missing, id would still be btnComplete
      // when the break fires.
      id = R.id.btnComplete;
      MaterialButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btnNextLesson;
      MaterialButton btnNextLesson = ViewBindings.findChildViewById(rootView, id);
      if (btnNextLesson == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.prevLesson;
      TextView prevLesson = ViewBindings.findChildViewById(rootView, id);
      if (prevLesson == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the field holds a nested binding, not a widget.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Nested bind runs only after the toolbar view is known to exist.
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      // Root is cast to LinearLayout; all five children are non-null here.
      return new FragmentContentsBinding((LinearLayout) rootView, btnComplete, btnNextLesson,
          container, prevLesson, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
