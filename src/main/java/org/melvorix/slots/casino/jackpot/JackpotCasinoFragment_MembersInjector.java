/*
 * Gives a jackpot fragment its presenter through Dagger's Lazy, so construction waits until first
 * use.
 */
package org.melvorix.slots.casino.jackpot;

import dagger.Lazy;

public final class JackpotCasinoFragment_MembersInjector {
  public static void injectPresenter(JackpotCasinoFragment instance,
      Lazy<JackpotCasinoPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
