package org.melvorix.killer_clubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.games.R;
import org.melvorix.killer_clubs.presentation.views.CardsFieldView;
import org.melvorix.killer_clubs.presentation.views.IxviTecGameField;

/**
 * Binding of fragment_ixvi_tec: the opened-cards field, the two game buttons, the game field and
 * the three texts (cards opened, current win, possible win).
 */
public final class FragmentIxviTecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardsFieldView cardsField;

  @NonNull
  public final Button dalvoVexButton;

  @NonNull
  public final Button endGameButton;

  @NonNull
  public final IxviTecGameField gameField;

  @NonNull
  public final TextView tvCardOpened;

  @NonNull
  public final TextView tvCurrentWin;

  @NonNull
  public final TextView tvMaybeWin;

  private FragmentIxviTecBinding(@NonNull LinearLayout rootView,
      @NonNull CardsFieldView cardsField,
      @NonNull Button dalvoVexButton,
      @NonNull Button endGameButton,
      @NonNull IxviTecGameField gameField,
      @NonNull TextView tvCardOpened,
      @NonNull TextView tvCurrentWin,
      @NonNull TextView tvMaybeWin) {
    this.rootView = rootView;
    this.cardsField = cardsField;
    this.dalvoVexButton = dalvoVexButton;
    this.endGameButton = endGameButton;
    this.gameField = gameField;
    this.tvCardOpened = tvCardOpened;
    this.tvCurrentWin = tvCurrentWin;
    this.tvMaybeWin = tvMaybeWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIxviTecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIxviTecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ixvi_tec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIxviTecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cards_field;
      CardsFieldView cardsField = ViewBindings.findChildViewById(rootView, id);
      if (cardsField == null) {
        break missingId;
      }

      id = R.id.dalvoVexButton;
      Button dalvoVexButton = ViewBindings.findChildViewById(rootView, id);
      if (dalvoVexButton == null) {
        break missingId;
      }

      id = R.id.end_game_button;
      Button endGameButton = ViewBindings.findChildViewById(rootView, id);
      if (endGameButton == null) {
        break missingId;
      }

      id = R.id.game_field;
      IxviTecGameField gameField = ViewBindings.findChildViewById(rootView, id);
      if (gameField == null) {
        break missingId;
      }

      id = R.id.tvCardOpened;
      TextView tvCardOpened = ViewBindings.findChildViewById(rootView, id);
      if (tvCardOpened == null) {
        break missingId;
      }

      id = R.id.tvCurrentWin;
      TextView tvCurrentWin = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWin == null) {
        break missingId;
      }

      id = R.id.tvMaybeWin;
      TextView tvMaybeWin = ViewBindings.findChildViewById(rootView, id);
      if (tvMaybeWin == null) {
        break missingId;
      }

      return new FragmentIxviTecBinding((LinearLayout) rootView, cardsField, dalvoVexButton, endGameButton, gameField, tvCardOpened, tvCurrentWin, tvMaybeWin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
