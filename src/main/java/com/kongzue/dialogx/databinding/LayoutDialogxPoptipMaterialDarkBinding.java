/*
 * Inflates the layout_dialogx_poptip_material_dark resource and validates it with the same five
 * ids as the light pop-tip binding; only the resource inflated differs. The inflate overloads pass
 * the tree to bind. bind checks body, custom area, icon, button and text in order, casts the root
 * to DialogXBaseRelativeLayout, and throws for the first id missing. Only the root is held,
 * available through getRoot.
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

public final class LayoutDialogxPoptipMaterialDarkBinding implements ViewBinding {
    @NonNull
    public final DialogXBaseRelativeLayout rootView;

    /**
     * Trusts the root it is given; child checks happen only in bind.
     */
    public LayoutDialogxPoptipMaterialDarkBinding(@NonNull DialogXBaseRelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogxPoptipMaterialDarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogxPoptipMaterialDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching happens manually below, so
        // attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_dialogx_poptip_material_dark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogxPoptipMaterialDarkBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so on a break it holds the id of the view that could not be
        // found.
        int id;
        missingId: {
            id = R.id.box_body;
            // Searches the descendants of rootView for box_body as a LinearLayout; a null result
            // means the id is absent.
            LinearLayout boxBody = ViewBindings.findChildViewById(rootView, id);
            if (boxBody == null) {
                break missingId;
            }

            id = R.id.box_custom;
            RelativeLayout boxCustom = ViewBindings.findChildViewById(rootView, id);
            if (boxCustom == null) {
                break missingId;
            }

            // Casting here means a root of the wrong class throws ClassCastException once body and
            // custom area are confirmed.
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

            // Every required view was found; the binding keeps only the root.
            return new LayoutDialogxPoptipMaterialDarkBinding(root);
        }
        // For example, if img_dialogx_pop_icon is missing, id is R.id.img_dialogx_pop_icon, and
        // its name, ending in id/img_dialogx_pop_icon, is put into the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
