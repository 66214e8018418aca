/*
 * Stores the dagger Lazy wrapper itself, not a presenter, so the activity decides when the
 * GardeDexPresenter is first obtained, through the Lazy's get.
 */
package com.melvorix.torsaria.features.slots.threerow.common;

import com.melvorix.torsaria.features.slots.threerow.common.presenters.GardeDexPresenter;

import dagger.Lazy;

public final class ThreeRowSlotActivity_MembersInjector {
  public static void injectPresenter(ThreeRowSlotActivity instance,
      Lazy<GardeDexPresenter> presenter) {
    instance.baseSlotsPresenterLazy = presenter;
  }
}
