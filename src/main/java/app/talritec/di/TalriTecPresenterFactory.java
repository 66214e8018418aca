package app.talritec.di;

import app.balance.BalanceInteractor;
import app.balance.BalanceManager;
import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;
import app.bonuses2.BonusInteractor;
import app.di.factory.TorsaRiaFilterInteractor;
import app.ixtebex.actions.SortedGameTypesProvider;

import com.melvorix.onexcore.utils.Logger2;
import com.melvorix.torsaria.features.talritec.presenters.TalriTecPresenter;
import com.melvorix.onexuser.domain.managers.UserManager;

import game.factors.FactorsLimitsRepository;

import games.talritec.TalriTecRepository;

import provider.DaggerProvider;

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

import ixtebex.ClearIxteBexUseCase;
import ixtebex.GetOldGameBonusUseCase;
import ixtebex.HasActiveGameUseCase;
import ixtebex.ResetIxteBexUseCase;
import ixtebex.SelectOldGameUseCase;
import ixtebex.SetOldGameStatusUseCase;
import ixtebex.SetOldGameTypeUseCase;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.utils.ErrorHandler;

import currency.CurrencyInteractor;

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType;

import analytics.OneXGamesAnalytics;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

/**
 * Builds a TalriTecPresenter from 36 provider-backed dependencies plus a NavigationRouter supplied
 * on each call. It is not a Factory because that router is only known when a presenter is
 * requested.
 */
public final class TalriTecPresenterFactory {
    /**
     * Field names do not describe what the fields hold; each field's content is fixed by its type
     * parameter. For example, soundProvider supplies BalanceType, timerProvider supplies
     * ConnectionObserver and prefsProvider supplies SelectOldGameUseCase. Match fields by type,
     * not by name, when editing.
     */
    private final DaggerProvider<TalriTecRepository> gamesProvider;
    private final DaggerProvider<OneXGamesAnalytics> balanceInteractorProvider;
    private final DaggerProvider<RouterApi> routerProvider;
    private final DaggerProvider<BonusInteractor> settingsProvider;
    private final DaggerProvider<UserManager> userProvider;
    private final DaggerProvider<FactorsLimitsRepository> bonusProvider;
    private final DaggerProvider<StringFormatter> stringsProvider;
    private final DaggerProvider<Logger2> coreUtilsProvider;
    /**
     * TorsaRiaType comes from a provider and is passed ninth, immediately before the router.
     */
    private final DaggerProvider<TorsaRiaType> gameRepositoryProvider;
    private final DaggerProvider<BalanceInteractor> requestProvider;
    private final DaggerProvider<BalanceManager> stateProvider;
    private final DaggerProvider<TorsaRiaFilterInteractor> settingsRepositoryProvider;
    private final DaggerProvider<CurrencyInteractor> connectionProvider;
    private final DaggerProvider<BalanceType> soundProvider;
    private final DaggerProvider<GameTypeInteractor> appStateProvider;
    private final DaggerProvider<BonusReader> analyticsProvider;
    private final DaggerProvider<SetOldGameStatusUseCase> bankProvider;
    private final DaggerProvider<ResetIxteBexUseCase> cacheProvider;
    private final DaggerProvider<SetOldGameTypeUseCase> themeProvider;
    private final DaggerProvider<GameStateSetter> scenarioProvider;
    private final DaggerProvider<BonusAvailability> historyProvider;
    private final DaggerProvider<SelectOldGameUseCase> prefsProvider;
    private final DaggerProvider<ClearIxteBexUseCase> loggerProvider;
    private final DaggerProvider<IxteBexFlagWriter> userManagerProvider;
    private final DaggerProvider<BonusSaver> accountProvider;
    private final DaggerProvider<SetOldBalanceUseCase> cardProvider;
    private final DaggerProvider<UpdateOldBalanceUseCase> rulesProvider;
    private final DaggerProvider<GetOldBalanceUseCase> animationProvider;
    private final DaggerProvider<IxteBexStateReader> winProvider;
    private final DaggerProvider<GetOldGameBonusUseCase> actionsProvider;
    private final DaggerProvider<IxteBexEnabledReader> serviceProvider;
    private final DaggerProvider<IxteBexModeWriter> shuffleProvider;
    private final DaggerProvider<SortedGameTypesProvider> cardSettingsProvider;
    private final DaggerProvider<HasActiveGameUseCase> dealerProvider;
    private final DaggerProvider<ConnectionObserver> timerProvider;
    /**
     * The error handler is always the last argument, as in the other presenter factories in this
     * module.
     */
    private final DaggerProvider<ErrorHandler> utilsProvider;

