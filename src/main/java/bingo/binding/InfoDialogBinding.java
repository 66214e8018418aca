/*
 * Binds the bingo info layout's close button, icon and message text to typed fields. inflate()
 * adds the layout into a caller-supplied parent and binds from that parent, so the parent becomes
 * the root. bind() checks the ids in the order close, icon, message, and throws
 * NullPointerException naming the first one it cannot find.
 */
package bingo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.ui.ids.ViewIds;
import resources.Layouts;

public final class InfoDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvMessage;

  private InfoDialogBinding(@NonNull View rootView, @NonNull ImageButton btnClose,
      @NonNull ImageView ivInfo, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivInfo = ivInfo;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ViewIds.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = ViewIds.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new InfoDialogBinding(rootView, btnClose, ivInfo, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated straight into the parent, so a null parent is rejected up front with
    // the message "parent".
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, which makes the three children findable under parent.
    inflater.inflate(Layouts.view_bingo_info, parent);
    // The returned binding's getRoot() is the parent itself, not a separate inflated view.
    return bind(parent);
  }
}
