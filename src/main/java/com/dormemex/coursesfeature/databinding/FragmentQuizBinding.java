/*
 * Inflates the quiz layout and binds it to a holder for its six required children. These are a
 * finish button, a NestedScrollView, a question list, a Slider, a TextView, and the included
 * toolbar, which is wrapped in its own binding. inflate builds the tree, adds it to a parent if
 * asked, and hands the root to bind. bind looks up the ids in a fixed order and returns only when
 * all six are present. A missing view leads to a NullPointerException that names its id.
 */
package com.dormemex.coursesfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.dormemex.coursesfeature.R;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

public final class FragmentQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFinish;

  @NonNull
  public final NestedScrollView parentLayout;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final Slider timeSlider;

  /**
   * A nested binding for the included toolbar rather than a view.
   */
  @NonNull
  public final ToolbarNormalBinding toolbar;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private; bind calls this only after each lookup has returned a non-null view.
   */
  private FragmentQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFinish, @NonNull NestedScrollView parentLayout,
      @NonNull RecyclerView rvQuestions, @NonNull Slider timeSlider,
      @NonNull ToolbarNormalBinding toolbar, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.parentLayout = parentLayout;
    this.rvQuestions = rvQuestions;
    this.timeSlider = timeSlider;
    this.toolbar = toolbar;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, addView below needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // The lookups run in declaration order, and the first null breaks out with id pointing at that
    // view. For example, if timeSlider is absent, btnFinish, parentLayout and rvQuestions pass, id
    // equals R.id.timeSlider at the break, and toolbar and tvTimer are never checked.
    missingId: {
      id = R.id.btnFinish;
      MaterialButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      NestedScrollView parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.timeSlider;
      // The result of findChildViewById is cast on assignment, so a view with this id that is not
      // a Slider throws ClassCastException rather than breaking out.
      Slider timeSlider = ViewBindings.findChildViewById(rootView, id);
      if (timeSlider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before tvTimer is checked, so any error from ToolbarNormalBinding.bind comes ahead
      // of that lookup.
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after all six lookups have passed.
      return new FragmentQuizBinding((ConstraintLayout) rootView, btnFinish, parentLayout,
          rvQuestions, timeSlider, binding_toolbar, tvTimer);
    }
    // getResourceName turns the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
