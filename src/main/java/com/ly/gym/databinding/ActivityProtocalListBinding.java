/*
 * Binds a list layout under a LinearLayout root that has three RelativeLayout rows, found by the
 * rlLYAppProtocal, rlLYCoachProtocal and rlLYMemberProtocal ids. inflate builds
 * R.layout.activity_protocal_list and passes it to bind. bind requires six ids, the three rows and
 * the three TextViews tvLYAppProtocal, tvLYCoachProtocal and tvLYMemberProtocal. It stores only
 * the rows, so the TextViews must exist but are not exposed as fields.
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

public final class ActivityProtocalListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appProtocolLayout;

  @NonNull
  public final RelativeLayout coachProtocolLayout;

  @NonNull
  public final RelativeLayout memberProtocolLayout;

  public ActivityProtocalListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appProtocolLayout, @NonNull RelativeLayout coachProtocolLayout,
      @NonNull RelativeLayout memberProtocolLayout) {
    this.rootView = rootView;
    this.appProtocolLayout = appProtocolLayout;
    this.coachProtocolLayout = coachProtocolLayout;
    this.memberProtocolLayout = memberProtocolLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching; a separate addView keeps
    // the returned root for bind and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_protocal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocalListBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing.
    int id;
    // Rows are checked before texts; if only tvLYCoachProtocal is missing, the first four lookups
    // succeed and the break at the fifth leaves id at R.id.tvLYCoachProtocal.
    missingId: {
      id = R.id.rlLYAppProtocal;
      RelativeLayout appProtocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (appProtocolLayout == null) {
        break missingId;
      }

      id = R.id.rlLYCoachProtocal;
      RelativeLayout coachProtocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (coachProtocolLayout == null) {
        break missingId;
      }

      id = R.id.rlLYMemberProtocal;
      RelativeLayout memberProtocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberProtocolLayout == null) {
        break missingId;
      }

      // From here on, the lookups only confirm that each TextView exists, and their results stay
      // local to this method.
      id = R.id.tvLYAppProtocal;
      TextView tvLYAppProtocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLYAppProtocal == null) {
        break missingId;
      }

      id = R.id.tvLYCoachProtocal;
      TextView tvLYCoachProtocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLYCoachProtocal == null) {
        break missingId;
      }

      id = R.id.tvLYMemberProtocal;
      TextView tvLYMemberProtocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLYMemberProtocal == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, and the three rows passed here are known to be
      // non-null.
      return new ActivityProtocalListBinding((LinearLayout) rootView, appProtocolLayout,
          coachProtocolLayout, memberProtocolLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id of the first view found missing among the six.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
