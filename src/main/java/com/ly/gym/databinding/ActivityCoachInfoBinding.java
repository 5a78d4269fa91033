/*
 * Typed view holder for the activity_coach_info layout, with a RelativeLayout root holding name,
 * description, time and tag views, three RecyclerViews, images and a nested included layout.
 * inflate builds the view tree and passes it to bind, which resolves twenty-two child IDs in a
 * fixed order. bind stores sixteen of them plus the root and hands the included layout to its own
 * binding class. The first absent ID stops binding with a NullPointerException naming it; after a
 * successful bind, getRoot serves the stored root to the host.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.ly.gym.R;

import me.hgj.jetpackmvvm.widget.alpha.UIImageView;

public final class ActivityCoachInfoBinding implements ViewBinding {
    public final TextView btn;
    public final FlexboxLayout flexboxTags;
    public final ImageView img;
    public final ImageView imgBack;
    /**
     * UIImageView from the jetpackmvvm widget package; the cast in bind requires the imgPic child
     * to be of that type.
     */
    public final UIImageView imgPic;
    public final ImageView imgSex;
    /**
     * Nested binding for the included layout, built from the include's root view rather than held
     * as a plain view, so the included children are reached through this object.
     */
    public final IclucdeCoachPicVideoBinding includeCoachPicVideo;
    public final LinearLayout llBranchTotal;
    /**
     * rlBack and imgBack are separate fields, so the layout must contain both: one as a
     * RelativeLayout and one as an ImageView.
     */
    public final RelativeLayout rlBack;
    /**
     * Top-level RelativeLayout returned by getRoot; bind casts the passed view to this type, so
     * the layout's root element must match.
     */
    public final RelativeLayout rootLayout;
    /**
     * Three separate lists, from rvBranch, rvPicture and rvVideo; binding supplies them without
     * adapters or layout managers.
     */
    public final RecyclerView rvBranch;
    public final RecyclerView rvPicture;
    public final RecyclerView rvVideo;
    public final TextView tvBranchTotal;
    public final TextView tvDesc;
    public final TextView tvName;
    public final TextView tvTime;

    /**
     * Parameter order mirrors the field order after the root; several parameters share a type
     * (three ImageViews, three RecyclerViews and five TextViews), so a reordered call still
     * compiles but binds the wrong views.
     */
    public ActivityCoachInfoBinding(RelativeLayout relativeLayout, TextView textView, FlexboxLayout flexboxLayout, ImageView imageView, ImageView imageView2, UIImageView uIImageView, ImageView imageView3, IclucdeCoachPicVideoBinding iclucdeCoachPicVideoBinding, LinearLayout linearLayout, RelativeLayout relativeLayout2, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootLayout = relativeLayout;
        this.btn = textView;
        this.flexboxTags = flexboxLayout;
        this.img = imageView;
        this.imgBack = imageView2;
        this.imgPic = uIImageView;
        this.imgSex = imageView3;
        this.includeCoachPicVideo = iclucdeCoachPicVideoBinding;
        this.llBranchTotal = linearLayout;
        this.rlBack = relativeLayout2;
        this.rvBranch = recyclerView;
        this.rvPicture = recyclerView2;
        this.rvVideo = recyclerView3;
        this.tvBranchTotal = textView2;
        this.tvDesc = textView3;
        this.tvName = textView4;
        this.tvTime = textView5;
    }

    @NonNull
    public static ActivityCoachInfoBinding bind(@NonNull View view) {
        // Each step sets i first and then looks up that ID, so i always names the view being
        // checked when a null ends the chain.
        int i = R.id.btn;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.flexboxTags;
            FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(view, i);
            if (flexboxLayout != null) {
                i = R.id.img;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.imgBack;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.imgPic;
                        UIImageView uIImageView = (UIImageView) ViewBindings.findChildViewById(view, i);
                        if (uIImageView != null) {
                            i = R.id.imgSex;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView3 != null) {
                                i = R.id.includeCoachPicVideo;
                                // The include is found as a plain View because only its root is
                                // needed here; if it exists, its own bind runs at once, and any
                                // exception it throws escapes this method unchanged.
                                View findChildViewById = ViewBindings.findChildViewById(view, i);
                                if (findChildViewById != null) {
                                    IclucdeCoachPicVideoBinding bind = IclucdeCoachPicVideoBinding.bind(findChildViewById);
                                    // i moves on only after the nested bind returns, so a failure
                                    // inside it is reported by that class, not by the message at
                                    // the end of this method.
                                    i = R.id.llBranchTotal;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout != null) {
                                        // ll_equipment_container is required but unstored; like
                                        // tvAge, tvAvaiBranch, tvHot, tvPicEmpty and tvVideoEmpty
                                        // below, it is checked only for presence.
                                        i = R.id.ll_equipment_container;
                                        if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                            i = R.id.rlBack;
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                            if (relativeLayout != null) {
                                                i = R.id.rvBranch;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                if (recyclerView != null) {
                                                    i = R.id.rvPicture;
                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                    if (recyclerView2 != null) {
                                                        i = R.id.rvVideo;
                                                        RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                        if (recyclerView3 != null) {
                                                            i = R.id.tvAge;
                                                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                i = R.id.tvAvaiBranch;
                                                                // tvAvaiBranch is cast to ImageView, so the layout
                                                                // must declare it as an ImageView or a subclass or
                                                                // the cast throws.
                                                                if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                    i = R.id.tvBranchTotal;
                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView2 != null) {
                                                                        i = R.id.tvDesc;
                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView3 != null) {
                                                                            i = R.id.tvHot;
                                                                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                i = R.id.tvName;
                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (textView4 != null) {
                                                                                    i = R.id.tvPicEmpty;
                                                                                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                        i = R.id.tvTime;
                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (textView5 != null) {
                                                                                            i = R.id.tvVideoEmpty;
                                                                                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                // All seventeen constructor arguments are set by
                                                                                                // this point; reaching this return means each of the
                                                                                                // twenty-two lookups found a view.
                                                                                                return new ActivityCoachInfoBinding((RelativeLayout) view, textView, flexboxLayout, imageView, imageView2, uIImageView, imageView3, bind, linearLayout, relativeLayout, recyclerView, recyclerView2, recyclerView3, textView2, textView3, textView4, textView5);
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
        // Only reached when a lookup returns null; i then holds the ID of that lookup, for example
        // tvVideoEmpty if every earlier view was found and only that last one is missing.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityCoachInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience overload with no parent and no attach, so the inflated root gets no layout
        // params from a container.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the stored RelativeLayout, the same view that inflate created and passed to
        // bind.
        return this.rootLayout;
    }

    @NonNull
    public static ActivityCoachInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params only; when z is true addView needs it to be non-null,
        // and bind then runs on the already attached view.
        View inflate = layoutInflater.inflate(R.layout.activity_coach_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
