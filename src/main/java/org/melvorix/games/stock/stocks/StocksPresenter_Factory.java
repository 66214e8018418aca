/*
 * Supplies StocksPresenter instances through javax.inject. Twelve providers are captured at
 * construction, and each get() resolves one value from every provider and hands them to
 * newStocksPresenter(), which calls the presenter constructor. create() is a static alias for the
 * constructor. newStocksPresenter() can also be called on its own when the dependencies are
 * already resolved. The factory keeps no state besides the final provider fields, so one instance
 * can serve any number of get() calls.
 */
package org.melvorix.games.stock.stocks;

import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager;
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.drarorix.gamesui.di.FeatureGamesManager;
import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.onexnews.interactor.BannersManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.balance.BalanceInteractor;
import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.slots.util.SlotsPrefsManager;
import org.melvorix.ui_common.router.OneXRouter;

public final class StocksPresenter_Factory implements Provider<StocksPresenter> {
    /**
     * There is one provider field per presenter dependency. They are final, so a factory's wiring
     * cannot change after construction, and each is read only inside get().
     */
    private final Provider<BannersManager> bannersManagerProvider;
    private final Provider<BalanceInteractor> balanceInteractorProvider;
    private final Provider<WaitDialogManager> waitDialogManagerProvider;
    private final Provider<TorsaRiaManager> torsaRiaManagerProvider;
    private final Provider<TorsaRiaFavoritesManager> torsaRiaFavoritesManagerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<AppSettingsManager> appSettingsManagerProvider;
    private final Provider<TestPrefsRepository> testPrefsRepositoryProvider;
    private final Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider;
    private final Provider<FeatureGamesManager> featureGamesManagerProvider;
    private final Provider<SlotsPrefsManager> slotsPrefsManagerProvider;
    private final Provider<OneXRouter> oneXRouterProvider;

    /**
     * Takes the providers in the same order as the presenter constructor's parameters. Each one is
     * only stored here, so no dependency is resolved or built until get() runs.
     */
    public StocksPresenter_Factory(Provider<BannersManager> bannersManagerProvider,
                                   Provider<BalanceInteractor> balanceInteractorProvider,
                                   Provider<WaitDialogManager> waitDialogManagerProvider,
                                   Provider<TorsaRiaManager> torsaRiaManagerProvider,
                                   Provider<TorsaRiaFavoritesManager> torsaRiaFavoritesManagerProvider,
                                   Provider<UserManager> userManagerProvider,
                                   Provider<AppSettingsManager> appSettingsManagerProvider,
                                   Provider<TestPrefsRepository> testPrefsRepositoryProvider,
                                   Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider,
                                   Provider<FeatureGamesManager> featureGamesManagerProvider,
                                   Provider<SlotsPrefsManager> slotsPrefsManagerProvider,
                                   Provider<OneXRouter> oneXRouterProvider) {
        this.bannersManagerProvider = bannersManagerProvider;
        this.balanceInteractorProvider = balanceInteractorProvider;
        this.waitDialogManagerProvider = waitDialogManagerProvider;
        this.torsaRiaManagerProvider = torsaRiaManagerProvider;
        this.torsaRiaFavoritesManagerProvider = torsaRiaFavoritesManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.appSettingsManagerProvider = appSettingsManagerProvider;
        this.testPrefsRepositoryProvider = testPrefsRepositoryProvider;
        this.casinoUrlDataSourceProvider = casinoUrlDataSourceProvider;
        this.featureGamesManagerProvider = featureGamesManagerProvider;
        this.slotsPrefsManagerProvider = slotsPrefsManagerProvider;
        this.oneXRouterProvider = oneXRouterProvider;
    }

    /**
     * Static equivalent of the constructor with the same parameter order. It returns a new factory
     * on every call, not a shared one.
     */
    public static StocksPresenter_Factory create(Provider<BannersManager> bannersManagerProvider,
                                          Provider<BalanceInteractor> balanceInteractorProvider,
                                          Provider<WaitDialogManager> waitDialogManagerProvider,
                                          Provider<TorsaRiaManager> torsaRiaManagerProvider,
                                          Provider<TorsaRiaFavoritesManager> torsaRiaFavoritesManagerProvider,
                                          Provider<UserManager> userManagerProvider,
                                          Provider<AppSettingsManager> appSettingsManagerProvider,
                                          Provider<TestPrefsRepository> testPrefsRepositoryProvider,
                                          Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider,
                                          Provider<FeatureGamesManager> featureGamesManagerProvider,
                                          Provider<SlotsPrefsManager> slotsPrefsManagerProvider,
                                          Provider<OneXRouter> oneXRouterProvider) {
        return new StocksPresenter_Factory(bannersManagerProvider, balanceInteractorProvider, waitDialogManagerProvider, torsaRiaManagerProvider, torsaRiaFavoritesManagerProvider, userManagerProvider, appSettingsManagerProvider, testPrefsRepositoryProvider, casinoUrlDataSourceProvider, featureGamesManagerProvider, slotsPrefsManagerProvider, oneXRouterProvider);
    }

    /**
     * Builds a presenter from already-resolved values and never touches the providers. The
     * argument order here must mirror the presenter constructor exactly, because get() relies on
     * this method to pass each value to the right parameter.
     */
    public static StocksPresenter newStocksPresenter(BannersManager bannersManager, BalanceInteractor balanceInteractor, WaitDialogManager waitDialogManager, TorsaRiaManager torsaRiaManager, TorsaRiaFavoritesManager torsaRiaFavoritesManager, UserManager userManager, AppSettingsManager appSettingsManager, TestPrefsRepository testPrefsRepository, CasinoUrlDataSource casinoUrlDataSource, FeatureGamesManager featureGamesManager, SlotsPrefsManager slotsPrefsManager, OneXRouter oneXRouter) {
        return new StocksPresenter(bannersManager, balanceInteractor, waitDialogManager, torsaRiaManager, torsaRiaFavoritesManager, userManager, appSettingsManager, testPrefsRepository, casinoUrlDataSource, featureGamesManager, slotsPrefsManager, oneXRouter);
    }

    @Override
    public StocksPresenter get() {
        // Java evaluates these arguments left to right, so the banners provider is resolved first
        // and the router provider last. If any provider throws, the ones after it are never
        // consulted and no presenter is created. Every successful call returns a new presenter.
        return newStocksPresenter(bannersManagerProvider.get(), balanceInteractorProvider.get(), waitDialogManagerProvider.get(), torsaRiaManagerProvider.get(), torsaRiaFavoritesManagerProvider.get(), userManagerProvider.get(), appSettingsManagerProvider.get(), testPrefsRepositoryProvider.get(), casinoUrlDataSourceProvider.get(), featureGamesManagerProvider.get(), slotsPrefsManagerProvider.get(), oneXRouterProvider.get());
    }
}
