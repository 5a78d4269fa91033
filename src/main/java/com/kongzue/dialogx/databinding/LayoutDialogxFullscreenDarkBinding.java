/*
 * Binds the dark fullscreen dialog layout, whose root must be a RelativeLayout. It checks for the
 * bkg and box_bkg backgrounds, box_custom, a DialogXBaseRelativeLayout with ID box_root and an
 * ActivityScreenShotImageView with ID img_zoom_activity. Both inflate overloads inflate the dark
 * layout and pass it to bind, and bind can also wrap an existing view. Every lookup must succeed
 * for a binding to be returned; the first failure throws a NullPointerException carrying that
 * view's resource name.
 */
package com.kongzue.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.util.views.ActivityScreenShotImageView;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

public final class LayoutDialogxFullscreenDarkBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public LayoutDialogxFullscreenDarkBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogxFullscreenDarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogxFullscreenDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params since attachToRoot is false, and the
        // addView below attaches, so a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_dialogx_fullscreen_dark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogxFullscreenDarkBinding bind(@NonNull View rootView) {
        // Every required child must exist; otherwise the missing ID is reported.
        int id;
        // Checks stop at the first absent view, and id is set before each lookup so the throw
        // reports that view rather than a later one. If both box_custom and box_root are missing,
        // only box_custom is named because it is checked first.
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
            // The lookup covers descendants only, so box_root must sit inside the RelativeLayout
            // root and cannot be the root itself.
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
            // The root is cast to RelativeLayout only after every lookup succeeds, so a root of
            // another type fails with ClassCastException instead of the missing-ID message.
            return new LayoutDialogxFullscreenDarkBinding((RelativeLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
