/*
 * Implements FeatureGamesComponent with Dagger, turning a GamesModule and a FeatureGamesModule
 * into a set of providers for repositories, interactors and presenters, and using them to fill the
 * fields of the games feature's fragments. The builder supplies the two modules, or default ones,
 * and the private constructor wires every provider once, before any inject call can run. Each
 * inject method hands its fragment a Dagger Lazy over a presenter provider, plus managers and data
 * sources fetched straight from module methods at that moment. Several inject methods have empty
 * bodies and leave their target untouched. createWebGameComponent opens a child component for the
 * web game screen; the child reuses this component's providers and adds its own game info and
 * presenter.
 */
package com.drarorix.gamesui.di;

import com.drarorix.gamesmodel.bingo.repositories.BingoRepository;
import com.drarorix.gamesmodel.bingo.repositories.BingoRepository_Factory;
import com.drarorix.gamesmodel.cashback.repositories.CashBackRepository;
import com.drarorix.gamesmodel.cashback.repositories.CashBackRepository_Factory;
import com.drarorix.gamesmodel.common.stores.TorsaRiaDataStore;
import com.drarorix.gamesmodel.daily.interactor.DailyInteractor;
import com.drarorix.gamesmodel.daily.interactor.DailyInteractor_Factory;
import com.drarorix.gamesmodel.daily.repository.DailyRepository;
import com.drarorix.gamesmodel.daily.repository.DailyRepository_Factory;
import com.drarorix.gamesmodel.dailyquest.repositories.DailyQuestRepository;
import com.drarorix.gamesmodel.dailyquest.repositories.DailyQuestRepository_Factory;
import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager;
import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager_Factory;
import com.drarorix.gamesmodel.games.domain.GamesMainConfig;
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.drarorix.gamesmodel.games.repositories.TorsaRiaRepository;
import com.drarorix.gamesmodel.games.repositories.TorsaRiaRepository_Factory;
import com.drarorix.gamesmodel.jackpot.repositories.JackpotRepository;
import com.drarorix.gamesmodel.jackpot.repositories.JackpotRepository_Factory;
import com.drarorix.gamesmodel.weekly.data.DayInfoMapper_Factory;
import com.drarorix.gamesmodel.weekly.data.DaysInfoRepository;
import com.drarorix.gamesmodel.weekly.data.DaysInfoRepository_Factory;
import com.drarorix.gamesmodel.weekly.domain.WeeklyInteractor;
import com.drarorix.gamesmodel.weekly.domain.WeeklyInteractor_Factory;
import com.drarorix.gamesui.features.bingo.fragments.BingoFragment;
import com.drarorix.gamesui.features.bingo.fragments.BingoFragment_MembersInjector;
import com.drarorix.gamesui.features.bingo.fragments.BingoGamesFragment;
import com.drarorix.gamesui.features.bingo.fragments.BingoGamesFragment_MembersInjector;
import com.drarorix.gamesui.features.bingo.presenters.BingoPresenter;
import com.drarorix.gamesui.features.bingo.presenters.BingoPresenter_Factory;
import com.drarorix.gamesui.features.bonuses.fragments.TorsaRiaBonusesFragment;
import com.drarorix.gamesui.features.bonuses.fragments.TorsaRiaBonusesFragment_MembersInjector;
import com.drarorix.gamesui.features.bonuses.presenters.OneXBonusesPresenter;
import com.drarorix.gamesui.features.bonuses.presenters.OneXBonusesPresenter_Factory;
import com.drarorix.gamesui.features.cashback.fragments.CashbackChoosingFragment;
import com.drarorix.gamesui.features.cashback.fragments.CashbackChoosingFragment_MembersInjector;
import com.drarorix.gamesui.features.cashback.fragments.TorsaRiaCashBackFragment;
import com.drarorix.gamesui.features.cashback.fragments.TorsaRiaCashBackFragment_MembersInjector;
import com.drarorix.gamesui.features.cashback.presenters.CashBackChoosingPresenter;
import com.drarorix.gamesui.features.cashback.presenters.CashBackChoosingPresenter_Factory;
import com.drarorix.gamesui.features.cashback.presenters.CashBackPresenter;
import com.drarorix.gamesui.features.cashback.presenters.CashBackPresenter_Factory;
import com.drarorix.gamesui.features.daily.fragments.DailyPrizesFragment;
import com.drarorix.gamesui.features.daily.fragments.DailyPrizesFragment_MembersInjector;
import com.drarorix.gamesui.features.daily.fragments.DailyTournamentFragment;
import com.drarorix.gamesui.features.daily.fragments.DailyTournamentFragment_MembersInjector;
import com.drarorix.gamesui.features.daily.fragments.DailyWinnerFragment;
import com.drarorix.gamesui.features.daily.fragments.DailyWinnerFragment_MembersInjector;
import com.drarorix.gamesui.features.daily.presenters.DailyPrizesPresenter;
import com.drarorix.gamesui.features.daily.presenters.DailyPrizesPresenter_Factory;
import com.drarorix.gamesui.features.daily.presenters.DailyTournamentPresenter;
import com.drarorix.gamesui.features.daily.presenters.DailyTournamentPresenter_Factory;
import com.drarorix.gamesui.features.daily.presenters.DailyWinnerPresenter;
import com.drarorix.gamesui.features.daily.presenters.DailyWinnerPresenter_Factory;
import com.drarorix.gamesui.features.dailyquest.fragments.DailyQuestFragment;
import com.drarorix.gamesui.features.dailyquest.fragments.DailyQuestFragment_MembersInjector;
import com.drarorix.gamesui.features.dailyquest.presenters.DailyQuestPresenter;
import com.drarorix.gamesui.features.dailyquest.presenters.DailyQuestPresenter_Factory;
import com.drarorix.gamesui.features.favorites.fragments.TorsaRiaFavoritesFragment;
import com.drarorix.gamesui.features.games.fragments.TorsaRiaAllGamesFragment;
import com.drarorix.gamesui.features.games.fragments.TorsaRiaFilterFragment;
import com.drarorix.gamesui.features.games.fragments.TorsaRiaFragment;
import com.drarorix.gamesui.features.jackpot.fragments.JackpotFragment;
import com.drarorix.gamesui.features.jackpot.fragments.JackpotFragment_MembersInjector;
import com.drarorix.gamesui.features.jackpot.presenters.JackpotPresenter;
import com.drarorix.gamesui.features.jackpot.presenters.JackpotPresenter_Factory;
import com.drarorix.gamesui.features.onexgifts.fragments.OneXGiftsBoardFragment;
import com.drarorix.gamesui.features.onexgifts.fragments.OneXGiftsBoardFragment_MembersInjector;
import com.drarorix.gamesui.features.onexgifts.fragments.OneXGiftsQuestsFragment;
import com.drarorix.gamesui.features.onexgifts.fragments.OneXGiftsQuestsFragment_MembersInjector;
import com.drarorix.gamesui.features.onexgifts.presenters.OneXGiftsPresenter;
import com.drarorix.gamesui.features.onexgifts.presenters.OneXGiftsPresenter_Factory;
import com.drarorix.gamesui.features.promo.fragments.TorsaRiaPromoFragment;
import com.drarorix.gamesui.features.webgames.activities.WebGameActivity;
import com.drarorix.gamesui.features.webgames.activities.WebGameActivity_MembersInjector;
import com.drarorix.gamesui.features.webgames.di.WebGameComponent;
import com.drarorix.gamesui.features.webgames.di.WebGameInfo;
import com.drarorix.gamesui.features.webgames.di.WebGameModule;
import com.drarorix.gamesui.features.webgames.di.WebGameModule_GetWebGameInfoFactory;
import com.drarorix.gamesui.features.webgames.presenters.WebGamePresenter;
import com.drarorix.gamesui.features.webgames.presenters.WebGamePresenter_Factory;
import com.drarorix.gamesui.features.daldevia.presentation.DaldeViaPresenter;
import com.drarorix.gamesui.features.daldevia.presentation.DaldeViaPresenter_Factory;
import com.drarorix.gamesui.features.daldevia.ui.DaldeViaFragment;
import com.drarorix.gamesui.features.daldevia.ui.DaldeViaFragment_MembersInjector;
import com.drarorix.gamesui.utils.analytics.TorsaRiaAnalytics;
import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.di.GamesModule;
import com.melvorix.torsaria.di.GamesModule_GetAppSettingsManagerFactory;
import com.melvorix.torsaria.di.GamesModule_GetCasinoUrlDataSourceFactory;
import com.melvorix.torsaria.di.GamesModule_GetGamesMainConfigFactory;
import com.melvorix.torsaria.di.GamesModule_GetGamesServiceGeneratorFactory;
import com.melvorix.torsaria.di.GamesModule_GetImageManagerFactory;
import com.melvorix.torsaria.di.GamesModule_GetLogManagerFactory;
import com.melvorix.torsaria.di.GamesModule_GetTorsaRiaDataStoreFactory;
import com.melvorix.torsaria.di.GamesModule_GetTorsaRiaManagerFactory;
import com.melvorix.torsaria.di.GamesModule_GetRouterFactory;
import com.melvorix.torsaria.di.GamesModule_GetStringsManagerFactory;
import com.melvorix.torsaria.di.GamesModule_GetUserManagerFactory;
import com.melvorix.torsaria.di.GamesModule_GetWaitDialogManagerFactory;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor_Factory;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository_Factory;
import com.melvorix.torsaria.features.santa.repositories.SantaRepository;
import com.melvorix.torsaria.features.santa.repositories.SantaRepository_Factory;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.utils.Prefs;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melvorix.client1.new_arch.repositories.stocks.tickets.DailyWinnersDataStore_Factory;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * One instance holds one provider graph built from one pair of modules, so every screen injected
 * through the same instance draws on the same module objects and provider objects.
 */
