/*
 * Binds the item_quiz_result layout, which adds to the quiz item a btnExtend image view, a second
 * chip group, an answer description and an included item_quiz_answer block. Inflation creates the
 * layout and passes its root to bind. bind searches for nine children in alphabetical ID order and
 * hands the included block to ItemQuizAnswerBinding.bind, so its children come back as a nested
 * binding. A missing view here raises a NullPointerException naming that ID, while a failure
 * inside the nested bind surfaces from there with the included layout's own ID.
 */
package com.dormemex.coursesfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.dormemex.coursesfeature.R;

public final class ItemQuizResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnExtend;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ChipGroup chipGroupRightAnswer;

  /**
   * The nested binding's getRoot() is the view found under R.id.includeRightAnswer, and its fields
   * reach that block's CircleImageView and answer TextView.
   */
  @NonNull
  public final ItemQuizAnswerBinding includeRightAnswer;

  @NonNull
  public final LinearLayoutCompat layoutAnswer;

  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final TextView tvAnswerDescription;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvQuestionHint;

  private ItemQuizResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnExtend, @NonNull ChipGroup chipGroup,
      @NonNull ChipGroup chipGroupRightAnswer, @NonNull ItemQuizAnswerBinding includeRightAnswer,
      @NonNull LinearLayoutCompat layoutAnswer, @NonNull RecyclerView rvAnswers,
      @NonNull TextView tvAnswerDescription, @NonNull AppCompatTextView tvQuestion,
      @NonNull AppCompatTextView tvQuestionHint) {
    this.rootView = rootView;
    this.btnExtend = btnExtend;
    this.chipGroup = chipGroup;
    this.chipGroupRightAnswer = chipGroupRightAnswer;
    this.includeRightAnswer = includeRightAnswer;
    this.layoutAnswer = layoutAnswer;
    this.rvAnswers = rvAnswers;
    this.tvAnswerDescription = tvAnswerDescription;
    this.tvQuestion = tvQuestion;
    this.tvQuestionHint = tvQuestionHint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root, which bind
    // requires to be a LinearLayoutCompat.
    View root = inflater.inflate(R.layout.item_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnExtend;
      AppCompatImageView btnExtend = ViewBindings.findChildViewById(rootView, id);
      if (btnExtend == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chipGroupRightAnswer;
      ChipGroup chipGroupRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupRightAnswer == null) {
        break missingId;
      }

      id = R.id.includeRightAnswer;
      // Looked up as a plain View because the next line turns it into a binding rather than
      // storing it directly.
      View includeRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (includeRightAnswer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If the included layout lacks
      // circleImageView or tvAnswer, its exception wins even when later IDs here are missing too,
      // and its root must also be a ConstraintLayout.
      ItemQuizAnswerBinding binding_includeRightAnswer = ItemQuizAnswerBinding.bind(includeRightAnswer);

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

      id = R.id.tvAnswerDescription;
      TextView tvAnswerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDescription == null) {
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

      // The arguments follow the constructor order, which matches the alphabetical lookup order
      // above.
      return new ItemQuizResultBinding((LinearLayoutCompat) rootView, btnExtend, chipGroup,
          chipGroupRightAnswer, binding_includeRightAnswer, layoutAnswer, rvAnswers,
          tvAnswerDescription, tvQuestion, tvQuestionHint);
    }
    // Only IDs checked in this method reach here; IDs missing inside the included layout are
    // reported by ItemQuizAnswerBinding.bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
