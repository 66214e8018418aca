package com.drarorix.gamesui.features.games.fragments;

import app.component.GamesUiComponent;

/**
 * Field setter of TorsaRiaFilterFragment that TorsaRiaComponent calls in onPreCreate.
 */
public final class FilterFragmentInjector {
  private FilterFragmentInjector() {
  }

  public static void injectPresenter(TorsaRiaFilterFragment instance,
      GamesUiComponent.FilterMembersInjector presenterFactory) {
    instance.torsaRiaFilterPresenterFactory = presenterFactory;
  }
}
