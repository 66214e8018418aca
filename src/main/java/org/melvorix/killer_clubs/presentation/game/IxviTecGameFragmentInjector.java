package org.melvorix.killer_clubs.presentation.game;

import app.ixvitec.game.IxviTecComponent;

public final class IxviTecGameFragmentInjector {
  public static void injectViewModelFactory(IxviTecGameFragment instance,
      IxviTecComponent.IxviTecView viewModelFactory) {
    instance.ixviTecViewModelFactory = viewModelFactory;
  }
}
