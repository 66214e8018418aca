package com.drarorix.gamesmodel.daily.interactor;

import com.drarorix.gamesmodel.daily.repository.DailyRepository;
import com.melvorix.onexuser.domain.managers.UserManager;
import org.melvorix.client1.new_arch.repositories.stocks.tickets.DailyWinnersDataStore;

import javax.inject.Provider;

/**
 * Builds a DailyInteractor from the user manager, the daily repository and the winners store on every get().
 */
public final class DailyInteractor_Factory implements Provider<DailyInteractor> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DailyRepository> repositoryProvider;

  private final Provider<DailyWinnersDataStore> dataStoreProvider;

  public DailyInteractor_Factory(Provider<UserManager> userManagerProvider, Provider<DailyRepository> repositoryProvider, Provider<DailyWinnersDataStore> dataStoreProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DailyInteractor get() {
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), dataStoreProvider.get());
  }

  public static DailyInteractor_Factory create(Provider<UserManager> userManagerProvider, Provider<DailyRepository> repositoryProvider, Provider<DailyWinnersDataStore> dataStoreProvider) {
    return new DailyInteractor_Factory(userManagerProvider, repositoryProvider, dataStoreProvider);
  }

  public static DailyInteractor newInstance(UserManager userManager, DailyRepository repository, DailyWinnersDataStore dataStore) {
    return new DailyInteractor(userManager, repository, dataStore);
  }
}
