/*
 * Binds the branch-guidance layout under a RelativeLayout root: a Banner, a chat LinearLayout, a
 * MapView from the Tencent map SDK, and TextViews for address, branch name, distance and go-here.
 * inflate creates the tree from R.layout.activity_go_branch_guidance and passes it to bind. bind
 * looks up eight ids in a fixed order and builds the object only when all of them are found. The
 * rlBottom lookup takes part in that check, but the object keeps seven child views.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.youth.banner.Banner;

public final class ActivityGoBranchGuidanceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView branchNameText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView goHereText;

  public ActivityGoBranchGuidanceBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout chatLayout, @NonNull MapView mapView, @NonNull TextView addressText,
      @NonNull TextView branchNameText, @NonNull TextView distanceText,
      @NonNull TextView goHereText) {
    this.rootView = rootView;
    this.banner = banner;
    this.chatLayout = chatLayout;
    this.mapView = mapView;
    this.addressText = addressText;
    this.branchNameText = branchNameText;
    this.distanceText = distanceText;
    this.goHereText = goHereText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoBranchGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoBranchGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step so that bind always
    // receives the inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_go_branch_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoBranchGuidanceBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing.
    int id;
    // Lookups run in the order written and stop at the first absence; for example, a layout
    // lacking both mapview and tvDistance reports mapview, because mapview is checked third and
    // tvDistance seventh.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.llChat;
      LinearLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      // rlBottom must exist for bind to succeed, but its reference stays local and the constructor
      // does not receive it.
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      TextView branchNameText = ViewBindings.findChildViewById(rootView, id);
      if (branchNameText == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tvGoHere;
      TextView goHereText = ViewBindings.findChildViewById(rootView, id);
      if (goHereText == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout at the top of the layout; by this point all seven stored
      // views are known to be non-null.
      return new ActivityGoBranchGuidanceBinding((RelativeLayout) rootView, banner, chatLayout,
          mapView, addressText, branchNameText, distanceText, goHereText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name comes from the id left by the failed lookup, for example the name for
    // R.id.tvGoHere if only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
