/*
 * Binds the material bottom dialog layout, whose root is a DialogXBaseRelativeLayout, after
 * checking that fourteen child views exist. These are the background containers, the body,
 * content, custom and list boxes, the three select buttons, the tab image, the scroll view, and
 * the tip and title text views. The inflate overloads build the layout and pass it to bind, and
 * bind can also be called on a view that is already inflated. A binding is returned only when
 * every lookup succeeds; otherwise a NullPointerException names the first absent ID in the order
 * checked.
 */
package com.kongzue.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.util.views.DialogScrollView;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

public final class LayoutDialogxBottomMaterialBinding implements ViewBinding {
    @NonNull
    public final DialogXBaseRelativeLayout rootView;

    public LayoutDialogxBottomMaterialBinding(@NonNull DialogXBaseRelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogxBottomMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogxBottomMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout params from
        // parent without adding the view. The addView that follows does the adding, so parent has
        // to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_dialogx_bottom_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogxBottomMaterialBinding bind(@NonNull View rootView) {
        // Every required child must exist; otherwise the missing ID is reported.
        int id;
        // The checks run in a fixed order and stop at the first failure, so only one missing ID is
        // ever reported even if several views are absent. id always holds the ID of the lookup
        // that just ran, which is what the code after this block reads.
        missingId:
        {
            // The lookups search the descendants of rootView, so bkg and every other child checked
            // here must sit below the root, not be the root itself.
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
            // The root is cast here, between the list check and the button checks. A
            // non-DialogXBaseRelativeLayout root with all the earlier children present throws
            // ClassCastException. If an earlier child is missing, the root instead gets the
            // missing-ID message.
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
            // The scroll view is looked up as the library's DialogScrollView type, so the view
            // with this ID must be that class or a subclass.
            id = R.id.scrollView;
            DialogScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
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
            return new LayoutDialogxBottomMaterialBinding(boxRoot);
        }
        // Reached only by breaking out of the block above, so id names the view whose lookup
        // returned null. That name is appended to the message of the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
