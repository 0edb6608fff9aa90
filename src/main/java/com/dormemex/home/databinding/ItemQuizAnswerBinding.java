/*
 * Binds R.layout.item_quiz_answer, whose ConstraintLayout root holds a CircleImageView and a
 * TextView. bind resolves those two children by id and throws naming the first missing one.
 * answerLayout is simply the root itself, so answerLayout and getRoot return the same object.
 */
package com.dormemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemQuizAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, so changes made through either field affect the one view.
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
    // The parent gives layout params only; the root is added afterwards when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_quiz_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizAnswerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      // The root is cast rather than looked up, since findChildViewById searches only beneath
      // rootView. A non-ConstraintLayout root throws ClassCastException here, before any
      // missing-view check.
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
    // Only a missing circleImageView or tvAnswer reaches here; the root itself can never be
    // reported missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
