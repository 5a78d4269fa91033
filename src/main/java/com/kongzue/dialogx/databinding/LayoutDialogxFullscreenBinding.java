/*
 * Binds the fullscreen dialog layout, whose root is a FrameLayout, after checking for five
 * descendants: the bkg and box_bkg backgrounds, box_custom, the DialogXBaseRelativeLayout under
 * box_root, and the ActivityScreenShotImageView under img_zoom_activity. Both inflate overloads
 * inflate this layout and call bind, which can also bind an existing view. The binding keeps the
 * FrameLayout as its root. The first child that is not found causes a NullPointerException with
 * that child's resource name.
 */
package com.kongzue.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.util.views.ActivityScreenShotImageView;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

public final class LayoutDialogxFullscreenBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public LayoutDialogxFullscreenBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogxFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogxFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // attaching it. The following addView attaches it and needs parent to be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_dialogx_fullscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogxFullscreenBinding bind(@NonNull View rootView) {
        // Every required child must exist; otherwise the missing ID is reported.
        int id;
        // Each lookup sets id first, so a break carries the failing ID to the throw. For example,
        // if bkg, box_bkg and box_custom are found but img_zoom_activity is not, the message names
        // img_zoom_activity.
        missingId:
        {
            id = R.id.bkg;
            MaxRelativeLayout bkg = ViewBindings.findChildViewById(rootView, id);
            if (bkg == null) {
                break missingId;
            }
            id = R.id.box_bkg;
            RelativeLayout boxBkg = ViewBindings.findChildViewById(rootView, id);
            if (boxBkg == null) {
                break missingId;
            }
            id = R.id.box_custom;
            RelativeLayout boxCustom = ViewBindings.findChildViewById(rootView, id);
            if (boxCustom == null) {
                break missingId;
            }
            // box_root is searched for among the descendants, so it has to be a child container
            // below the FrameLayout root, not the root itself.
            id = R.id.box_root;
            DialogXBaseRelativeLayout boxRoot = ViewBindings.findChildViewById(rootView, id);
            if (boxRoot == null) {
                break missingId;
            }
            id = R.id.img_zoom_activity;
            ActivityScreenShotImageView imgZoomActivity = ViewBindings.findChildViewById(rootView, id);
            if (imgZoomActivity == null) {
                break missingId;
            }
            // The FrameLayout cast runs only after all five lookups pass, so a root of another
            // type throws ClassCastException rather than the missing-ID message.
            return new LayoutDialogxFullscreenBinding((FrameLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
