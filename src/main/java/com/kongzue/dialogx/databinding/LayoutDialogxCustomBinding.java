/*
 * Binds the custom dialog layout by checking for one required child, box_custom, which must be a
 * MaxRelativeLayout. It then wraps the root, which must be a DialogXBaseRelativeLayout. inflate
 * creates the layout, optionally adds it to a parent and always finishes in bind, which can also
 * be used on a view inflated elsewhere.
 */
package com.kongzue.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

public final class LayoutDialogxCustomBinding implements ViewBinding {
    @NonNull
    public final DialogXBaseRelativeLayout rootView;

    public LayoutDialogxCustomBinding(@NonNull DialogXBaseRelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogxCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogxCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater only uses parent for layout params; the addView
        // below attaches, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_dialogx_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogxCustomBinding bind(@NonNull View rootView) {
        // With a single required child, a plain if replaces the labeled block used for longer
        // checks. box_custom must be a descendant of rootView, and if it is absent the
        // NullPointerException message carries its resource name.
        int id = R.id.box_custom;
        MaxRelativeLayout boxCustom = ViewBindings.findChildViewById(rootView, id);
        if (boxCustom == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast comes after the child check, so a missing box_custom is reported before a root
        // of the wrong type would fail with ClassCastException.
        DialogXBaseRelativeLayout boxRoot = (DialogXBaseRelativeLayout) rootView;

        return new LayoutDialogxCustomBinding(boxRoot);
    }
}
