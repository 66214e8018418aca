/*
 * Binds a bonus list item whose root is a MaterialCardView to typed fields for its four child
 * views. bind looks the children up by id in order, and when one is absent it throws a
 * NullPointerException naming that id. The class has no inflate method, so callers pass in an
 * already inflated root.
 */
package bingo.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.melvorix.ui_common.viewcomponents.views.RoundRectangleTextView;

import app.ui.ids.ViewIds;

public final class BonusItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final ImageView bonusImage;

  /**
   * Found by the id bonus_status; the view class in the layout must match this declared type, or
   * the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final RoundRectangleTextView bonusStatus;

  @NonNull
  public final TextView bonusText;

  private BonusItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView apply,
      @NonNull ImageView bonusImage, @NonNull RoundRectangleTextView bonusStatus,
      @NonNull TextView bonusText) {
    this.rootView = rootView;
    this.apply = apply;
    this.bonusImage = bonusImage;
    this.bonusStatus = bonusStatus;
    this.bonusText = bonusText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusItemBinding bind(@NonNull View rootView) {
    // Each child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = ViewIds.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = ViewIds.bonus_image;
      ImageView bonusImage = ViewBindings.findChildViewById(rootView, id);
      if (bonusImage == null) {
        break missingId;
      }

      id = ViewIds.bonus_status;
      RoundRectangleTextView bonusStatus = ViewBindings.findChildViewById(rootView, id);
      if (bonusStatus == null) {
        break missingId;
      }

      id = ViewIds.bonus_text;
      TextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only here, after all four lookups succeed, so an
      // absent child is reported before a wrong root type.
      return new BonusItemBinding((MaterialCardView) rootView, apply, bonusImage, bonusStatus,
          bonusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
