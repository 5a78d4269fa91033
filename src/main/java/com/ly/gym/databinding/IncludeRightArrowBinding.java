/*
 * Wraps the right-arrow include layout, whose root is a single ImageView with no children to look
 * up. inflate builds the view and adds it to the parent only if asked to. bind rejects a null root
 * and casts it, so a root of another class fails with a ClassCastException.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ly.gym.R;

public final class IncludeRightArrowBinding implements ViewBinding {
  /**
   * The image view is the whole layout, exposed here and through getRoot.
   */
  @NonNull
  public final ImageView rootView;

  public IncludeRightArrowBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRightArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRightArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_right_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRightArrowBinding bind(@NonNull View rootView) {
    // Rejects null with the message "rootView", since the cast below would otherwise let null
    // through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeRightArrowBinding((ImageView) rootView);
  }
}
