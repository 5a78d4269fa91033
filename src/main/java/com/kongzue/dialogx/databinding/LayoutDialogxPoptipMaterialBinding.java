/*
 * Inflates the layout_dialogx_poptip_material resource, checks that it holds the tip's body,
 * custom area, icon, button and text, and wraps the root in a binding. Both inflate overloads
 * funnel into bind, which tests these five ids in order and throws on the first one absent. The
 * binding keeps only the root, cast to DialogXBaseRelativeLayout, which getRoot returns.
 */
package com.kongzue.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;

public final class LayoutDialogxPoptipMaterialBinding implements ViewBinding {
    @NonNull
    public final DialogXBaseRelativeLayout rootView;

    /**
     * Performs no checks; bind is where the required children are confirmed.
     */
    public LayoutDialogxPoptipMaterialBinding(@NonNull DialogXBaseRelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogxPoptipMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent and remains detached for the caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogxPoptipMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only produces the root's layout params. Attachment is done manually below, so
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_dialogx_poptip_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogxPoptipMaterialBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it identifies which view was missing.
        int id;
        missingId: {
            id = R.id.box_body;
            // Unlike the notification layouts, box_body here is a plain LinearLayout. The lookup
            // returns null if no descendant has the id.
            LinearLayout boxBody = ViewBindings.findChildViewById(rootView, id);
            if (boxBody == null) {
                break missingId;
            }

            id = R.id.box_custom;
            RelativeLayout boxCustom = ViewBindings.findChildViewById(rootView, id);
            if (boxCustom == null) {
                break missingId;
            }

            // A root of any other class fails here with ClassCastException instead of the
            // missing-id error.
            DialogXBaseRelativeLayout root = (DialogXBaseRelativeLayout) rootView;

            id = R.id.img_dialogx_pop_icon;
            ImageView imgDialogxPopIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgDialogxPopIcon == null) {
                break missingId;
            }

            id = R.id.txt_dialogx_button;
            TextView txtDialogxButton = ViewBindings.findChildViewById(rootView, id);
            if (txtDialogxButton == null) {
                break missingId;
            }

            id = R.id.txt_dialogx_pop_text;
            TextView txtDialogxPopText = ViewBindings.findChildViewById(rootView, id);
            if (txtDialogxPopText == null) {
                break missingId;
            }

            // All five lookups passed; the located children are not kept.
            return new LayoutDialogxPoptipMaterialBinding(root);
        }
        // For example, if txt_dialogx_button is absent, id is R.id.txt_dialogx_button and the
        // thrown message ends with id/txt_dialogx_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
