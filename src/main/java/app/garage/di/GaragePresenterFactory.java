/*
 * Assembles a GaragePresenter from 36 held javax.inject Providers plus a NavigationRouter supplied
 * on each call. The constructor and static create only store the providers, and nothing is
 * resolved until createPresenter. That method calls get() on each provider and passes the results,
 * with the router, to static newPresenter, which calls the presenter constructor. Each presenter
 * needs a router from the caller, so the class has no no-argument get() and does not implement
 * Factory as the ticket and update-checker factories do. Every createPresenter call returns a new
 * presenter, and what two presenters share depends only on what each provider returns.
 */
package app.garage.di;

import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;
import app.balance.BalanceInteractor;
import app.balance.BalanceManager;
import app.bonuses2.BonusInteractor;
import app.di.factory.TorsaRiaFilterInteractor;
import app.garage.GarageGameRepository;
import app.ixtebex.actions.SortedGameTypesProvider;

import com.melvorix.onexcore.utils.Logger2;
import com.melvorix.torsaria.features.leftright.garage.presenters.GaragePresenter;
import com.melvorix.onexuser.domain.managers.UserManager;

import game.factors.FactorsLimitsRepository;

import javax.inject.Provider;

import connection.ConnectionObserver;

import draleto.BonusAvailability;
import draleto.BonusReader;
import draleto.BonusSaver;
import draleto.GameStateSetter;

import old.games.IxteBexEnabledReader;
import old.games.IxteBexFlagWriter;
import old.games.IxteBexModeWriter;
import old.games.IxteBexStateReader;
import old.games.balance.GetOldBalanceUseCase;
import old.games.balance.SetOldBalanceUseCase;
import old.games.balance.UpdateOldBalanceUseCase;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.utils.ErrorHandler;

import ixtebex.ClearIxteBexUseCase;
import ixtebex.GetOldGameBonusUseCase;
import ixtebex.HasActiveGameUseCase;
import ixtebex.ResetIxteBexUseCase;
import ixtebex.SelectOldGameUseCase;
import ixtebex.SetOldGameStatusUseCase;
import ixtebex.SetOldGameTypeUseCase;

import currency.CurrencyInteractor;

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType;

