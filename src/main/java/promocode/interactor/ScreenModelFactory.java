/*
 * Builds a PromoCodeInteractor from four collaborators: a repository, a data store, a response
 * mapper and a UserManager, each behind its own provider. The constructor and create only store
 * the providers, and nothing is resolved until get(). Each get() resolves all four providers and
 * passes the results to newInstance in constructor order, so every call yields a new interactor.
 * Any sharing of the collaborators between interactors depends on how the providers were built.
 */
package promocode.interactor;

import app.di.state.PromoCodeDataStore;

import app.di.state.PromoCodeRepository;

import app.promo.PromoCodeResponseMapper;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ScreenModelFactory implements Factory<PromoCodeInteractor> {
  private final Provider<PromoCodeRepository> repositoryProvider;

  private final Provider<PromoCodeDataStore> dataStoreProvider;

  /**
   * Supplies the PromoCodeResponseMapper that becomes the interactor's third argument.
   */
  private final Provider<PromoCodeResponseMapper> promoCodeModelMapperProvider;

  /**
   * Supplies the UserManager passed last to the interactor.
   */
  private final Provider<UserManager> userManagerProvider;

  public ScreenModelFactory(Provider<PromoCodeRepository> repositoryProvider,
                            Provider<PromoCodeDataStore> dataStoreProvider,
                            Provider<PromoCodeResponseMapper> promoCodeModelMapperProvider,
                            Provider<UserManager> userManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.promoCodeModelMapperProvider = promoCodeModelMapperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static ScreenModelFactory create(Provider<PromoCodeRepository> repositoryProvider,
                                          Provider<PromoCodeDataStore> dataStoreProvider,
                                          Provider<PromoCodeResponseMapper> promoCodeModelMapperProvider,
                                          Provider<UserManager> userManagerProvider) {
    // The four parameters have distinct Provider types, so swapping any two fails to compile
    // instead of wiring the wrong collaborator.
    return new ScreenModelFactory(repositoryProvider, dataStoreProvider, promoCodeModelMapperProvider, userManagerProvider);
  }

  /**
   * Argument order must match the PromoCodeInteractor constructor: repository, data store,
   * response mapper, token manager. The field named userManagerProvider supplies the UserManager.
   */
  public static PromoCodeInteractor newInstance(PromoCodeRepository repository,
                                                PromoCodeDataStore dataStore,
                                                PromoCodeResponseMapper promoCodeModelMapper,
                                                UserManager userManager) {
    // Every call builds a new interactor from the objects passed in.
    return new PromoCodeInteractor(repository, dataStore, promoCodeModelMapper, userManager);
  }

  @Override
  public PromoCodeInteractor get() {
    // Java evaluates arguments left to right, so repositoryProvider is resolved first and
    // userManagerProvider last. If one provider throws, the later providers are not called and no
    // interactor is built.
    return newInstance(repositoryProvider.get(), dataStoreProvider.get(), promoCodeModelMapperProvider.get(), userManagerProvider.get());
  }
}
