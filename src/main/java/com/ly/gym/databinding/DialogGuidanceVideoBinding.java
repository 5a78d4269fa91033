/*
 * Wraps the guidance-video dialog layout: inflate builds it from R.layout.dialog_guidance_video,
 * and bind finds the close view and then the PlayerView, stopping at the first one missing with a
 * NullPointerException naming its ID. Both found views are kept in final fields, so callers can
 * wire the close action and attach a player directly through the binding.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ly.gym.R;

public final class DialogGuidanceVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under R.id.closeView and typed as plain View, so any view class placed under that ID
   * satisfies the lookup.
   */
  @NonNull
  public final View closeView;

  /**
   * Looked up under R.id.player_view; the field name differs from the resource name.
   */
  @NonNull
  public final PlayerView playerView;

  public DialogGuidanceVideoBinding(@NonNull RelativeLayout rootView, @NonNull View closeView,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuidanceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuidanceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView attaches the root when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_guidance_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuidanceVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // closeView is checked before player_view, so when both are absent the message names
    // closeView.
    missingId: {
      id = R.id.closeView;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogGuidanceVideoBinding((RelativeLayout) rootView, closeView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
