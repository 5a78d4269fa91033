/*
 * Typed view holder for the activity_capture_face layout, holding the CameraX PreviewView and a
 * photo button under a ConstraintLayout root. bind checks four children by ID in order and keeps
 * two of them plus the root. It throws a NullPointerException naming the first absent ID, and
 * inflate creates the view tree and delegates to bind.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;
import com.ly.gym.ui.widget.CircleMaskView;

public final class ActivityCaptureFaceBinding implements ViewBinding {
    public final TextView btnTakePhoto;
    public final ConstraintLayout rootLayout;
    /**
     * The binding stores the preview surface but attaches no camera to it.
     */
    public final PreviewView previewView;

    public ActivityCaptureFaceBinding(ConstraintLayout constraintLayout, TextView textView, PreviewView previewView) {
        this.rootLayout = constraintLayout;
        this.btnTakePhoto = textView;
        this.previewView = previewView;
    }

    @NonNull
    public static ActivityCaptureFaceBinding bind(@NonNull View view) {
        int i = R.id.btn_take_photo;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // fl_camera_container and v_circle_mask are required but not stored; removing either
            // from the layout makes bind throw, even though no field refers to them.
            i = R.id.fl_camera_container;
            if (((FrameLayout) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.previewView;
                PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(view, i);
                if (previewView != null) {
                    i = R.id.v_circle_mask;
                    if (((CircleMaskView) ViewBindings.findChildViewById(view, i)) != null) {
                        // The root must be a ConstraintLayout or this cast fails.
                        return new ActivityCaptureFaceBinding((ConstraintLayout) view, textView, previewView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityCaptureFaceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ActivityCaptureFaceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true the parent must be non-null because addView is called on it; otherwise
        // the parent is used only for layout params.
        View inflate = layoutInflater.inflate(R.layout.activity_capture_face, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
