/*
 * Inflates the layout_dialogx_material_dark resource, verifies that it holds the views a dark
 * material dialog needs, and wraps the root in a binding. It requires the same twelve ids, in the
 * same order, as the light material binding; only the inflated resource differs. Both inflate
 * overloads end in bind, which checks each id under the root and throws on the first one absent.
 * Only the root, cast to DialogXBaseRelativeLayout, is kept, and getRoot returns it.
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
 * The public constructor trusts its argument; only inflate and bind confirm that the required
 * children exist.
 */
public final class LayoutDialogxMaterialDarkBinding implements ViewBinding {
    @NonNull
    public final DialogXBaseRelativeLayout rootView;

    public LayoutDialogxMaterialDarkBinding(@NonNull DialogXBaseRelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogxMaterialDarkBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent and stays detached, so it carries no
        // parent-specific layout params until a caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogxMaterialDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only to generate the root's layout params. Attachment is always
        // deferred and done below, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_dialogx_material_dark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflated tree passes through the same presence checks as a tree handed directly to
        // bind.
        return bind(root);
    }

    @NonNull
    public static LayoutDialogxMaterialDarkBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so that when the labeled block is left early it identifies
        // the view that was missing.
        int id;
        missingId: {
            id = R.id.bkg;
            // The lookup covers descendants of rootView only and yields null when no view has the
            // id.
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

            // A root of any other class fails with ClassCastException here, before the remaining
            // eight ids are checked.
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

            // Reached only after all twelve ids resolved. The located children are not retained,
            // only the root.
            return new LayoutDialogxMaterialDarkBinding(root);
        }
        // For example, with bkg through btn_selectOther present but btn_selectPositive absent, id
        // is R.id.btn_selectPositive here, and its resource name, ending in id/btn_selectPositive,
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always ends binding with this exception; there is no partial or null
        // result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
