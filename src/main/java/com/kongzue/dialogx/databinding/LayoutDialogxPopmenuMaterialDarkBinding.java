/*
 * Inflates the layout_dialogx_popmenu_material_dark resource and checks it with the same three ids
 * as the light pop-menu binding; only the layout resource differs. Both inflate overloads pass to
 * bind, which verifies box_body, box_custom and listMenu in that order. bind throws for the first
 * id missing and otherwise keeps just the root, cast to DialogXBaseRelativeLayout.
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
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;
import com.kongzue.dialogx.util.views.PopMenuListView;

public final class LayoutDialogxPopmenuMaterialDarkBinding implements ViewBinding {
    @NonNull
    public final DialogXBaseRelativeLayout rootView;

    /**
     * Accepts any root without checking; only inflate and bind confirm the children exist.
     */
    public LayoutDialogxPopmenuMaterialDarkBinding(@NonNull DialogXBaseRelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogxPopmenuMaterialDarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, the root is left detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogxPopmenuMaterialDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params. Attaching happens below, so attachToParent set
        // to true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_dialogx_popmenu_material_dark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogxPopmenuMaterialDarkBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so after a break it names the view that was
        // missing.
        missingId: {
            id = R.id.box_body;
            MaxRelativeLayout boxBody = ViewBindings.findChildViewById(rootView, id);
            if (boxBody == null) {
                break missingId;
            }

            id = R.id.box_custom;
            RelativeLayout boxCustom = ViewBindings.findChildViewById(rootView, id);
            if (boxCustom == null) {
                break missingId;
            }

            // Here the root must be a DialogXBaseRelativeLayout, otherwise a ClassCastException
            // replaces the missing-id error.
            DialogXBaseRelativeLayout root = (DialogXBaseRelativeLayout) rootView;

            id = R.id.listMenu;
            PopMenuListView listMenu = ViewBindings.findChildViewById(rootView, id);
            if (listMenu == null) {
                break missingId;
            }

            // All three lookups succeeded; the children found are not kept on the binding.
            return new LayoutDialogxPopmenuMaterialDarkBinding(root);
        }
        // For example, if box_custom is missing, id equals R.id.box_custom, and its name, ending
        // in id/box_custom, is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
