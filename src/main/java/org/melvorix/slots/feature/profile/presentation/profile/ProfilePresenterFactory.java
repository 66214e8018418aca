/*
 * Builds ProfilePresenter instances from nine injected providers plus a NavigationRouter that the
 * caller supplies. The constructor and create only store the providers. get then pulls one value
 * from each provider and hands them, with the router, to newInstance, which calls the presenter
 * constructor. Nothing is fetched before get runs, so each presenter receives whatever the
 * providers return at that moment.
 */
package org.melvorix.slots.feature.profile.presentation.profile;


import app.bonuses.BonusesInteractor;

import app.balance.BalanceInteractor;

import app.config6.ConfigProvider;

import com.melvorix.onexuser.domain.managers.UserManager;

import feature.profile.factories.LogoutInteractor;

import javax.inject.Provider;

import org.melvorix.slots.feature.analytics.domain.LoginAnalytics;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import profile.interactor.ProfileInteractor;

import currency.CurrencyInteractor;

public final class ProfilePresenterFactory {
  private final Provider<UserManager> userManager;

  private final Provider<BonusesInteractor> balanceInteractor;

  private final Provider<BalanceInteractor> settingsInteractor;

  private final Provider<ProfileInteractor> geoInteractor;

  private final Provider<CurrencyInteractor> phoneInteractor;

  private final Provider<LoginAnalytics> analyticsTracker;

  private final Provider<LogoutInteractor> profileConfigProvider;

  private final Provider<ConfigProvider> errorHandler;

  private final Provider<ErrorHandler> resourceManager;

  /**
   * Stores the providers without calling them, so every binding is resolved later in get; a null
   * provider here would only fail when get dereferences it.
   */
  public ProfilePresenterFactory(Provider<UserManager> userManager,
      Provider<BonusesInteractor> balanceInteractor,
      Provider<BalanceInteractor> settingsInteractor,
      Provider<ProfileInteractor> geoInteractor,
      Provider<CurrencyInteractor> phoneInteractor,
      Provider<LoginAnalytics> analyticsTracker,
      Provider<LogoutInteractor> profileConfigProvider,
      Provider<ConfigProvider> errorHandler, Provider<ErrorHandler> resourceManager) {
    this.userManager = userManager;
    this.balanceInteractor = balanceInteractor;
    this.settingsInteractor = settingsInteractor;
    this.geoInteractor = geoInteractor;
    this.phoneInteractor = phoneInteractor;
    this.analyticsTracker = analyticsTracker;
    this.profileConfigProvider = profileConfigProvider;
    this.errorHandler = errorHandler;
    this.resourceManager = resourceManager;
  }

  /**
   * Static entry point that matches the constructor, with the same argument order.
   */
  public static ProfilePresenterFactory create(Provider<UserManager> userManager,
      Provider<BonusesInteractor> balanceInteractor,
      Provider<BalanceInteractor> settingsInteractor,
      Provider<ProfileInteractor> geoInteractor,
      Provider<CurrencyInteractor> phoneInteractor,
      Provider<LoginAnalytics> analyticsTracker,
      Provider<LogoutInteractor> profileConfigProvider,
      Provider<ConfigProvider> errorHandler, Provider<ErrorHandler> resourceManager) {
    return new ProfilePresenterFactory(userManager, balanceInteractor, settingsInteractor, geoInteractor, phoneInteractor, analyticsTracker, profileConfigProvider, errorHandler, resourceManager);
  }

  /**
   * Arguments are forwarded by position: the router goes ninth of ten, between the ConfigProvider
   * and the ErrorHandler, matching the ProfilePresenter constructor order. The compiler checks the
   * declared types, not the parameter names.
   */
  public static ProfilePresenter newInstance(UserManager userManager,
      BonusesInteractor balanceInteractor, BalanceInteractor settingsInteractor,
      ProfileInteractor geoInteractor, CurrencyInteractor phoneInteractor,
      LoginAnalytics analyticsTracker, LogoutInteractor profileConfigProvider,
      ConfigProvider errorHandler, NavigationRouter router, ErrorHandler resourceManager) {
    return new ProfilePresenter(userManager, balanceInteractor, settingsInteractor, geoInteractor, phoneInteractor, analyticsTracker, profileConfigProvider, errorHandler, router, resourceManager);
  }

  /**
   * The router is the only argument not taken from a provider, so callers choose it per presenter.
   * Each call invokes every provider's get once; whether that yields shared or new objects depends
   * on how each provider is bound.
   */
  public ProfilePresenter get(NavigationRouter router) {
    return newInstance(userManager.get(), balanceInteractor.get(), settingsInteractor.get(), geoInteractor.get(), phoneInteractor.get(), analyticsTracker.get(), profileConfigProvider.get(), errorHandler.get(), router, resourceManager.get());
  }
}
