package app.telderio.data;

import app.network2.ServiceGenerator;
import app.telderio.mapping.TeldeRioBetMapper;
import app.telderio.mapping.TeldeRioSpinMapper;
import app.telderio.request.RequestMapper;
import common.model.GameInfo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger-style factory of TeldeRioRepository, as DaggerTeldeRioComponent builds it.
 */
public final class TeldeRioRepositoryFactory implements Factory<TeldeRioRepository> {
  private final Provider<GameInfo> gameInfoProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<TeldeRioSpinMapper> resultMapperProvider;

  private final Provider<TeldeRioBetMapper> betMapperProvider;

  private final Provider<RequestMapper> requestMapperProvider;

  public TeldeRioRepositoryFactory(Provider<GameInfo> gameInfoProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<TeldeRioSpinMapper> resultMapperProvider,
      Provider<TeldeRioBetMapper> betMapperProvider,
      Provider<RequestMapper> requestMapperProvider) {
    this.gameInfoProvider = gameInfoProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.betMapperProvider = betMapperProvider;
    this.requestMapperProvider = requestMapperProvider;
  }

  public static TeldeRioRepositoryFactory create(Provider<GameInfo> gameInfoProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<TeldeRioSpinMapper> resultMapperProvider,
      Provider<TeldeRioBetMapper> betMapperProvider,
      Provider<RequestMapper> requestMapperProvider) {
    return new TeldeRioRepositoryFactory(gameInfoProvider, serviceGeneratorProvider,
        resultMapperProvider, betMapperProvider, requestMapperProvider);
  }

  public static TeldeRioRepository newInstance(GameInfo gameInfo,
      ServiceGenerator serviceGenerator, TeldeRioSpinMapper resultMapper,
      TeldeRioBetMapper betMapper, RequestMapper requestMapper) {
    return new TeldeRioRepository(gameInfo, serviceGenerator, resultMapper, betMapper,
        requestMapper);
  }

  @Override
  public TeldeRioRepository get() {
    return newInstance(gameInfoProvider.get(), serviceGeneratorProvider.get(),
        resultMapperProvider.get(), betMapperProvider.get(), requestMapperProvider.get());
  }
}