    /**
     * Parameter order here must stay aligned with create, the assignments below and
     * createPresenter. Every type appears only once, so pairing a parameter with its field is done
     * by type. Adding a dependency means touching all four places.
     */
    public TalriTecPresenterFactory(
        DaggerProvider<TalriTecRepository> gamesProvider,
        DaggerProvider<OneXGamesAnalytics> balanceInteractorProvider,
        DaggerProvider<RouterApi> routerProvider,
        DaggerProvider<BonusInteractor> settingsProvider,
        DaggerProvider<UserManager> userProvider,
        DaggerProvider<FactorsLimitsRepository> bonusProvider,
        DaggerProvider<StringFormatter> stringsProvider,
        DaggerProvider<Logger2> coreUtilsProvider,
        DaggerProvider<TorsaRiaType> gameRepositoryProvider,
        DaggerProvider<BalanceInteractor> requestProvider,
        DaggerProvider<BalanceManager> stateProvider,
        DaggerProvider<TorsaRiaFilterInteractor> settingsRepositoryProvider,
        DaggerProvider<CurrencyInteractor> connectionProvider,
        DaggerProvider<BalanceType> soundProvider,
        DaggerProvider<GameTypeInteractor> appStateProvider,
        DaggerProvider<BonusReader> analyticsProvider,
        DaggerProvider<SetOldGameStatusUseCase> bankProvider,
        DaggerProvider<ResetIxteBexUseCase> cacheProvider,
        DaggerProvider<SetOldGameTypeUseCase> themeProvider,
        DaggerProvider<GameStateSetter> scenarioProvider,
        DaggerProvider<BonusAvailability> historyProvider,
        DaggerProvider<SelectOldGameUseCase> prefsProvider,
        DaggerProvider<ClearIxteBexUseCase> loggerProvider,
        DaggerProvider<IxteBexFlagWriter> userManagerProvider,
        DaggerProvider<BonusSaver> accountProvider,
        DaggerProvider<SetOldBalanceUseCase> cardProvider,
        DaggerProvider<UpdateOldBalanceUseCase> rulesProvider,
        DaggerProvider<GetOldBalanceUseCase> animationProvider,
        DaggerProvider<IxteBexStateReader> winProvider,
        DaggerProvider<GetOldGameBonusUseCase> actionsProvider,
        DaggerProvider<IxteBexEnabledReader> serviceProvider,
        DaggerProvider<IxteBexModeWriter> shuffleProvider,
        DaggerProvider<SortedGameTypesProvider> cardSettingsProvider,
        DaggerProvider<HasActiveGameUseCase> dealerProvider,
        DaggerProvider<ConnectionObserver> timerProvider,
        DaggerProvider<ErrorHandler> utilsProvider
    ) {
        this.gamesProvider = gamesProvider;
        this.balanceInteractorProvider = balanceInteractorProvider;
        this.routerProvider = routerProvider;
        this.settingsProvider = settingsProvider;
        this.userProvider = userProvider;
        this.bonusProvider = bonusProvider;
        this.stringsProvider = stringsProvider;
        this.coreUtilsProvider = coreUtilsProvider;
        this.gameRepositoryProvider = gameRepositoryProvider;
        this.requestProvider = requestProvider;
        this.stateProvider = stateProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.connectionProvider = connectionProvider;
        this.soundProvider = soundProvider;
        this.appStateProvider = appStateProvider;
        this.analyticsProvider = analyticsProvider;
        this.bankProvider = bankProvider;
        this.cacheProvider = cacheProvider;
        this.themeProvider = themeProvider;
        this.scenarioProvider = scenarioProvider;
        this.historyProvider = historyProvider;
        this.prefsProvider = prefsProvider;
        this.loggerProvider = loggerProvider;
        this.userManagerProvider = userManagerProvider;
        this.accountProvider = accountProvider;
        this.cardProvider = cardProvider;
        this.rulesProvider = rulesProvider;
        this.animationProvider = animationProvider;
        this.winProvider = winProvider;
        this.actionsProvider = actionsProvider;
        this.serviceProvider = serviceProvider;
        this.shuffleProvider = shuffleProvider;
        this.cardSettingsProvider = cardSettingsProvider;
        this.dealerProvider = dealerProvider;
        this.timerProvider = timerProvider;
        this.utilsProvider = utilsProvider;
    }

