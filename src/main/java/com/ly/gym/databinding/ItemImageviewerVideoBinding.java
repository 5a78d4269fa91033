/*
 * Inflates item_imageviewer_video, a FrameLayout, and checks that it holds an image view, a back
 * button image and an ExoVideoView2 player view. bind looks these three ids up in order and, once
 * all are found, returns a binding exposing only the root view. Callers must find the children
 * through that root. A missing id stops bind with a NullPointerException that names the resource.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;
import com.ly.gym.R;

public final class ItemImageviewerVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemImageviewerVideoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageviewerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageviewerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate means the returned view is the frame itself, and attaching is
    // done by hand below when asked.
    View root = inflater.inflate(R.layout.item_imageviewer_video, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageviewerVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.videoView;
      // ExoVideoView2 comes from the iielse imageviewer library; the view under videoView must be
      // of that class, or the cast fails.
      ExoVideoView2 videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The children are only checked for presence; the constructor takes just the root.
      return new ItemImageviewerVideoBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
