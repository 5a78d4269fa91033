/*
 * Wraps item_photo_custom_layout, whose FrameLayout root is the only view the binding exposes.
 * bind still requires exText, loadingView and remove to exist, so a layout that lacks any of them
 * fails to bind. Callers must find those children themselves.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class ItemPhotoCustomLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemPhotoCustomLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoCustomLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException before any missing child is checked.
    FrameLayout root = (FrameLayout) rootView;
    int id;
    // Each found view is assigned to a specific widget type, so a view with the right id but
    // another class throws ClassCastException at that assignment.
    missingId: {
      id = R.id.exText;
      TextView exText = ViewBindings.findChildViewById(rootView, id);
      if (exText == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.remove;
      Button remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the found children are not passed on.
      return new ItemPhotoCustomLayoutBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
