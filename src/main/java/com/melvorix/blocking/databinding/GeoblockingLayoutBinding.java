package com.melvorix.blocking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvorix.blocking.R;

/**
 * Binding of geoblocking_layout (the geo-block dialog of com.melvorix.blocking.GeoBlockedDialog):
 * its buttons, the dimmed content view and the info text.
 */
public final class GeoblockingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton authButton;

  @NonNull
  public final MaterialButton closeBtn;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final Button settingButton;

  @NonNull
  public final MaterialButton siteButton;

  @NonNull
  public final MaterialButton supportBtn;

  @NonNull
  public final TextView text;

  private GeoblockingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton authButton, @NonNull MaterialButton closeBtn,
      @NonNull FrameLayout contentView, @NonNull ImageView icon, @NonNull TextView infoText,
      @NonNull Button settingButton, @NonNull MaterialButton siteButton,
      @NonNull MaterialButton supportBtn, @NonNull TextView text) {
    this.rootView = rootView;
    this.authButton = authButton;
    this.closeBtn = closeBtn;
    this.contentView = contentView;
    this.icon = icon;
    this.infoText = infoText;
    this.settingButton = settingButton;
    this.siteButton = siteButton;
    this.supportBtn = supportBtn;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeoblockingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeoblockingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.geoblocking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeoblockingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.authButton;
      MaterialButton authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      id = R.id.close_btn;
      MaterialButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.settingButton;
      Button settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.siteButton;
      MaterialButton siteButton = ViewBindings.findChildViewById(rootView, id);
      if (siteButton == null) {
        break missingId;
      }

      id = R.id.support_btn;
      MaterialButton supportBtn = ViewBindings.findChildViewById(rootView, id);
      if (supportBtn == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new GeoblockingLayoutBinding((LinearLayout) rootView, authButton, closeBtn,
          contentView, icon, infoText, settingButton, siteButton, supportBtn, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
