package com.garretia.privelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garretia.privelio.R;

/**
 * Binding of dialog_chat_action: the camera and file choices of a chat attachment.
 */
public final class DialogChatActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectCamera;

  @NonNull
  public final TextView selectFile;

  private DialogChatActionBinding(@NonNull LinearLayout rootView, @NonNull TextView selectCamera, @NonNull TextView selectFile) {
    this.rootView = rootView;
    this.selectCamera = selectCamera;
    this.selectFile = selectFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selectCamera;
      TextView selectCamera = ViewBindings.findChildViewById(rootView, id);
      if (selectCamera == null) {
        break missingId;
      }

      id = R.id.selectFile;
      TextView selectFile = ViewBindings.findChildViewById(rootView, id);
      if (selectFile == null) {
        break missingId;
      }

      return new DialogChatActionBinding((LinearLayout) rootView, selectCamera, selectFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
