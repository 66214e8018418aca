/*
 * Builds CasinoPresenter objects for dependency injection from thirteen javax.inject Providers,
 * one for each constructor argument. The static create method wraps the providers in a factory.
 * get asks each provider for a value and hands the results to newInstance, which is the only place
 * that calls the CasinoPresenter constructor. The providers are the factory's only state and are
 * final, so one factory can serve any number of requests. Whether the presenter's dependencies are
 * shared between requests depends on the providers passed in, not on this class.
 */
package org.melvorix.slots.casino.maincasino;

import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexnews.interactor.BannersManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.account.main.AccountInteractor;
import org.melvorix.slots.casino.base.model.CategoryCasinoGames;
import org.melvorix.slots.casino.filter.CasinoFilterRepository;
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository;
import org.melvorix.slots.configs.domain.MainConfigRepository;
import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.slots.util.notification.datastore.PushSlotIntentDataStore;
import org.melvorix.ui_common.router.OneXRouter;

public final class CasinoPresenter_Factory implements Provider<CasinoPresenter> {
  /**
   * Each provider field is set once in the constructor and never reassigned. The field order
   * matches the CasinoPresenter constructor order, which get relies on when it passes the resolved
   * values along.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CasinoRepository> casinoRepositoryProvider;

  private final Provider<CategoryCasinoGames> categoryCasinoGamesProvider;

  private final Provider<OneXRouter> routerProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<BannersManager> bannersManagerProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<TorsaRiaManager> torsaRiaManagerProvider;

  private final Provider<TestPrefsRepository> testPrefsRepositoryProvider;

  private final Provider<PushSlotIntentDataStore> pushSlotIntentDataStoreProvider;

  private final Provider<CasinoFilterRepository> casinoFilterRepositoryProvider;

  private final Provider<WaitDialogManager> waitDialogManagerProvider;

  private final Provider<MainConfigRepository> mainConfigRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get runs.
   * A null provider is accepted here and only fails when get dereferences it.
   */
  public CasinoPresenter_Factory(Provider<UserManager> userManagerProvider,
      Provider<CasinoRepository> casinoRepositoryProvider,
      Provider<CategoryCasinoGames> categoryCasinoGamesProvider,
      Provider<OneXRouter> routerProvider, Provider<AccountInteractor> accountInteractorProvider,
      Provider<BannersManager> bannersManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<TorsaRiaManager> torsaRiaManagerProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<PushSlotIntentDataStore> pushSlotIntentDataStoreProvider,
      Provider<CasinoFilterRepository> casinoFilterRepositoryProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.categoryCasinoGamesProvider = categoryCasinoGamesProvider;
    this.routerProvider = routerProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.bannersManagerProvider = bannersManagerProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.torsaRiaManagerProvider = torsaRiaManagerProvider;
    this.testPrefsRepositoryProvider = testPrefsRepositoryProvider;
    this.pushSlotIntentDataStoreProvider = pushSlotIntentDataStoreProvider;
    this.casinoFilterRepositoryProvider = casinoFilterRepositoryProvider;
    this.waitDialogManagerProvider = waitDialogManagerProvider;
    this.mainConfigRepositoryProvider = mainConfigRepositoryProvider;
  }

  /**
   * Returns a new CasinoPresenter on every call, because newInstance always runs the constructor.
   * Calling get twice gives two distinct presenters.
   */
  @Override
  public CasinoPresenter get() {
    // Java evaluates these arguments left to right, so the providers are called in declaration
    // order, from the user manager to the main config repository. If one throws, the later ones
    // are never called and no presenter is made.
    return newInstance(userManagerProvider.get(), casinoRepositoryProvider.get(), categoryCasinoGamesProvider.get(), routerProvider.get(), accountInteractorProvider.get(), bannersManagerProvider.get(), appSettingsManagerProvider.get(), torsaRiaManagerProvider.get(), testPrefsRepositoryProvider.get(), pushSlotIntentDataStoreProvider.get(), casinoFilterRepositoryProvider.get(), waitDialogManagerProvider.get(), mainConfigRepositoryProvider.get());
  }

  /**
   * Static entry point for obtaining a factory; it does exactly what the constructor does with the
   * same providers.
   */
  public static CasinoPresenter_Factory create(Provider<UserManager> userManagerProvider,
      Provider<CasinoRepository> casinoRepositoryProvider,
      Provider<CategoryCasinoGames> categoryCasinoGamesProvider,
      Provider<OneXRouter> routerProvider, Provider<AccountInteractor> accountInteractorProvider,
      Provider<BannersManager> bannersManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<TorsaRiaManager> torsaRiaManagerProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<PushSlotIntentDataStore> pushSlotIntentDataStoreProvider,
      Provider<CasinoFilterRepository> casinoFilterRepositoryProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider) {
    return new CasinoPresenter_Factory(userManagerProvider, casinoRepositoryProvider, categoryCasinoGamesProvider, routerProvider, accountInteractorProvider, bannersManagerProvider, appSettingsManagerProvider, torsaRiaManagerProvider, testPrefsRepositoryProvider, pushSlotIntentDataStoreProvider, casinoFilterRepositoryProvider, waitDialogManagerProvider, mainConfigRepositoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller that holds the objects can build a
   * presenter without wrapping each value in a Provider.
   */
  public static CasinoPresenter newInstance(UserManager userManager,
      CasinoRepository casinoRepository, CategoryCasinoGames categoryCasinoGames,
      OneXRouter router, AccountInteractor accountInteractor, BannersManager bannersManager,
      AppSettingsManager appSettingsManager, TorsaRiaManager torsaRiaManager,
      TestPrefsRepository testPrefsRepository,
      PushSlotIntentDataStore pushSlotIntentDataStore,
      CasinoFilterRepository casinoFilterRepository, WaitDialogManager waitDialogManager,
      MainConfigRepository mainConfigRepository) {
    // Adding or removing a presenter dependency means changing the fields, both parameter lists,
    // get and this call together, keeping the same order in each.
    return new CasinoPresenter(userManager, casinoRepository, categoryCasinoGames, router, accountInteractor, bannersManager, appSettingsManager, torsaRiaManager, testPrefsRepository, pushSlotIntentDataStore, casinoFilterRepository, waitDialogManager, mainConfigRepository);
  }
}
