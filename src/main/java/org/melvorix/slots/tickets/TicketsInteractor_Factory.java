package org.melvorix.slots.tickets;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

/**
 * Builds a TicketsInteractor from the tickets repository, the winners store and the user manager on every get().
 */
public final class TicketsInteractor_Factory implements Provider<TicketsInteractor> {
  private final Provider<TicketsRepository> repositoryProvider;

  private final Provider<TicketWinnersDataStore> dataStoreProvider;

  private final Provider<UserManager> userManagerProvider;

  public TicketsInteractor_Factory(Provider<TicketsRepository> repositoryProvider, Provider<TicketWinnersDataStore> dataStoreProvider, Provider<UserManager> userManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public TicketsInteractor get() {
    return newInstance(repositoryProvider.get(), dataStoreProvider.get(), userManagerProvider.get());
  }

  public static TicketsInteractor_Factory create(Provider<TicketsRepository> repositoryProvider, Provider<TicketWinnersDataStore> dataStoreProvider, Provider<UserManager> userManagerProvider) {
    return new TicketsInteractor_Factory(repositoryProvider, dataStoreProvider, userManagerProvider);
  }

  public static TicketsInteractor newInstance(TicketsRepository repository, TicketWinnersDataStore dataStore, UserManager userManager) {
    return new TicketsInteractor(repository, dataStore, userManager);
  }
}
