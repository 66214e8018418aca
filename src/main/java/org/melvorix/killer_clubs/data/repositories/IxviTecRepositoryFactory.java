package org.melvorix.killer_clubs.data.repositories;

import app.network2.ServiceGenerator;
import com.melvorix.onexuser.domain.managers.UserManager;
import common.model.GameInfo;
import coroutines.dispatchers.DispatcherProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import mappers.KillerClubsMapper;

public final class IxviTecRepositoryFactory implements Factory<IxviTecRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<GameInfo> appSettingsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public IxviTecRepositoryFactory(Provider<ServiceGenerator> serviceGeneratorProvider, Provider<GameInfo> appSettingsManagerProvider, Provider<UserManager> userManagerProvider, Provider<DispatcherProvider> dispatchersProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static IxviTecRepositoryFactory create(Provider<ServiceGenerator> serviceGeneratorProvider, Provider<GameInfo> appSettingsManagerProvider, Provider<UserManager> userManagerProvider, Provider<DispatcherProvider> dispatchersProvider) {
    return new IxviTecRepositoryFactory(serviceGeneratorProvider, appSettingsManagerProvider, userManagerProvider, dispatchersProvider);
  }

  public static IxviTecRepository newInstance(ServiceGenerator serviceGenerator, GameInfo appSettingsManager, UserManager userManager, DispatcherProvider dispatchers) {
    return new IxviTecRepository(serviceGenerator, appSettingsManager, new KillerClubsMapper(), userManager, dispatchers);
  }

  @Override
  public IxviTecRepository get() {
    return newInstance(serviceGeneratorProvider.get(), appSettingsManagerProvider.get(), userManagerProvider.get(), dispatchersProvider.get());
  }
}
