/*
 * Binds the item_quiz layout, whose LinearLayoutCompat root holds a question text, a hint text, a
 * chip group, a nested answer layout and a RecyclerView for answers. Callers either inflate
 * through one of the overloads or bind an existing view, and both paths end in bind. bind looks up
 * the five children in a fixed order and throws a NullPointerException naming the first missing
 * one. The binding holds no state beyond these final references into the view tree it was built
 * from.
 */
package com.dormemex.coursesfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.dormemex.coursesfeature.R;

public final class ItemQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayoutCompat layoutAnswer;

  /**
   * Only the reference is held; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvQuestionHint;

  private ItemQuizBinding(@NonNull LinearLayoutCompat rootView, @NonNull ChipGroup chipGroup,
      @NonNull LinearLayoutCompat layoutAnswer, @NonNull RecyclerView rvAnswers,
      @NonNull AppCompatTextView tvQuestion, @NonNull AppCompatTextView tvQuestionHint) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.layoutAnswer = layoutAnswer;
    this.rvAnswers = rvAnswers;
    this.tvQuestion = tvQuestion;
    this.tvQuestionHint = tvQuestionHint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a parent. Adding it later without
    // params falls back to the container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quiz, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the last ID tried.
    int id;
    missingId: {
      // The IDs are checked in alphabetical order of their names, not in layout order, so a
      // missing chipGroup is reported before a missing tvQuestion.
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      LinearLayoutCompat layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = R.id.rvAnswers;
      RecyclerView rvAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswers == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionHint;
      AppCompatTextView tvQuestionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionHint == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException, even when
      // all five children were found.
      return new ItemQuizBinding((LinearLayoutCompat) rootView, chipGroup, layoutAnswer, rvAnswers,
          tvQuestion, tvQuestionHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
