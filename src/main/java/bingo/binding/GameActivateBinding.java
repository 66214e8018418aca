/*
 * Binds a game activation item with a ConstraintLayout root to typed fields for two images, an
 * info text and a shadow view. bind finds each of these by id and throws a NullPointerException
 * naming the first id that is absent. If every view is found, bind builds the binding.
 */
package bingo.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.ids.ViewIds;

public final class GameActivateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the id game_activate, not to an id spelled like the field.
   */
  @NonNull
  public final ImageView activateImage;

  @NonNull
  public final ImageView gameImage;

  @NonNull
  public final TextView gameInfo;

  /**
   * Bound to the id shadow and typed as a plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View shadowView;

  private GameActivateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activateImage, @NonNull ImageView gameImage, @NonNull TextView gameInfo,
      @NonNull View shadowView) {
    this.rootView = rootView;
    this.activateImage = activateImage;
    this.gameImage = gameImage;
    this.gameInfo = gameInfo;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameActivateBinding bind(@NonNull View rootView) {
    // Each child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = ViewIds.game_activate;
      ImageView activateImage = ViewBindings.findChildViewById(rootView, id);
      if (activateImage == null) {
        break missingId;
      }

      id = ViewIds.game_image;
      ImageView gameImage = ViewBindings.findChildViewById(rootView, id);
      if (gameImage == null) {
        break missingId;
      }

      id = ViewIds.game_info;
      TextView gameInfo = ViewBindings.findChildViewById(rootView, id);
      if (gameInfo == null) {
        break missingId;
      }

      id = ViewIds.shadow;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup, so a wrong root
      // type surfaces as ClassCastException only when all children exist.
      return new GameActivateBinding((ConstraintLayout) rootView, activateImage, gameImage, gameInfo,
          shadowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
