package org.melvorix.slots.di;

import games.LocalStorage;

public final class LocalStorageFactory implements ku.c_2<LocalStorage> {
  /**
   * Takes no inputs; each call asks AppBindingsModule.providers for a LocalStorage.
   */
  public static LocalStorage provideStorage() {
    return ku.f_2.f(AppBindingsModule.providers.provideLocalStorage());
  }

  @Override
  public LocalStorage get() {
    return provideStorage();
  }
}