import analytics.OneXGamesAnalytics;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class GaragePresenterFactory {
    /**
     * Fields follow the same order as the constructor parameters and the createPresenter
     * arguments. Most names do not describe what they hold: balanceProvider holds BonusInteractor,
     * sessionManager holds BalanceInteractor, analyticsProvider holds BalanceType and
     * historyRepository holds OneXGamesAnalytics. Read the generic type, not the name, before
     * touching a slot.
     */
    private final Provider<GarageGameRepository> gamesManager;
    /**
     * Supplies a RouterApi, a separate type from the NavigationRouter given to createPresenter.
     * The presenter receives both: the RouterApi comes from this provider and the NavigationRouter
     * from the caller.
     */
    private final Provider<RouterApi> routerProvider;
    private final Provider<TorsaRiaFilterInteractor> accountManager;
    private final Provider<BonusInteractor> balanceProvider;
    /**
     * userPrefs holds the UserManager, and appSettings further down holds the Logger2.
     */
    private final Provider<UserManager> userPrefs;
    private final Provider<FactorsLimitsRepository> currencyRepository;
    private final Provider<StringFormatter> timeProvider;
    private final Provider<Logger2> appSettings;
    private final Provider<TorsaRiaType> cryptoProvider;
    private final Provider<BalanceInteractor> sessionManager;
    private final Provider<BalanceManager> walletManager;
    private final Provider<CurrencyInteractor> bannerRepository;
    /**
     * Even the nested BalanceDataSource.BalanceType value arrives through a provider, so the value
     * the presenter gets is set by whatever binding supplies it, not by anything in this class.
     */
    private final Provider<BalanceType> analyticsProvider;
    private final Provider<OneXGamesAnalytics> historyRepository;
    private final Provider<GameTypeInteractor> gameStateProvider;
    /**
     * Fields limitsProvider through layoutProvider hold types from the draleto, ixtebex and
     * old.games packages. They are interleaved rather than grouped by package, so positions must
     * be matched one by one across the four lists.
     */
    private final Provider<BonusReader> limitsProvider;
    private final Provider<SetOldGameStatusUseCase> betProvider;
    private final Provider<ResetIxteBexUseCase> resultProvider;
    private final Provider<SetOldGameTypeUseCase> soundProvider;
    private final Provider<GameStateSetter> animationProvider;
    private final Provider<BonusAvailability> settingsProvider;
    private final Provider<SelectOldGameUseCase> rulesProvider;
    private final Provider<ClearIxteBexUseCase> statisticsProvider;
    private final Provider<IxteBexFlagWriter> fragmentProvider;
    private final Provider<BonusSaver> notificationProvider;
    /**
     * errorProvider, clockProvider and logProvider hold the set, update and get balance use cases.
     * They sit together in that set-update-get order in every list.
     */
    private final Provider<SetOldBalanceUseCase> errorProvider;
    private final Provider<UpdateOldBalanceUseCase> clockProvider;
    private final Provider<GetOldBalanceUseCase> logProvider;
    private final Provider<IxteBexStateReader> themeProvider;
    private final Provider<GetOldGameBonusUseCase> localeProvider;
    private final Provider<IxteBexEnabledReader> pushProvider;
    private final Provider<IxteBexModeWriter> layoutProvider;
    /**
     * The held type is itself named SortedGameTypesProvider, so get() here yields that object, not
     * the sorted types it may later produce.
     */
    private final Provider<SortedGameTypesProvider> cacheProvider;
    private final Provider<HasActiveGameUseCase> dialogProvider;
    private final Provider<ConnectionObserver> captchaProvider;
    /**
     * Last in all four lists. A dependency appended after it moves no existing position, whereas
     * one inserted earlier shifts every later argument.
     */
    private final Provider<ErrorHandler> uiUtils;

    /**
     * Field names do not follow their types: cryptoProvider holds TorsaRiaType and uiUtils holds
     * ErrorHandler. Wire by type. Arguments are stored without checks, so a null provider fails
     * only when createPresenter calls get().
     */
    public GaragePresenterFactory(Provider<GarageGameRepository> gamesManager, Provider<RouterApi> routerProvider, Provider<TorsaRiaFilterInteractor> accountManager, Provider<BonusInteractor> balanceProvider, Provider<UserManager> userPrefs, Provider<FactorsLimitsRepository> currencyRepository, Provider<StringFormatter> timeProvider, Provider<Logger2> appSettings, Provider<TorsaRiaType> cryptoProvider, Provider<BalanceInteractor> sessionManager, Provider<BalanceManager> walletManager, Provider<CurrencyInteractor> bannerRepository, Provider<BalanceType> analyticsProvider, Provider<OneXGamesAnalytics> historyRepository, Provider<GameTypeInteractor> gameStateProvider, Provider<BonusReader> limitsProvider, Provider<SetOldGameStatusUseCase> betProvider, Provider<ResetIxteBexUseCase> resultProvider, Provider<SetOldGameTypeUseCase> soundProvider, Provider<GameStateSetter> animationProvider, Provider<BonusAvailability> settingsProvider, Provider<SelectOldGameUseCase> rulesProvider, Provider<ClearIxteBexUseCase> statisticsProvider, Provider<IxteBexFlagWriter> fragmentProvider, Provider<BonusSaver> notificationProvider, Provider<SetOldBalanceUseCase> errorProvider, Provider<UpdateOldBalanceUseCase> clockProvider, Provider<GetOldBalanceUseCase> logProvider, Provider<IxteBexStateReader> themeProvider, Provider<GetOldGameBonusUseCase> localeProvider, Provider<IxteBexEnabledReader> pushProvider, Provider<IxteBexModeWriter> layoutProvider, Provider<SortedGameTypesProvider> cacheProvider, Provider<HasActiveGameUseCase> dialogProvider, Provider<ConnectionObserver> captchaProvider, Provider<ErrorHandler> uiUtils) {
        // One assignment per parameter, in parameter order, and no provider is called here, so
        // building the factory never touches a dependency. Adding a dependency means editing the
        // fields, this constructor, create, newPresenter and createPresenter at the same position
        // in each.
        this.gamesManager = gamesManager;
        this.routerProvider = routerProvider;
        this.accountManager = accountManager;
        this.balanceProvider = balanceProvider;
        this.userPrefs = userPrefs;
        this.currencyRepository = currencyRepository;
        this.timeProvider = timeProvider;
        this.appSettings = appSettings;
        this.cryptoProvider = cryptoProvider;
        this.sessionManager = sessionManager;
        this.walletManager = walletManager;
        this.bannerRepository = bannerRepository;
        this.analyticsProvider = analyticsProvider;
        this.historyRepository = historyRepository;
        this.gameStateProvider = gameStateProvider;
        this.limitsProvider = limitsProvider;
        this.betProvider = betProvider;
        this.resultProvider = resultProvider;
        this.soundProvider = soundProvider;
        this.animationProvider = animationProvider;
        this.settingsProvider = settingsProvider;
        this.rulesProvider = rulesProvider;
        this.statisticsProvider = statisticsProvider;
        this.fragmentProvider = fragmentProvider;
        this.notificationProvider = notificationProvider;
        this.errorProvider = errorProvider;
        this.clockProvider = clockProvider;
        this.logProvider = logProvider;
        this.themeProvider = themeProvider;
        this.localeProvider = localeProvider;
        this.pushProvider = pushProvider;
        this.layoutProvider = layoutProvider;
        this.cacheProvider = cacheProvider;
        this.dialogProvider = dialogProvider;
        this.captchaProvider = captchaProvider;
        this.uiUtils = uiUtils;
    }

    /**
     * Static entry point that only forwards to the constructor in the same order. It keeps no
     * instance, so every call returns a separate factory.
     */
    public static GaragePresenterFactory create(Provider<GarageGameRepository> gamesManager, Provider<RouterApi> routerProvider, Provider<TorsaRiaFilterInteractor> accountManager, Provider<BonusInteractor> balanceProvider, Provider<UserManager> userPrefs, Provider<FactorsLimitsRepository> currencyRepository, Provider<StringFormatter> timeProvider, Provider<Logger2> appSettings, Provider<TorsaRiaType> cryptoProvider, Provider<BalanceInteractor> sessionManager, Provider<BalanceManager> walletManager, Provider<CurrencyInteractor> bannerRepository, Provider<BalanceType> analyticsProvider, Provider<OneXGamesAnalytics> historyRepository, Provider<GameTypeInteractor> gameStateProvider, Provider<BonusReader> limitsProvider, Provider<SetOldGameStatusUseCase> betProvider, Provider<ResetIxteBexUseCase> resultProvider, Provider<SetOldGameTypeUseCase> soundProvider, Provider<GameStateSetter> animationProvider, Provider<BonusAvailability> settingsProvider, Provider<SelectOldGameUseCase> rulesProvider, Provider<ClearIxteBexUseCase> statisticsProvider, Provider<IxteBexFlagWriter> fragmentProvider, Provider<BonusSaver> notificationProvider, Provider<SetOldBalanceUseCase> errorProvider, Provider<UpdateOldBalanceUseCase> clockProvider, Provider<GetOldBalanceUseCase> logProvider, Provider<IxteBexStateReader> themeProvider, Provider<GetOldGameBonusUseCase> localeProvider, Provider<IxteBexEnabledReader> pushProvider, Provider<IxteBexModeWriter> layoutProvider, Provider<SortedGameTypesProvider> cacheProvider, Provider<HasActiveGameUseCase> dialogProvider, Provider<ConnectionObserver> captchaProvider, Provider<ErrorHandler> uiUtils) {
        return new GaragePresenterFactory(gamesManager, routerProvider, accountManager, balanceProvider, userPrefs, currencyRepository, timeProvider, appSettings, cryptoProvider, sessionManager, walletManager, bannerRepository, analyticsProvider, historyRepository, gameStateProvider, limitsProvider, betProvider, resultProvider, soundProvider, animationProvider, settingsProvider, rulesProvider, statisticsProvider, fragmentProvider, notificationProvider, errorProvider, clockProvider, logProvider, themeProvider, localeProvider, pushProvider, layoutProvider, cacheProvider, dialogProvider, captchaProvider, uiUtils);
    }

    /**
     * Parameter order mirrors the GaragePresenter constructor. The NavigationRouter sits tenth,
     * between TorsaRiaType and BalanceInteractor, and is the only argument with no held provider. Each
     * type appears only once in this list. A misplaced argument is therefore a compile error,
     * unless one type is assignable to the other.
     */
    public static GaragePresenter newPresenter(GarageGameRepository gamesManager, RouterApi routerProvider, TorsaRiaFilterInteractor accountManager, BonusInteractor balanceProvider, UserManager userPrefs, FactorsLimitsRepository currencyRepository, StringFormatter timeProvider, Logger2 appSettings, TorsaRiaType cryptoProvider, NavigationRouter navigationRouter, BalanceInteractor sessionManager, BalanceManager walletManager, CurrencyInteractor bannerRepository, BalanceType analyticsProvider, OneXGamesAnalytics historyRepository, GameTypeInteractor gameStateProvider, BonusReader limitsProvider, SetOldGameStatusUseCase betProvider, ResetIxteBexUseCase resultProvider, SetOldGameTypeUseCase soundProvider, GameStateSetter animationProvider, BonusAvailability settingsProvider, SelectOldGameUseCase rulesProvider, ClearIxteBexUseCase statisticsProvider, IxteBexFlagWriter fragmentProvider, BonusSaver notificationProvider, SetOldBalanceUseCase errorProvider, UpdateOldBalanceUseCase clockProvider, GetOldBalanceUseCase logProvider, IxteBexStateReader themeProvider, GetOldGameBonusUseCase localeProvider, IxteBexEnabledReader pushProvider, IxteBexModeWriter layoutProvider, SortedGameTypesProvider cacheProvider, HasActiveGameUseCase dialogProvider, ConnectionObserver captchaProvider, ErrorHandler uiUtils) {
        // Passes all 37 arguments straight through in unchanged order. There are no defaults,
        // checks or state, so a null argument reaches the GaragePresenter constructor as is.
        return new GaragePresenter(gamesManager, routerProvider, accountManager, balanceProvider, userPrefs, currencyRepository, timeProvider, appSettings, cryptoProvider, navigationRouter, sessionManager, walletManager, bannerRepository, analyticsProvider, historyRepository, gameStateProvider, limitsProvider, betProvider, resultProvider, soundProvider, animationProvider, settingsProvider, rulesProvider, statisticsProvider, fragmentProvider, notificationProvider, errorProvider, clockProvider, logProvider, themeProvider, localeProvider, pushProvider, layoutProvider, cacheProvider, dialogProvider, captchaProvider, uiUtils);
    }

    /**
     * navigationRouter is the one value not taken from a provider; the caller owns it and it is
     * handed on unchanged. Every call returns a new GaragePresenter built from fresh get()
     * results.
     */
    public GaragePresenter createPresenter(NavigationRouter navigationRouter) {
        // Java evaluates these arguments left to right, so all providers are called in field order
        // before newPresenter runs. If one get() throws, nothing is built and later providers are
        // not called. For example, a failure in captchaProvider.get() comes after 34 earlier get()
        // calls and before uiUtils.get().
        return newPresenter(
                this.gamesManager.get(),
                this.routerProvider.get(),
                this.accountManager.get(),
                this.balanceProvider.get(),
                this.userPrefs.get(),
                this.currencyRepository.get(),
                this.timeProvider.get(),
                this.appSettings.get(),
                this.cryptoProvider.get(),
                navigationRouter,
                this.sessionManager.get(),
                this.walletManager.get(),
                this.bannerRepository.get(),
                this.analyticsProvider.get(),
                this.historyRepository.get(),
                this.gameStateProvider.get(),
                this.limitsProvider.get(),
                this.betProvider.get(),
                this.resultProvider.get(),
                this.soundProvider.get(),
                this.animationProvider.get(),
                this.settingsProvider.get(),
                this.rulesProvider.get(),
                this.statisticsProvider.get(),
                this.fragmentProvider.get(),
                this.notificationProvider.get(),
                this.errorProvider.get(),
                this.clockProvider.get(),
                this.logProvider.get(),
                this.themeProvider.get(),
                this.localeProvider.get(),
                this.pushProvider.get(),
                this.layoutProvider.get(),
                this.cacheProvider.get(),
                this.dialogProvider.get(),
                this.captchaProvider.get(),
                this.uiUtils.get());
    }
}
