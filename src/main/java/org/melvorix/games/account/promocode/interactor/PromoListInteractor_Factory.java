/*
 * Builds PromoListInteractor objects from four providers: repository, data store, mapper and user
 * manager. The constructor and create only store the providers, and create does nothing beyond
 * calling the constructor. Each get() resolves the four providers in field order and passes the
 * values to newInstance. newInstance forwards them to the interactor constructor in the same
 * order.
 */
package org.melvorix.games.account.promocode.interactor;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.games.account.promocode.repository.PromoListDataStore;
import org.melvorix.games.account.promocode.repository.PromoListRepository;
import org.melvorix.games.stock.promo.mappers.PromoCodeModelMapper;

public final class PromoListInteractor_Factory implements Provider<PromoListInteractor> {
  /**
   * Read first on every get(). If building the repository throws, the data store, mapper and user
   * manager providers are not called for that request.
   */
  private final Provider<PromoListRepository> repositoryProvider;

  private final Provider<PromoListDataStore> dataStoreProvider;

  private final Provider<PromoCodeModelMapper> mapperProvider;

  private final Provider<UserManager> userManagerProvider;

  public PromoListInteractor_Factory(Provider<PromoListRepository> repositoryProvider,
      Provider<PromoListDataStore> dataStoreProvider,
      Provider<PromoCodeModelMapper> mapperProvider, Provider<UserManager> userManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.mapperProvider = mapperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PromoListInteractor get() {
    // Provider calls run left to right as Java evaluates arguments, so the call order of the
    // dependencies follows this list.
    return newInstance(
        repositoryProvider.get(),
        dataStoreProvider.get(),
        mapperProvider.get(),
        userManagerProvider.get());
  }

  public static PromoListInteractor_Factory create(Provider<PromoListRepository> repositoryProvider,
      Provider<PromoListDataStore> dataStoreProvider, Provider<PromoCodeModelMapper> mapperProvider,
      Provider<UserManager> userManagerProvider) {
    return new PromoListInteractor_Factory(
        repositoryProvider, dataStoreProvider, mapperProvider, userManagerProvider);
  }

  /**
   * Lets a caller that already holds the four objects build an interactor without wrapping them in
   * providers. The arguments go through unchanged and unreordered.
   */
  public static PromoListInteractor newInstance(PromoListRepository repository,
      PromoListDataStore dataStore, PromoCodeModelMapper mapper, UserManager userManager) {
    return new PromoListInteractor(repository, dataStore, mapper, userManager);
  }
}
