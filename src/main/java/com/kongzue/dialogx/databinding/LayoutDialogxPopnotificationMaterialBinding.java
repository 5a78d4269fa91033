/*
 * Inflates the layout_dialogx_popnotification_material resource, verifies that it holds the pop
 * notification's body, custom area, icon, button, message and title, and wraps the root in a
 * binding. Both inflate overloads feed the new tree to bind. bind checks these six ids in order,
 * casts the root to DialogXBaseRelativeLayout, and raises an error naming the first id it cannot
 * find. Only the root survives in the binding, and getRoot returns it.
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

public final class LayoutDialogxPopnotificationMaterialBinding implements ViewBinding {
    @NonNull
    public final DialogXBaseRelativeLayout rootView;

    /**
     * Accepts any root; the presence checks live in bind, not here.
     */
    public LayoutDialogxPopnotificationMaterialBinding(@NonNull DialogXBaseRelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogxPopnotificationMaterialBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogxPopnotificationMaterialBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only to generate layout params. Attachment is done by hand below, so
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_dialogx_popnotification_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on every inflated tree, so a layout missing one of the six ids fails at
        // inflate time.
        return bind(root);
    }

    @NonNull
    public static LayoutDialogxPopnotificationMaterialBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it still holds the id of the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.box_body;
            // box_body must be a MaxLinearLayout here. The lookup searches only below rootView and
            // returns null if the id is absent.
            MaxLinearLayout boxBody = ViewBindings.findChildViewById(rootView, id);
            if (boxBody == null) {
                break missingId;
            }

            id = R.id.box_custom;
            RelativeLayout boxCustom = ViewBindings.findChildViewById(rootView, id);
            if (boxCustom == null) {
                break missingId;
            }

            // Cast after the first two checks; a root of another class raises ClassCastException
            // rather than the missing-id error.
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

            // Only the root is stored, although all six children were found.
            return new LayoutDialogxPopnotificationMaterialBinding(root);
        }
        // For example, with the icon and button present but txt_dialogx_pop_message missing, id is
        // R.id.txt_dialogx_pop_message, so the message ends with id/txt_dialogx_pop_message.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding never returns a partly checked result; any missing view ends in this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
