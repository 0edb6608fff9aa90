/*
 * Inflates the quiz result layout and binds it to a holder of sixteen public fields. Fifteen of
 * them come from id lookups: buttons, two CircularProgressIndicators, a Guideline, containers, a
 * list, text views, and the included toolbar, which is wrapped in its own binding. The sixteenth,
 * parentLayout, is the root itself and gets no lookup. inflate builds the tree, adds it to a
 * parent if asked, and passes the root to bind. bind checks the ids in a fixed order and throws a
 * NullPointerException that names the first one missing. An instance is returned only when every
 * lookup has succeeded.
 */
package com.dormemex.coursesfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dormemex.coursesfeature.R;
import com.dormemex.resources_utils.databinding.ToolbarNormalBinding;

public final class FragmentQuizResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final CircularProgressIndicator degreeProgress;

  /**
   * Found by id like the other children, so the layout must give the Guideline this id, or binding
   * fails.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The same object as the root that getRoot returns. bind casts the root to fill this field
   * instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final CircularProgressIndicator percentageProgress;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * A nested binding for the included toolbar, not a view.
   */
  @NonNull
  public final ToolbarNormalBinding toolbar;

  @NonNull
  public final TextView tvDegree;

  /**
   * Typed as AppCompatTextView, unlike tvDegree; the view with this id must be that type, or the
   * cast on assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvDegreeFrom;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private, so only bind creates instances. There, rootView and parentLayout receive the same
   * ConstraintLayout.
   */
  private FragmentQuizResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnPrevious,
      @NonNull CircularProgressIndicator degreeProgress, @NonNull Guideline guideLine,
      @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout parentLayout,
      @NonNull CircularProgressIndicator percentageProgress, @NonNull RecyclerView rvQuestions,
      @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull ToolbarNormalBinding toolbar, @NonNull TextView tvDegree,
      @NonNull AppCompatTextView tvDegreeFrom, @NonNull TextView tvPercentage,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.degreeProgress = degreeProgress;
    this.guideLine = guideLine;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.nestedScrollView = nestedScrollView;
    this.parentLayout = parentLayout;
    this.percentageProgress = percentageProgress;
    this.rvQuestions = rvQuestions;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.tvDegree = tvDegree;
    this.tvDegreeFrom = tvDegreeFrom;
    this.tvPercentage = tvPercentage;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. With attachToParent true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // Fifteen ids are checked in this order, and the first null breaks out with id still naming
    // it. For example, if textView4 is absent, the eight lookups before it pass, id equals
    // R.id.textView4 at the break, and textView5, toolbar and the four text fields after it are
    // never looked up.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      MaterialButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.degreeProgress;
      CircularProgressIndicator degreeProgress = ViewBindings.findChildViewById(rootView, id);
      if (degreeProgress == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Casts the root directly and sets no id, so this step can never break out. The cast
      // requires a ConstraintLayout root and throws ClassCastException otherwise, before
      // percentageProgress is checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.percentageProgress;
      CircularProgressIndicator percentageProgress = ViewBindings.findChildViewById(rootView, id);
      if (percentageProgress == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the four text views after it are checked, so any error from
      // ToolbarNormalBinding.bind is raised first.
      ToolbarNormalBinding binding_toolbar = ToolbarNormalBinding.bind(toolbar);

      id = R.id.tvDegree;
      TextView tvDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tvDegreeFrom;
      AppCompatTextView tvDegreeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDegreeFrom == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast repeats the parentLayout cast, so the first constructor argument and parentLayout
      // are one object.
      return new FragmentQuizResultBinding((ConstraintLayout) rootView, btnNext, btnPrevious,
          degreeProgress, guideLine, linearLayoutCompat2, nestedScrollView, parentLayout,
          percentageProgress, rvQuestions, textView4, textView5, binding_toolbar, tvDegree,
          tvDegreeFrom, tvPercentage, tvStatus);
    }
    // getResourceName turns the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
