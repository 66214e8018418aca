/*
 * Provides a TorsaRiaType from the DominoGameType held since construction. get() goes through the
 * static provideService, which asks the module again on every call and throws if getGameType
 * returns null.
 */
package app.di.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class ServiceProviderFactory implements Factory<TorsaRiaType> {
  private final DominoGameType module;

  public ServiceProviderFactory(DominoGameType module) {
    this.module = module;
  }

  public static ServiceProviderFactory create(DominoGameType module) {
    return new ServiceProviderFactory(module);
  }

  public static TorsaRiaType provideService(DominoGameType instance) {
    // Null check on the value provided by the module
    return Preconditions.checkNotNullFromProvides(instance.getGameType());
  }

  @Override
  public TorsaRiaType get() {
    return provideService(module);
  }
}
