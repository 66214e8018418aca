package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dicepoker.R;
import org.melvorix.five_dice_poker.presentation.custom_views.DiceView;
import org.melvorix.five_dice_poker.presentation.custom_views.PokerAnimateDiceLayout;

/**
 * Binding of five_dice_poker_view: the two combination texts, the rolling dice container, the
 * poker hands list and the five dealer and five user dice, as BraviVikView binds them.
 */
public final class FiveDicePokerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView botCombinationText;

  @NonNull
  public final PokerAnimateDiceLayout diceContainer;

  @NonNull
  public final RecyclerView pokerHandsRecycler;

  @NonNull
  public final TextView userCombinationText;

  @NonNull
  public final DiceView viewDealerDice1;

  @NonNull
  public final DiceView viewDealerDice2;

  @NonNull
  public final DiceView viewDealerDice3;

  @NonNull
  public final DiceView viewDealerDice4;

  @NonNull
  public final DiceView viewDealerDice5;

  @NonNull
  public final DiceView viewUserDice1;

  @NonNull
  public final DiceView viewUserDice2;

  @NonNull
  public final DiceView viewUserDice3;

  @NonNull
  public final DiceView viewUserDice4;

  @NonNull
  public final DiceView viewUserDice5;

  private FiveDicePokerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView botCombinationText, @NonNull PokerAnimateDiceLayout diceContainer, @NonNull RecyclerView pokerHandsRecycler, @NonNull TextView userCombinationText, @NonNull DiceView viewDealerDice1, @NonNull DiceView viewDealerDice2, @NonNull DiceView viewDealerDice3, @NonNull DiceView viewDealerDice4, @NonNull DiceView viewDealerDice5, @NonNull DiceView viewUserDice1, @NonNull DiceView viewUserDice2, @NonNull DiceView viewUserDice3, @NonNull DiceView viewUserDice4, @NonNull DiceView viewUserDice5) {
    this.rootView = rootView;
    this.botCombinationText = botCombinationText;
    this.diceContainer = diceContainer;
    this.pokerHandsRecycler = pokerHandsRecycler;
    this.userCombinationText = userCombinationText;
    this.viewDealerDice1 = viewDealerDice1;
    this.viewDealerDice2 = viewDealerDice2;
    this.viewDealerDice3 = viewDealerDice3;
    this.viewDealerDice4 = viewDealerDice4;
    this.viewDealerDice5 = viewDealerDice5;
    this.viewUserDice1 = viewUserDice1;
    this.viewUserDice2 = viewUserDice2;
    this.viewUserDice3 = viewUserDice3;
    this.viewUserDice4 = viewUserDice4;
    this.viewUserDice5 = viewUserDice5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiveDicePokerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.five_dice_poker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiveDicePokerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bot_combination_text;
      TextView botCombinationText = ViewBindings.findChildViewById(rootView, id);
      if (botCombinationText == null) {
        break missingId;
      }

      id = R.id.dice_container;
      PokerAnimateDiceLayout diceContainer = ViewBindings.findChildViewById(rootView, id);
      if (diceContainer == null) {
        break missingId;
      }

      id = R.id.poker_hands_recycler;
      RecyclerView pokerHandsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pokerHandsRecycler == null) {
        break missingId;
      }

      id = R.id.user_combination_text;
      TextView userCombinationText = ViewBindings.findChildViewById(rootView, id);
      if (userCombinationText == null) {
        break missingId;
      }

      id = R.id.viewDealerDice1;
      DiceView viewDealerDice1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDealerDice1 == null) {
        break missingId;
      }

      id = R.id.viewDealerDice2;
      DiceView viewDealerDice2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDealerDice2 == null) {
        break missingId;
      }

      id = R.id.viewDealerDice3;
      DiceView viewDealerDice3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDealerDice3 == null) {
        break missingId;
      }

      id = R.id.viewDealerDice4;
      DiceView viewDealerDice4 = ViewBindings.findChildViewById(rootView, id);
      if (viewDealerDice4 == null) {
        break missingId;
      }

      id = R.id.viewDealerDice5;
      DiceView viewDealerDice5 = ViewBindings.findChildViewById(rootView, id);
      if (viewDealerDice5 == null) {
        break missingId;
      }

      id = R.id.viewUserDice1;
      DiceView viewUserDice1 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserDice1 == null) {
        break missingId;
      }

      id = R.id.viewUserDice2;
      DiceView viewUserDice2 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserDice2 == null) {
        break missingId;
      }

      id = R.id.viewUserDice3;
      DiceView viewUserDice3 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserDice3 == null) {
        break missingId;
      }

      id = R.id.viewUserDice4;
      DiceView viewUserDice4 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserDice4 == null) {
        break missingId;
      }

      id = R.id.viewUserDice5;
      DiceView viewUserDice5 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserDice5 == null) {
        break missingId;
      }

      return new FiveDicePokerViewBinding((LinearLayout) rootView, botCombinationText, diceContainer, pokerHandsRecycler, userCombinationText, viewDealerDice1, viewDealerDice2, viewDealerDice3, viewDealerDice4, viewDealerDice5, viewUserDice1, viewUserDice2, viewUserDice3, viewUserDice4, viewUserDice5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
