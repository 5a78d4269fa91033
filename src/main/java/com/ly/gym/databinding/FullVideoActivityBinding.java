/*
 * Wraps the full-screen video layout, a ConstraintLayout root with a view under back and a
 * FrameLayout under videoLayout. bind checks for back first and videoLayout second. It stops at
 * the first one that is absent and throws a NullPointerException naming that ID. Otherwise it
 * builds the binding from the root and both found views.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class FullVideoActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers can set listeners or visibility but need a cast for anything
   * specific to the widget's own class.
   */
  @NonNull
  public final View back;

  public FullVideoActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View back,
      @NonNull FrameLayout videoLayout) {
    this.rootView = rootView;
    this.back = back;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FullVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullVideoActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast also requires the layout's root to be a
      // ConstraintLayout.
      return new FullVideoActivityBinding((ConstraintLayout) rootView, back, videoLayout);
    }
    // id still holds back or videoLayout, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
