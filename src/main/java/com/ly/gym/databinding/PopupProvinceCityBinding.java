/*
 * Binds the province/city picker popup layout with a LinearLayout root. bind requires four
 * children in order, rv_city, rv_province, rvRecent and viewholder, and throws with the resource
 * name of the first one missing. The three RecyclerViews are checked but not stored. The binding
 * keeps only the root and viewholder, so the lists must be found from getRoot.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class PopupProvinceCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View viewholder;

  public PopupProvinceCityBinding(@NonNull LinearLayout rootView, @NonNull View viewholder) {
    this.rootView = rootView;
    this.viewholder = viewholder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProvinceCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProvinceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_province_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProvinceCityBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // For example, a layout with rv_city and rv_province but no rvRecent fails with the name of
    // R.id.rvRecent, and viewholder is never tried.
    int id;
    missingId: {
      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_province;
      RecyclerView rvProvince = ViewBindings.findChildViewById(rootView, id);
      if (rvProvince == null) {
        break missingId;
      }

      id = R.id.rvRecent;
      RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.viewholder;
      View viewholder = ViewBindings.findChildViewById(rootView, id);
      if (viewholder == null) {
        break missingId;
      }

      return new PopupProvinceCityBinding((LinearLayout) rootView, viewholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
