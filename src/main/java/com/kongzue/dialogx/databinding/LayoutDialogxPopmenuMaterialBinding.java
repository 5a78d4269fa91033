/*
 * Inflates the layout_dialogx_popmenu_material resource and confirms that it contains a body, a
 * custom area and a PopMenuListView before wrapping the root in a binding. The inflate overloads
 * delegate to bind, which checks the three ids in order, casts the root to
 * DialogXBaseRelativeLayout, and throws naming the first id not found.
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

public final class LayoutDialogxPopmenuMaterialBinding implements ViewBinding {
    @NonNull
    public final DialogXBaseRelativeLayout rootView;

    /**
     * Does no checking of its own; only bind verifies the children.
     */
    public LayoutDialogxPopmenuMaterialBinding(@NonNull DialogXBaseRelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogxPopmenuMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        // The root stays unattached and has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogxPopmenuMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done manually, so attachToParent
        // set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_dialogx_popmenu_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogxPopmenuMaterialBinding bind(@NonNull View rootView) {
        int id;
        // id is always set before its lookup so that a break leaves it pointing at the missing
        // view.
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

            // A root of the wrong class throws ClassCastException here, after box_body and
            // box_custom have passed.
            DialogXBaseRelativeLayout root = (DialogXBaseRelativeLayout) rootView;

            id = R.id.listMenu;
            PopMenuListView listMenu = ViewBindings.findChildViewById(rootView, id);
            if (listMenu == null) {
                break missingId;
            }

            // Only the root is stored, even though all three children were found.
            return new LayoutDialogxPopmenuMaterialBinding(root);
        }
        // For example, if listMenu is absent, id is R.id.listMenu and the message ends with its
        // resource name, id/listMenu.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
