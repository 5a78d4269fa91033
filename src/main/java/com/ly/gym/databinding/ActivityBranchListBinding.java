/*
 * Typed view holder for the activity_branch_list layout, which pairs a map view and map container
 * with a search field, a list and several text controls. inflate builds the tree from the layout,
 * and bind resolves each required child by ID in a fixed order. The constructor stores the seven
 * kept views plus the RelativeLayout root, which getRoot returns. A missing child ends binding
 * with a NullPointerException naming that ID.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityBranchListBinding implements ViewBinding {
    public final EditText edtSearch;
    public final FrameLayout mapContainer;
    public final MapView mapView;
    /**
     * Filled from the child whose ID is rv, not from an ID matching the field name.
     */
    public final RecyclerView branchRecyclerView;
    public final RelativeLayout rootLayout;
    public final TextView tvChangeBranch;
    /**
     * Filled from the child with ID tvChangeMapVisiable.
     */
    public final TextView tvChangeMapVisible;
    public final TextView tvCity;

    public ActivityBranchListBinding(RelativeLayout relativeLayout, EditText editText, FrameLayout frameLayout, MapView mapView, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3) {
        this.rootLayout = relativeLayout;
        this.edtSearch = editText;
        this.mapContainer = frameLayout;
        this.mapView = mapView;
        this.branchRecyclerView = recyclerView;
        this.tvChangeBranch = textView;
        this.tvChangeMapVisible = textView2;
        this.tvCity = textView3;
    }

    @NonNull
    public static ActivityBranchListBinding bind(@NonNull View view) {
        int i = R.id.edtSearch;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
        if (editText != null) {
            // imgDownCity must exist for binding to succeed, yet no field keeps it, so this
            // binding offers no reference to that image.
            i = R.id.imgDownCity;
            if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.mapContainer;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout != null) {
                    i = R.id.mapview;
                    MapView mapView = (MapView) ViewBindings.findChildViewById(view, i);
                    if (mapView != null) {
                        i = R.id.rv;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                        if (recyclerView != null) {
                            i = R.id.tvChangeBranch;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.tvChangeMapVisiable;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = R.id.tvCity;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        // Arguments follow the constructor order: root, edtSearch,
                                        // mapContainer, mapView, the rv list, then the three text
                                        // views; swapping the same-typed TextViews would compile
                                        // but wire the wrong controls.
                                        return new ActivityBranchListBinding((RelativeLayout) view, editText, frameLayout, mapView, recyclerView, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the ID that failed; for example, a missing tvCity leaves i at that ID, and
        // the message reports its resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityBranchListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ActivityBranchListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only informs layout params here; attaching is done by addView below when z is
        // true, which then requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.activity_branch_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
