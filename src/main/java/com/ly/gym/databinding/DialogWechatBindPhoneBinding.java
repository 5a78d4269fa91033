/*
 * Binds the dialog_wechat_bind_phone layout. inflate builds its LinearLayout tree and hands it to
 * bind. bind checks by ID that four children exist: a confirm button, phone and code fields and a
 * send-SMS text. Only then does it return a binding that holds just the root.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class DialogWechatBindPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogWechatBindPhoneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root fitting layout parameters
    // while returning the root itself for bind.
    View root = inflater.inflate(R.layout.dialog_wechat_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id naming that view; if etBindPhone is missing,
    // tvBindSendSms is never looked up.
    missingId: {
      id = R.id.btnBindConfirm;
      Button btnBindConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnBindConfirm == null) {
        break missingId;
      }

      id = R.id.etBindCode;
      EditText etBindCode = ViewBindings.findChildViewById(rootView, id);
      if (etBindCode == null) {
        break missingId;
      }

      id = R.id.etBindPhone;
      EditText etBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBindPhone == null) {
        break missingId;
      }

      id = R.id.tvBindSendSms;
      TextView tvBindSendSms = ViewBindings.findChildViewById(rootView, id);
      if (tvBindSendSms == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException for any other type.
      return new DialogWechatBindPhoneBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
