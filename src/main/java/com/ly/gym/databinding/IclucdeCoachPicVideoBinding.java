/*
 * Wraps a layout with photo and video tabs and a ViewPager2, under a LinearLayout root. bind
 * checks six IDs in a fixed order: the two icons, the tab container, the two tabs and then the
 * pager. Each step overwrites id before it searches, so when one returns null the labeled block is
 * left and the thrown NullPointerException names exactly that view. The binding is built only
 * after all six lookups succeed.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ly.gym.R;

public final class IclucdeCoachPicVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Comes from the ivPhotoIcon lookup; every view field here is set once by the constructor and
   * never reassigned.
   */
  @NonNull
  public final ImageView photoIcon;

  @NonNull
  public final LinearLayout tabPhoto;

  @NonNull
  public final LinearLayout tabVideo;

  @NonNull
  public final ImageView videoIcon;

  /**
   * The pager is the last lookup in bind, so it is reported missing only once every other ID has
   * been found.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameters take both icons before both tabs, unlike the field order, so positional calls
   * must pass photoIcon, videoIcon, tabPhoto, tabVideo and viewPager in that sequence.
   */
  public IclucdeCoachPicVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView photoIcon, @NonNull ImageView videoIcon, @NonNull LinearLayout tabPhoto,
      @NonNull LinearLayout tabVideo, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.photoIcon = photoIcon;
    this.tabPhoto = tabPhoto;
    this.tabVideo = tabVideo;
    this.videoIcon = videoIcon;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IclucdeCoachPicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IclucdeCoachPicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.iclucde_coach_pic_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IclucdeCoachPicVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, if ivPhotoIcon exists but ivVideoIcon does not, id holds ivVideoIcon's value
      // when the break runs, and the four later lookups are skipped.
      id = R.id.ivPhotoIcon;
      ImageView photoIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoIcon == null) {
        break missingId;
      }

      id = R.id.ivVideoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabPhoto;
      LinearLayout tabPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tabPhoto == null) {
        break missingId;
      }

      id = R.id.tabVideo;
      LinearLayout tabVideo = ViewBindings.findChildViewById(rootView, id);
      if (tabVideo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new IclucdeCoachPicVideoBinding((LinearLayout) rootView, photoIcon, videoIcon, tabPhoto, tabVideo,
          viewPager);
    }
    // Turns the failing ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
