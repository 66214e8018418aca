/*
 * Stores the DominoPresenter in the activity's presenter field, overwriting whatever was there.
 */
package com.melvorix.torsaria.features.domino;

import com.melvorix.torsaria.features.domino.presenters.DominoPresenter;

public final class DominoActivity_MembersInjector {
  public static void injectPresenter(DominoActivity instance, DominoPresenter presenter) {
    instance.presenter = presenter;
  }
}
