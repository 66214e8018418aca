/*
 * Binds a quest status card: bind() resolves the image, a RoundRectangleTextView status label and
 * the text under a MaterialCardView root, and getRoot() returns that card.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import org.melvorix.ui_common.viewcomponents.views.RoundRectangleTextView;

import app.resources.animation.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestStatusBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final ImageView questImage;

  public final RoundRectangleTextView questStatus;

  public final TextView questText;

  private QuestStatusBinding(MaterialCardView rootView, ImageView questImage,
      RoundRectangleTextView questStatus, TextView questText) {
    this.rootView = rootView;
    this.questImage = questImage;
    this.questStatus = questStatus;
    this.questText = questText;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static QuestStatusBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves the block with id still set to the lookup that failed; the return inside runs
    // only after all three views are found.
    missingId: {
      id = R.id.quest_image;
      ImageView questImage = ViewBindings.findChildViewById(rootView, id);
      if (questImage == null) {
        break missingId;
      }

      id = R.id.quest_status;
      RoundRectangleTextView questStatus = ViewBindings.findChildViewById(rootView, id);
      if (questStatus == null) {
        break missingId;
      }

      id = R.id.quest_text;
      TextView questText = ViewBindings.findChildViewById(rootView, id);
      if (questText == null) {
        break missingId;
      }

      // The unchecked cast means a root of another type throws ClassCastException here.
      return new QuestStatusBinding((MaterialCardView) rootView, questImage, questStatus,
          questText);
    }
    // If quest_image and quest_text are both missing, only quest_image is named, since it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
