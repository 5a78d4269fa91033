/*
 * Binds the login layout's ten child views under a LinearLayout root. These are the agreement
 * image and text, a clear icon, the ivWechat image, the submit text, password and user-name
 * EditTexts, a password-visibility BLCheckBox from the noober background library, a test-mode
 * image and a send-SMS text. inflate builds R.layout.activity_login and hands the result to bind,
 * and bind may also run on an existing tree. bind checks the ten ids one after another and creates
 * the binding only when all are present, so callers can use every field without null checks.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLImageView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.agreement and typed as BLImageView, so the layout element with that id must be
   * of that class.
   */
  @NonNull
  public final BLImageView agreementImage;

  @NonNull
  public final AppCompatTextView agreementText;

  @NonNull
  public final AppCompatImageView clearImage;

  @NonNull
  public final ImageView wechatImage;

  /**
   * Bound from R.id.loginSub; the field name and the id differ, so search the layout by the id
   * when changing it.
   */
  @NonNull
  public final TextView loginSubmitText;

  @NonNull
  public final EditText passwordEdit;

  /**
   * Bound from R.id.pwdVisible; the view with that id must be a BLCheckBox for the assignment in
   * bind to hold.
   */
  @NonNull
  public final BLCheckBox pwdVisibleCheckBox;

  /**
   * Bound from R.id.testMode.
   */
  @NonNull
  public final ImageView testModeImage;

  @NonNull
  public final TextView sendSmsText;

  @NonNull
  public final EditText userNameEdit;

  public ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull BLImageView agreementImage, @NonNull AppCompatTextView agreementText,
      @NonNull AppCompatImageView clearImage, @NonNull ImageView wechatImage,
      @NonNull TextView loginSubmitText, @NonNull EditText passwordEdit,
      @NonNull BLCheckBox pwdVisibleCheckBox, @NonNull ImageView testModeImage,
      @NonNull TextView sendSmsText, @NonNull EditText userNameEdit) {
    this.rootView = rootView;
    this.agreementImage = agreementImage;
    this.agreementText = agreementText;
    this.clearImage = clearImage;
    this.wechatImage = wechatImage;
    this.loginSubmitText = loginSubmitText;
    this.passwordEdit = passwordEdit;
    this.pwdVisibleCheckBox = pwdVisibleCheckBox;
    this.testModeImage = testModeImage;
    this.sendSmsText = sendSmsText;
    this.userNameEdit = userNameEdit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is attached separately so bind gets the
    // inflated root, and attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing.
    int id;
    // The ten lookups follow the constructor's parameter order; with agreement and agreementTv
    // present but clearImg missing, the block breaks at the third lookup and id equals
    // R.id.clearImg.
    missingId: {
      id = R.id.agreement;
      BLImageView agreementImage = ViewBindings.findChildViewById(rootView, id);
      if (agreementImage == null) {
        break missingId;
      }

      id = R.id.agreementTv;
      AppCompatTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.clearImg;
      AppCompatImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView wechatImage = ViewBindings.findChildViewById(rootView, id);
      if (wechatImage == null) {
        break missingId;
      }

      id = R.id.loginSub;
      TextView loginSubmitText = ViewBindings.findChildViewById(rootView, id);
      if (loginSubmitText == null) {
        break missingId;
      }

      id = R.id.password;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.pwdVisible;
      BLCheckBox pwdVisibleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (pwdVisibleCheckBox == null) {
        break missingId;
      }

      id = R.id.testMode;
      ImageView testModeImage = ViewBindings.findChildViewById(rootView, id);
      if (testModeImage == null) {
        break missingId;
      }

      id = R.id.tvSendSMS;
      TextView sendSmsText = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsText == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (userNameEdit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root in the layout.
      return new ActivityLoginBinding((LinearLayout) rootView, agreementImage, agreementText,
          clearImage, wechatImage, loginSubmitText, passwordEdit, pwdVisibleCheckBox, testModeImage,
          sendSmsText, userNameEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even if later views are also absent, because the
    // block is left at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
