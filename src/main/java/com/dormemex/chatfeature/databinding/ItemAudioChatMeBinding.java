/*
 * Gives typed access to the layout of an audio chat message, binding nine named children under a
 * constraint layout root: a card frame, a group date row, two seek bars, a play image and four
 * text views. inflate builds the tree and calls bind, which looks up each child by id in the order
 * the fields are declared and stops at the first absent one. Otherwise bind passes all nine to the
 * private constructor. Because every field is required, removing or renaming one of these ids in
 * the layout makes bind throw instead of returning a partial binding.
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

public final class ItemAudioChatMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardAudio;

  @NonNull
  public final LinearLayoutCompat groupDateLayout;

  /**
   * Declared as a SeekBar, so the view under R.id.img must be a SeekBar or a subclass, because
   * bind assigns the lookup result to this type.
   */
  @NonNull
  public final SeekBar img;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final SeekBar seekbarAud;

  @NonNull
  public final TextView timeDuration;

  @NonNull
  public final TextView timePeriod;

  @NonNull
  public final TextView tvDateAudio;

  @NonNull
  public final TextView tvGroupDate;

  private ItemAudioChatMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardAudio, @NonNull LinearLayoutCompat groupDateLayout,
      @NonNull SeekBar img, @NonNull ImageView playIv, @NonNull SeekBar seekbarAud,
      @NonNull TextView timeDuration, @NonNull TextView timePeriod, @NonNull TextView tvDateAudio,
      @NonNull TextView tvGroupDate) {
    this.rootView = rootView;
    this.cardAudio = cardAudio;
    this.groupDateLayout = groupDateLayout;
    this.img = img;
    this.playIv = playIv;
    this.seekbarAud = seekbarAud;
    this.timeDuration = timeDuration;
    this.timePeriod = timePeriod;
    this.tvDateAudio = tvDateAudio;
    this.tvGroupDate = tvGroupDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioChatMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioChatMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_audio_chat_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioChatMeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.card_audio;
      // The generic lookup result takes the declared type of the variable, so a view of the wrong
      // class under this id throws ClassCastException here rather than yielding null.
      FrameLayout cardAudio = ViewBindings.findChildViewById(rootView, id);
      if (cardAudio == null) {
        break missingId;
      }

      id = R.id.groupDateLayout;
      LinearLayoutCompat groupDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupDateLayout == null) {
        break missingId;
      }

      id = R.id.img;
      SeekBar img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.seekbar_aud;
      SeekBar seekbarAud = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAud == null) {
        break missingId;
      }

      id = R.id.time_duration;
      TextView timeDuration = ViewBindings.findChildViewById(rootView, id);
      if (timeDuration == null) {
        break missingId;
      }

      id = R.id.time_period;
      TextView timePeriod = ViewBindings.findChildViewById(rootView, id);
      if (timePeriod == null) {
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

      // Reached only when all nine lookups succeeded; the root must be a ConstraintLayout for this
      // cast to pass.
      return new ItemAudioChatMeBinding((ConstraintLayout) rootView, cardAudio, groupDateLayout,
          img, playIv, seekbarAud, timeDuration, timePeriod, tvDateAudio, tvGroupDate);
    }
    // Because id is overwritten before each search, it names the failed view; if only
    // time_duration were absent, the message would carry that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
