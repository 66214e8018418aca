/*
 * Puts the given presenter into the activity's dicePresenter field, with no check for null.
 */
package com.melvorix.torsaria.features.dice;

import com.melvorix.torsaria.features.dice.presenters.DicePresenter;

public final class DiceActivity_MembersInjector {
  public static void injectDicePresenter(DiceActivity instance, DicePresenter dicePresenter) {
    instance.dicePresenter = dicePresenter;
  }
}
