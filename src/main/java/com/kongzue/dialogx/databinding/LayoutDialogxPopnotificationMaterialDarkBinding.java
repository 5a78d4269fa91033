/*
 * Inflates the layout_dialogx_popnotification_material_dark resource and checks it against the
 * same six ids as the light notification binding; only the resource inflated differs. The inflate
 * overloads hand the tree to bind. bind confirms the body, custom area, icon, button, message and
 * title in order, casts the root to DialogXBaseRelativeLayout, and throws naming the first absent
 * id. The resulting binding exposes just that root through getRoot.
 */
package com.kongzue.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxLinearLayout;

public final class LayoutDialogxPopnotificationMaterialDarkBinding implements ViewBinding {
    @NonNull
    public final DialogXBaseRelativeLayout rootView;

    /**
     * Takes the root as given; children are checked only when the binding is produced by bind or
     * inflate.
     */
    public LayoutDialogxPopnotificationMaterialDarkBinding(
            @NonNull DialogXBaseRelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogxPopnotificationMaterialDarkBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The root is inflated detached and without parent-specific layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogxPopnotificationMaterialDarkBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only determines layout params. Attachment is deferred to the line below, so
        // attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_dialogx_popnotification_material_dark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflated tree is checked here before any caller can use it.
        return bind(root);
    }

    @NonNull
    public static LayoutDialogxPopnotificationMaterialDarkBinding bind(@NonNull View rootView) {
        // Kept in step with the lookup being attempted, so a break leaves the missing view's id
        // here for the error.
        int id;
        missingId: {
            id = R.id.box_body;
            // The body is looked up as a MaxLinearLayout among the descendants of rootView; if no
            // view has the id, the result is null.
            MaxLinearLayout boxBody = ViewBindings.findChildViewById(rootView, id);
            if (boxBody == null) {
                break missingId;
            }

            id = R.id.box_custom;
            RelativeLayout boxCustom = ViewBindings.findChildViewById(rootView, id);
            if (boxCustom == null) {
                break missingId;
            }

            // If the root is not a DialogXBaseRelativeLayout, this cast throws ClassCastException
            // before the last four ids are checked.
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

            id = R.id.txt_dialogx_pop_message;
            TextView txtDialogxPopMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtDialogxPopMessage == null) {
                break missingId;
            }

            id = R.id.txt_dialogx_pop_title;
            TextView txtDialogxPopTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtDialogxPopTitle == null) {
                break missingId;
            }

            // All six views resolved; the binding retains only the root.
            return new LayoutDialogxPopnotificationMaterialDarkBinding(root);
        }
        // For example, if only txt_dialogx_pop_title is missing, the last check breaks with id set
        // to it, and the message names id/txt_dialogx_pop_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
