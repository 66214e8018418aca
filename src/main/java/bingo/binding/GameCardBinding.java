/*
 * Binds a game card layout whose root is a MaterialCardView to typed fields for its progress bar,
 * buttons, texts, images, a constraint Group and an inner ConstraintLayout. bind first takes the
 * root itself as rootCard, then looks up each remaining child by id in order. If a child is absent
 * it throws a NullPointerException named after that id; otherwise it returns a binding that points
 * into the given tree. Callers inflate the layout themselves.
 */
package bingo.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.melvorix.ui_common.viewcomponents.views.RoundRectangleTextView;

import app.ui.ids.ViewIds;

public final class GameCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView and getRoot(); bind takes it from the root rather than looking it up
   * by id.
   */
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final ProgressBar bingoProgress;

  @NonNull
  public final MaterialButton buyGameButton;

  /**
   * A second MaterialCardView, found by the id card_image and separate from the root card.
   */
  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final TextView gameCount;

  @NonNull
  public final ImageView gameImage;

  @NonNull
  public final TextView gameInfo;

  @NonNull
  public final RoundRectangleTextView gameStatus;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once; this one
   * is found by the id group_incomplete.
   */
  @NonNull
  public final Group incompleteGroup;

  /**
   * An inner ConstraintLayout found by the id root_bingo_layout, not the root of this binding.
   */
  @NonNull
  public final ConstraintLayout rootBingoLayout;

  @NonNull
  public final MaterialButton startGameButton;

  /**
   * Only bind calls this, passing the same view as rootView and rootCard.
   */
  private GameCardBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView rootCard,
      @NonNull ProgressBar bingoProgress, @NonNull MaterialButton buyGameButton,
      @NonNull MaterialCardView cardImage, @NonNull TextView gameCount,
      @NonNull ImageView gameImage, @NonNull TextView gameInfo,
      @NonNull RoundRectangleTextView gameStatus, @NonNull Group incompleteGroup,
      @NonNull ConstraintLayout rootBingoLayout, @NonNull MaterialButton startGameButton) {
    this.rootView = rootView;
    this.rootCard = rootCard;
    this.bingoProgress = bingoProgress;
    this.buyGameButton = buyGameButton;
    this.cardImage = cardImage;
    this.gameCount = gameCount;
    this.gameImage = gameImage;
    this.gameInfo = gameInfo;
    this.gameStatus = gameStatus;
    this.incompleteGroup = incompleteGroup;
    this.rootBingoLayout = rootBingoLayout;
    this.startGameButton = startGameButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameCardBinding bind(@NonNull View rootView) {
    // Each child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException at once, before any absent child can be reported.
      MaterialCardView rootCard = (MaterialCardView) rootView;
      // From here on id records each id tried, so the error below names the lookup that failed.
      id = ViewIds.bingo_progress;
      ProgressBar bingoProgress = ViewBindings.findChildViewById(rootView, id);
      if (bingoProgress == null) {
        break missingId;
      }

      id = ViewIds.buy_game;
      MaterialButton buyGameButton = ViewBindings.findChildViewById(rootView, id);
      if (buyGameButton == null) {
        break missingId;
      }

      id = ViewIds.card_image;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = ViewIds.game_count;
      TextView gameCount = ViewBindings.findChildViewById(rootView, id);
      if (gameCount == null) {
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

      id = ViewIds.game_status;
      RoundRectangleTextView gameStatus = ViewBindings.findChildViewById(rootView, id);
      if (gameStatus == null) {
        break missingId;
      }

      id = ViewIds.group_incomplete;
      Group incompleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (incompleteGroup == null) {
        break missingId;
      }

      id = ViewIds.root_bingo_layout;
      ConstraintLayout rootBingoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootBingoLayout == null) {
        break missingId;
      }

      id = ViewIds.start_game;
      MaterialButton startGameButton = ViewBindings.findChildViewById(rootView, id);
      if (startGameButton == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same object as rootCard.
      return new GameCardBinding((MaterialCardView) rootView, rootCard, bingoProgress, buyGameButton,
          cardImage, gameCount, gameImage, gameInfo, gameStatus, incompleteGroup, rootBingoLayout,
          startGameButton);
    }
    // Resolves the last id tried into its resource name, such as one ending in id/game_status when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
