/*
 * Static setter that assigns a SolitairePresenter to a SolitaireActivity's presenter field,
 * replacing any earlier value.
 */
package com.melvorix.torsaria.features.solitaire;

import com.melvorix.torsaria.features.solitaire.presenters.SolitairePresenter;

public final class SolitaireActivity_MembersInjector {
  public static void injectPresenter(SolitaireActivity instance,
      SolitairePresenter presenter) {
    instance.presenter = presenter;
  }
}