    /**
     * Mirrors the constructor one to one and adds no logic. Any new dependency has to be added to
     * both parameter lists in the same position.
     */
    public static TalriTecPresenterFactory create(
        DaggerProvider<TalriTecRepository> gamesProvider,
        DaggerProvider<OneXGamesAnalytics> balanceInteractorProvider,
        DaggerProvider<RouterApi> routerProvider,
        DaggerProvider<BonusInteractor> settingsProvider,
        DaggerProvider<UserManager> userProvider,
        DaggerProvider<FactorsLimitsRepository> bonusProvider,
        DaggerProvider<StringFormatter> stringsProvider,
        DaggerProvider<Logger2> coreUtilsProvider,
        DaggerProvider<TorsaRiaType> gameRepositoryProvider,
        DaggerProvider<BalanceInteractor> requestProvider,
        DaggerProvider<BalanceManager> stateProvider,
        DaggerProvider<TorsaRiaFilterInteractor> settingsRepositoryProvider,
        DaggerProvider<CurrencyInteractor> connectionProvider,
        DaggerProvider<BalanceType> soundProvider,
        DaggerProvider<GameTypeInteractor> appStateProvider,
        DaggerProvider<BonusReader> analyticsProvider,
        DaggerProvider<SetOldGameStatusUseCase> bankProvider,
        DaggerProvider<ResetIxteBexUseCase> cacheProvider,
        DaggerProvider<SetOldGameTypeUseCase> themeProvider,
        DaggerProvider<GameStateSetter> scenarioProvider,
        DaggerProvider<BonusAvailability> historyProvider,
        DaggerProvider<SelectOldGameUseCase> prefsProvider,
        DaggerProvider<ClearIxteBexUseCase> loggerProvider,
        DaggerProvider<IxteBexFlagWriter> userManagerProvider,
        DaggerProvider<BonusSaver> accountProvider,
        DaggerProvider<SetOldBalanceUseCase> cardProvider,
        DaggerProvider<UpdateOldBalanceUseCase> rulesProvider,
        DaggerProvider<GetOldBalanceUseCase> animationProvider,
        DaggerProvider<IxteBexStateReader> winProvider,
        DaggerProvider<GetOldGameBonusUseCase> actionsProvider,
        DaggerProvider<IxteBexEnabledReader> serviceProvider,
        DaggerProvider<IxteBexModeWriter> shuffleProvider,
        DaggerProvider<SortedGameTypesProvider> cardSettingsProvider,
        DaggerProvider<HasActiveGameUseCase> dealerProvider,
        DaggerProvider<ConnectionObserver> timerProvider,
        DaggerProvider<ErrorHandler> utilsProvider
    ) {
        return new TalriTecPresenterFactory(gamesProvider, balanceInteractorProvider, routerProvider, settingsProvider, userProvider, bonusProvider, stringsProvider, coreUtilsProvider, gameRepositoryProvider, requestProvider, stateProvider, settingsRepositoryProvider, connectionProvider, soundProvider, appStateProvider, analyticsProvider, bankProvider, cacheProvider, themeProvider, scenarioProvider, historyProvider, prefsProvider, loggerProvider, userManagerProvider, accountProvider, cardProvider, rulesProvider, animationProvider, winProvider, actionsProvider, serviceProvider, shuffleProvider, cardSettingsProvider, dealerProvider, timerProvider, utilsProvider);
    }

