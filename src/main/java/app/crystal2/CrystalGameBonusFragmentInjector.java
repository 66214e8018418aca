package app.crystal2;

import app.core.di.GameEvents;

public final class CrystalGameBonusFragmentInjector {
  public static void injectFactory(CrystalGameBonusFragment instance,
      GameEvents.GameEventListener viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
