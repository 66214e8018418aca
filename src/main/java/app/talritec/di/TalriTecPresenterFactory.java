/*
 * Wires a TalriTecPresenter by holding one Provider per presenter dependency and reading them all
 * only when a presenter is requested. Control runs from create or the constructor, which just
 * store the providers, to createPresenter, which calls get() on each provider in turn. It then
 * hands the results, plus the caller's router, to newInstance, which forwards them unchanged to
 * the TalriTecPresenter constructor. The constructor, create, the field list and the argument
 * lists of createPresenter and newInstance all share one positional order, and a change to the
 * presenter constructor has to be mirrored in each of them. No presenter or dependency value is
 * cached here.
 */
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
     * Supplies the TalriTecRepository, the first presenter argument; fields one through nine keep
     * the same position in the presenter constructor.
     */
    private final Provider<TalriTecRepository> gamesProvider;
    /**
     * Supplies OneXGamesAnalytics, passed second; here and below, the type parameter, not the
     * field name, tells what each provider yields.
     */
    private final Provider<OneXGamesAnalytics> balanceInteractorProvider;
    /**
     * Supplies the RouterApi passed third; the NavigationRouter comes from the caller of
     * createPresenter, not from any field.
     */
    private final Provider<RouterApi> routerProvider;
    /**
     * Supplies the BonusInteractor, the fourth presenter argument.
     */
    private final Provider<BonusInteractor> settingsProvider;
    private final Provider<UserManager> userProvider;
    /**
     * Supplies the FactorsLimitsRepository, sixth among the presenter arguments, which newInstance
     * names bonusHistoryRepository.
     */
    private final Provider<FactorsLimitsRepository> bonusProvider;
    /**
     * Supplies the StringFormatter passed seventh, named stringsManager in newInstance.
     */
    private final Provider<StringFormatter> stringsProvider;
    /**
     * Supplies Logger2, the eighth argument, named coreUtil.
     */
    private final Provider<Logger2> coreUtilsProvider;
    /**
     * TorsaRiaType comes from a provider and is passed ninth, immediately before the router.
     */
    private final Provider<TorsaRiaType> gameRepositoryProvider;
    /**
     * First field after the router slot, so its BalanceInteractor is the eleventh presenter
     * argument; from here on, each field's position is one less than its argument position, ending
     * with utilsProvider at 36 and 37.
     */
    private final Provider<BalanceInteractor> requestProvider;
    private final Provider<BalanceManager> stateProvider;
    private final Provider<TorsaRiaFilterInteractor> settingsRepositoryProvider;
    private final Provider<CurrencyInteractor> connectionProvider;
    /**
     * Supplies a BalanceType value, the fifteenth argument, read fresh from its provider for every
     * presenter.
     */
    private final Provider<BalanceType> soundProvider;
    /**
     * Supplies the GameTypeInteractor passed sixteenth, named appStateProvider in newInstance.
     */
    private final Provider<GameTypeInteractor> appStateProvider;
    private final Provider<BonusReader> analyticsProvider;
    /**
     * Supplies SetOldGameStatusUseCase, the eighteenth presenter argument.
     */
    private final Provider<SetOldGameStatusUseCase> bankProvider;
    private final Provider<ResetIxteBexUseCase> cacheProvider;
    private final Provider<SetOldGameTypeUseCase> themeProvider;
    /**
     * Supplies the GameStateSetter, the twenty-first argument, named interactor in newInstance.
     */
    private final Provider<GameStateSetter> scenarioProvider;
    /**
     * Supplies BonusAvailability, the twenty-second argument, named interactorOld.
     */
    private final Provider<BonusAvailability> historyProvider;
    private final Provider<SelectOldGameUseCase> prefsProvider;
    private final Provider<ClearIxteBexUseCase> loggerProvider;
    private final Provider<IxteBexFlagWriter> userManagerProvider;
    /**
     * Supplies BonusSaver, passed twenty-sixth as interactorOld1.
     */
    private final Provider<BonusSaver> accountProvider;
    /**
     * The set, update and get old-balance use cases come from this field and the next two, and
     * reach the presenter as arguments 27, 28 and 29.
     */
    private final Provider<SetOldBalanceUseCase> cardProvider;
    private final Provider<UpdateOldBalanceUseCase> rulesProvider;
    private final Provider<GetOldBalanceUseCase> animationProvider;
    /**
     * Supplies IxteBexStateReader, the thirtieth argument, which newInstance calls
     * isEnabledUseCase.
     */
    private final Provider<IxteBexStateReader> winProvider;
    private final Provider<GetOldGameBonusUseCase> actionsProvider;
    /**
     * Supplies IxteBexEnabledReader, the thirty-second argument, passed as
     * isGameTypeCasinoUseCase.
     */
    private final Provider<IxteBexEnabledReader> serviceProvider;
    private final Provider<IxteBexModeWriter> shuffleProvider;
    /**
     * Supplies SortedGameTypesProvider, itself obtained through a Provider, and passed
     * thirty-fourth as gameTypesList.
     */
    private final Provider<SortedGameTypesProvider> cardSettingsProvider;
    private final Provider<HasActiveGameUseCase> dealerProvider;
    /**
     * Supplies the ConnectionObserver that newInstance calls timer, the thirty-sixth argument.
     */
    private final Provider<ConnectionObserver> timerProvider;
    /**
     * Supplies the ErrorHandler, always the last presenter argument, at position 37.
     */
    private final Provider<ErrorHandler> utilsProvider;

    /**
     * Stores the 36 providers in field order without calling any of them, so building the factory
     * touches no dependency; providers are not null-checked, and a null one fails only when
     * createPresenter calls get() on it.
     */
    public TalriTecPresenterFactory(
        Provider<TalriTecRepository> gamesProvider,
        Provider<OneXGamesAnalytics> balanceInteractorProvider,
        Provider<RouterApi> routerProvider,
        Provider<BonusInteractor> settingsProvider,
        Provider<UserManager> userProvider,
        Provider<FactorsLimitsRepository> bonusProvider,
        Provider<StringFormatter> stringsProvider,
        Provider<Logger2> coreUtilsProvider,
        Provider<TorsaRiaType> gameRepositoryProvider,
        Provider<BalanceInteractor> requestProvider,
        Provider<BalanceManager> stateProvider,
        Provider<TorsaRiaFilterInteractor> settingsRepositoryProvider,
        Provider<CurrencyInteractor> connectionProvider,
        Provider<BalanceType> soundProvider,
        Provider<GameTypeInteractor> appStateProvider,
        Provider<BonusReader> analyticsProvider,
        Provider<SetOldGameStatusUseCase> bankProvider,
        Provider<ResetIxteBexUseCase> cacheProvider,
        Provider<SetOldGameTypeUseCase> themeProvider,
        Provider<GameStateSetter> scenarioProvider,
        Provider<BonusAvailability> historyProvider,
        Provider<SelectOldGameUseCase> prefsProvider,
        Provider<ClearIxteBexUseCase> loggerProvider,
        Provider<IxteBexFlagWriter> userManagerProvider,
        Provider<BonusSaver> accountProvider,
        Provider<SetOldBalanceUseCase> cardProvider,
        Provider<UpdateOldBalanceUseCase> rulesProvider,
        Provider<GetOldBalanceUseCase> animationProvider,
        Provider<IxteBexStateReader> winProvider,
        Provider<GetOldGameBonusUseCase> actionsProvider,
        Provider<IxteBexEnabledReader> serviceProvider,
        Provider<IxteBexModeWriter> shuffleProvider,
        Provider<SortedGameTypesProvider> cardSettingsProvider,
        Provider<HasActiveGameUseCase> dealerProvider,
        Provider<ConnectionObserver> timerProvider,
        Provider<ErrorHandler> utilsProvider
    ) {
        // Every type parameter here is distinct and Java generics are invariant, so assigning a
        // provider to the wrong field fails to compile.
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
     * Static entry point equivalent to the constructor, taking the same 36 providers in the same
     * order.
     */
    public static TalriTecPresenterFactory create(
        Provider<TalriTecRepository> gamesProvider,
        Provider<OneXGamesAnalytics> balanceInteractorProvider,
        Provider<RouterApi> routerProvider,
        Provider<BonusInteractor> settingsProvider,
        Provider<UserManager> userProvider,
        Provider<FactorsLimitsRepository> bonusProvider,
        Provider<StringFormatter> stringsProvider,
        Provider<Logger2> coreUtilsProvider,
        Provider<TorsaRiaType> gameRepositoryProvider,
        Provider<BalanceInteractor> requestProvider,
        Provider<BalanceManager> stateProvider,
        Provider<TorsaRiaFilterInteractor> settingsRepositoryProvider,
        Provider<CurrencyInteractor> connectionProvider,
        Provider<BalanceType> soundProvider,
        Provider<GameTypeInteractor> appStateProvider,
        Provider<BonusReader> analyticsProvider,
        Provider<SetOldGameStatusUseCase> bankProvider,
        Provider<ResetIxteBexUseCase> cacheProvider,
        Provider<SetOldGameTypeUseCase> themeProvider,
        Provider<GameStateSetter> scenarioProvider,
        Provider<BonusAvailability> historyProvider,
        Provider<SelectOldGameUseCase> prefsProvider,
        Provider<ClearIxteBexUseCase> loggerProvider,
        Provider<IxteBexFlagWriter> userManagerProvider,
        Provider<BonusSaver> accountProvider,
        Provider<SetOldBalanceUseCase> cardProvider,
        Provider<UpdateOldBalanceUseCase> rulesProvider,
        Provider<GetOldBalanceUseCase> animationProvider,
        Provider<IxteBexStateReader> winProvider,
        Provider<GetOldGameBonusUseCase> actionsProvider,
        Provider<IxteBexEnabledReader> serviceProvider,
        Provider<IxteBexModeWriter> shuffleProvider,
        Provider<SortedGameTypesProvider> cardSettingsProvider,
        Provider<HasActiveGameUseCase> dealerProvider,
        Provider<ConnectionObserver> timerProvider,
        Provider<ErrorHandler> utilsProvider
    ) {
        // Passes the parameters straight through, so create's order must match the constructor's;
        // since each Provider type is distinct, a swapped pair here fails to compile as well.
        return new TalriTecPresenterFactory(gamesProvider, balanceInteractorProvider, routerProvider, settingsProvider, userProvider, bonusProvider, stringsProvider, coreUtilsProvider, gameRepositoryProvider, requestProvider, stateProvider, settingsRepositoryProvider, connectionProvider, soundProvider, appStateProvider, analyticsProvider, bankProvider, cacheProvider, themeProvider, scenarioProvider, historyProvider, prefsProvider, loggerProvider, userManagerProvider, accountProvider, cardProvider, rulesProvider, animationProvider, winProvider, actionsProvider, serviceProvider, shuffleProvider, cardSettingsProvider, dealerProvider, timerProvider, utilsProvider);
    }

    /**
     * Takes 37 arguments: the 36 provider values plus the router. The router is the tenth
     * argument, between TorsaRiaType and BalanceInteractor, because that is where the presenter
     * constructor expects it.
     */
    public static TalriTecPresenter newInstance(TalriTecRepository gamesRepository, OneXGamesAnalytics analytics, RouterApi routerPresenter, BonusInteractor bonusInteractor, UserManager userManager, FactorsLimitsRepository bonusHistoryRepository, StringFormatter stringsManager, Logger2 coreUtil, TorsaRiaType gameRepository, NavigationRouter router, BalanceInteractor requestManager, BalanceManager balanceStateManager, TorsaRiaFilterInteractor settingsRepository, CurrencyInteractor connectionObservable, BalanceType balanceStateProvider, GameTypeInteractor appStateProvider, BonusReader analyticsManager, SetOldGameStatusUseCase gameStatusUseCase, ResetIxteBexUseCase cacheIxteBexTypeUseCase, SetOldGameTypeUseCase gameTypeUseCase, GameStateSetter interactor, BonusAvailability interactorOld, SelectOldGameUseCase selectOldGameUseCase, ClearIxteBexUseCase removeIxteBexUseCase, IxteBexFlagWriter setEnabledUseCase, BonusSaver interactorOld1, SetOldBalanceUseCase setBalanceUseCase, UpdateOldBalanceUseCase updateBalanceUseCase, GetOldBalanceUseCase getBalanceUseCase, IxteBexStateReader isEnabledUseCase, GetOldGameBonusUseCase getGameBonusUseCase, IxteBexEnabledReader isGameTypeCasinoUseCase, IxteBexModeWriter setGameModeUseCase, SortedGameTypesProvider gameTypesList, HasActiveGameUseCase hasActiveOldGameUseCase, ConnectionObserver timer, ErrorHandler errorHandler) {
        // Forwards all 37 arguments unchanged and in order to the presenter constructor, with no
        // checks or defaults, so a null argument reaches the presenter as null.
        return new TalriTecPresenter(gamesRepository, analytics, routerPresenter, bonusInteractor, userManager, bonusHistoryRepository, stringsManager, coreUtil, gameRepository, router, requestManager, balanceStateManager, settingsRepository, connectionObservable, balanceStateProvider, appStateProvider, analyticsManager, gameStatusUseCase, cacheIxteBexTypeUseCase, gameTypeUseCase, interactor, interactorOld, selectOldGameUseCase, removeIxteBexUseCase, setEnabledUseCase, interactorOld1, setBalanceUseCase, updateBalanceUseCase, getBalanceUseCase, isEnabledUseCase, getGameBonusUseCase, isGameTypeCasinoUseCase, setGameModeUseCase, gameTypesList, hasActiveOldGameUseCase, timer, errorHandler);
    }

    /**
     * Builds a new presenter on each call using the given router. The router is not stored, so
     * each call can use a different one.
     */
    public TalriTecPresenter createPresenter(NavigationRouter router) {
        // Calls get() once on each of the 36 providers, left to right, slotting the router between
        // gameRepositoryProvider and requestProvider. For example, the 11th argument is
        // requestProvider.get() and the 37th is utilsProvider.get(). If any get() throws, the
        // providers after it are not called and no presenter is created.
        return newInstance(gamesProvider.get(), balanceInteractorProvider.get(), routerProvider.get(), settingsProvider.get(), userProvider.get(), bonusProvider.get(), stringsProvider.get(), coreUtilsProvider.get(), gameRepositoryProvider.get(), router, requestProvider.get(), stateProvider.get(), settingsRepositoryProvider.get(), connectionProvider.get(), soundProvider.get(), appStateProvider.get(), analyticsProvider.get(), bankProvider.get(), cacheProvider.get(), themeProvider.get(), scenarioProvider.get(), historyProvider.get(), prefsProvider.get(), loggerProvider.get(), userManagerProvider.get(), accountProvider.get(), cardProvider.get(), rulesProvider.get(), animationProvider.get(), winProvider.get(), actionsProvider.get(), serviceProvider.get(), shuffleProvider.get(), cardSettingsProvider.get(), dealerProvider.get(), timerProvider.get(), utilsProvider.get());
    }
}
