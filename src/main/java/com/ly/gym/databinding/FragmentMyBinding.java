/*
 * Binds the views of the fragment_my layout to typed final fields so callers can skip repeated id
 * lookups. The static inflate overloads build the tree from R.layout.fragment_my and hand its root
 * to bind. bind looks up each required id in a fixed order, then either constructs the binding or
 * throws naming the first id it could not find. The constructor only stores references, so every
 * field is set once and never changes, and the root must be a ScrollView, which getRoot returns.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

import me.hgj.jetpackmvvm.widget.alpha.UIImageView;

/**
 * Implements ViewBinding, so generic code can reach the whole tree through getRoot without knowing
 * the concrete field set.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind obtains it by casting the view it was given rather than by an
   * id lookup.
   */
  @NonNull
  public final ScrollView rootScroll;

  @NonNull
  public final LinearLayout cardLayoutAlways;

  /**
   * Typed as UIImageView; if the layout declares another class under this id, the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final UIImageView imgHead;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RelativeLayout layoutVip;

  @NonNull
  public final ConstraintLayout layoutVipBecome;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAddFace;

  @NonNull
  public final LinearLayout llBeVip;

  @NonNull
  public final LinearLayout llCoachVerify;

  @NonNull
  public final LinearLayout llContactSupport;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llGrouponVerification;

  @NonNull
  public final LinearLayout llInBranchGuidance;

  @NonNull
  public final LinearLayout llMoreVip;

  @NonNull
  public final LinearLayout llMyOrder;

  @NonNull
  public final LinearLayout llOnlineBuy;

  @NonNull
  public final LinearLayout llPartner;

  @NonNull
  public final LinearLayout llStudentVerify;

  @NonNull
  public final LinearLayout llSuggest;

  @NonNull
  public final LinearLayout llTimeCardExpire;

  @NonNull
  public final LinearLayout llToolsFix;

  @NonNull
  public final LinearLayout llTrainRecord;

  @NonNull
  public final LinearLayout llUserPolicy;

  @NonNull
  public final LinearLayout llWifiPassword;

  /**
   * Held as a plain View, so callers reach only View methods through this field unless they cast.
   */
  @NonNull
  public final View loginView;

  @NonNull
  public final LinearLayout placeholder1;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  public FragmentMyBinding(@NonNull ScrollView rootScroll, @NonNull LinearLayout cardLayoutAlways,
      @NonNull UIImageView imgHead, @NonNull ImageView imgMore, @NonNull RelativeLayout layoutVip,
      @NonNull ConstraintLayout layoutVipBecome, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llAddFace, @NonNull LinearLayout llBeVip,
      @NonNull LinearLayout llCoachVerify, @NonNull LinearLayout llContactSupport,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llGrouponVerification,
      @NonNull LinearLayout llInBranchGuidance, @NonNull LinearLayout llMoreVip,
      @NonNull LinearLayout llMyOrder, @NonNull LinearLayout llOnlineBuy,
      @NonNull LinearLayout llPartner, @NonNull LinearLayout llStudentVerify,
      @NonNull LinearLayout llSuggest, @NonNull LinearLayout llTimeCardExpire,
      @NonNull LinearLayout llToolsFix, @NonNull LinearLayout llTrainRecord,
      @NonNull LinearLayout llUserPolicy, @NonNull LinearLayout llWifiPassword,
      @NonNull View loginView, @NonNull LinearLayout placeholder1, @NonNull TextView tvCardDesc,
      @NonNull TextView tvCardName, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvTime) {
    // Parameter order must match the argument order in bind; most of these are LinearLayout, so
    // swapping two would still compile but wire fields to the wrong views.
    this.rootScroll = rootScroll;
    this.cardLayoutAlways = cardLayoutAlways;
    this.imgHead = imgHead;
    this.imgMore = imgMore;
    this.layoutVip = layoutVip;
    this.layoutVipBecome = layoutVipBecome;
    this.llAboutUs = llAboutUs;
    this.llAddFace = llAddFace;
    this.llBeVip = llBeVip;
    this.llCoachVerify = llCoachVerify;
    this.llContactSupport = llContactSupport;
    this.llCount = llCount;
    this.llGrouponVerification = llGrouponVerification;
    this.llInBranchGuidance = llInBranchGuidance;
    this.llMoreVip = llMoreVip;
    this.llMyOrder = llMyOrder;
    this.llOnlineBuy = llOnlineBuy;
    this.llPartner = llPartner;
    this.llStudentVerify = llStudentVerify;
    this.llSuggest = llSuggest;
    this.llTimeCardExpire = llTimeCardExpire;
    this.llToolsFix = llToolsFix;
    this.llTrainRecord = llTrainRecord;
    this.llUserPolicy = llUserPolicy;
    this.llWifiPassword = llWifiPassword;
    this.loginView = loginView;
    this.placeholder1 = placeholder1;
    this.tvCardDesc = tvCardDesc;
    this.tvCardName = tvCardName;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored ScrollView, the top of the tree that bind received.
    return rootScroll;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout parameters for the root even when attachToParent is false;
   * when attachToParent is true, parent must be non-null or addView fails with a
   * NullPointerException.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself rather than the parent,
    // which bind needs in order to cast it to ScrollView.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // Adds the root as a child of the parent only on request; the binding is built from the same
    // root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that already exists, such as one inflated elsewhere; rootView must be a
   * ScrollView and must contain every id checked below, or this throws.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The labeled block acts as error handling: each failed lookup breaks out past the return to
    // the code below, while full success returns from inside the block.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the first is
      // reported; for example, with both llAboutUs and tvTime missing, id still holds
      // R.id.llAboutUs at the break and the message names that one.
      id = R.id.cardLayoutAlways;
      // findChildViewById searches the descendants of rootView and returns null for an id it does
      // not find, which the check below turns into a break.
      LinearLayout cardLayoutAlways = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutAlways == null) {
        break missingId;
      }

      // Both guidelines must be present for bind to succeed, although no field of the binding
      // holds them.
      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.imgHead;
      UIImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.layoutVip;
      RelativeLayout layoutVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVip == null) {
        break missingId;
      }

      id = R.id.layoutVipBecome;
      ConstraintLayout layoutVipBecome = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipBecome == null) {
        break missingId;
      }

      id = R.id.llAboutUs;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.llAddFace;
      LinearLayout llAddFace = ViewBindings.findChildViewById(rootView, id);
      if (llAddFace == null) {
        break missingId;
      }

      id = R.id.llBeVip;
      LinearLayout llBeVip = ViewBindings.findChildViewById(rootView, id);
      if (llBeVip == null) {
        break missingId;
      }

      id = R.id.llCoachVerify;
      LinearLayout llCoachVerify = ViewBindings.findChildViewById(rootView, id);
      if (llCoachVerify == null) {
        break missingId;
      }

      id = R.id.llContactSupport;
      LinearLayout llContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (llContactSupport == null) {
        break missingId;
      }

      id = R.id.llCount;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.llGrouponVerification;
      LinearLayout llGrouponVerification = ViewBindings.findChildViewById(rootView, id);
      if (llGrouponVerification == null) {
        break missingId;
      }

      id = R.id.llInBranchGuidance;
      LinearLayout llInBranchGuidance = ViewBindings.findChildViewById(rootView, id);
      if (llInBranchGuidance == null) {
        break missingId;
      }

      id = R.id.llMoreVip;
      LinearLayout llMoreVip = ViewBindings.findChildViewById(rootView, id);
      if (llMoreVip == null) {
        break missingId;
      }

      id = R.id.llMyOrder;
      LinearLayout llMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMyOrder == null) {
        break missingId;
      }

      id = R.id.llOnlineBuy;
      LinearLayout llOnlineBuy = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineBuy == null) {
        break missingId;
      }

      id = R.id.llPartner;
      LinearLayout llPartner = ViewBindings.findChildViewById(rootView, id);
      if (llPartner == null) {
        break missingId;
      }

      id = R.id.llStudentVerify;
      LinearLayout llStudentVerify = ViewBindings.findChildViewById(rootView, id);
      if (llStudentVerify == null) {
        break missingId;
      }

      id = R.id.llSuggest;
      LinearLayout llSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      id = R.id.llTimeCardExpire;
      LinearLayout llTimeCardExpire = ViewBindings.findChildViewById(rootView, id);
      if (llTimeCardExpire == null) {
        break missingId;
      }

      id = R.id.llToolsFix;
      LinearLayout llToolsFix = ViewBindings.findChildViewById(rootView, id);
      if (llToolsFix == null) {
        break missingId;
      }

      id = R.id.llTrainRecord;
      LinearLayout llTrainRecord = ViewBindings.findChildViewById(rootView, id);
      if (llTrainRecord == null) {
        break missingId;
      }

      id = R.id.llUserPolicy;
      LinearLayout llUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llUserPolicy == null) {
        break missingId;
      }

      id = R.id.llWifiPassword;
      LinearLayout llWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (llWifiPassword == null) {
        break missingId;
      }

      id = R.id.loginView;
      View loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.placeholder1;
      LinearLayout placeholder1 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder1 == null) {
        break missingId;
      }

      // placeholder2 is checked like placeholder1 but, unlike it, is not passed to the
      // constructor.
      id = R.id.placeholder2;
      LinearLayout placeholder2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2 == null) {
        break missingId;
      }

      // rv, and tvCardUseDesc and tvTimeDesc below, are also mandatory for bind while staying out
      // of the binding's fields.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvCardDesc;
      TextView tvCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardUseDesc;
      TextView tvCardUseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardUseDesc == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeDesc;
      TextView tvTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      // The cast assumes the caller passed the layout root; any other view type raises a
      // ClassCastException even after all lookups have succeeded.
      return new FragmentMyBinding((ScrollView) rootView, cardLayoutAlways, imgHead, imgMore,
          layoutVip, layoutVipBecome, llAboutUs, llAddFace, llBeVip, llCoachVerify,
          llContactSupport, llCount, llGrouponVerification, llInBranchGuidance, llMoreVip,
          llMyOrder, llOnlineBuy, llPartner, llStudentVerify, llSuggest, llTimeCardExpire,
          llToolsFix, llTrainRecord, llUserPolicy, llWifiPassword, loginView, placeholder1,
          tvCardDesc, tvCardName, tvCount, tvName, tvPhone, tvTime);
    }
    // Reached only through a break, so id holds the resource that failed; getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view need to catch NullPointerException, the type
    // thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
