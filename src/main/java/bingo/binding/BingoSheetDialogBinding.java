/*
 * Binds the dialog_bingo_sheet layout to typed fields and can inflate that layout itself. Both
 * inflate overloads build the view tree and hand its root to bind. bind looks up each required
 * child by id and reports the first absent one as an exception; otherwise it returns a binding
 * whose fields point into that tree.
 */
package bingo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.ids.ViewIds;
import resources.Layouts;

public final class BingoSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar bingoProgress;

  @NonNull
  public final Button buyGameButton;

  /**
   * Same object as the root view: bind casts the root into this field instead of finding it by id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView gameImage;

  @NonNull
  public final TextView gameInfo;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Button startGameButton;

  private BingoSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar bingoProgress, @NonNull Button buyGameButton,
      @NonNull ConstraintLayout contentLayout, @NonNull View dividerView,
      @NonNull ImageView gameImage, @NonNull TextView gameInfo, @NonNull Guideline leftGuideline,
      @NonNull TextView progressText, @NonNull Guideline rightGuideline,
      @NonNull Button startGameButton) {
    this.rootView = rootView;
    this.bingoProgress = bingoProgress;
    this.buyGameButton = buyGameButton;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.gameImage = gameImage;
    this.gameInfo = gameInfo;
    this.leftGuideline = leftGuideline;
    this.progressText = progressText;
    this.rightGuideline = rightGuideline;
    this.startGameButton = startGameButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static BingoSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent; if parent is null, addView throws
   * NullPointerException.
   */
  @NonNull
  public static BingoSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent while still returning the inflated root, not the parent, which bind needs.
    View root = inflater.inflate(Layouts.dialog_bingo_sheet, parent, false);
    // Attaching by hand after inflation keeps the return value the root of this layout even when
    // it is added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BingoSheetDialogBinding bind(@NonNull View rootView) {
    // Each child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = ViewIds.bingo_progress;
      ProgressBar bingoProgress = ViewBindings.findChildViewById(rootView, id);
      if (bingoProgress == null) {
        break missingId;
      }

      id = ViewIds.buy_game;
      Button buyGameButton = ViewBindings.findChildViewById(rootView, id);
      if (buyGameButton == null) {
        break missingId;
      }

      // Casting the root instead of searching by id means a root that is not a ConstraintLayout
      // throws ClassCastException here, after the two lookups above.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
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

      id = ViewIds.left_guideline;
      // The Guideline must carry the id left_guideline in the layout like any other bound view, or
      // bind fails here.
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = ViewIds.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = ViewIds.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = ViewIds.start_game;
      Button startGameButton = ViewBindings.findChildViewById(rootView, id);
      if (startGameButton == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as contentLayout.
      return new BingoSheetDialogBinding((ConstraintLayout) rootView, bingoProgress, buyGameButton,
          contentLayout, dividerView, gameImage, gameInfo, leftGuideline, progressText,
          rightGuideline, startGameButton);
    }
    // Turns the id held by the failed lookup into its resource name for the message, such as one
    // ending in id/start_game.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
