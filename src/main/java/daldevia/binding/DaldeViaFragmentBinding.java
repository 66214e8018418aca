/*
 * Applies the same binding pattern to the screen's fragment layout: bind() resolves eight required
 * children in order and builds the binding, or throws a NullPointerException naming the first id
 * it could not find.
 */
package daldevia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import org.melvorix.games_section.feature.weekly_reward.presentation.custom_veiw.DaysProgressView;

import app.ui.ids.ViewIds;

public final class DaldeViaFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind(), exposed only through getRoot() as a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final DaysProgressView daysProgressView;

  public final AppCompatImageView infoImageView;

  public final ImageView ivBackground;

  public final FrameLayout progressView;

  public final MaterialToolbar toolbar;

  public final TextView tvDayOfDay;

  public final TextView tvDescription;

  public final ViewPager2 vpDays;

  /**
   * Reached only from bind() once all eight views are found, so every field is non-null.
   */
  private DaldeViaFragmentBinding(ConstraintLayout rootView, DaysProgressView daysProgressView,
      AppCompatImageView infoImageView, ImageView ivBackground, FrameLayout progressView,
      MaterialToolbar toolbar, TextView tvDayOfDay, TextView tvDescription, ViewPager2 vpDays) {
    this.rootView = rootView;
    this.daysProgressView = daysProgressView;
    this.infoImageView = infoImageView;
    this.ivBackground = ivBackground;
    this.progressView = progressView;
    this.toolbar = toolbar;
    this.tvDayOfDay = tvDayOfDay;
    this.tvDescription = tvDescription;
    this.vpDays = vpDays;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the layout's own root; children are searched among its descendants, and a wrong view
   * class at a matching id fails with ClassCastException.
   */
  public static DaldeViaFragmentBinding bind(View rootView) {
    // Tracks the id being looked up so the error path can name it.
    int id;
    // A failed lookup leaves this block at once; later views are not searched.
    missingId: {
      id = ViewIds.daysProgressView;
      DaysProgressView daysProgressView = ViewBindings.findChildViewById(rootView, id);
      if (daysProgressView == null) {
        break missingId;
      }

      // The field infoImageView is bound from ViewIds.info, so a missing view is reported under
      // that id's name, not the field name.
      id = ViewIds.info;
      AppCompatImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = ViewIds.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // Likewise, progressView comes from ViewIds.progress_view, and that resource name appears in
      // the error.
      id = ViewIds.progress_view;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tvDayOfDay;
      TextView tvDayOfDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfDay == null) {
        break missingId;
      }

      id = ViewIds.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ViewIds.vpDays;
      ViewPager2 vpDays = ViewBindings.findChildViewById(rootView, id);
      if (vpDays == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is another view type.
      return new DaldeViaFragmentBinding((ConstraintLayout) rootView, daysProgressView,
          infoImageView, ivBackground, progressView, toolbar, tvDayOfDay, tvDescription, vpDays);
    }
    // Example: if vpDays is the only child missing, the seven earlier lookups succeed and the
    // message ends with the resource name of ViewIds.vpDays.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
