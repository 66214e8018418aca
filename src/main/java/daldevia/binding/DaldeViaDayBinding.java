/*
 * Binds the day item layout's views to typed final fields in one pass. bind() looks up each
 * required child by id in a fixed order and returns a binding only when all thirteen are found.
 * The first missing one aborts with a NullPointerException naming its resource id. getRoot()
 * returns the root, which bind() requires to be a ConstraintLayout.
 */
package daldevia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.ui_common.viewcomponents.views.TimerView;

import app.ui.ids.ViewIds;

public final class DaldeViaDayBinding implements ViewBinding {
  /**
   * The view passed to bind(), exposed only through getRoot().
   */
  private final ConstraintLayout rootView;

  public final TextView btnPlay;

  public final Group groupHurryUp;

  public final Group groupNotAvailable;

  public final ImageView ivDayBackground;

  public final View mask;

  public final Space spacer;

  public final TimerView timerView;

  public final TextView tvCompleted;

  public final TextView tvCongratulations;

  public final TextView tvDayTitle;

  public final TextView tvHurryUp;

  public final TextView tvNotAvailable;

  public final TextView tvNotAvailableDescription;

  /**
   * Only bind() calls this, after every lookup has succeeded, so no field is null.
   */
  private DaldeViaDayBinding(ConstraintLayout rootView, TextView btnPlay, Group groupHurryUp,
      Group groupNotAvailable, ImageView ivDayBackground, View mask, Space spacer,
      TimerView timerView, TextView tvCompleted, TextView tvCongratulations, TextView tvDayTitle,
      TextView tvHurryUp, TextView tvNotAvailable, TextView tvNotAvailableDescription) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.groupHurryUp = groupHurryUp;
    this.groupNotAvailable = groupNotAvailable;
    this.ivDayBackground = ivDayBackground;
    this.mask = mask;
    this.spacer = spacer;
    this.timerView = timerView;
    this.tvCompleted = tvCompleted;
    this.tvCongratulations = tvCongratulations;
    this.tvDayTitle = tvDayTitle;
    this.tvHurryUp = tvHurryUp;
    this.tvNotAvailable = tvNotAvailable;
    this.tvNotAvailableDescription = tvNotAvailableDescription;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the inflated layout itself, since lookups search its descendants. A child
   * found under the right id but of another class fails at its assignment with ClassCastException,
   * not with the missing-view error.
   */
  public static DaldeViaDayBinding bind(View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path; the block ends in a
    // return, so the code after it runs only on failure.
    missingId: {
      id = ViewIds.btnPlay;
      TextView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = ViewIds.groupHurryUp;
      Group groupHurryUp = ViewBindings.findChildViewById(rootView, id);
      if (groupHurryUp == null) {
        break missingId;
      }

      id = ViewIds.groupNotAvailable;
      Group groupNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (groupNotAvailable == null) {
        break missingId;
      }

      id = ViewIds.ivDayBackground;
      ImageView ivDayBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivDayBackground == null) {
        break missingId;
      }

      id = ViewIds.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = ViewIds.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = ViewIds.timerView;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = ViewIds.tvCompleted;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = ViewIds.tvCongratulations;
      TextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = ViewIds.tvDayTitle;
      TextView tvDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTitle == null) {
        break missingId;
      }

      id = ViewIds.tvHurryUp;
      TextView tvHurryUp = ViewBindings.findChildViewById(rootView, id);
      if (tvHurryUp == null) {
        break missingId;
      }

      id = ViewIds.tvNotAvailable;
      TextView tvNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailable == null) {
        break missingId;
      }

      id = ViewIds.tvNotAvailableDescription;
      TextView tvNotAvailableDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailableDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DaldeViaDayBinding((ConstraintLayout) rootView, btnPlay, groupHurryUp,
          groupNotAvailable, ivDayBackground, mask, spacer, timerView, tvCompleted, tvCongratulations, tvDayTitle,
          tvHurryUp, tvNotAvailable, tvNotAvailableDescription);
    }
    // Example: if tvCompleted is absent, id still equals ViewIds.tvCompleted at the break, so the
    // message is the fixed prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
