/*
 * Binds the dark material bottom dialog layout, whose root is a DialogXBaseRelativeLayout, after
 * confirming that fifteen child views exist. These are the background containers, the body,
 * button, content, custom and list boxes, the negative, other and positive buttons, the tab image,
 * the scroll view, the space_other_button spacer, and the tip and title text views. Both inflate
 * overloads inflate the dark layout and hand the result to bind. bind returns a binding around the
 * root when every check passes and otherwise throws a NullPointerException naming the first
 * missing ID.
 */
package com.kongzue.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class LayoutDialogxBottomMaterialDarkBinding implements ViewBinding {
    @NonNull
    public final DialogXBaseRelativeLayout rootView;

    public LayoutDialogxBottomMaterialDarkBinding(@NonNull DialogXBaseRelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogxBottomMaterialDarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogxBottomMaterialDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only for layout params because attachToRoot is false.
        // Attaching is done by the addView below, so a true attachToParent with a null parent
        // cannot be handled.
        View root = inflater.inflate(R.layout.layout_dialogx_bottom_material_dark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogxBottomMaterialDarkBinding bind(@NonNull View rootView) {
        // Every required child must exist; otherwise the missing ID is reported.
        int id;
        // The labeled block lets any failed lookup jump straight past the return to the throw.
        // Before each lookup id is overwritten, so after a break it names the view that was not
        // found. For example, if every view up to img_tab is found but the DialogScrollView under
        // scrollView is not, the message names scrollView.
        missingId:
        {
            // Lookups cover only descendants of rootView, and the expected class of each one fixes
            // what type the layout must declare for that ID.
            id = R.id.bkg;
            MaxRelativeLayout bkg = ViewBindings.findChildViewById(rootView, id);
            if (bkg == null) {
                break missingId;
            }
            id = R.id.box_bkg;
            RelativeLayout boxBkg = ViewBindings.findChildViewById(rootView, id);
            if (boxBkg == null) {
                break missingId;
            }
            id = R.id.box_body;
            LinearLayout boxBody = ViewBindings.findChildViewById(rootView, id);
            if (boxBody == null) {
                break missingId;
            }
            id = R.id.box_button;
            LinearLayout boxButton = ViewBindings.findChildViewById(rootView, id);
            if (boxButton == null) {
                break missingId;
            }
            id = R.id.box_content;
            LinearLayout boxContent = ViewBindings.findChildViewById(rootView, id);
            if (boxContent == null) {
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
            // Casting the root at this point means a wrongly typed root is reported as
            // ClassCastException only if bkg through box_list were all found first. A missing view
            // earlier in the order yields the missing-ID message instead.
            DialogXBaseRelativeLayout boxRoot = (DialogXBaseRelativeLayout) rootView;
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
            id = R.id.img_tab;
            ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
            if (imgTab == null) {
                break missingId;
            }
            id = R.id.scrollView;
            DialogScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            // The spacer is required like every other child, so removing it from the dark layout
            // makes bind throw with its ID.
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
            return new LayoutDialogxBottomMaterialDarkBinding(boxRoot);
        }
        // The resource name gives a readable identifier instead of the raw integer held in id, and
        // it becomes part of the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
