/*
 * Wraps the contact-service dialog layout: inflate builds it from R.layout.dialog_link_service,
 * and bind casts the root, then finds the chat row and the phone row, stopping at the first one
 * missing with a NullPointerException naming its ID. The root and both rows are kept in final
 * fields for callers to attach click handling to.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class DialogLinkServiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout llOnlineChat;

  @NonNull
  public final LinearLayout llOnlinePhone;

  public DialogLinkServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout llOnlineChat,
      @NonNull LinearLayout llOnlinePhone) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.llOnlineChat = llOnlineChat;
    this.llOnlinePhone = llOnlinePhone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at this point; attaching is done explicitly below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_link_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not a RelativeLayout fails with
   * ClassCastException before any ID is checked.
   */
  @NonNull
  public static DialogLinkServiceBinding bind(@NonNull View rootView) {
    // The root view is also exposed as rootLayout.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // llOnlineChat is checked before llOnlinePhone, so when both are absent the message names
    // llOnlineChat.
    missingId: {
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

      // rootView and rootLayout receive the same object, cast twice.
      return new DialogLinkServiceBinding((RelativeLayout) rootView, rootLayout, llOnlineChat,
          llOnlinePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
