/*
 * Binds a quest card layout: bind() finds five required child views under a MaterialCardView root
 * and stores them in public final fields, with getRoot() returning the card. A binding is built
 * only when every child is found; otherwise bind() throws instead of returning a partly filled
 * object.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.resources.animation.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestProgressBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final ImageView questImage;

  public final TextView questPoints;

  public final ProgressBar questProgress;

  public final LinearLayout questProgressGroup;

  public final TextView questText;

  private QuestProgressBinding(MaterialCardView rootView, ImageView questImage,
      TextView questPoints, ProgressBar questProgress,
      LinearLayout questProgressGroup, TextView questText) {
    this.rootView = rootView;
    this.questImage = questImage;
    this.questPoints = questPoints;
    this.questProgress = questProgress;
    this.questProgressGroup = questProgressGroup;
    this.questText = questText;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static QuestProgressBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks straight to the error code below; the success path returns from
    // inside the block, so the throw runs only on a miss, and id then holds the id that was not
    // found.
    missingId: {
      id = R.id.quest_image;
      ImageView questImage = ViewBindings.findChildViewById(rootView, id);
      if (questImage == null) {
        break missingId;
      }

      id = R.id.quest_points;
      TextView questPoints = ViewBindings.findChildViewById(rootView, id);
      if (questPoints == null) {
        break missingId;
      }

      id = R.id.quest_progress;
      ProgressBar questProgress = ViewBindings.findChildViewById(rootView, id);
      if (questProgress == null) {
        break missingId;
      }

      id = R.id.quest_progress_group;
      LinearLayout questProgressGroup = ViewBindings.findChildViewById(rootView, id);
      if (questProgressGroup == null) {
        break missingId;
      }

      id = R.id.quest_text;
      TextView questText = ViewBindings.findChildViewById(rootView, id);
      if (questText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a MaterialCardView throws
      // ClassCastException even when all five children exist.
      return new QuestProgressBinding((MaterialCardView) rootView, questImage, questPoints,
          questProgress, questProgressGroup, questText);
    }
    // For example, if quest_points is absent, id still holds R.id.quest_points and the message
    // ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
