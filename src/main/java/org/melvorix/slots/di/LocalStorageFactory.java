/*
 * Supplies LocalStorage from AppBindingsModule.providers with no inputs; get() forwards to
 * provideStorage, which rejects a null result.
 */
package org.melvorix.slots.di;

import games.LocalStorage;

public final class LocalStorageFactory implements dagger.internal.Factory<LocalStorage> {
  public static LocalStorage provideStorage() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideLocalStorage());
  }

  @Override
  public LocalStorage get() {
    return provideStorage();
  }
}
