/*
 * Creates CasinoRepository objects for dependency injection from six providers, one per
 * constructor argument. create wraps the providers, get resolves each one and passes the values to
 * newInstance, and newInstance calls the CasinoRepository constructor. The providers are the
 * factory's only state and are read but never replaced, so one factory can be kept and asked
 * repeatedly.
 */
package org.melvorix.slots.casino.maincasino.repository;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexnews.interactor.BannersManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.casino.base.mappers.AggregatorParamsMapper;
import org.melvorix.slots.geo.managers.GeoInteractor;

public final class CasinoRepository_Factory implements Provider<CasinoRepository> {
  private final Provider<AggregatorParamsMapper> aggregatorParamsMapperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<BannersManager> bannersManagerProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<GeoInteractor> geoInteractorProvider;

  /**
   * Stores the providers without resolving them. Constructing the factory therefore never causes
   * any of the six dependencies to be created; that first happens inside get.
   */
  public CasinoRepository_Factory(Provider<AggregatorParamsMapper> aggregatorParamsMapperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<BannersManager> bannersManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<GeoInteractor> geoInteractorProvider) {
    this.aggregatorParamsMapperProvider = aggregatorParamsMapperProvider;
    this.userManagerProvider = userManagerProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.bannersManagerProvider = bannersManagerProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.geoInteractorProvider = geoInteractorProvider;
  }

  @Override
  public CasinoRepository get() {
    // Resolves the providers left to right in constructor order, mapper first and geo interactor
    // last. A provider that throws stops the chain and no repository is returned. Every successful
    // call yields a new CasinoRepository.
    return newInstance(aggregatorParamsMapperProvider.get(), userManagerProvider.get(), serviceGeneratorProvider.get(), bannersManagerProvider.get(), appSettingsManagerProvider.get(), geoInteractorProvider.get());
  }

  public static CasinoRepository_Factory create(
      Provider<AggregatorParamsMapper> aggregatorParamsMapperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<BannersManager> bannersManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<GeoInteractor> geoInteractorProvider) {
    return new CasinoRepository_Factory(aggregatorParamsMapperProvider, userManagerProvider, serviceGeneratorProvider, bannersManagerProvider, appSettingsManagerProvider, geoInteractorProvider);
  }

  /**
   * Direct construction path for a caller that already holds the six dependencies. Its parameter
   * order must stay in step with the CasinoRepository constructor and with the calls in get.
   */
  public static CasinoRepository newInstance(AggregatorParamsMapper aggregatorParamsMapper,
      UserManager userManager, ServiceGenerator serviceGenerator,
      BannersManager bannersManager, AppSettingsManager appSettingsManager,
      GeoInteractor geoInteractor) {
    return new CasinoRepository(aggregatorParamsMapper, userManager, serviceGenerator, bannersManager, appSettingsManager, geoInteractor);
  }
}
