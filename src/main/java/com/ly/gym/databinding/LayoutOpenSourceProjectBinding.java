/*
 * Binds a layout whose root is itself the list, a RecyclerView, so no child lookup is needed. bind
 * casts the given view once for rootView and again for contentList, leaving both fields pointing
 * at the same RecyclerView.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ly.gym.R;

public final class LayoutOpenSourceProjectBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView contentList;

  public LayoutOpenSourceProjectBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView contentList) {
    this.rootView = rootView;
    this.contentList = contentList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenSourceProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenSourceProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_open_source_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenSourceProjectBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path. The only checks are this null test and the
    // casts, which throw ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView contentList = (RecyclerView) rootView;

    return new LayoutOpenSourceProjectBinding((RecyclerView) rootView, contentList);
  }
}