    /**
     * Takes 37 arguments: the 36 provider values plus the router. The router is the tenth
     * argument, between TorsaRiaType and BalanceInteractor, because that is where the presenter
     * constructor expects it.
     */
    public static TalriTecPresenter newInstance(TalriTecRepository gamesRepository, OneXGamesAnalytics analytics, RouterApi routerPresenter, BonusInteractor bonusInteractor, UserManager userManager, FactorsLimitsRepository bonusHistoryRepository, StringFormatter stringsManager, Logger2 coreUtil, TorsaRiaType gameRepository, NavigationRouter router, BalanceInteractor requestManager, BalanceManager balanceStateManager, TorsaRiaFilterInteractor settingsRepository, CurrencyInteractor connectionObservable, BalanceType balanceStateProvider, GameTypeInteractor appStateProvider, BonusReader analyticsManager, SetOldGameStatusUseCase gameStatusUseCase, ResetIxteBexUseCase cacheIxteBexTypeUseCase, SetOldGameTypeUseCase gameTypeUseCase, GameStateSetter interactor, BonusAvailability interactorOld, SelectOldGameUseCase selectOldGameUseCase, ClearIxteBexUseCase removeIxteBexUseCase, IxteBexFlagWriter setEnabledUseCase, BonusSaver interactorOld1, SetOldBalanceUseCase setBalanceUseCase, UpdateOldBalanceUseCase updateBalanceUseCase, GetOldBalanceUseCase getBalanceUseCase, IxteBexStateReader isEnabledUseCase, GetOldGameBonusUseCase getGameBonusUseCase, IxteBexEnabledReader isGameTypeCasinoUseCase, IxteBexModeWriter setGameModeUseCase, SortedGameTypesProvider gameTypesList, HasActiveGameUseCase hasActiveOldGameUseCase, ConnectionObserver timer, ErrorHandler errorHandler) {
        // Arguments go to the presenter constructor in the order they arrive.
        return new TalriTecPresenter(gamesRepository, analytics, routerPresenter, bonusInteractor, userManager, bonusHistoryRepository, stringsManager, coreUtil, gameRepository, router, requestManager, balanceStateManager, settingsRepository, connectionObservable, balanceStateProvider, appStateProvider, analyticsManager, gameStatusUseCase, cacheIxteBexTypeUseCase, gameTypeUseCase, interactor, interactorOld, selectOldGameUseCase, removeIxteBexUseCase, setEnabledUseCase, interactorOld1, setBalanceUseCase, updateBalanceUseCase, getBalanceUseCase, isEnabledUseCase, getGameBonusUseCase, isGameTypeCasinoUseCase, setGameModeUseCase, gameTypesList, hasActiveOldGameUseCase, timer, errorHandler);
    }

    public TalriTecPresenter createPresenter(NavigationRouter router) {
        // Every call invokes get() on all 36 providers and returns a new presenter; nothing is
        // cached between calls. Java evaluates arguments left to right, so providers are resolved
        // in this listed order. If any get() throws, no presenter is built and the exception
        // reaches the caller.
        return newInstance(gamesProvider.get(), balanceInteractorProvider.get(), routerProvider.get(), settingsProvider.get(), userProvider.get(), bonusProvider.get(), stringsProvider.get(), coreUtilsProvider.get(), gameRepositoryProvider.get(), router, requestProvider.get(), stateProvider.get(), settingsRepositoryProvider.get(), connectionProvider.get(), soundProvider.get(), appStateProvider.get(), analyticsProvider.get(), bankProvider.get(), cacheProvider.get(), themeProvider.get(), scenarioProvider.get(), historyProvider.get(), prefsProvider.get(), loggerProvider.get(), userManagerProvider.get(), accountProvider.get(), cardProvider.get(), rulesProvider.get(), animationProvider.get(), winProvider.get(), actionsProvider.get(), serviceProvider.get(), shuffleProvider.get(), cardSettingsProvider.get(), dealerProvider.get(), timerProvider.get(), utilsProvider.get());
    }
}
