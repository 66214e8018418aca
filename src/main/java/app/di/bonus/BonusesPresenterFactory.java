/*
 * Builds BonusesPresenter instances in two stages. The constructor or create() captures eleven
 * javax.inject Providers for the long-lived dependencies, and createPresenter() later combines
 * their current values with a ui_common NavigationRouter that the caller supplies at that moment.
 * It does not implement Factory, because the presenter cannot be built without that runtime
 * router. createPresenter() delegates to the static newInstance(), which forwards its twelve
 * arguments unchanged to the BonusesPresenter constructor, so the argument order in newInstance
 * must match that constructor exactly.
 */
package app.di.bonus;

import app.balance.BalanceInteractor;
import casino.favourites.CasinoFavouritesInteractor;

import com.melvorix.onexuser.domain.user.UserInteractor;

import currency.CurrencyInteractor;

import javax.inject.Provider;

import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.FirebaseEvents;
import org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics;
import org.melvorix.slots.feature.gifts.data.repository.GiftBonusRepository;
import org.melvorix.slots.feature.gifts.presentation.presenter.BonusesPresenter;
import org.melvorix.slots.navigation.NavigationRouter;
import navigation.BaseRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import shortcuts.GameShortcutCreator;

public final class BonusesPresenterFactory {
    /**
     * Field names do not follow their types: this one supplies the CurrencyInteractor, and each
     * field below should likewise be read by its generic type, not its name. The constructor
     * assigns each parameter to the field in the same position.
     */
    private final Provider<CurrencyInteractor> userProvider;
    private final Provider<GiftBonusRepository> giftsRepositoryProvider;
    private final Provider<FirebaseEvents> analyticsProvider;
    private final Provider<NavigationRouter> routerProvider;
    private final Provider<UserInteractor> userInteractorProvider;
    private final Provider<FavoriteAnalytics> analyticsTrackerProvider;
    private final Provider<MainScreenAnalytics> analyticsSenderProvider;
    private final Provider<CasinoFavouritesInteractor> bonusInteractorProvider;
    private final Provider<BalanceInteractor> balanceProvider;
    private final Provider<GameShortcutCreator> historyProvider;
    private final Provider<ErrorHandler> resourceProvider;

    /**
     * Only stores the providers and calls no get(), so no dependency is created until
     * createPresenter() runs; a null provider would only fail there.
     */
    public BonusesPresenterFactory(Provider<CurrencyInteractor> userProvider, Provider<GiftBonusRepository> bonusRepository, Provider<FirebaseEvents> analysisProvider, Provider<NavigationRouter> router, Provider<UserInteractor> userInteractorProvider, Provider<FavoriteAnalytics> favoriteAnalyticsProvider, Provider<MainScreenAnalytics> mainScreenAnalyticsProvider, Provider<CasinoFavouritesInteractor> casinoFavouritesInteractorProvider, Provider<BalanceInteractor> balanceProvider, Provider<GameShortcutCreator> gameShortcutCreatorProvider, Provider<ErrorHandler> errorProvider){
        this.userProvider = userProvider;
        this.giftsRepositoryProvider = bonusRepository;
        this.analyticsProvider = analysisProvider;
        this.routerProvider = router;
        this.userInteractorProvider = userInteractorProvider;
        this.analyticsTrackerProvider = favoriteAnalyticsProvider;
        this.analyticsSenderProvider = mainScreenAnalyticsProvider;
        this.bonusInteractorProvider = casinoFavouritesInteractorProvider;
        this.balanceProvider = balanceProvider;
        this.historyProvider = gameShortcutCreatorProvider;
        this.resourceProvider = errorProvider;
    }

    public static BonusesPresenterFactory create(Provider<CurrencyInteractor> userProvider, Provider<GiftBonusRepository> bonusRepository, Provider<FirebaseEvents> analysisProvider, Provider<NavigationRouter> routerProvider, Provider<UserInteractor> userInteractorProvider, Provider<FavoriteAnalytics> favoriteAnalyticsProvider, Provider<MainScreenAnalytics> mainScreenAnalyticsProvider, Provider<CasinoFavouritesInteractor> casinoFavouritesInteractorProvider, Provider<BalanceInteractor> balanceProvider, Provider<GameShortcutCreator> gameShortcutCreatorProvider, Provider<ErrorHandler> errorProvider){
        return new BonusesPresenterFactory(userProvider, bonusRepository, analysisProvider, routerProvider, userInteractorProvider, favoriteAnalyticsProvider, mainScreenAnalyticsProvider, casinoFavouritesInteractorProvider, balanceProvider, gameShortcutCreatorProvider, errorProvider);
    }

    /**
     * The two NavigationRouter parameters are different types from different packages. The fourth
     * comes from routerProvider in the slots.navigation package, and the fifth is the caller's
     * ui_common router.
     */
    public static BonusesPresenter newInstance(CurrencyInteractor userInteractor, GiftBonusRepository bonusRepository, FirebaseEvents analyticsService, NavigationRouter routerService, org.melvorix.ui_common.router.NavigationRouter baseRouter, UserInteractor userInteractor2, FavoriteAnalytics favoriteService, MainScreenAnalytics screenService, CasinoFavouritesInteractor bonusInteractor, BalanceInteractor balanceInteractor, GameShortcutCreator gameShortcutCreator, ErrorHandler errorHandler){
        return new BonusesPresenter(userInteractor, bonusRepository, analyticsService, routerService, baseRouter, userInteractor2, favoriteService, screenService, bonusInteractor, balanceInteractor, gameShortcutCreator, errorHandler);
    }

    /**
     * Calls get() on every provider on each invocation, so whether two presenters share an
     * interactor depends on how each provider is scoped. The baseRouter is passed through
     * untouched as the fifth constructor argument.
     */
    public BonusesPresenter createPresenter(org.melvorix.ui_common.router.NavigationRouter baseRouter){
        return newInstance(
                userProvider.get(),
                giftsRepositoryProvider.get(),
                analyticsProvider.get(),
                routerProvider.get(),
                baseRouter,
                userInteractorProvider.get(),
                analyticsTrackerProvider.get(),
                analyticsSenderProvider.get(),
                bonusInteractorProvider.get(),
                balanceProvider.get(),
                historyProvider.get(),
                resourceProvider.get()
        );
    }
}
