/*
 * Gives typed access to the layout of an audio chat message shown with a circular avatar image. It
 * binds nine children under a constraint layout root: a card frame, a group date row, the avatar,
 * a play image, a seek bar and four text views. inflate builds the tree and forwards it to bind,
 * which checks the ids in field order, throws on the first missing one and otherwise fills the
 * private constructor. Several ids, such as the group date row and the duration text, match those
 * in ItemAudioChatMeBinding, but each class searches only within its own root.
 */
package com.dormemex.chatfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormemex.chatfeature.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAudioChatOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardAudioOther;

  @NonNull
  public final LinearLayoutCompat groupDateLayout;

  /**
   * The avatar type comes from the circleimageview library; the layout must place that class or a
   * subclass under R.id.ivAdmin, or the typed assignment in bind fails.
   */
  @NonNull
  public final CircleImageView ivAdmin;

  @NonNull
  public final ImageView playIvOther;

  @NonNull
  public final SeekBar seekbarAudOther;

  @NonNull
  public final TextView timeDuration;

  @NonNull
  public final TextView timePeriodOther;

  @NonNull
  public final TextView tvDateAudio;

  @NonNull
  public final TextView tvGroupDate;

  private ItemAudioChatOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardAudioOther, @NonNull LinearLayoutCompat groupDateLayout,
      @NonNull CircleImageView ivAdmin, @NonNull ImageView playIvOther,
      @NonNull SeekBar seekbarAudOther, @NonNull TextView timeDuration,
      @NonNull TextView timePeriodOther, @NonNull TextView tvDateAudio,
      @NonNull TextView tvGroupDate) {
    this.rootView = rootView;
    this.cardAudioOther = cardAudioOther;
    this.groupDateLayout = groupDateLayout;
    this.ivAdmin = ivAdmin;
    this.playIvOther = playIvOther;
    this.seekbarAudOther = seekbarAudOther;
    this.timeDuration = timeDuration;
    this.timePeriodOther = timePeriodOther;
    this.tvDateAudio = tvDateAudio;
    this.tvGroupDate = tvGroupDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioChatOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioChatOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root; the actual attach is the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_audio_chat_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioChatOtherBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.card_audio_other;
      FrameLayout cardAudioOther = ViewBindings.findChildViewById(rootView, id);
      if (cardAudioOther == null) {
        break missingId;
      }

      id = R.id.groupDateLayout;
      LinearLayoutCompat groupDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupDateLayout == null) {
        break missingId;
      }

      id = R.id.ivAdmin;
      CircleImageView ivAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ivAdmin == null) {
        break missingId;
      }

      id = R.id.play_iv_other;
      ImageView playIvOther = ViewBindings.findChildViewById(rootView, id);
      if (playIvOther == null) {
        break missingId;
      }

      id = R.id.seekbar_aud_other;
      SeekBar seekbarAudOther = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAudOther == null) {
        break missingId;
      }

      // This id and the two after it are the same ones the other audio item uses; since the search
      // is limited to this root, the two layouts do not clash.
      id = R.id.time_duration;
      TextView timeDuration = ViewBindings.findChildViewById(rootView, id);
      if (timeDuration == null) {
        break missingId;
      }

      id = R.id.time_period_other;
      TextView timePeriodOther = ViewBindings.findChildViewById(rootView, id);
      if (timePeriodOther == null) {
        break missingId;
      }

      id = R.id.tvDateAudio;
      TextView tvDateAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAudio == null) {
        break missingId;
      }

      id = R.id.tvGroupDate;
      TextView tvGroupDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDate == null) {
        break missingId;
      }

      // All nine lookups succeeded to reach here; the root is cast to ConstraintLayout and throws
      // ClassCastException if it is another type.
      return new ItemAudioChatOtherBinding((ConstraintLayout) rootView, cardAudioOther,
          groupDateLayout, ivAdmin, playIvOther, seekbarAudOther, timeDuration, timePeriodOther,
          tvDateAudio, tvGroupDate);
    }
    // id holds whichever lookup failed last, so the thrown message names exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
