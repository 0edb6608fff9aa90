/*
 * Inflates the video player layout and binds it to a holder for a StyledPlayerView and an optional
 * CardView. inflate builds the tree, adds it to a parent if asked, and hands the root to bind.
 * Only playerView can make bind throw. The root is kept as a plain View, so it accepts any root
 * type.
 */
package com.dormemex.coursesfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dormemex.coursesfeature.R;

public final class FragmentVideoPlayerBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind needs no cast and works with any root type.
   */
  @NonNull
  private final View rootView;

  /**
   * Null whenever the layout has no view with this id; callers must check it before use.
   */
  @Nullable
  public final CardView cardView;

  @NonNull
  public final StyledPlayerView playerView;

  private FragmentVideoPlayerBinding(@NonNull View rootView, @Nullable CardView cardView,
      @NonNull StyledPlayerView playerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
    // cardView is optional; only playerView is required.
    int id;
    missingId: {
      // No id is assigned for this lookup, so a null result passes straight into the binding and
      // is never reported.
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);

      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root is passed as found, and cardView may be null here.
      return new FragmentVideoPlayerBinding(rootView, cardView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
