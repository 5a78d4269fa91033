/*
 * Typed view holder for the activity_bind_phone layout: inflate creates the view tree, bind looks
 * up the four required children by ID and stores them with the root in an instance, and getRoot
 * hands the root back to the host. If any child is absent, construction fails with a
 * NullPointerException, so every field is non-null once built.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
    public final TextView btnBindConfirm;
    public final EditText etBindCode;
    public final EditText etBindPhone;
    public final LinearLayout rootLayout;
    public final TextView tvBindSendSms;

    public ActivityBindPhoneBinding(LinearLayout linearLayout, TextView textView, EditText editText, EditText editText2, TextView textView2) {
        this.rootLayout = linearLayout;
        this.btnBindConfirm = textView;
        this.etBindCode = editText;
        this.etBindPhone = editText2;
        this.tvBindSendSms = textView2;
    }

    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View view) {
        // Lookups run in a fixed order, and i always holds the last ID tried, so the error names
        // the first missing view; for example, if etBindCode is absent the chain stops there and
        // the message cites that resource.
        int i = R.id.btnBindConfirm;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.etBindCode;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
            if (editText != null) {
                i = R.id.etBindPhone;
                EditText editText2 = (EditText) ViewBindings.findChildViewById(view, i);
                if (editText2 != null) {
                    i = R.id.tvBindSendSms;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The root itself is cast to LinearLayout, so the layout's top element
                        // must be one or this cast throws.
                        return new ActivityBindPhoneBinding((LinearLayout) view, textView, editText, editText2, textView2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only for layout params; attaching happens separately, and when z is
        // true the parent must be non-null because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.activity_bind_phone, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
