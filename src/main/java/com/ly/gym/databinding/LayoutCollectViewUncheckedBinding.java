/*
 * Holds the single AppCompatImageView that forms the root of layout_collect_view_unchecked.
 * inflate builds it, optionally attaches it, and bind casts it into rootView.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ly.gym.R;

public final class LayoutCollectViewUncheckedBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  public LayoutCollectViewUncheckedBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectViewUncheckedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-generated layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectViewUncheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_collect_view_unchecked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectViewUncheckedBinding bind(@NonNull View rootView) {
    // Rejects a null argument explicitly, with rootView as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than AppCompatImageView fails here with ClassCastException.
    return new LayoutCollectViewUncheckedBinding((AppCompatImageView) rootView);
  }
}
