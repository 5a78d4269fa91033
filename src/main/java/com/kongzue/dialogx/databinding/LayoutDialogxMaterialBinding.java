/*
 * Inflates the layout_dialogx_material resource, checks that the views a material dialog needs are
 * present, and wraps the checked root in a binding. Both inflate overloads pass their result to
 * bind. bind looks up each required id under the root in a fixed order and throws on the first one
 * it cannot find. The binding keeps only the root, cast to DialogXBaseRelativeLayout, and getRoot
 * returns it so it can be placed in a window or parent.
 */
package com.kongzue.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.util.views.DialogScrollView;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

/**
 * Instances made through inflate or bind have had their view tree checked, but the public
 * constructor accepts any root without checking its children.
 */
public final class LayoutDialogxMaterialBinding implements ViewBinding {
    @NonNull
    public final DialogXBaseRelativeLayout rootView;

    public LayoutDialogxMaterialBinding(@NonNull DialogXBaseRelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogxMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a container and is not
        // attached, so the caller must add it somewhere later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogxMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are generated for it. Attaching is
        // always false here and done by hand below, so attachToParent set to true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_dialogx_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The check runs on every inflate, so a layout that lacks a required id fails here rather
        // than when a view is first used.
        return bind(root);
    }

    @NonNull
    public static LayoutDialogxMaterialBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break it still names the view that was not
        // found, and the error below reports that id.
        int id;
        missingId: {
            id = R.id.bkg;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when no view carries the id.
            MaxRelativeLayout bkg = ViewBindings.findChildViewById(rootView, id);
            if (bkg == null) {
                break missingId;
            }

            id = R.id.box_button;
            LinearLayout boxButton = ViewBindings.findChildViewById(rootView, id);
            if (boxButton == null) {
                break missingId;
            }

            id = R.id.box_custom;
            RelativeLayout boxCustom = ViewBindings.findChildViewById(rootView, id);
            if (boxCustom == null) {
                break missingId;
            }

            id = R.id.box_list;
            FrameLayout boxList = ViewBindings.findChildViewById(rootView, id);
            if (boxList == null) {
                break missingId;
            }

            // The cast comes after the first four checks. A root of another type raises
            // ClassCastException instead of the missing-id error.
            DialogXBaseRelativeLayout root = (DialogXBaseRelativeLayout) rootView;

            id = R.id.btn_selectNegative;
            TextView btnSelectNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectNegative == null) {
                break missingId;
            }

            id = R.id.btn_selectOther;
            TextView btnSelectOther = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectOther == null) {
                break missingId;
            }

            id = R.id.btn_selectPositive;
            TextView btnSelectPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectPositive == null) {
                break missingId;
            }

            id = R.id.scrollView;
            DialogScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.space_other_button;
            Space spaceOtherButton = ViewBindings.findChildViewById(rootView, id);
            if (spaceOtherButton == null) {
                break missingId;
            }

            id = R.id.txt_dialog_tip;
            TextView txtDialogTip = ViewBindings.findChildViewById(rootView, id);
            if (txtDialogTip == null) {
                break missingId;
            }

            id = R.id.txt_dialog_title;
            TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtDialogTitle == null) {
                break missingId;
            }

            id = R.id.txt_input;
            EditText txtInput = ViewBindings.findChildViewById(rootView, id);
            if (txtInput == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The found views are not kept; the
            // binding holds only the root.
            return new LayoutDialogxMaterialBinding(root);
        }
        // For example, if bkg and box_button exist but box_custom does not, id holds
        // R.id.box_custom at the break, so the name resolved here ends in id/box_custom.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is thrown rather than null returned, so a caller never receives a binding
        // whose check failed partway.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
