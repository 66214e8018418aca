/*
 * Sets a ready LuckyWheelPresenter on a LuckyWheelActivity eagerly, not through a Lazy.
 */
package org.melvorix.slots.games.promo.luckywheel;

public final class LuckyWheelActivity_MembersInjector {
  public static void injectPresenter(LuckyWheelActivity instance, LuckyWheelPresenter presenter) {
    instance.presenter = presenter;
  }
}
