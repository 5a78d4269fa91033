/*
 * Binds the item_video_custom_layout view, a ConstraintLayout holding an error placeholder text
 * and an ExoPlayer PlayerControlView. bind requires both children and checks the placeholder
 * first. It keeps only the control view, stored as playerControl beside the root. inflate creates
 * the view, attaches it only when asked, and then delegates to bind.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.ly.gym.R;

public final class ItemVideoCustomLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlayerControlView playerControl;

  public ItemVideoCustomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerControlView playerControl) {
    this.rootView = rootView;
    this.playerControl = playerControl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here. Attaching happens in the next step, and only
    // when requested.
    View root = inflater.inflate(R.layout.item_video_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCustomLayoutBinding bind(@NonNull View rootView) {
    // id holds the ID of the child view being looked up, for the error message.
    int id;
    missingId: {
      // The placeholder is checked for presence only. If it is missing, the control view is never
      // looked up and the message names errorPlaceHolder.
      id = R.id.errorPlaceHolder;
      TextView errorPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceHolder == null) {
        break missingId;
      }

      id = R.id.playerControlView;
      PlayerControlView playerControlView = ViewBindings.findChildViewById(rootView, id);
      if (playerControlView == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of another type fails with ClassCastException
      // only once both children exist.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemVideoCustomLayoutBinding(root, playerControlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
