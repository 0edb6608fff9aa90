/*
 * Gives typed access to the item_quiz_answer layout, a CircleImageView and an answer TextView
 * under a ConstraintLayout root. The inflate overloads create the layout and pass its root to
 * bind, which checks the two children and throws, naming the first one it cannot find.
 * ItemQuizResultBinding also calls bind on an included copy of this layout.
 */
package com.dormemex.coursesfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.coursesfeature.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemQuizAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView and getRoot(), because bind takes it from the root instead
   * of searching for it.
   */
  @NonNull
  public final ConstraintLayout answerLayout;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView tvAnswer;

  private ItemQuizAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout answerLayout, @NonNull CircleImageView circleImageView,
      @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.circleImageView = circleImageView;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the view is inflated without attaching, and the parent only
    // supplies the LayoutParams.
    View root = inflater.inflate(R.layout.item_quiz_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly as answerLayout, so no lookup can fail for it. A root of another
      // type throws ClassCastException here, before any child is checked.
      ConstraintLayout answerLayout = (ConstraintLayout) rootView;

      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      return new ItemQuizAnswerBinding((ConstraintLayout) rootView, answerLayout, circleImageView,
          tvAnswer);
    }
    // Only circleImageView or tvAnswer can be named here, since those are the only IDs this method
    // looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
