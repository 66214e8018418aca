package com.drarorix.gamesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorix.gamesui.R;

/**
 * Binding of dialog_one_x_game_action: the two actions of the game action sheet.
 */
public final class DialogOneXGameActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddToHomeScreen;

  @NonNull
  public final TextView tvFavorite;

  private DialogOneXGameActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddToHomeScreen, @NonNull TextView tvFavorite) {
    this.rootView = rootView;
    this.tvAddToHomeScreen = tvAddToHomeScreen;
    this.tvFavorite = tvFavorite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneXGameActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneXGameActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_one_x_game_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneXGameActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_add_to_home_screen;
      TextView tvAddToHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToHomeScreen == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      return new DialogOneXGameActionBinding((LinearLayout) rootView, tvAddToHomeScreen, tvFavorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
