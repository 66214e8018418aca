/*
 * Builds MiteToPresenter objects in two steps. First, the graph hands this factory a provider for
 * every presenter dependency except the router. Later, createPresenter takes a NavigationRouter,
 * resolves all the providers and passes everything to newPresenter, the single caller of the
 * MiteToPresenter constructor. Every step is positional, so the fields, the constructor, create,
 * newPresenter and createPresenter share one argument order, and a change to the presenter
 * constructor must be followed in all of them. Between calls, the stored providers are the only
 * state kept.
 */
package miteto;

import com.melvorix.torsaria.features.slots.onerow.common.presenters.MiteToPresenter;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import app.bonuses2.BonusInteractor;
import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;

import app.balance.BalanceInteractor;
import app.balance.BalanceManager;

import app.di.factory.TorsaRiaFilterInteractor;

import app.ixtebex.actions.SortedGameTypesProvider;

import game.factors.FactorsLimitsRepository;

import connection.ConnectionObserver;

import draleto.BonusAvailability;
import draleto.BonusReader;
import draleto.BonusSaver;
import draleto.GameStateSetter;

import old.games.balance.GetOldBalanceUseCase;
import old.games.balance.SetOldBalanceUseCase;
import old.games.balance.UpdateOldBalanceUseCase;

import old.games.IxteBexEnabledReader;
import old.games.IxteBexFlagWriter;
import old.games.IxteBexModeWriter;
import old.games.IxteBexStateReader;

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

import com.melvorix.torsaria.features.slots.onerow.common.repositories.MiteToRepository;

import currency.CurrencyInteractor;

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType;

import analytics.OneXGamesAnalytics;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import com.melvorix.onexcore.utils.Logger2;

/**
 * Holds the 36 graph providers that a MiteToPresenter needs. The NavigationRouter is the one
 * dependency passed in per call, which gives 37 presenter arguments in all.
 */
