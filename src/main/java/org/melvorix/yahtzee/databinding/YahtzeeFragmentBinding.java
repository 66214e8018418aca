package org.melvorix.yahtzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.games.R;
import org.melvorix.yahtzee.presentation.custom.DiceLayout;

/**
 * Binding of yahtzee_fragment: the dice layout and the make-bet hint.
 */
public final class YahtzeeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiceLayout diceLayout;

  @NonNull
  public final TextView tvMakeBet;

  private YahtzeeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull DiceLayout diceLayout,
      @NonNull TextView tvMakeBet) {
    this.rootView = rootView;
    this.diceLayout = diceLayout;
    this.tvMakeBet = tvMakeBet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YahtzeeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YahtzeeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yahtzee_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YahtzeeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dice_layout;
      DiceLayout diceLayout = ViewBindings.findChildViewById(rootView, id);
      if (diceLayout == null) {
        break missingId;
      }

      id = R.id.tv_make_bet;
      TextView tvMakeBet = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeBet == null) {
        break missingId;
      }

      return new YahtzeeFragmentBinding((LinearLayout) rootView, diceLayout, tvMakeBet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
