/*
 * Wraps the video list layout, a RelativeLayout root that holds a RecyclerView under rvVideo and a
 * TextView under tvPicEmpty. bind looks up the list first and the text view second. The first one
 * missing raises a NullPointerException with its resource name. When both are found, they are
 * stored together with the root.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Comes from the tvPicEmpty lookup; the field name and the layout ID differ, so searches for one
   * won't find the other.
   */
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView videoRecycler;

  /**
   * The constructor takes the list before the text view, the reverse of the field order, so
   * positional calls must follow this parameter order.
   */
  public FragmentVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView videoRecycler, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.videoRecycler = videoRecycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvVideo;
      RecyclerView videoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videoRecycler == null) {
        break missingId;
      }

      // Reached only after the list was found, so a failure at this step always reports
      // tvPicEmpty.
      id = R.id.tvPicEmpty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new FragmentVideoBinding((RelativeLayout) rootView, videoRecycler, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
