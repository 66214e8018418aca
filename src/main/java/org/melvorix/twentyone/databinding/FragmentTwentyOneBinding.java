package org.melvorix.twentyone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.games.R;
import org.melvorix.twentyone.presentation.views.TwentyOneCardsView;

/**
 * Binding of fragment_twenty_one: the dealer's and the user's hands, the draw ("more") and stop
 * buttons and the progress bar.
 */
public final class FragmentTwentyOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TwentyOneCardsView dealerCards;

  @NonNull
  public final Button moreButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final TwentyOneCardsView userCards;

  private FragmentTwentyOneBinding(@NonNull LinearLayout rootView,
      @NonNull TwentyOneCardsView dealerCards,
      @NonNull Button moreButton,
      @NonNull ProgressBar progress,
      @NonNull Button stopButton,
      @NonNull TwentyOneCardsView userCards) {
    this.rootView = rootView;
    this.dealerCards = dealerCards;
    this.moreButton = moreButton;
    this.progress = progress;
    this.stopButton = stopButton;
    this.userCards = userCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwentyOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwentyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_twenty_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwentyOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dealer_cards;
      TwentyOneCardsView dealerCards = ViewBindings.findChildViewById(rootView, id);
      if (dealerCards == null) {
        break missingId;
      }

      id = R.id.more_button;
      Button moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.stop_button;
      Button stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.user_cards;
      TwentyOneCardsView userCards = ViewBindings.findChildViewById(rootView, id);
      if (userCards == null) {
        break missingId;
      }

      return new FragmentTwentyOneBinding((LinearLayout) rootView, dealerCards, moreButton, progress, stopButton, userCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
