/*
 * Ties the item_course_section layout to fourteen typed view fields under a MaterialCardView root.
 * inflate builds the view tree from the layout and hands the root to bind. bind looks up each
 * child by id, in alphabetical order of id name, and either builds the binding from all of them or
 * throws naming the first id it could not find. The fields are final, so a binding always refers
 * to the views from one inflated tree.
 */
package com.dormemex.coursesfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dormemex.coursesfeature.R;
import com.dormemex.utils.CircularSeekBar;

public final class ItemCourseSectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The ConstraintLayout Barrier is bound like any other child, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final MaterialButton btnComplete;

  /**
   * ConstraintLayout Groups are required views too, and the same holds for groupTrainingCount.
   */
  @NonNull
  public final Group groupTestCount;

  @NonNull
  public final Group groupTrainingCount;

  @NonNull
  public final SeekBar progress;

  /**
   * progressTestResult and progressTestsCount share the CircularSeekBar type, so only their ids
   * tell them apart in bind.
   */
  @NonNull
  public final CircularSeekBar progressTestResult;

  @NonNull
  public final CircularSeekBar progressTestsCount;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPercentageTestResult;

  @NonNull
  public final TextView tvPercentageTestsCount;

  @NonNull
  public final TextView tvTestResultLabel;

  @NonNull
  public final TextView tvTestsCountLabel;

  private ItemCourseSectionBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier2,
      @NonNull MaterialButton btnComplete, @NonNull Group groupTestCount,
      @NonNull Group groupTrainingCount, @NonNull SeekBar progress,
      @NonNull CircularSeekBar progressTestResult, @NonNull CircularSeekBar progressTestsCount,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvPercentage, @NonNull TextView tvPercentageTestResult,
      @NonNull TextView tvPercentageTestsCount, @NonNull TextView tvTestResultLabel,
      @NonNull TextView tvTestsCountLabel) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.btnComplete = btnComplete;
    this.groupTestCount = groupTestCount;
    this.groupTrainingCount = groupTrainingCount;
    this.progress = progress;
    this.progressTestResult = progressTestResult;
    this.progressTestsCount = progressTestsCount;
    this.rootConstraintLayout = rootConstraintLayout;
    this.tvCourseTitle = tvCourseTitle;
    this.tvPercentage = tvPercentage;
    this.tvPercentageTestResult = tvPercentageTestResult;
    this.tvPercentageTestsCount = tvPercentageTestsCount;
    this.tvTestResultLabel = tvTestResultLabel;
    this.tvTestsCountLabel = tvTestsCountLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the card root rather than parent, while parent,
    // when given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.item_course_section, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must not be null on that path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Fourteen lookups run here; a null result from any of them breaks to the error path with id
    // still holding that view's id, and views already found are dropped. For example, if barrier2
    // and btnComplete are found but groupTestCount is not, the exception names R.id.groupTestCount
    // and no binding is returned.
    missingId: {
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.btnComplete;
      MaterialButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.groupTestCount;
      Group groupTestCount = ViewBindings.findChildViewById(rootView, id);
      if (groupTestCount == null) {
        break missingId;
      }

      id = R.id.groupTrainingCount;
      Group groupTrainingCount = ViewBindings.findChildViewById(rootView, id);
      if (groupTrainingCount == null) {
        break missingId;
      }

      id = R.id.progress;
      // The generic result of findChildViewById is cast to SeekBar on assignment, so a view of
      // another class under the id progress throws ClassCastException rather than breaking to the
      // error path.
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressTestResult;
      CircularSeekBar progressTestResult = ViewBindings.findChildViewById(rootView, id);
      if (progressTestResult == null) {
        break missingId;
      }

      id = R.id.progressTestsCount;
      CircularSeekBar progressTestsCount = ViewBindings.findChildViewById(rootView, id);
      if (progressTestsCount == null) {
        break missingId;
      }

      id = R.id.rootConstraintLayout;
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvPercentageTestResult;
      TextView tvPercentageTestResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageTestResult == null) {
        break missingId;
      }

      id = R.id.tvPercentageTestsCount;
      TextView tvPercentageTestsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageTestsCount == null) {
        break missingId;
      }

      id = R.id.tvTestResultLabel;
      TextView tvTestResultLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTestResultLabel == null) {
        break missingId;
      }

      id = R.id.tvTestsCountLabel;
      TextView tvTestsCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTestsCountLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the cast requires the root to be a
      // MaterialCardView.
      return new ItemCourseSectionBinding((MaterialCardView) rootView, barrier2, btnComplete,
          groupTestCount, groupTrainingCount, progress, progressTestResult, progressTestsCount,
          rootConstraintLayout, tvCourseTitle, tvPercentage, tvPercentageTestResult,
          tvPercentageTestsCount, tvTestResultLabel, tvTestsCountLabel);
    }
    // The message carries the full resource name of whichever id was being looked up when the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