public final class DaggerFeatureGamesComponent implements FeatureGamesComponent {

    /**
     * Every Provider field is assigned exactly once, inside initialize, and never reassigned
     * afterwards. Later inject calls and every WebGameComponentImpl therefore read the same
     * provider objects.
     */
    private Provider<TorsaRiaManager> torsaRiaManagerProvider;

    private Provider<ServiceGenerator> serviceGeneratorProvider;

    private Provider<AppSettingsManager> getAppSettingsManagerProvider;

    private Provider<CashBackRepository> cashBackRepositoryProvider;

    private Provider<UserManager> getUserManagerProvider;

    private Provider<ILogManager> logManagerProvider;

    private Provider<OneXRouter> routerProvider;

    private Provider<CashBackChoosingPresenter> cashBackChoosingPresenterProvider;

    private Provider<GamesServiceGenerator> gamesServiceGeneratorProvider;

    private Provider<LuckyWheelRepository> luckyWheelRepositoryProvider;

    private Provider<LuckyWheelInteractor> luckyWheelInteractorProvider;

    private Provider<FeatureGamesManager> getGamesManagerProvider;

    private Provider<WaitDialogManager> getWaitDialogManagerProvider;

    /**
     * Named with its fully qualified type because no import covers app.balance.BalanceInteractor.
     * It is filled from a method reference on the games module rather than from a module factory
     * class.
     */
    private Provider<app.balance.BalanceInteractor> appBalanceInteractorProvider;

