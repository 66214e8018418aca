/*
 * Wires the transaction history repository into the graph. create() or the constructor captures
 * four providers, and each get() resolves them in the order user manager, settings manager, filter
 * data store, service generator before passing them to newInstance. newInstance is the only place
 * that calls the repository constructor, so the provider path and direct callers build the
 * repository the same way.
 */
package org.melvorix.slots.account.transactionhistory;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.account.transactionhistory.filter.FilterHistoryDataStore;

/**
 * Builds an BradaRaRepository from providers for the user, settings, filter store and
 * network service generator. The factory holds no repository, so whether one instance is shared
 * depends on how the component wraps this factory.
 */
public final class BradaRaRepository_Factory implements Provider {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  /**
   * FilterHistoryRepository_Factory in the filter package also takes a FilterHistoryDataStore
   * provider. Whether the two repositories see one store depends on the providers the component
   * passes in.
   */
  private final Provider<FilterHistoryDataStore> filterHistoryDataStoreProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public BradaRaRepository_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<FilterHistoryDataStore> filterHistoryDataStoreProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.filterHistoryDataStoreProvider = filterHistoryDataStoreProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public BradaRaRepository get() {
    // A provider that throws stops the call before the later providers run, since the arguments
    // are evaluated left to right.
    return newInstance(userManagerProvider.get(), appSettingsManagerProvider.get(), filterHistoryDataStoreProvider.get(), serviceGeneratorProvider.get());
  }

  public static BradaRaRepository_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<FilterHistoryDataStore> filterHistoryDataStoreProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new BradaRaRepository_Factory(userManagerProvider, appSettingsManagerProvider, filterHistoryDataStoreProvider, serviceGeneratorProvider);
  }

  public static BradaRaRepository newInstance(UserManager userManager,
      AppSettingsManager appSettingsManager, FilterHistoryDataStore filterHistoryDataStore,
      ServiceGenerator serviceGenerator) {
    return new BradaRaRepository(userManager, appSettingsManager, filterHistoryDataStore, serviceGenerator);
  }
}
