/*
 * Typed view holder for the activity_card_info layout under a ScrollView root. bind walks ten
 * child IDs in order and fails with a NullPointerException naming the first one absent, yet it
 * keeps only the card name view. The status, type, count and validity text views are checked but
 * not exposed, and inflate builds the tree and calls bind.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class ActivityCardInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot; the layout's top element must be a ScrollView for the cast in bind to
     * succeed.
     */
    public final ScrollView rootScrollView;
    /**
     * The only child kept, taken from the ID tv_card_name.
     */
    public final TextView tvCardName;

    public ActivityCardInfoBinding(ScrollView scrollView, TextView textView) {
        this.rootScrollView = scrollView;
        this.tvCardName = textView;
    }

    @NonNull
    public static ActivityCardInfoBinding bind(@NonNull View view) {
        // Every other lookup in this chain is a presence check; the nine unstored children still
        // have to exist in the layout, so deleting one, for example tv_valid_to, makes bind throw
        // with that ID's name.
        int i = R.id.llCKLayout;
        if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.tv_card_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.tv_card_status;
                if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.tv_card_type;
                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.tv_remaining;
                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.tvSCKLayout;
                            if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.tv_total_count;
                                if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                    i = R.id.tv_used_count;
                                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                        i = R.id.tv_valid_from;
                                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                            i = R.id.tv_valid_to;
                                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                return new ActivityCardInfoBinding((ScrollView) view, textView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i is updated before each lookup, so on failure it names the view that was missing rather
        // than the last one found.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityCardInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootScrollView;
    }

    @NonNull
    public static ActivityCardInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent informs layout params only; when z is true it must be non-null, since addView
        // is called on it.
        View inflate = layoutInflater.inflate(R.layout.activity_card_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
