/*
 * Binds the QR-code scan layout, whose FrameLayout root must contain a flashlight ImageView, a
 * CameraX PreviewView, a local-picker RelativeLayout and a ViewfinderView from the com.king
 * library. inflate builds R.layout.activity_qrcode_scan and passes it to bind. bind checks the
 * four ids in that order and keeps only the root, so the binding exposes no child fields.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.view.viewfinderview.ViewfinderView;
import com.ly.gym.R;

public final class ActivityQrcodeScanBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityQrcodeScanBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; attaching happens afterwards when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qrcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeScanBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing.
    int id;
    // If previewView is missing, the break comes at the second lookup, after ivFlashlight was
    // found, and id names previewView.
    missingId: {
      id = R.id.ivFlashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rlLocalPicker;
      RelativeLayout rlLocalPicker = ViewBindings.findChildViewById(rootView, id);
      if (rlLocalPicker == null) {
        break missingId;
      }

      // The ViewfinderView lookup runs last, so it is reported only when the other three views
      // exist.
      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; the four checked children are not passed to the
      // constructor.
      return new ActivityQrcodeScanBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the resource of the first missing id among the four checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
