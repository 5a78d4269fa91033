/*
 * Binds a layout whose root is itself a FragmentContainerView, so the binding carries only that
 * root and bind performs no child lookups.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ly.gym.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  public ActivityMainBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params; addView runs when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the per-id lookups, throwing with the message rootView
    // before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails if the root is not a FragmentContainerView.
    return new ActivityMainBinding((FragmentContainerView) rootView);
  }
}
