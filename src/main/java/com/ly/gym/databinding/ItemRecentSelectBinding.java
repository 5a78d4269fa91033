/*
 * Wraps item_recent_select, whose whole layout is one TextView root; no children are looked up, so
 * the binding holds that root alone.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ly.gym.R;

public final class ItemRecentSelectBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemRecentSelectBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the addView below requires it to be non-null when
    // attaching.
    View root = inflater.inflate(R.layout.item_recent_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSelectBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding with a null root, so this check makes a null
    // argument fail at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    TextView view = (TextView) rootView;
    return new ItemRecentSelectBinding(view);
  }
}
