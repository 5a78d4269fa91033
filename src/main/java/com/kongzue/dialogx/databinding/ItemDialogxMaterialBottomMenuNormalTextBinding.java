/*
 * Wraps the root LinearLayout of the material bottom-menu text item and checks, when binding, that
 * its icon, selection image, right padding space and text view are all present. A caller can
 * inflate the layout through inflate, which always ends in bind, or pass an already inflated view
 * straight to bind. In both cases a missing child stops creation with a NullPointerException
 * naming its resource ID.
 */
package com.kongzue.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.R;

public final class ItemDialogxMaterialBottomMenuNormalTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ItemDialogxMaterialBottomMenuNormalTextBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogxMaterialBottomMenuNormalTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogxMaterialBottomMenuNormalTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attachToRoot false, so the inflater can build the
        // root's layout params from parent without adding it. The add happens below instead, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_dialogx_material_bottom_menu_normal_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogxMaterialBottomMenuNormalTextBinding bind(@NonNull View rootView) {
        // Every required child must exist; otherwise the missing ID is reported.
        int id;
        // Each check stores its ID in id before the lookup, so a break leaves id naming the view
        // that was not found. For example, if the icon is found but img_dialogx_menu_selection is
        // not, the message names the selection ID.
        missingId:
        {
            id = R.id.img_dialogx_menu_icon;
            ImageView imgDialogxMenuIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgDialogxMenuIcon == null) {
                break missingId;
            }
            id = R.id.img_dialogx_menu_selection;
            ImageView imgDialogxMenuSelection = ViewBindings.findChildViewById(rootView, id);
            if (imgDialogxMenuSelection == null) {
                break missingId;
            }
            id = R.id.space_dialogx_right_padding;
            Space spaceDialogxRightPadding = ViewBindings.findChildViewById(rootView, id);
            if (spaceDialogxRightPadding == null) {
                break missingId;
            }
            id = R.id.txt_dialogx_menu_text;
            TextView txtDialogxMenuText = ViewBindings.findChildViewById(rootView, id);
            if (txtDialogxMenuText == null) {
                break missingId;
            }
            // The cast runs only after all four lookups succeed, so a root of another type fails
            // here with ClassCastException instead of the missing-ID message.
            return new ItemDialogxMaterialBottomMenuNormalTextBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
