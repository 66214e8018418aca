/*
 * Holds one javax.inject Provider per injected BonusesPresenter dependency. On each
 * createPresenter call it pulls a value from every provider and adds a NavigationRouter supplied
 * by the caller. The router has no provider, so it can differ per call while every other argument
 * comes from the injection graph. create and the constructor build the factory in the same way,
 * and newBonusesPresenter builds a presenter directly from ready values without any providers.
 */
package org.melvorix.games_section.feature.bonuses.presentation.presenters;

import javax.inject.Provider;

import common.model.TestRepository;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.utils.ErrorHandler;

import balance.casino.GameBalanceUseCase;

import app.balance.BalanceManager;

import app.di.factory.TorsaRiaFilterInteractor;

import app.ixtebex.actions.SortedGameTypesProvider;

import app.payment.router.LockedPaymentRouter;

import com.melvorix.onexuser.domain.user.UserInteractor;

import luckywheel.bonus.LuckyWheelBonusFilter;

import gamesdomain.GameLastActionsInteractor;

// Builds BonusesPresenter instances from injected providers plus a runtime navigation router.
public final class BonusesPresenterFactory {
     /**
      * Each field lines up by position with a constructor parameter and a newBonusesPresenter
      * argument; its generic type shows which presenter argument it feeds.
      */
     private final Provider<LuckyWheelBonusFilter> bonusesInteractorProvider;
     private final Provider<GameBalanceUseCase> bonusesRepositoryProvider;
     private final Provider<TorsaRiaFilterInteractor> balanceInteractorProvider;
     private final Provider<GameLastActionsInteractor> settingsInteractorProvider;
     private final Provider<SortedGameTypesProvider> gamesRepositoryProvider;
     private final Provider<RouterApi> routerProvider;
     private final Provider<TestRepository> appSettingsManagerProvider;
     private final Provider<ErrorHandler> connectionObserverProvider;
     private final Provider<BalanceManager> bonusesUseCaseProvider;
     private final Provider<LockedPaymentRouter> stringsManagerProvider;
     private final Provider<UserInteractor> userManagerProvider;
 
   public BonusesPresenterFactory(Provider<LuckyWheelBonusFilter> bonusesInteractor,
       Provider<GameBalanceUseCase> bonusesRepository, Provider<TorsaRiaFilterInteractor> balanceInteractor,
       Provider<GameLastActionsInteractor> settingsInteractor,
       Provider<SortedGameTypesProvider> gamesRepository, Provider<RouterApi> router,
       Provider<TestRepository> appSettingsManager,
       Provider<ErrorHandler> connectionObserver,
       Provider<BalanceManager> bonusesUseCase, Provider<LockedPaymentRouter> stringsManager,
       Provider<UserInteractor> userManager) {
        // Providers are stored without a null check, so a null one fails with a
        // NullPointerException only when createPresenter calls get on it.
        this.bonusesInteractorProvider = bonusesInteractor;
        this.bonusesRepositoryProvider = bonusesRepository;
        this.balanceInteractorProvider = balanceInteractor;
        this.settingsInteractorProvider = settingsInteractor;
        this.gamesRepositoryProvider = gamesRepository;
        this.routerProvider = router;
        this.appSettingsManagerProvider = appSettingsManager;
        this.connectionObserverProvider = connectionObserver;
        this.bonusesUseCaseProvider = bonusesUseCase;
        this.stringsManagerProvider = stringsManager;
        this.userManagerProvider = userManager;
     }
 
  public static BonusesPresenterFactory create(Provider<LuckyWheelBonusFilter> bonusesInteractor,
      Provider<GameBalanceUseCase> bonusesRepository, Provider<TorsaRiaFilterInteractor> balanceInteractor,
      Provider<GameLastActionsInteractor> settingsInteractor,
      Provider<SortedGameTypesProvider> gamesRepository, Provider<RouterApi> router,
      Provider<TestRepository> appSettingsManager,
      Provider<ErrorHandler> connectionObserver,
      Provider<BalanceManager> bonusesUseCase, Provider<LockedPaymentRouter> stringsManager,
      Provider<UserInteractor> userManager) {
       // Static form of the constructor, taking the same arguments in the same order.
       return new BonusesPresenterFactory(bonusesInteractor, bonusesRepository, balanceInteractor, settingsInteractor, gamesRepository, router, appSettingsManager, connectionObserver, bonusesUseCase, stringsManager, userManager);
     }

  public static BonusesPresenter newBonusesPresenter(LuckyWheelBonusFilter bonusesInteractor,
      GameBalanceUseCase bonusesRepository, TorsaRiaFilterInteractor balanceInteractor,
      GameLastActionsInteractor settingsInteractor, SortedGameTypesProvider gamesRepository, RouterApi router,
      TestRepository appSettingsManager, NavigationRouter navigationRouter,
      ErrorHandler connectionObserver, BalanceManager bonusesUseCase, LockedPaymentRouter stringsManager,
      UserInteractor userManager) {
       // Arguments go to BonusesPresenter in this order, with navigationRouter eighth, between
       // appSettingsManager and connectionObserver; createPresenter passes the router in that same
       // slot.
       return new BonusesPresenter(bonusesInteractor, bonusesRepository, balanceInteractor, settingsInteractor, gamesRepository, router, appSettingsManager, navigationRouter, connectionObserver, bonusesUseCase, stringsManager, userManager);
     }

   public BonusesPresenter createPresenter(NavigationRouter navigationRouter) {
     // Calls get on each provider once per presenter, left to right in argument order; whether get
     // returns a new or a shared instance depends on how each provider is bound. The caller's
     // navigationRouter is passed through unchanged, so two presenters can share injected values
     // but hold different routers.
     return newBonusesPresenter(bonusesInteractorProvider.get(), bonusesRepositoryProvider.get(), balanceInteractorProvider.get(), settingsInteractorProvider.get(), gamesRepositoryProvider.get(), routerProvider.get(), appSettingsManagerProvider.get(), navigationRouter, connectionObserverProvider.get(), bonusesUseCaseProvider.get(), stringsManagerProvider.get(), userManagerProvider.get());
   }
 }
