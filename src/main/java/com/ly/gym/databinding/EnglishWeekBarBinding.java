/*
 * Wraps an already inflated view as a binding; there are no child views to check and no inflate
 * path, so bind needs only a non-null root.
 */
package com.ly.gym.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EnglishWeekBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public EnglishWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnglishWeekBarBinding bind(@NonNull View rootView) {
    // A null root fails here, with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EnglishWeekBarBinding(rootView);
  }
}
