/*
 * Typed view holder for the activity_edit_profile layout under a LinearLayout root. bind checks
 * eleven child IDs in order, including the confirm and logout buttons, the nickname and phone
 * fields and the birthday and gender rows. It stores only the avatar image, the delete text and
 * the gender text. Any missing ID ends binding with a NullPointerException naming it, and inflate
 * builds the tree and hands it to bind.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

import me.hgj.jetpackmvvm.widget.alpha.UIImageView;

public final class ActivityEditProfileBinding implements ViewBinding {
    /**
     * Taken from iv_avatar; the cast requires that child to be a UIImageView.
     */
    public final UIImageView ivAvatar;
    public final LinearLayout rootLayout;
    /**
     * Typed as AppCompatTextView, so the tvDelete child must be that class or a subclass for the
     * cast in bind to pass.
     */
    public final AppCompatTextView tvDelete;
    public final TextView tvGender;

    public ActivityEditProfileBinding(LinearLayout linearLayout, UIImageView uIImageView, AppCompatTextView appCompatTextView, TextView textView) {
        this.rootLayout = linearLayout;
        this.ivAvatar = uIImageView;
        this.tvDelete = appCompatTextView;
        this.tvGender = textView;
    }

    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View view) {
        // The first four lookups only verify presence; btn_confirm, btn_logout, et_nickname and
        // et_phone have no fields, so this binding gives no reference to them.
        int i = R.id.btn_confirm;
        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.btn_logout;
            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.et_nickname;
                if (((EditText) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.et_phone;
                    if (((EditText) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.iv_avatar;
                        UIImageView uIImageView = (UIImageView) ViewBindings.findChildViewById(view, i);
                        if (uIImageView != null) {
                            i = R.id.iv_edit_avatar;
                            if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                // ll_birthday and ll_gender are cast to RelativeLayout, so the
                                // layout must declare them with that type or the cast throws.
                                i = R.id.ll_birthday;
                                if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                    i = R.id.ll_gender;
                                    if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                        i = R.id.tv_birthday;
                                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                            i = R.id.tvDelete;
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                            if (appCompatTextView != null) {
                                                i = R.id.tv_gender;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView != null) {
                                                    // Only three children plus the root reach the
                                                    // constructor, but all eleven lookups must succeed
                                                    // first.
                                                    return new ActivityEditProfileBinding((LinearLayout) view, uIImageView, appCompatTextView, textView);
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
        }
        // i holds the ID of the failed lookup; for example, if tv_gender is the only view missing,
        // every earlier check passes and the message names tv_gender.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true the parent must be non-null because addView is called on it; with z
        // false, the parent, if any, only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.activity_edit_profile, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