    private Provider<OneXBonusesPresenter> oneXBonusesPresenterProvider;

    private Provider<TorsaRiaAnalytics> getTorsaRiaAnalyticsProvider;

    private Provider<TorsaRiaDataStore> getTorsaRiaDataStoreProvider;

    private Provider<GamesMainConfig> getGamesMainConfigProvider;

    private Provider<TorsaRiaRepository> torsaRiaRepositoryProvider;

    private Provider<TorsaRiaFavoritesManager> torsaRiaFavoritesManagerProvider;

    private Provider<Prefs> getPrefsProvider;

    private Provider<DailyQuestRepository> dailyQuestRepositoryProvider;

    private Provider<DailyQuestPresenter> dailyQuestPresenterProvider;

    private Provider<BingoRepository> bingoRepositoryProvider;

    private Provider<CasinoUrlDataSource> getCasinoUrlDataSourceProvider;

    private Provider<BingoPresenter> bingoPresenterProvider;

    private Provider<JackpotRepository> jackpotRepositoryProvider;

    private Provider<JackpotPresenter> jackpotPresenterProvider;

    private Provider<CashBackPresenter> cashBackPresenterProvider;

    private Provider<DailyRepository> dailyRepositoryProvider;

    private Provider<DailyInteractor> dailyInteractorProvider;

    private Provider<DailyTournamentPresenter> dailyTournamentPresenterProvider;

    private Provider<DailyPrizesPresenter> dailyPrizesPresenterProvider;

    private Provider<DailyWinnerPresenter> dailyWinnerPresenterProvider;

    private Provider<SantaRepository> santaRepositoryProvider;

    private Provider<OneXGiftsPresenter> oneXGiftsPresenterProvider;

    private Provider<DaysInfoRepository> daysInfoRepositoryProvider;

    private Provider<WeeklyInteractor> weeklyInteractorProvider;

    private Provider<DaldeViaPresenter> daldeViaPresenterProvider;
    /**
     * The inject helpers read these two fields and call module methods through them directly,
     * bypassing the provider fields. Each injection therefore asks the module again for strings,
     * image, settings, casino URL, games and router objects.
     */
    private final FeatureGamesModule featureGamesModule;
    private final GamesModule gamesModule;

    /**
     * Private, so instances come only from Builder.build, which ensures that neither module is
     * null. The fields are stored before initialize runs. initialize reads only its parameters;
     * the readers of these fields are the inject helpers and the web game child.
     */
    private DaggerFeatureGamesComponent(GamesModule gamesModuleParam, FeatureGamesModule featureGamesModuleParam) {
        this.featureGamesModule = featureGamesModuleParam;
        this.gamesModule = gamesModuleParam;
        initialize(gamesModuleParam, featureGamesModuleParam);
    }

