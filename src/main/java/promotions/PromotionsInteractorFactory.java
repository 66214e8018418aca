package promotions;

import app.balance.BalanceInteractor;

import com.garretia.domain.info.banners.BannersApiService;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;

import common.model.GameInfo;

import currency.CurrencyInteractor;

import dagger.internal.Factory;

import geo.GeoInteractorProvider;

import javax.inject.Provider;

import profile.interactor.ProfileInteractor;

import rules2.RulesInteractor;

/**
 * Supplies the RulesInteractor that DaggerFeatureComponent wires as its promotions interactor.
 * Nothing is cached here, so get() builds a new interactor from the eight providers on every call.
 */
public final class PromotionsInteractorFactory implements Factory<RulesInteractor> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<BannersApiService> rulesRepositoryProvider;

  private final Provider<GeoInteractorProvider> geoInteractorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<GameInfo> appSettingsManagerProvider;

  private final Provider<BalanceInteractor> balanceInteractorProvider;

  private final Provider<CurrencyInteractor> currencyInteractorProvider;

  public PromotionsInteractorFactory(Provider<ProfileInteractor> profileInteractorProvider,
      Provider<BannersApiService> rulesRepositoryProvider,
      Provider<GeoInteractorProvider> geoInteractorProvider,
      Provider<UserManager> userManagerProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<GameInfo> appSettingsManagerProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<CurrencyInteractor> currencyInteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.rulesRepositoryProvider = rulesRepositoryProvider;
    this.geoInteractorProvider = geoInteractorProvider;
    this.userManagerProvider = userManagerProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.currencyInteractorProvider = currencyInteractorProvider;
  }

  public static PromotionsInteractorFactory create(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<BannersApiService> rulesRepositoryProvider,
      Provider<GeoInteractorProvider> geoInteractorProvider,
      Provider<UserManager> userManagerProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<GameInfo> appSettingsManagerProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<CurrencyInteractor> currencyInteractorProvider) {
    return new PromotionsInteractorFactory(profileInteractorProvider, rulesRepositoryProvider,
        geoInteractorProvider, userManagerProvider, userInteractorProvider,
        appSettingsManagerProvider, balanceInteractorProvider, currencyInteractorProvider);
  }

  public static RulesInteractor newInstance(ProfileInteractor profileInteractor,
      BannersApiService rulesRepository, GeoInteractorProvider geoInteractorProvider,
      UserManager userManager, UserInteractor userInteractor, GameInfo appSettingsManager,
      BalanceInteractor balanceInteractor, CurrencyInteractor currencyInteractor) {
    return new RulesInteractor(profileInteractor, rulesRepository, geoInteractorProvider,
        userManager, userInteractor, appSettingsManager, balanceInteractor, currencyInteractor);
  }

  @Override
  public RulesInteractor get() {
    return newInstance(profileInteractorProvider.get(), rulesRepositoryProvider.get(),
        geoInteractorProvider.get(), userManagerProvider.get(), userInteractorProvider.get(),
        appSettingsManagerProvider.get(), balanceInteractorProvider.get(),
        currencyInteractorProvider.get());
  }
}
