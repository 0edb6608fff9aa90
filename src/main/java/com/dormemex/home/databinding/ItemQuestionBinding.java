/*
 * Wraps R.layout.item_question: a LinearLayout questionLay, two TextViews tvQuestion and tvAnswer,
 * and an ImageView named tvShow, all under a ConstraintLayout root. inflate creates the tree and
 * passes it to bind, which resolves the four children in the order questionLay, tvAnswer,
 * tvQuestion, tvShow and throws on the first absent one. The binding only holds references, so
 * showing, hiding or changing any view is up to its users.
 */
package com.dormemex.home.databinding;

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

import com.dormemex.home.R;

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout questionLay;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  /**
   * An ImageView, not a TextView, so callers set images on it rather than text.
   */
  @NonNull
  public final ImageView tvShow;

  /**
   * Private: bind is the sole caller, which guarantees every argument was found.
   */
  private ItemQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout questionLay, @NonNull TextView tvAnswer, @NonNull TextView tvQuestion,
      @NonNull ImageView tvShow) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent decides below whether the root is
    // added.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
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

      // Reached only when all four lookups succeeded; the cast requires a ConstraintLayout root.
      return new ItemQuestionBinding((ConstraintLayout) rootView, questionLay, tvAnswer,
          tvQuestion, tvShow);
    }
    // Converts the failing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
