/*
 * Holds typed references to the views of the activity_welcome layout: a ConstraintLayout root with
 * a banner pager, its indicator, an image and the welcomeJoin text view. Both inflate overloads
 * end in bind, which can also be called on a tree that is already inflated. bind looks up each
 * child by ID and either builds the binding or throws, so a returned instance always has every
 * field set.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;
import com.noober.background.view.BLTextView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final AppCompatImageView welcomeImage;

  @NonNull
  public final BLTextView welcomeJoin;

  public ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull IndicatorView indicatorView,
      @NonNull AppCompatImageView welcomeImage, @NonNull BLTextView welcomeJoin) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.indicatorView = indicatorView;
    this.welcomeImage = welcomeImage;
    this.welcomeJoin = welcomeJoin;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when a parent is given, so the parent only supplies layout
    // parameters. The explicit addView below does the attaching, and it fails if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, with id still holding the
    // view that was not found.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.welcome_image;
      AppCompatImageView welcomeImage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImage == null) {
        break missingId;
      }

      id = R.id.welcomeJoin;
      BLTextView welcomeJoin = ViewBindings.findChildViewById(rootView, id);
      if (welcomeJoin == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, bannerViewPager,
          indicatorView, welcomeImage, welcomeJoin);
    }
    // Example: if banner_view is found but indicator_view is not, id holds R.id.indicator_view and
    // the message ends with a name such as com.ly.gym:id/indicator_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
