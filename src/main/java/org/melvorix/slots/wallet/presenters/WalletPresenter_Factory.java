package org.melvorix.slots.wallet.presenters;

import com.melvorix.onexuser.domain.managers.UserManager;

import currency.CurrencyInteractor;

import javax.inject.Provider;

import org.melvorix.slots.balance.BalanceInteractor;
import org.melvorix.slots.geo.managers.GeoInteractor;
import org.melvorix.slots.wallet.repositories.WalletRepository;
import org.melvorix.ui_common.router.OneXRouter;

import profile.interactor.ProfileInteractor;

/**
 * Builds a WalletPresenter from its seven providers on every get(), in the presenter
 * constructor's order.
 */
public final class WalletPresenter_Factory implements Provider<WalletPresenter> {
  private final Provider<WalletRepository> repositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BalanceInteractor> balanceInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<CurrencyInteractor> currencyInteractorProvider;

  private final Provider<GeoInteractor> geoInteractorProvider;

  private final Provider<OneXRouter> routerProvider;

  public WalletPresenter_Factory(Provider<WalletRepository> repositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<CurrencyInteractor> currencyInteractorProvider,
      Provider<GeoInteractor> geoInteractorProvider, Provider<OneXRouter> routerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.currencyInteractorProvider = currencyInteractorProvider;
    this.geoInteractorProvider = geoInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public WalletPresenter get() {
    return newInstance(repositoryProvider.get(), userManagerProvider.get(), balanceInteractorProvider.get(), profileInteractorProvider.get(), currencyInteractorProvider.get(), geoInteractorProvider.get(), routerProvider.get());
  }

  public static WalletPresenter_Factory create(Provider<WalletRepository> repositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<CurrencyInteractor> currencyInteractorProvider,
      Provider<GeoInteractor> geoInteractorProvider, Provider<OneXRouter> routerProvider) {
    return new WalletPresenter_Factory(repositoryProvider, userManagerProvider, balanceInteractorProvider, profileInteractorProvider, currencyInteractorProvider, geoInteractorProvider, routerProvider);
  }

  public static WalletPresenter newInstance(WalletRepository repository, UserManager userManager,
      BalanceInteractor balanceInteractor, ProfileInteractor profileInteractor,
      CurrencyInteractor currencyInteractor, GeoInteractor geoInteractor, OneXRouter router) {
    return new WalletPresenter(repository, userManager, balanceInteractor, profileInteractor, currencyInteractor, geoInteractor, router);
  }
}
