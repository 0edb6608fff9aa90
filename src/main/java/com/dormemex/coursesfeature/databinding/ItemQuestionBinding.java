/*
 * Binds the views of the item_question layout to typed fields so callers reach them without their
 * own lookups. Either inflate overload builds the layout and passes the new root to bind, which
 * finds four required children under a ConstraintLayout root and throws if any of them is absent.
 * bind can also be called directly on a view that was inflated elsewhere. The instance only keeps
 * the references it is given.
 */
package com.dormemex.coursesfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.coursesfeature.R;

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout questionLay;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final ImageView tvShow;

  private ItemQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout questionLay, @NonNull TextView tvAnswer,
      @NonNull TextView tvQuestion, @NonNull ImageView tvShow) {
    this.rootView = rootView;
    this.questionLay = questionLay;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive LayoutParams from, so the root's
    // layout_ attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the LayoutParams come from it. Attaching is done by hand below,
    // so the view handed to bind is the layout's own root rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the ID that was not
    // found. The lookup order decides which ID is reported when several are absent.
    int id;
    missingId: {
      id = R.id.questionLay;
      LinearLayout questionLay = ViewBindings.findChildViewById(rootView, id);
      if (questionLay == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvShow;
      ImageView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // four children were found.
      return new ItemQuestionBinding((ConstraintLayout) rootView, questionLay, tvAnswer,
          tvQuestion, tvShow);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
