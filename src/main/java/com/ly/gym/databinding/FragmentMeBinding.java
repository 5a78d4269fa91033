/*
 * Binds the fragment_me layout but keeps only its root, a SwipeRefreshLayout; each child lookup in
 * bind only confirms that the layout still has the expected id. inflate reads the layout and calls
 * bind, which checks eleven ids in order. bind either throws naming the first missing id or
 * returns a binding whose getRoot is the refresh layout.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;
import com.noober.background.view.BLConstraintLayout;

import me.hgj.jetpackmvvm.widget.alpha.UIImageView;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * Takes only the root, so a direct caller gets none of the child checks that bind makes.
   */
  public FragmentMeBinding(@NonNull SwipeRefreshLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.articleLayout;
      LinearLayout articleLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleLayout == null) {
        break missingId;
      }

      id = R.id.collectLayout;
      LinearLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.headImg;
      UIImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.integralLayout;
      LinearLayout integralLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralLayout == null) {
        break missingId;
      }

      id = R.id.joinLayout;
      LinearLayout joinLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinLayout == null) {
        break missingId;
      }

      id = R.id.meIntegral;
      AppCompatTextView meIntegral = ViewBindings.findChildViewById(rootView, id);
      if (meIntegral == null) {
        break missingId;
      }

      // The cast sits between lookups. With a root that is not a SwipeRefreshLayout, a missing
      // view among the first six ids is still reported by name; once those six pass, this line
      // throws ClassCastException before settingLayout is looked up.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      id = R.id.settingLayout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      // topLayout must be a BLConstraintLayout; the generic lookup result is checked against that
      // type on assignment.
      BLConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.urlLayout;
      LinearLayout urlLayout = ViewBindings.findChildViewById(rootView, id);
      if (urlLayout == null) {
        break missingId;
      }

      id = R.id.userInfo;
      AppCompatTextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Of all the views found, only swipe reaches the constructor; the other locals go out of
      // scope here.
      return new FragmentMeBinding(swipe);
    }
    // Reached only by a break, with id left at the failed lookup; for example, R.id.headImg when
    // the first two views exist and headImg does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