public final class MiteToPresenterFactory {
    /**
     * The first ten fields, up to soundPlayer, map one to one onto presenter arguments 1 to 10.
     * For example, balanceInteractor holds a MiteToRepository provider and is argument 1.
     */
    private final Provider<MiteToRepository> balanceInteractor;
    private final Provider<OneXGamesAnalytics> gameRepository;
    /**
     * bonusRepository holds a BonusInteractor provider and is argument 3. BonusReader, BonusSaver
     * and BonusAvailability come from separate providers further down.
     */
    private final Provider<BonusInteractor> bonusRepository;
    private final Provider<TorsaRiaFilterInteractor> tokenRepository;
    /**
     * This RouterApi provider is separate from the NavigationRouter given to createPresenter, so
     * each presenter receives both. The RouterApi is argument 5 and comes from the graph; the
     * NavigationRouter is argument 11 and comes from the caller.
     */
    private final Provider<RouterApi> routerProvider;
    private final Provider<UserManager> userManager;
    /**
     * currencyRepository supplies the FactorsLimitsRepository as argument 7.
     */
    private final Provider<FactorsLimitsRepository> currencyRepository;
    private final Provider<StringFormatter> stateStorage;
    /**
     * connectionManager is the ninth provider and supplies the Logger2 argument in ninth place.
     */
    private final Provider<Logger2> connectionManager;
    /**
     * TorsaRiaType, and BalanceType below, are themselves provided. Each presenter therefore takes
     * whatever those providers yield when it is built, not a value fixed in this factory.
     */
    private final Provider<TorsaRiaType> soundPlayer;
    /**
     * From here on, each field lands one slot after its own position because the router takes slot
     * 11. For example, gameSettings is field 11 but argument 12, and navigationProvider is field
     * 36 but argument 37.
     */
    private final Provider<BalanceInteractor> gameSettings;
    private final Provider<BalanceManager> balanceManager;
    /**
     * betRepository holds the CurrencyInteractor provider; it is field 13 and argument 14.
     */
    private final Provider<CurrencyInteractor> betRepository;
    /**
     * Field 14 becomes argument 15: the BalanceType value resolved when the presenter is created.
     */
    private final Provider<BalanceType> walletRepository;
    private final Provider<GameTypeInteractor> winRepository;
    /**
     * animationHelper feeds the BonusReader to argument 17; the matching BonusSaver comes later as
     * field 25, argument 26.
     */
    private final Provider<BonusReader> animationHelper;
    /**
     * From historyInteractor through navigationProvider, the fields are use cases, readers and
     * writers passed straight through; this class calls none of their methods.
     */
    private final Provider<SetOldGameStatusUseCase> historyInteractor;
    private final Provider<ResetIxteBexUseCase> spinInteractor;
    private final Provider<SetOldGameTypeUseCase> pickerInteractor;
    private final Provider<GameStateSetter> lineInteractor;
    /**
     * stakeInteractor, a BonusAvailability provider, is field 21 and argument 22.
     */
    private final Provider<BonusAvailability> stakeInteractor;
    private final Provider<SelectOldGameUseCase> sessionInteractor;
    private final Provider<ClearIxteBexUseCase> payoutInteractor;
    private final Provider<IxteBexFlagWriter> resultInteractor;
    private final Provider<BonusSaver> rulesInteractor;
    /**
     * The three balance use cases, set, update and get, are fields 26 to 28 and arguments 27 to
     * 29.
     */
    private final Provider<SetOldBalanceUseCase> timerHelper;
    private final Provider<UpdateOldBalanceUseCase> soundHelper;
    private final Provider<GetOldBalanceUseCase> vibrationHelper;
    /**
     * The four IxteBex readers and writers are not adjacent. The flag writer is field 24, the
     * state reader field 29, the enabled reader field 31 and the mode writer field 32, and each is
     * one argument higher in the presenter call.
     */
    private final Provider<IxteBexStateReader> settingsHelper;
    private final Provider<GetOldGameBonusUseCase> errorHelper;
    private final Provider<IxteBexEnabledReader> loggerHelper;
    private final Provider<IxteBexModeWriter> analyticsHelper;
    /**
     * resourceManager holds the SortedGameTypesProvider provider; it is field 33 and argument 34.
     */
    private final Provider<SortedGameTypesProvider> resourceManager;
    private final Provider<HasActiveGameUseCase> bonusManager;
    /**
     * dispatcherProvider supplies the ConnectionObserver as argument 36.
     */
    private final Provider<ConnectionObserver> dispatcherProvider;
    /**
     * This provider is resolved last in createPresenter, and its ErrorHandler is the presenter's
     * final argument.
     */
    private final Provider<ErrorHandler> navigationProvider;

