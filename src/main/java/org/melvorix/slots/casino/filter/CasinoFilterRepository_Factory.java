/*
 * Builds CasinoFilterRepository objects from five providers, for an AggregatorParamsMapper, a
 * ServiceGenerator, CategoryCasinoGames, an AppSettingsManager and a CasinoRepository. The
 * providers are fixed at construction in final fields; get() resolves all five and forwards them
 * to newInstance, which passes them to the repository constructor in the same order. create is the
 * static route to a factory, and newInstance alone builds a repository from values already in
 * hand.
 */
package org.melvorix.slots.casino.filter;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

import org.melvorix.slots.casino.base.mappers.AggregatorParamsMapper;
import org.melvorix.slots.casino.base.model.CategoryCasinoGames;
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository;

public final class CasinoFilterRepository_Factory implements Provider {
  private final Provider<AggregatorParamsMapper> aggregatorParamsMapperProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<CategoryCasinoGames> categoryCasinoGamesProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<CasinoRepository> casinoRepositoryProvider;

  public CasinoFilterRepository_Factory(
      Provider<AggregatorParamsMapper> aggregatorParamsMapperProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<CategoryCasinoGames> categoryCasinoGamesProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<CasinoRepository> casinoRepositoryProvider) {
    this.aggregatorParamsMapperProvider = aggregatorParamsMapperProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.categoryCasinoGamesProvider = categoryCasinoGamesProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
  }

  @Override
  public CasinoFilterRepository get() {
    // Arguments are evaluated left to right, so the mapper provider is asked first and the
    // CasinoRepository provider last; an exception from any provider stops the chain, and the
    // repository is not constructed.
    return newInstance(aggregatorParamsMapperProvider.get(), serviceGeneratorProvider.get(), categoryCasinoGamesProvider.get(), appSettingsManagerProvider.get(), casinoRepositoryProvider.get());
  }

  public static CasinoFilterRepository_Factory create(
      Provider<AggregatorParamsMapper> aggregatorParamsMapperProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<CategoryCasinoGames> categoryCasinoGamesProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<CasinoRepository> casinoRepositoryProvider) {
    return new CasinoFilterRepository_Factory(aggregatorParamsMapperProvider, serviceGeneratorProvider, categoryCasinoGamesProvider, appSettingsManagerProvider, casinoRepositoryProvider);
  }

  public static CasinoFilterRepository newInstance(
      AggregatorParamsMapper aggregatorParamsMapper, ServiceGenerator serviceGenerator,
      CategoryCasinoGames categoryCasinoGames, AppSettingsManager appSettingsManager,
      CasinoRepository casinoRepository) {
    // Each call constructs a new CasinoFilterRepository; whether its five dependencies are shared
    // with other objects is decided by the providers, not here.
    return new CasinoFilterRepository(aggregatorParamsMapper, serviceGenerator, categoryCasinoGames, appSettingsManager, casinoRepository);
  }
}