    /**
     * Returns an empty builder. build later fills in any module that was not set with a freshly
     * constructed default.
     */
    public static DaggerFeatureGamesComponent.Builder builder() {
        return new DaggerFeatureGamesComponent.Builder();
    }

    /**
     * Wires the whole graph in a single pass. Each create call receives the provider objects held
     * in the fields at that moment. A provider therefore has to be assigned above every line that
     * passes it on; moving a line above its dependency would pass a null field into the factory.
     * Presenters are reached only when a Lazy handed out by an inject helper is first resolved.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GamesModule gamesModuleParam, final FeatureGamesModule featureGamesModuleParam) {
        this.torsaRiaManagerProvider = GamesModule_GetTorsaRiaManagerFactory.create(gamesModuleParam);
        this.serviceGeneratorProvider = FeatureGamesModule_GetServiceGeneratorFactory.create(featureGamesModuleParam);
        this.getAppSettingsManagerProvider = GamesModule_GetAppSettingsManagerFactory.create(gamesModuleParam);
        // This one cashback repository provider feeds both the cashback choosing presenter just
        // below and the cashback presenter further down.
        this.cashBackRepositoryProvider = CashBackRepository_Factory.create(serviceGeneratorProvider, getAppSettingsManagerProvider);
        this.getUserManagerProvider = GamesModule_GetUserManagerFactory.create(gamesModuleParam);
        this.logManagerProvider = GamesModule_GetLogManagerFactory.create(gamesModuleParam);
        this.routerProvider = GamesModule_GetRouterFactory.create(gamesModuleParam);
        // Used only in injectCashbackChoosingFragment, where it is wrapped in a Lazy rather than
        // called here.
        this.cashBackChoosingPresenterProvider = CashBackChoosingPresenter_Factory.create(torsaRiaManagerProvider, cashBackRepositoryProvider,
                getUserManagerProvider, logManagerProvider, routerProvider);
        // The games service generator comes from the games module and feeds only the lucky wheel
        // and santa repositories. Every other repository here uses serviceGeneratorProvider from
        // the feature module.
        this.gamesServiceGeneratorProvider = GamesModule_GetGamesServiceGeneratorFactory.create(gamesModuleParam);
        this.luckyWheelRepositoryProvider = LuckyWheelRepository_Factory.create(gamesServiceGeneratorProvider, getAppSettingsManagerProvider);
        // Chain: the lucky wheel repository feeds this interactor, and the bonuses presenter below
        // is its only consumer in this component.
        this.luckyWheelInteractorProvider = LuckyWheelInteractor_Factory.create(luckyWheelRepositoryProvider);
        this.getGamesManagerProvider = FeatureGamesModule_GetGamesManagerFactory.create(featureGamesModuleParam);
        this.getWaitDialogManagerProvider = GamesModule_GetWaitDialogManagerFactory.create(gamesModuleParam);
        // The games module holds the app balance interactor that the bonuses, daily quest, bingo and
        // cashback presenters read the current balance from.
        this.appBalanceInteractorProvider = gamesModuleParam::getAppBalanceInteractor;
        this.oneXBonusesPresenterProvider = OneXBonusesPresenter_Factory.create(luckyWheelInteractorProvider, getGamesManagerProvider,
                getUserManagerProvider, torsaRiaManagerProvider, getAppSettingsManagerProvider, appBalanceInteractorProvider,
                routerProvider);
        // Analytics from the feature module is passed on only to the daily quest and bingo
        // presenters.
        this.getTorsaRiaAnalyticsProvider = FeatureGamesModule_GetTorsaRiaAnalyticsFactory
                .create(featureGamesModuleParam);
        this.getTorsaRiaDataStoreProvider = GamesModule_GetTorsaRiaDataStoreFactory.create(gamesModuleParam);
        this.getGamesMainConfigProvider = GamesModule_GetGamesMainConfigFactory.create(gamesModuleParam);
        // Combines the network generator, the TorsaRia data store, settings and the main config.
        // In this component the favorites manager is its only consumer.
        this.torsaRiaRepositoryProvider = TorsaRiaRepository_Factory.create(serviceGeneratorProvider, getTorsaRiaDataStoreProvider,
                getAppSettingsManagerProvider, getGamesMainConfigProvider);
        // The favorites manager needs torsaRiaRepositoryProvider, so it must stay below that
        // line. Both favorites presenters further down depend on it in turn.
        this.torsaRiaFavoritesManagerProvider = TorsaRiaFavoritesManager_Factory.create(torsaRiaRepositoryProvider, torsaRiaManagerProvider);
        this.getPrefsProvider = FeatureGamesModule_GetPrefsFactory.create(featureGamesModuleParam);
        this.dailyQuestRepositoryProvider = DailyQuestRepository_Factory.create(serviceGeneratorProvider, getAppSettingsManagerProvider);
        // The daily quest repository built just above is reached only through this presenter,
        // which the daily quest fragment receives lazily.
        this.dailyQuestPresenterProvider = DailyQuestPresenter_Factory.create(getGamesManagerProvider, dailyQuestRepositoryProvider,
                torsaRiaManagerProvider, getUserManagerProvider, appBalanceInteractorProvider,
                getTorsaRiaAnalyticsProvider, routerProvider);
        this.bingoRepositoryProvider = BingoRepository_Factory.create(serviceGeneratorProvider, getTorsaRiaDataStoreProvider,
                getAppSettingsManagerProvider);
        // Also feeds the santa repository below. The fragments that need a casino URL data source
        // instead fetch one straight from the module through the proxy call.
        this.getCasinoUrlDataSourceProvider = GamesModule_GetCasinoUrlDataSourceFactory.create(gamesModuleParam);
        // BingoFragment and BingoGamesFragment both draw from this one provider. Each injection
        // wraps it in a fresh Lazy, so each fragment triggers its own get() on first use instead
        // of sharing one resolved presenter.
        this.bingoPresenterProvider = BingoPresenter_Factory.create(getGamesManagerProvider, bingoRepositoryProvider,
                torsaRiaManagerProvider, getUserManagerProvider, getAppSettingsManagerProvider, getCasinoUrlDataSourceProvider,
                getGamesManagerProvider, getTorsaRiaAnalyticsProvider, appBalanceInteractorProvider, routerProvider);
        this.jackpotRepositoryProvider = JackpotRepository_Factory.create(serviceGeneratorProvider, getAppSettingsManagerProvider);
        // The jackpot repository built just above is reached only through this presenter. The
        // jackpot fragment gets games and settings managers separately from the modules.
        this.jackpotPresenterProvider = JackpotPresenter_Factory.create(jackpotRepositoryProvider, getUserManagerProvider,
                getGamesManagerProvider, routerProvider);
        this.cashBackPresenterProvider = CashBackPresenter_Factory.create(getGamesManagerProvider, cashBackRepositoryProvider,
                getUserManagerProvider, logManagerProvider, torsaRiaManagerProvider, appBalanceInteractorProvider, routerProvider);
        this.dailyRepositoryProvider = DailyRepository_Factory.create(getAppSettingsManagerProvider, serviceGeneratorProvider);
        // DailyWinnersDataStore_Factory.create() takes no arguments, so the winners data store has
        // no dependencies in this graph.
        this.dailyInteractorProvider = DailyInteractor_Factory.create(getUserManagerProvider, dailyRepositoryProvider,
                DailyWinnersDataStore_Factory.create());
        // The tournament, prizes and winner presenters all take this same daily interactor
        // provider. The tournament presenter is the only one of the three that also needs settings
        // and the games manager.
        this.dailyTournamentPresenterProvider =
                DailyTournamentPresenter_Factory.create(dailyInteractorProvider, getAppSettingsManagerProvider, getGamesManagerProvider,
                        routerProvider);
        this.dailyPrizesPresenterProvider = DailyPrizesPresenter_Factory.create(dailyInteractorProvider, routerProvider);
        this.dailyWinnerPresenterProvider = DailyWinnerPresenter_Factory.create(dailyInteractorProvider, routerProvider);
        // Uses the games service generator rather than the feature one. Together with the casino
        // URL source and the balance interactor, it feeds the gifts presenter below.
        this.santaRepositoryProvider = SantaRepository_Factory.create(gamesServiceGeneratorProvider, getAppSettingsManagerProvider,
                getUserManagerProvider, getCasinoUrlDataSourceProvider, appBalanceInteractorProvider);
        // Shared by the gifts board and gifts quests fragments. Each fragment gets its own Lazy
        // over this provider.
        this.oneXGiftsPresenterProvider = OneXGiftsPresenter_Factory.create(getGamesManagerProvider, santaRepositoryProvider,
                torsaRiaManagerProvider, getUserManagerProvider, getWaitDialogManagerProvider, routerProvider);
        // DayInfoMapper_Factory.create() has no inputs. The mapper reaches the DaldeVia presenter
        // through the weekly interactor on the next lines.
        this.daysInfoRepositoryProvider = DaysInfoRepository_Factory.create(getAppSettingsManagerProvider,
                DayInfoMapper_Factory.create(), serviceGeneratorProvider);
        this.weeklyInteractorProvider = WeeklyInteractor_Factory.create(getUserManagerProvider, daysInfoRepositoryProvider);
        this.daldeViaPresenterProvider = DaldeViaPresenter_Factory.create(weeklyInteractorProvider,
                getWaitDialogManagerProvider, getGamesMainConfigProvider, routerProvider);
    }

    /**
     * Each helper writes into the instance it is given and returns that same instance. A presenter
     * field receives a DoubleCheck Lazy, so the presenter is obtained on the fragment's first
     * get(), not during injection; later get() calls on that Lazy return the same object.
     */
    private BingoGamesFragment injectBingoGamesFragment(BingoGamesFragment instance) {
        BingoGamesFragment_MembersInjector.injectBingoPresenterLazy(instance, DoubleCheck.lazy(bingoPresenterProvider));
        // The strings manager comes from a direct module call on every injection, not from a
        // provider field.
        BingoGamesFragment_MembersInjector.injectStringsManager(instance,
                GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule));
        return instance;
    }

    private BingoFragment injectBingoFragment(BingoFragment instance) {
        BingoFragment_MembersInjector.injectBingoPresenterLazy(instance, DoubleCheck.lazy(bingoPresenterProvider));
        BingoFragment_MembersInjector.injectStringsManager(instance,
                GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule));
        return instance;
    }

    /**
     * The presenter arrives lazily, while the games manager, settings and casino URL source are
     * fetched eagerly from the two modules at the time of injection.
     */
    private CashbackChoosingFragment injectCashbackChoosingFragment(CashbackChoosingFragment instance) {
        CashbackChoosingFragment_MembersInjector.injectPresenterLazy(instance, DoubleCheck.lazy(cashBackChoosingPresenterProvider));
        CashbackChoosingFragment_MembersInjector.injectGamesManager(instance,
                FeatureGamesModule_GetGamesManagerFactory.proxyGetGamesManager(featureGamesModule));
        CashbackChoosingFragment_MembersInjector.injectAppSettingsManager(instance,
                GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
        CashbackChoosingFragment_MembersInjector.injectCasinoUrlDataSource(instance,
                GamesModule_GetCasinoUrlDataSourceFactory.proxyGetCasinoUrlDataSource(gamesModule));
        return instance;
    }

    /**
     * Only the presenter is set. Any other fields of this fragment are left as they were.
     */
    private DailyTournamentFragment injectDailyTournamentFragment(DailyTournamentFragment instance) {
        DailyTournamentFragment_MembersInjector.injectPresenterLazy(instance, DoubleCheck.lazy(dailyTournamentPresenterProvider));
        return instance;
    }

    private DailyPrizesFragment injectDailyPrizesFragment(DailyPrizesFragment instance) {
        // The image manager is set before the presenter Lazy. The order has no effect, since the
        // Lazy does not resolve anything at this point.
        DailyPrizesFragment_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.proxyGetImageManager
                (gamesModule));
        DailyPrizesFragment_MembersInjector.injectPresenterLazy(instance, DoubleCheck.lazy(dailyPrizesPresenterProvider));
        return instance;
    }

    /**
     * Receives only the presenter. This is one of three presenters built on the shared daily
     * interactor provider.
     */
    private DailyWinnerFragment injectDailyWinnerFragment(DailyWinnerFragment instance) {
        DailyWinnerFragment_MembersInjector.injectPresenterLazy(instance, DoubleCheck.lazy(dailyWinnerPresenterProvider));
        return instance;
    }

    /**
     * The presenter needs the daily quest repository, balance and analytics. The fragment itself
     * additionally gets settings, strings and the casino URL source from the games module.
     */
    private DailyQuestFragment injectDailyQuestFragment(DailyQuestFragment instance) {
        DailyQuestFragment_MembersInjector.injectPresenterLazy(instance, DoubleCheck.lazy(dailyQuestPresenterProvider));
        DailyQuestFragment_MembersInjector.injectAppSettingsManager(instance,
                GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
        DailyQuestFragment_MembersInjector.injectStringsManager(instance,
                GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule));
        DailyQuestFragment_MembersInjector.injectCasinoUrlDataSource(instance,
                GamesModule_GetCasinoUrlDataSourceFactory.proxyGetCasinoUrlDataSource(gamesModule));
        return instance;
    }

    /**
     * The bonuses presenter pulls together the lucky wheel chain, the games manager and the
     * balance interactor. The fragment also receives a casino URL source directly from the module.
     */
    private TorsaRiaBonusesFragment injectTorsaRiaBonusesFragment(TorsaRiaBonusesFragment instance) {
        TorsaRiaBonusesFragment_MembersInjector.injectPresenterLazy(instance, DoubleCheck.lazy(oneXBonusesPresenterProvider));
        TorsaRiaBonusesFragment_MembersInjector.injectCasinoUrlDataSource(instance,
                GamesModule_GetCasinoUrlDataSourceFactory.proxyGetCasinoUrlDataSource(gamesModule));
        return instance;
    }

    /**
     * Shares oneXGiftsPresenterProvider with the quests fragment but gets its own Lazy. This
     * fragment is the only one of the two that also receives an image manager.
     */
    private OneXGiftsBoardFragment injectOneXGiftsBoardFragment(OneXGiftsBoardFragment instance) {
        OneXGiftsBoardFragment_MembersInjector.injectPresenterLazy(instance, DoubleCheck.lazy(oneXGiftsPresenterProvider));
        OneXGiftsBoardFragment_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.proxyGetImageManager
                (gamesModule));
        return instance;
    }

    /**
     * The presenter is the only field set here, taken from the same gifts provider as the board
     * fragment.
     */
    private OneXGiftsQuestsFragment injectOneXGiftsQuestsFragment(OneXGiftsQuestsFragment instance) {
        OneXGiftsQuestsFragment_MembersInjector.injectPresenterLazy(instance, DoubleCheck.lazy(oneXGiftsPresenterProvider));
        return instance;
    }

    /**
     * Apart from the presenter, it gets the same three module objects as the daily quest fragment:
     * settings, strings and the casino URL source.
     */
    private TorsaRiaCashBackFragment injectTorsaRiaCashBackFragment(TorsaRiaCashBackFragment instance) {
        TorsaRiaCashBackFragment_MembersInjector.injectPresenterLazy(instance, DoubleCheck.lazy(cashBackPresenterProvider));
        TorsaRiaCashBackFragment_MembersInjector.injectAppSettingsManager(instance,
                GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
        TorsaRiaCashBackFragment_MembersInjector.injectStringsManager(instance,
                GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule));
        TorsaRiaCashBackFragment_MembersInjector.injectCasinoUrlDataSource(instance,
                GamesModule_GetCasinoUrlDataSourceFactory.proxyGetCasinoUrlDataSource(gamesModule));
        return instance;
    }

    /**
     * The router reaches this fragment directly from the module. The same module also backs the
     * routerProvider inside the DaldeVia presenter.
     */
    private DaldeViaFragment injectDaldeViaFragment(DaldeViaFragment instance) {
        DaldeViaFragment_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.proxyGetImageManager
                (gamesModule));
        DaldeViaFragment_MembersInjector.injectPresenterLazy(instance, DoubleCheck.lazy(daldeViaPresenterProvider));
        DaldeViaFragment_MembersInjector.injectStringsManager(instance,
                GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule));
        DaldeViaFragment_MembersInjector.injectRouter(instance, GamesModule_GetRouterFactory.proxyGetRouter(gamesModule));
        return instance;
    }

    /**
     * Like the cashback choosing fragment, it gets the games manager and settings eagerly from the
     * modules, alongside a lazy presenter.
     */
    private JackpotFragment injectJackpotFragment(JackpotFragment instance) {
        JackpotFragment_MembersInjector.injectPresenterLazy(instance, DoubleCheck.lazy(jackpotPresenterProvider));
        JackpotFragment_MembersInjector.injectGamesManager(instance,
                FeatureGamesModule_GetGamesManagerFactory.proxyGetGamesManager(featureGamesModule));
        JackpotFragment_MembersInjector.injectAppSettingsManager(instance,
                GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
        return instance;
    }

    /**
     * Each public inject method forwards to its private helper and ignores the instance it
     * returns; the target is filled in place.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void injectCashbackChoosing(CashbackChoosingFragment target) {
        injectCashbackChoosingFragment(target);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void injectDailyQuest(DailyQuestFragment target) {
        injectDailyQuestFragment(target);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void injectBonuses(TorsaRiaBonusesFragment target) {
        injectTorsaRiaBonusesFragment(target);
    }

    /**
     * The body is empty, so calling this method changes no field on the target.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void injectPromo(TorsaRiaPromoFragment target) {
        // The fragment injects itself through app.component.TorsaRiaComponent when it attaches.
    }

    @SuppressWarnings("unchecked")
    @Override
    public void injectGamesFilter(TorsaRiaFilterFragment target) {
        // The fragment injects itself through app.component.TorsaRiaComponent when it attaches.
    }

    @SuppressWarnings("unchecked")
    @Override
    public void injectGames(TorsaRiaFragment target) {
        // The fragment injects itself through app.component.TorsaRiaComponent when it attaches.
    }

    @SuppressWarnings("unchecked")
    @Override
    public void injectDailyPrizes(DailyPrizesFragment target) {
        injectDailyPrizesFragment(target);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void injectDailyTournament(DailyTournamentFragment target) {
        injectDailyTournamentFragment(target);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void injectDailyWinner(DailyWinnerFragment target) {
        injectDailyWinnerFragment(target);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void injectBingo(BingoFragment target) {
        injectBingoFragment(target);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void injectGiftsBoard(OneXGiftsBoardFragment target) {
        injectOneXGiftsBoardFragment(target);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void injectGiftsQuests(OneXGiftsQuestsFragment target) {
        injectOneXGiftsQuestsFragment(target);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void injectCashBack(TorsaRiaCashBackFragment target) {
        injectTorsaRiaCashBackFragment(target);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void injectDaldeVia(DaldeViaFragment target) {
        injectDaldeViaFragment(target);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void injectFavorites(TorsaRiaFavoritesFragment target) {
        // The fragment injects itself through app.component.TorsaRiaComponent when it attaches.
    }

    @SuppressWarnings("unchecked")
    @Override
    public void injectBingoGames(BingoGamesFragment target) {
        injectBingoGamesFragment(target);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void injectJackpot(JackpotFragment target) {
        injectJackpotFragment(target);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void injectAllGames(TorsaRiaAllGamesFragment target) {
        // The fragment injects itself through app.component.TorsaRiaComponent when it attaches.
    }

    /**
     * A null module throws NullPointerException before anything is built. Every call returns a new
     * child, so each web game screen gets its own game info and presenter providers, while sharing
     * this component's user, wait dialog, settings and router providers.
     */
    @SuppressWarnings("unchecked")
    @Override
    public WebGameComponent createWebGameComponent(WebGameModule module) {
        Preconditions.checkNotNull(module);
        return new WebGameComponentImpl(module);
    }

    /**
     * Non-static, so it reads the outer component's provider fields and gamesModule directly.
     * Those are set in the outer constructor, which completes before createWebGameComponent can be
     * called on the instance.
     */
    private final class WebGameComponentImpl implements WebGameComponent {
        private Provider<WebGameInfo> getWebGameInfoProvider;
        private Provider<WebGamePresenter> webGamePresenterProvider;

        private WebGameComponentImpl(WebGameModule webGameModuleParam) {

            initialize(webGameModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final WebGameModule webGameModuleParam) {
            // The game info comes from the module given to this child. The presenter combines it
            // with four providers taken from the parent.
            this.getWebGameInfoProvider = WebGameModule_GetWebGameInfoFactory.create(webGameModuleParam);
            this.webGamePresenterProvider = WebGamePresenter_Factory.create(getUserManagerProvider,
                    getWaitDialogManagerProvider, getAppSettingsManagerProvider, getWebGameInfoProvider, routerProvider);
        }

        @Override
        public void inject(WebGameActivity activity) {
            injectWebGameActivity(activity);
        }

        /**
         * As in the outer helpers, the presenter is wrapped in a Lazy. The image manager comes
         * from gamesModule.getImageLoader() called directly, not from the proxy the fragment
         * helpers use.
         */
        private WebGameActivity injectWebGameActivity(WebGameActivity instance) {
            WebGameActivity_MembersInjector.injectPresenterLazy(instance, DoubleCheck.lazy(webGamePresenterProvider));
            WebGameActivity_MembersInjector.injectImageManager(instance, gamesModule.getImageLoader());
            return instance;
        }
    }

    /**
     * Collects up to two modules. The setters can be called in any order and any number of times;
     * the last value set for each module is the one used.
     */
    public static final class Builder {
        private FeatureGamesModule featureGamesModule;
        private GamesModule gamesModule;

        private Builder() {
        }

        /**
         * Worked case: builder().build() with no setters creates a new GamesModule and a new
         * FeatureGamesModule, stores both in the builder and wires a component. The defaults stay
         * stored, so a second build() on the same builder returns a second component that shares
         * those two module objects.
         */
        public FeatureGamesComponent build() {
            if (gamesModule == null) {
                this.gamesModule = new GamesModule();
            }
            if (featureGamesModule == null) {
                this.featureGamesModule = new FeatureGamesModule();
            }
            return new DaggerFeatureGamesComponent(gamesModule, featureGamesModule);
        }

        /**
         * A null argument throws NullPointerException here instead of reaching build, where a
         * missing module would quietly be replaced by a default. Returns the builder for chaining.
         */
        public DaggerFeatureGamesComponent.Builder featureGamesModule(FeatureGamesModule featureGamesModule) {
            Preconditions.checkNotNull(featureGamesModule);
            this.featureGamesModule = featureGamesModule;
            return this;
        }

        /**
         * Same contract as featureGamesModule: null is rejected immediately, and the builder is
         * returned for chaining.
         */
        public DaggerFeatureGamesComponent.Builder gamesModule(GamesModule gamesModule) {
            Preconditions.checkNotNull(gamesModule);
            this.gamesModule = gamesModule;
            return this;
        }
    }
}