    /**
     * The constructor stores the providers without calling get() on any of them. Creating the
     * factory therefore resolves nothing and cannot fail because of a dependency; such failures
     * show up only in createPresenter.
     */
    public MiteToPresenterFactory(Provider<MiteToRepository> balanceInteractor, Provider<OneXGamesAnalytics> gameRepository, Provider<BonusInteractor> bonusRepository, Provider<TorsaRiaFilterInteractor> tokenRepository, Provider<RouterApi> routerProvider, Provider<UserManager> userManager, Provider<FactorsLimitsRepository> currencyRepository, Provider<StringFormatter> stateStorage, Provider<Logger2> connectionManager, Provider<TorsaRiaType> soundPlayer, Provider<BalanceInteractor> gameSettings, Provider<BalanceManager> balanceManager, Provider<CurrencyInteractor> betRepository, Provider<BalanceType> walletRepository, Provider<GameTypeInteractor> winRepository, Provider<BonusReader> animationHelper, Provider<SetOldGameStatusUseCase> historyInteractor, Provider<ResetIxteBexUseCase> spinInteractor, Provider<SetOldGameTypeUseCase> pickerInteractor, Provider<GameStateSetter> lineInteractor, Provider<BonusAvailability> stakeInteractor, Provider<SelectOldGameUseCase> sessionInteractor, Provider<ClearIxteBexUseCase> payoutInteractor, Provider<IxteBexFlagWriter> resultInteractor, Provider<BonusSaver> rulesInteractor, Provider<SetOldBalanceUseCase> timerHelper, Provider<UpdateOldBalanceUseCase> soundHelper, Provider<GetOldBalanceUseCase> vibrationHelper, Provider<IxteBexStateReader> settingsHelper, Provider<GetOldGameBonusUseCase> errorHelper, Provider<IxteBexEnabledReader> loggerHelper, Provider<IxteBexModeWriter> analyticsHelper, Provider<SortedGameTypesProvider> resourceManager, Provider<HasActiveGameUseCase> bonusManager, Provider<ConnectionObserver> dispatcherProvider, Provider<ErrorHandler> navigationProvider) {
        // The assignments follow the parameter list one for one. Each field has its own distinct
        // Provider type, so assigning the wrong parameter to a field fails to compile.
        this.balanceInteractor = balanceInteractor;
        this.gameRepository = gameRepository;
        this.bonusRepository = bonusRepository;
        this.tokenRepository = tokenRepository;
        this.routerProvider = routerProvider;
        this.userManager = userManager;
        this.currencyRepository = currencyRepository;
        this.stateStorage = stateStorage;
        this.connectionManager = connectionManager;
        this.soundPlayer = soundPlayer;
        this.gameSettings = gameSettings;
        this.balanceManager = balanceManager;
        this.betRepository = betRepository;
        this.walletRepository = walletRepository;
        this.winRepository = winRepository;
        this.animationHelper = animationHelper;
        this.historyInteractor = historyInteractor;
        this.spinInteractor = spinInteractor;
        this.pickerInteractor = pickerInteractor;
        this.lineInteractor = lineInteractor;
        this.stakeInteractor = stakeInteractor;
        this.sessionInteractor = sessionInteractor;
        this.payoutInteractor = payoutInteractor;
        this.resultInteractor = resultInteractor;
        this.rulesInteractor = rulesInteractor;
        this.timerHelper = timerHelper;
        this.soundHelper = soundHelper;
        this.vibrationHelper = vibrationHelper;
        this.settingsHelper = settingsHelper;
        this.errorHelper = errorHelper;
        this.loggerHelper = loggerHelper;
        this.analyticsHelper = analyticsHelper;
        this.resourceManager = resourceManager;
        this.bonusManager = bonusManager;
        this.dispatcherProvider = dispatcherProvider;
        this.navigationProvider = navigationProvider;
    }

    /**
     * Static equivalent of the constructor; it takes the same 36 providers in the same order and
     * does nothing else.
     */
    public static MiteToPresenterFactory create(Provider<MiteToRepository> balanceInteractor, Provider<OneXGamesAnalytics> gameRepository, Provider<BonusInteractor> bonusRepository, Provider<TorsaRiaFilterInteractor> tokenRepository, Provider<RouterApi> routerProvider, Provider<UserManager> userManager, Provider<FactorsLimitsRepository> currencyRepository, Provider<StringFormatter> stateStorage, Provider<Logger2> connectionManager, Provider<TorsaRiaType> soundPlayer, Provider<BalanceInteractor> gameSettings, Provider<BalanceManager> balanceManager, Provider<CurrencyInteractor> betRepository, Provider<BalanceType> walletRepository, Provider<GameTypeInteractor> winRepository, Provider<BonusReader> animationHelper, Provider<SetOldGameStatusUseCase> historyInteractor, Provider<ResetIxteBexUseCase> spinInteractor, Provider<SetOldGameTypeUseCase> pickerInteractor, Provider<GameStateSetter> lineInteractor, Provider<BonusAvailability> stakeInteractor, Provider<SelectOldGameUseCase> sessionInteractor, Provider<ClearIxteBexUseCase> payoutInteractor, Provider<IxteBexFlagWriter> resultInteractor, Provider<BonusSaver> rulesInteractor, Provider<SetOldBalanceUseCase> timerHelper, Provider<UpdateOldBalanceUseCase> soundHelper, Provider<GetOldBalanceUseCase> vibrationHelper, Provider<IxteBexStateReader> settingsHelper, Provider<GetOldGameBonusUseCase> errorHelper, Provider<IxteBexEnabledReader> loggerHelper, Provider<IxteBexModeWriter> analyticsHelper, Provider<SortedGameTypesProvider> resourceManager, Provider<HasActiveGameUseCase> bonusManager, Provider<ConnectionObserver> dispatcherProvider, Provider<ErrorHandler> navigationProvider) {
        return new MiteToPresenterFactory(balanceInteractor, gameRepository, bonusRepository, tokenRepository, routerProvider, userManager, currencyRepository, stateStorage, connectionManager, soundPlayer, gameSettings, balanceManager, betRepository, walletRepository, winRepository, animationHelper, historyInteractor, spinInteractor, pickerInteractor, lineInteractor, stakeInteractor, sessionInteractor, payoutInteractor, resultInteractor, rulesInteractor, timerHelper, soundHelper, vibrationHelper, settingsHelper, errorHelper, loggerHelper, analyticsHelper, resourceManager, bonusManager, dispatcherProvider, navigationProvider);
    }

