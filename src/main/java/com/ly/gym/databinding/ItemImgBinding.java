/*
 * Binds the item_img layout, a RelativeLayout, to its single image view, exposed as
 * surveillanceImage. inflate creates the views and bind looks up imgSurveillance, building the
 * binding only if it exists and throwing a NullPointerException with the resource name if not.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

import me.hgj.jetpackmvvm.widget.alpha.UIImageView;

public final class ItemImgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final UIImageView surveillanceImage;

  public ItemImgBinding(@NonNull RelativeLayout rootView,
      @NonNull UIImageView surveillanceImage) {
    this.rootView = rootView;
    this.surveillanceImage = surveillanceImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate unattached so that bind receives the item root rather than parent.
    View root = inflater.inflate(R.layout.item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgBinding bind(@NonNull View rootView) {
    // There is only one lookup here, so any failure reports imgSurveillance.
    int id;
    missingId: {
      id = R.id.imgSurveillance;
      UIImageView imgSurveillance = ViewBindings.findChildViewById(rootView, id);
      if (imgSurveillance == null) {
        break missingId;
      }

      // The field name surveillanceImage differs from the id imgSurveillance; both refer to the
      // same view.
      return new ItemImgBinding((RelativeLayout) rootView, imgSurveillance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
