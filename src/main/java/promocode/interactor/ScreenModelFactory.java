package promocode.interactor;

import app.di.state.PromoCodeDataStore;

import app.di.state.PromoCodeRepository;

import app.promo.PromoCodeResponseMapper;

import com.melvorix.onexuser.domain.managers.TokenManager;

import gv.a_2;

import ku.c_2;

/**
 * Supplies PromoCodeInteractor from four providers. Each get() resolves all four anew, so the
 * lifetime of the repository, data store, mapper and token manager is decided by the providers
 * passed in.
 */
public final class ScreenModelFactory implements c_2<PromoCodeInteractor> {
  private final a_2<PromoCodeRepository> repositoryProvider;

  private final a_2<PromoCodeDataStore> dataStoreProvider;

  private final a_2<PromoCodeResponseMapper> promoCodeModelMapperProvider;

  private final a_2<TokenManager> userManagerProvider;

  public ScreenModelFactory(a_2<PromoCodeRepository> repositoryProvider,
                            a_2<PromoCodeDataStore> dataStoreProvider,
                            a_2<PromoCodeResponseMapper> promoCodeModelMapperProvider,
                            a_2<TokenManager> userManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.promoCodeModelMapperProvider = promoCodeModelMapperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static ScreenModelFactory create(a_2<PromoCodeRepository> repositoryProvider,
                                          a_2<PromoCodeDataStore> dataStoreProvider,
                                          a_2<PromoCodeResponseMapper> promoCodeModelMapperProvider,
                                          a_2<TokenManager> userManagerProvider) {
    return new ScreenModelFactory(repositoryProvider, dataStoreProvider, promoCodeModelMapperProvider, userManagerProvider);
  }

  /**
   * Argument order must match the PromoCodeInteractor constructor: repository, data store,
   * response mapper, token manager. The field named userManagerProvider supplies the TokenManager.
   */
  public static PromoCodeInteractor newInstance(PromoCodeRepository repository,
                                                PromoCodeDataStore dataStore,
                                                PromoCodeResponseMapper promoCodeModelMapper,
                                                TokenManager userManager) {
    return new PromoCodeInteractor(repository, dataStore, promoCodeModelMapper, userManager);
  }

  @Override
  public PromoCodeInteractor get() {
    return newInstance(repositoryProvider.get(), dataStoreProvider.get(), promoCodeModelMapperProvider.get(), userManagerProvider.get());
  }
}
