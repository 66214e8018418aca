/*
 * Dagger-style factory for CashBackService: get() resolves the ServiceGenerator provider at call
 * time and passes the result to the module's provideCashBackService.
 */
package cashback.di;

import app.network2.ServiceGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvorix.games_section.feature.cashback.data.services.CashBackService;

public final class CashBackServiceFactory implements Factory<CashBackService> {
  private final CashBackServiceModule module;

  private final Provider<ServiceGenerator> generatorProvider;

  public CashBackServiceFactory(CashBackServiceModule module,
      Provider<ServiceGenerator> generatorProvider) {
    this.module = module;
    this.generatorProvider = generatorProvider;
  }

  public static CashBackServiceFactory create(CashBackServiceModule module,
      Provider<ServiceGenerator> generatorProvider) {
    return new CashBackServiceFactory(module, generatorProvider);
  }

  /**
   * Static form usable without a factory instance; if the module returns null,
   * checkNotNullFromProvides throws NullPointerException.
   */
  public static CashBackService provideService(CashBackServiceModule instance,
      ServiceGenerator generator) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCashBackService(generator));
  }

  /**
   * Nothing is cached: each call asks the generator provider again and calls the module again.
   */
  @Override
  public CashBackService get() {
    return provideService(module, generatorProvider.get());
  }
}
