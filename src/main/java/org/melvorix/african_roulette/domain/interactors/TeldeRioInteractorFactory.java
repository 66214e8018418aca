package org.melvorix.african_roulette.domain.interactors;

import app.bet2.GamesInteractor;
import app.telderio.data.TeldeRioRepository;
import com.melvorix.onexuser.domain.managers.UserManager;
import coroutines.dispatchers.DispatcherProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TeldeRioInteractorFactory implements Factory<TeldeRioInteractor> {
  private final Provider<GamesInteractor> gamesInteractorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<TeldeRioRepository> teldeRioRepositoryProvider;

  private final Provider<DispatcherProvider> coroutineDispatchersProvider;

  public TeldeRioInteractorFactory(Provider<GamesInteractor> gamesInteractorProvider, Provider<UserManager> userManagerProvider, Provider<TeldeRioRepository> teldeRioRepositoryProvider, Provider<DispatcherProvider> coroutineDispatchersProvider) {
    this.gamesInteractorProvider = gamesInteractorProvider;
    this.userManagerProvider = userManagerProvider;
    this.teldeRioRepositoryProvider = teldeRioRepositoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  public static TeldeRioInteractorFactory create(Provider<GamesInteractor> gamesInteractorProvider, Provider<UserManager> userManagerProvider, Provider<TeldeRioRepository> teldeRioRepositoryProvider, Provider<DispatcherProvider> coroutineDispatchersProvider) {
    return new TeldeRioInteractorFactory(gamesInteractorProvider, userManagerProvider, teldeRioRepositoryProvider, coroutineDispatchersProvider);
  }

  public static TeldeRioInteractor newInstance(GamesInteractor gamesInteractor, UserManager userManager, TeldeRioRepository teldeRioRepository, DispatcherProvider coroutineDispatchers) {
    return new TeldeRioInteractor(gamesInteractor, userManager, teldeRioRepository, coroutineDispatchers);
  }

  @Override
  public TeldeRioInteractor get() {
    return newInstance(gamesInteractorProvider.get(), userManagerProvider.get(), teldeRioRepositoryProvider.get(), coroutineDispatchersProvider.get());
  }
}
