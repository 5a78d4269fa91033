/*
 * Holds typed references to the views of the fragment_home layout, so callers do not look views up
 * by id themselves. Either inflate overload reads the layout and passes its root to bind. bind
 * looks up each required child by id in a fixed order and then hands the found views to the
 * constructor. bind also requires several views that it finds but does not keep in fields, and a
 * missing one makes it throw just as a missing stored view does. The fields are final and set
 * once, so a binding always points into the single view tree it was built from.
 */
package com.ly.gym.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was passed to bind, cast to FrameLayout
   * there.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnVerifyCoupon;

  @NonNull
  public final ImageView imgSwitchBranch;

  /**
   * imgTop and rvImage are both Banner views, taken from two different ids.
   */
  @NonNull
  public final Banner imgTop;

  @NonNull
  public final RelativeLayout llBranchNameTop;

  @NonNull
  public final RelativeLayout llBranchTools;

  @NonNull
  public final RelativeLayout llConcatService;

  @NonNull
  public final LinearLayout llMoreCard;

  @NonNull
  public final LinearLayout llOnlinePhone;

  @NonNull
  public final ImageView notinImg;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlLink;

  @NonNull
  public final RelativeLayout rlLocationGuidance;

  @NonNull
  public final ConstraintLayout rootCardCategory;

  @NonNull
  public final RelativeLayout rootVeneuStatus;

  @NonNull
  public final RecyclerView rvCardCategory;

  @NonNull
  public final Banner rvImage;

  @NonNull
  public final TextView tvAire;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvBranchNameTop;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView tvTemp;

  /**
   * Only stores references and does no lookup or check of its own, so a direct caller must supply
   * every view. Many arguments share a type, so swapping two of them would still compile; the
   * order must match the field list.
   */
  public FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull TextView btnVerifyCoupon,
      @NonNull ImageView imgSwitchBranch, @NonNull Banner imgTop,
      @NonNull RelativeLayout llBranchNameTop, @NonNull RelativeLayout llBranchTools,
      @NonNull RelativeLayout llConcatService, @NonNull LinearLayout llMoreCard,
      @NonNull LinearLayout llOnlinePhone, @NonNull ImageView notinImg,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlLink,
      @NonNull RelativeLayout rlLocationGuidance, @NonNull ConstraintLayout rootCardCategory,
      @NonNull RelativeLayout rootVeneuStatus, @NonNull RecyclerView rvCardCategory,
      @NonNull Banner rvImage, @NonNull TextView tvAire, @NonNull TextView tvBranchName,
      @NonNull TextView tvBranchNameTop, @NonNull TextView tvDistance,
      @NonNull TextView tvHumidity, @NonNull TextView tvLocation,
      @NonNull TextView tvPersonCount, @NonNull TextView tvTemp) {
    this.rootView = rootView;
    this.btnVerifyCoupon = btnVerifyCoupon;
    this.imgSwitchBranch = imgSwitchBranch;
    this.imgTop = imgTop;
    this.llBranchNameTop = llBranchNameTop;
    this.llBranchTools = llBranchTools;
    this.llConcatService = llConcatService;
    this.llMoreCard = llMoreCard;
    this.llOnlinePhone = llOnlinePhone;
    this.notinImg = notinImg;
    this.refresh = refresh;
    this.rlLink = rlLink;
    this.rlLocationGuidance = rlLocationGuidance;
    this.rootCardCategory = rootCardCategory;
    this.rootVeneuStatus = rootVeneuStatus;
    this.rvCardCategory = rvCardCategory;
    this.rvImage = rvImage;
    this.tvAire = tvAire;
    this.tvBranchName = tvBranchName;
    this.tvBranchNameTop = tvBranchNameTop;
    this.tvDistance = tvDistance;
    this.tvHumidity = tvHumidity;
    this.tvLocation = tvLocation;
    this.tvPersonCount = tvPersonCount;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the root's layout params are not resolved
    // against any parent, and the caller must add the view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving the view detached; attaching, if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is attached before bind runs, so if bind throws, the view is already
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if btnVerifyCoupon and imgDown are found but imgSwitchBranch is absent, the break
    // leaves id equal to R.id.imgSwitchBranch, and that name is reported below; views later in the
    // order are never looked up.
    missingId: {
      id = R.id.btnVerifyCoupon;
      TextView btnVerifyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyCoupon == null) {
        break missingId;
      }

      // imgDown is only checked for presence and has no field, yet the layout must still contain
      // it or bind throws.
      id = R.id.imgDown;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.imgSwitchBranch;
      ImageView imgSwitchBranch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchBranch == null) {
        break missingId;
      }

      id = R.id.imgTop;
      Banner imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.llBranchNameTop;
      RelativeLayout llBranchNameTop = ViewBindings.findChildViewById(rootView, id);
      if (llBranchNameTop == null) {
        break missingId;
      }

      id = R.id.llBranchTools;
      RelativeLayout llBranchTools = ViewBindings.findChildViewById(rootView, id);
      if (llBranchTools == null) {
        break missingId;
      }

      // llCategory is required but not stored, like llOnlineChat, rlRight, rlVipMore,
      // tvContactSupport, tvGymEquipment, tvLYJX and tvLocationGuide further down.
      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llConcatService;
      RelativeLayout llConcatService = ViewBindings.findChildViewById(rootView, id);
      if (llConcatService == null) {
        break missingId;
      }

      id = R.id.llMoreCard;
      LinearLayout llMoreCard = ViewBindings.findChildViewById(rootView, id);
      if (llMoreCard == null) {
        break missingId;
      }

      id = R.id.llOnlineChat;
      LinearLayout llOnlineChat = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineChat == null) {
        break missingId;
      }

      id = R.id.llOnlinePhone;
      LinearLayout llOnlinePhone = ViewBindings.findChildViewById(rootView, id);
      if (llOnlinePhone == null) {
        break missingId;
      }

      id = R.id.notinImg;
      ImageView notinImg = ViewBindings.findChildViewById(rootView, id);
      if (notinImg == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlLink;
      RelativeLayout rlLink = ViewBindings.findChildViewById(rootView, id);
      if (rlLink == null) {
        break missingId;
      }

      id = R.id.rlLocationGuidance;
      RelativeLayout rlLocationGuidance = ViewBindings.findChildViewById(rootView, id);
      if (rlLocationGuidance == null) {
        break missingId;
      }

      id = R.id.rlRight;
      LinearLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rlVipMore;
      RelativeLayout rlVipMore = ViewBindings.findChildViewById(rootView, id);
      if (rlVipMore == null) {
        break missingId;
      }

      id = R.id.rootCardCategory;
      ConstraintLayout rootCardCategory = ViewBindings.findChildViewById(rootView, id);
      if (rootCardCategory == null) {
        break missingId;
      }

      id = R.id.rootVeneuStatus;
      RelativeLayout rootVeneuStatus = ViewBindings.findChildViewById(rootView, id);
      if (rootVeneuStatus == null) {
        break missingId;
      }

      id = R.id.rvCardCategory;
      RecyclerView rvCardCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCardCategory == null) {
        break missingId;
      }

      id = R.id.rvImage;
      Banner rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tvAire;
      TextView tvAire = ViewBindings.findChildViewById(rootView, id);
      if (tvAire == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tvBranchNameTop;
      TextView tvBranchNameTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchNameTop == null) {
        break missingId;
      }

      id = R.id.tvContactSupport;
      TextView tvContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSupport == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvGymEquipment;
      TextView tvGymEquipment = ViewBindings.findChildViewById(rootView, id);
      if (tvGymEquipment == null) {
        break missingId;
      }

      id = R.id.tvHumidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tvLYJX;
      // tvLYJX is typed as RelativeLayout; the generic lookup result is checked against that type
      // at this assignment, so a view of another type under this id throws ClassCastException.
      RelativeLayout tvLYJX = ViewBindings.findChildViewById(rootView, id);
      if (tvLYJX == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationGuide;
      TextView tvLocationGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationGuide == null) {
        break missingId;
      }

      id = R.id.tvPersonCount;
      TextView tvPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCount == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup has succeeded, so a root of
      // another type passes all the checks and then fails with ClassCastException here. The
      // unstored views are left out of the argument list.
      return new FragmentHomeBinding((FrameLayout) rootView, btnVerifyCoupon, imgSwitchBranch,
          imgTop, llBranchNameTop, llBranchTools, llConcatService, llMoreCard, llOnlinePhone,
          notinImg, refresh, rlLink, rlLocationGuidance, rootCardCategory, rootVeneuStatus,
          rvCardCategory, rvImage, tvAire, tvBranchName, tvBranchNameTop, tvDistance, tvHumidity,
          tvLocation, tvPersonCount, tvTemp);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to catch a failed
    // bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
