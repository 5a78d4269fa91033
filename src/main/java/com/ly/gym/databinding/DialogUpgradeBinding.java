/*
 * Gives typed access to the views of the dialog_upgrade layout: the root, the close area, and the
 * version, content, upgrade and later text views. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by ID in a fixed order, then either returns a
 * binding holding the found views or throws naming the first ID that is absent.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvUpgradeLater;

  @NonNull
  public final TextView tvVersion;

  public DialogUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlClose,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvUpgrade,
      @NonNull TextView tvUpgradeLater, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.rlClose = rlClose;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpgrade = tvUpgrade;
    this.tvUpgradeLater = tvUpgradeLater;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout
    // parameters suited to that parent, yet still return the layout's own root, which bind needs;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control falls
    // to the throw with id still holding the ID just tried; if tvUpdateTitle is absent, the error
    // names it and the later views are never searched.
    missingId: {
      id = R.id.imgUpgrade;
      ImageView imgUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (imgUpgrade == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tvUpdateContent;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tvUpdateTitle;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tvUpgradeLater;
      TextView tvUpgradeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeLater == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root type fails here with a
      // ClassCastException.
      return new DialogUpgradeBinding((RelativeLayout) rootView, rlClose, tvUpdateContent,
          tvUpgrade, tvUpgradeLater, tvVersion);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