    /**
     * The router is the eleventh argument, right after the TorsaRiaType value, as the
     * MiteToPresenter constructor expects. All other arguments keep the field order.
     */
    public static MiteToPresenter newPresenter(MiteToRepository balanceInteractor, OneXGamesAnalytics gameRepository, BonusInteractor bonusRepository, TorsaRiaFilterInteractor tokenRepository, RouterApi routerProvider, UserManager userManager, FactorsLimitsRepository currencyRepository, StringFormatter stateStorage, Logger2 connectionManager, TorsaRiaType soundPlayer, NavigationRouter router, BalanceInteractor gameSettings, BalanceManager balanceManager, CurrencyInteractor betRepository, BalanceType walletRepository, GameTypeInteractor winRepository, BonusReader animationHelper, SetOldGameStatusUseCase historyInteractor, ResetIxteBexUseCase spinInteractor, SetOldGameTypeUseCase pickerInteractor, GameStateSetter lineInteractor, BonusAvailability stakeInteractor, SelectOldGameUseCase sessionInteractor, ClearIxteBexUseCase payoutInteractor, IxteBexFlagWriter resultInteractor, BonusSaver rulesInteractor, SetOldBalanceUseCase timerHelper, UpdateOldBalanceUseCase soundHelper, GetOldBalanceUseCase vibrationHelper, IxteBexStateReader settingsHelper, GetOldGameBonusUseCase errorHelper, IxteBexEnabledReader loggerHelper, IxteBexModeWriter analyticsHelper, SortedGameTypesProvider resourceManager, HasActiveGameUseCase bonusManager, ConnectionObserver dispatcherProvider, ErrorHandler navigationProvider) {
        // Every argument is passed straight through, so newPresenter also serves callers that
        // already hold all 37 values and have no providers.
        return new MiteToPresenter(balanceInteractor, gameRepository, bonusRepository, tokenRepository, routerProvider, userManager, currencyRepository, stateStorage, connectionManager, soundPlayer, router, gameSettings, balanceManager, betRepository, walletRepository, winRepository, animationHelper, historyInteractor, spinInteractor, pickerInteractor, lineInteractor, stakeInteractor, sessionInteractor, payoutInteractor, resultInteractor, rulesInteractor, timerHelper, soundHelper, vibrationHelper, settingsHelper, errorHelper, loggerHelper, analyticsHelper, resourceManager, bonusManager, dispatcherProvider, navigationProvider);
    }

    /**
     * Each call resolves all 36 providers afresh, in field order from balanceInteractor to
     * navigationProvider, and returns a new MiteToPresenter. If any get() throws, the later
     * providers are not called and no presenter is built.
     */
    public MiteToPresenter createPresenter(NavigationRouter router) {
        // The router is placed between soundPlayer.get() and gameSettings.get() exactly as given,
        // with no null check.
        return newPresenter(balanceInteractor.get(), gameRepository.get(), bonusRepository.get(), tokenRepository.get(), routerProvider.get(), userManager.get(), currencyRepository.get(), stateStorage.get(), connectionManager.get(), soundPlayer.get(), router, gameSettings.get(), balanceManager.get(), betRepository.get(), walletRepository.get(), winRepository.get(), animationHelper.get(), historyInteractor.get(), spinInteractor.get(), pickerInteractor.get(), lineInteractor.get(), stakeInteractor.get(), sessionInteractor.get(), payoutInteractor.get(), resultInteractor.get(), rulesInteractor.get(), timerHelper.get(), soundHelper.get(), vibrationHelper.get(), settingsHelper.get(), errorHelper.get(), loggerHelper.get(), analyticsHelper.get(), resourceManager.get(), bonusManager.get(), dispatcherProvider.get(), navigationProvider.get());
    }
}
