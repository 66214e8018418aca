package fy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.core.presentation.bet_settings.ChipView;
import org.melvorix.games.R;

/**
 * Binding for dialog_xgames_bet_settings, the games' quick-bet and auto-spin settings sheet. The
 * root LinearLayout is the sheet's gameRootView; all eleven children are required.
 */
public final class DialogXgamesBetSettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ChipView autoSpin10;

  public final ChipView autoSpin25;

  public final ChipView autoSpin5;

  public final ChipView autoSpin50;

  public final ChipView autoSpinEndless;

  public final AppCompatEditText maxBetValue;

  public final AppCompatEditText midBetValue;

  public final TextView quickBetRange;

  public final TextView quickBetSubtitle;

  public final AppCompatEditText smallBetValue;

  public final LinearLayout xgamesAutoSpinSettingsLayout;

  private DialogXgamesBetSettingsBinding(LinearLayout rootView, ChipView autoSpin10,
      ChipView autoSpin25, ChipView autoSpin5, ChipView autoSpin50, ChipView autoSpinEndless,
      AppCompatEditText maxBetValue, AppCompatEditText midBetValue, TextView quickBetRange,
      TextView quickBetSubtitle, AppCompatEditText smallBetValue,
      LinearLayout xgamesAutoSpinSettingsLayout) {
    this.rootView = rootView;
    this.autoSpin10 = autoSpin10;
    this.autoSpin25 = autoSpin25;
    this.autoSpin5 = autoSpin5;
    this.autoSpin50 = autoSpin50;
    this.autoSpinEndless = autoSpinEndless;
    this.maxBetValue = maxBetValue;
    this.midBetValue = midBetValue;
    this.quickBetRange = quickBetRange;
    this.quickBetSubtitle = quickBetSubtitle;
    this.smallBetValue = smallBetValue;
    this.xgamesAutoSpinSettingsLayout = xgamesAutoSpinSettingsLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogXgamesBetSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogXgamesBetSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_xgames_bet_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogXgamesBetSettingsBinding bind(View rootView) {
    int id;
    // Any null lookup breaks out with id still holding the id that failed.
    missingId: {
      id = R.id.auto_spin_10;
      ChipView autoSpin10 = ViewBindings.findChildViewById(rootView, id);
      if (autoSpin10 == null) {
        break missingId;
      }

      id = R.id.auto_spin_25;
      ChipView autoSpin25 = ViewBindings.findChildViewById(rootView, id);
      if (autoSpin25 == null) {
        break missingId;
      }

      id = R.id.auto_spin_5;
      ChipView autoSpin5 = ViewBindings.findChildViewById(rootView, id);
      if (autoSpin5 == null) {
        break missingId;
      }

      id = R.id.auto_spin_50;
      ChipView autoSpin50 = ViewBindings.findChildViewById(rootView, id);
      if (autoSpin50 == null) {
        break missingId;
      }

      id = R.id.auto_spin_endless;
      ChipView autoSpinEndless = ViewBindings.findChildViewById(rootView, id);
      if (autoSpinEndless == null) {
        break missingId;
      }

      id = R.id.max_bet_value;
      AppCompatEditText maxBetValue = ViewBindings.findChildViewById(rootView, id);
      if (maxBetValue == null) {
        break missingId;
      }

      id = R.id.mid_bet_value;
      AppCompatEditText midBetValue = ViewBindings.findChildViewById(rootView, id);
      if (midBetValue == null) {
        break missingId;
      }

      id = R.id.quick_bet_range;
      TextView quickBetRange = ViewBindings.findChildViewById(rootView, id);
      if (quickBetRange == null) {
        break missingId;
      }

      id = R.id.quick_bet_subtitle;
      TextView quickBetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (quickBetSubtitle == null) {
        break missingId;
      }

      id = R.id.small_bet_value;
      AppCompatEditText smallBetValue = ViewBindings.findChildViewById(rootView, id);
      if (smallBetValue == null) {
        break missingId;
      }

      id = R.id.xgames_auto_spin_settings_layout;
      LinearLayout xgamesAutoSpinSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (xgamesAutoSpinSettingsLayout == null) {
        break missingId;
      }

      return new DialogXgamesBetSettingsBinding((LinearLayout) rootView, autoSpin10, autoSpin25,
          autoSpin5, autoSpin50, autoSpinEndless, maxBetValue, midBetValue, quickBetRange,
          quickBetSubtitle, smallBetValue, xgamesAutoSpinSettingsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
