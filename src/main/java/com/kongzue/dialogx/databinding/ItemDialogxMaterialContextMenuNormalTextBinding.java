/*
 * Binds the root LinearLayout of the material context-menu text item after confirming that it
 * holds the menu icon, the right padding space and the menu text view. Both inflate overloads
 * inflate the item layout and end in bind, and bind can also take an existing view. Creation
 * either returns a binding around the root or throws a NullPointerException that names the first
 * missing child ID.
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

public final class ItemDialogxMaterialContextMenuNormalTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ItemDialogxMaterialContextMenuNormalTextBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogxMaterialContextMenuNormalTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogxMaterialContextMenuNormalTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the layout params fit parent, and the
        // explicit addView below does the attaching. A true attachToParent therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_dialogx_material_context_menu_normal_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogxMaterialContextMenuNormalTextBinding bind(@NonNull View rootView) {
        // Every required child must exist; otherwise the missing ID is reported.
        int id;
        missingId:
        {
            // The root is cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even when every child exists.
            LinearLayout rootView_ = (LinearLayout) rootView;
            id = R.id.img_dialogx_menu_icon;
            // The lookups search only beneath rootView, and id is set before each one so that the
            // throw below can report which lookup broke out.
            ImageView imgDialogxMenuIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgDialogxMenuIcon == null) {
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
            return new ItemDialogxMaterialContextMenuNormalTextBinding(rootView_);
        }
        // Reached only through a break: getResourceName turns the integer held in id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
