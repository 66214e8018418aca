package org.melvorix.african_roulette.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.african_roulette.presentation.views.TeldeRioGameField;
import org.melvorix.african_roulette.presentation.views.TeldeRioWheel;
import org.melvorix.games.R;

/**
 * Binding of fragment_telde_rio: the placed bets, the bet sum text, the play button, the betting
 * field, the choose-sector hint and the wheel.
 */
public final class FragmentTeldeRioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView betsRecycler;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final TeldeRioGameField gameField;

  @NonNull
  public final TextView txtChooseSector;

  @NonNull
  public final TeldeRioWheel wheel;

  private FragmentTeldeRioBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView betsRecycler, @NonNull TextView bonusText, @NonNull Button btnPlay,
      @NonNull TeldeRioGameField gameField, @NonNull TextView txtChooseSector,
      @NonNull TeldeRioWheel wheel) {
    this.rootView = rootView;
    this.betsRecycler = betsRecycler;
    this.bonusText = bonusText;
    this.btnPlay = btnPlay;
    this.gameField = gameField;
    this.txtChooseSector = txtChooseSector;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeldeRioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeldeRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_telde_rio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeldeRioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bets_recycler;
      RecyclerView betsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (betsRecycler == null) {
        break missingId;
      }

      id = R.id.bonus_text;
      TextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      id = R.id.btn_play;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.game_field;
      TeldeRioGameField gameField = ViewBindings.findChildViewById(rootView, id);
      if (gameField == null) {
        break missingId;
      }

      id = R.id.txtChooseSector;
      TextView txtChooseSector = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseSector == null) {
        break missingId;
      }

      id = R.id.wheel;
      TeldeRioWheel wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      return new FragmentTeldeRioBinding((LinearLayout) rootView, betsRecycler, bonusText,
          btnPlay, gameField, txtChooseSector, wheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
