/*
 * Builds DicePresenter instances for the dice feature from 36 injected suppliers plus a
 * NavigationRouter handed in on each call. The constructor and create only store the suppliers, so
 * nothing is resolved until createPresenter runs. createPresenter calls get() on every supplier
 * and passes the results, with the router, to the static newDicePresenter, which invokes the
 * DicePresenter constructor. Presenters share no state through this class; any sharing comes from
 * what the suppliers return.
 */
package app.di.dice;

import app.balance.BalanceInteractor;
import app.balance.BalanceManager;
import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;
import app.bonuses2.BonusInteractor;
import app.di.factory.TorsaRiaFilterInteractor;
import com.melvorix.torsaria.features.dice.repositories.DiceRepository;
import app.ixtebex.actions.SortedGameTypesProvider;

import com.melvorix.onexcore.utils.Logger2;
import com.melvorix.torsaria.features.dice.presenters.DicePresenter;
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
 * Holds no mutable state: every field is a final supplier set once in the constructor, so one
 * factory can serve any number of createPresenter calls.
 */
public final class DicePresenterFactory {
    /**
     * Field names do not describe the types they supply: gameConfig yields the DiceRepository,
     * currencyInteractor the OneXGamesAnalytics, networkChecker the BonusInteractor and deviceInfo
     * the Logger2. Match suppliers by type parameter, not by name, when wiring or editing these
     * lists. The fields up to tokenProvider reach the DicePresenter constructor in a different
     * order from the one declared here; newDicePresenter does that reordering.
     */
    private final Provider<DiceRepository> gameConfig;
    private final Provider<OneXGamesAnalytics> currencyInteractor;
    /**
     * This RouterApi supplier is separate from the NavigationRouter given to createPresenter; the
     * presenter receives both, the RouterApi early in its argument list and the NavigationRouter
     * after the TorsaRiaType.
     */
    private final Provider<RouterApi> routerHolder;
    private final Provider<BonusInteractor> networkChecker;
    private final Provider<TorsaRiaFilterInteractor> gamePreferences;
    private final Provider<UserManager> userManager;
    /**
     * bonusInteractor supplies a StringFormatter; the BonusInteractor comes from networkChecker.
     */
    private final Provider<StringFormatter> bonusInteractor;
    private final Provider<FactorsLimitsRepository> sessionRepository;
    private final Provider<Logger2> deviceInfo;
    /**
     * The TorsaRiaType is a supplier like the others. It is read once per createPresenter call, so a
     * presenter keeps the game type it was built with.
     */
    private final Provider<TorsaRiaType> tokenProvider;
    /**
     * From this field through errorHandler, declaration order is also the order in which values
     * reach the DicePresenter constructor, so a dependency inserted among these needs the same
     * position in the fields, both parameter lists, both calls and the presenter constructor.
     */
    private final Provider<BalanceInteractor> balanceRepository;
    /**
     * BalanceManager and BalanceInteractor are resolved separately and reach the presenter side by
     * side, BalanceInteractor first.
     */
    private final Provider<BalanceManager> limitsInteractor;
    private final Provider<CurrencyInteractor> sportAnalytics;
    /**
     * BalanceType is resolved through a supplier like the services around it, so each presenter
     * gets whatever value the binding yields at the moment createPresenter runs.
     */
    private final Provider<BalanceType> soundPlayer;
    private final Provider<GameTypeInteractor> favoritesInteractor;
    /**
     * Despite its name, this supplies a BonusReader; the DiceRepository comes from gameConfig.
     */
    private final Provider<BonusReader> diceRepository;
    private final Provider<SetOldGameStatusUseCase> diceDataSource;
    private final Provider<ResetIxteBexUseCase> diceStatistics;
    private final Provider<SetOldGameTypeUseCase> diceCoefficients;
    /**
     * GameStateSetter, BonusSaver and the writer types are resolved like the readers; the factory
     * only calls get() on their suppliers and never calls the resolved objects, it just passes
     * them on.
     */
    private final Provider<GameStateSetter> gameStateHolder;
    private final Provider<BonusAvailability> gameResultHandler;
    private final Provider<SelectOldGameUseCase> betRandomizer;
    private final Provider<ClearIxteBexUseCase> diceBetMapper;
    private final Provider<IxteBexFlagWriter> diceLoader;
    private final Provider<BonusSaver> gameEventBus;
    private final Provider<SetOldBalanceUseCase> soundEffects;
    private final Provider<UpdateOldBalanceUseCase> vibrationEffects;
    private final Provider<GetOldBalanceUseCase> audioPlayer;
    private final Provider<IxteBexStateReader> animationHelper;
    private final Provider<GetOldGameBonusUseCase> diceStateStore;
    private final Provider<IxteBexEnabledReader> resourceProvider;
    private final Provider<IxteBexModeWriter> rollAnimator;
    /**
     * gameLogger supplies a SortedGameTypesProvider, not a logger; the Logger2 comes from
     * deviceInfo.
     */
    private final Provider<SortedGameTypesProvider> gameLogger;
    private final Provider<HasActiveGameUseCase> diceResultMapper;
    /**
     * messageFormatter supplies the ConnectionObserver and is passed second to last, just before
     * the error handler.
     */
    private final Provider<ConnectionObserver> messageFormatter;
    /**
     * The error handler comes last in every list in this class and in the presenter constructor
     * call, so it is a stable anchor when lining up positions.
     */
    private final Provider<ErrorHandler> errorHandler;

    /**
     * Only stores the suppliers and calls no get(). All 36 type arguments are different named
     * types and javax.inject.Provider is invariant in its type parameter, so passing two suppliers
     * in swapped positions is a compile error rather than a runtime mix-up.
     */
    public DicePresenterFactory(
        Provider<DiceRepository> gameConfig,
        Provider<OneXGamesAnalytics> currencyInteractor,
        Provider<RouterApi> routerHolder,
        Provider<BonusInteractor> networkChecker,
        Provider<TorsaRiaFilterInteractor> gamePreferences,
        Provider<UserManager> userManager,
        Provider<StringFormatter> bonusInteractor,
        Provider<FactorsLimitsRepository> sessionRepository,
        Provider<Logger2> deviceInfo,
        Provider<TorsaRiaType> tokenProvider,
        Provider<BalanceInteractor> balanceRepository,
        Provider<BalanceManager> limitsInteractor,
        Provider<CurrencyInteractor> sportAnalytics,
        Provider<BalanceType> soundPlayer,
        Provider<GameTypeInteractor> favoritesInteractor,
        Provider<BonusReader> diceRepository,
        Provider<SetOldGameStatusUseCase> diceDataSource,
        Provider<ResetIxteBexUseCase> diceStatistics,
        Provider<SetOldGameTypeUseCase> diceCoefficients,
        Provider<GameStateSetter> gameStateHolder,
        Provider<BonusAvailability> gameResultHandler,
        Provider<SelectOldGameUseCase> betRandomizer,
        Provider<ClearIxteBexUseCase> diceBetMapper,
        Provider<IxteBexFlagWriter> diceLoader,
        Provider<BonusSaver> gameEventBus,
        Provider<SetOldBalanceUseCase> soundEffects,
        Provider<UpdateOldBalanceUseCase> vibrationEffects,
        Provider<GetOldBalanceUseCase> audioPlayer,
        Provider<IxteBexStateReader> animationHelper,
        Provider<GetOldGameBonusUseCase> diceStateStore,
        Provider<IxteBexEnabledReader> resourceProvider,
        Provider<IxteBexModeWriter> rollAnimator,
        Provider<SortedGameTypesProvider> gameLogger,
        Provider<HasActiveGameUseCase> diceResultMapper,
        Provider<ConnectionObserver> messageFormatter,
        Provider<ErrorHandler> errorHandler
    ) {
        // One assignment per parameter, in parameter order; leaving one out would not compile,
        // because every field is final and must be assigned here.
        this.gameConfig = gameConfig;
        this.currencyInteractor = currencyInteractor;
        this.routerHolder = routerHolder;
        this.networkChecker = networkChecker;
        this.gamePreferences = gamePreferences;
        this.userManager = userManager;
        this.bonusInteractor = bonusInteractor;
        this.sessionRepository = sessionRepository;
        this.deviceInfo = deviceInfo;
        // Stored like the rest, so the game type is not read when the factory is built, only when
        // a presenter is.
        this.tokenProvider = tokenProvider;
        this.balanceRepository = balanceRepository;
        this.limitsInteractor = limitsInteractor;
        this.sportAnalytics = sportAnalytics;
        this.soundPlayer = soundPlayer;
        this.favoritesInteractor = favoritesInteractor;
        this.diceRepository = diceRepository;
        this.diceDataSource = diceDataSource;
        this.diceStatistics = diceStatistics;
        this.diceCoefficients = diceCoefficients;
        this.gameStateHolder = gameStateHolder;
        this.gameResultHandler = gameResultHandler;
        this.betRandomizer = betRandomizer;
        this.diceBetMapper = diceBetMapper;
        this.diceLoader = diceLoader;
        this.gameEventBus = gameEventBus;
        this.soundEffects = soundEffects;
        this.vibrationEffects = vibrationEffects;
        this.audioPlayer = audioPlayer;
        this.animationHelper = animationHelper;
        this.diceStateStore = diceStateStore;
        this.resourceProvider = resourceProvider;
        this.rollAnimator = rollAnimator;
        this.gameLogger = gameLogger;
        this.diceResultMapper = diceResultMapper;
        this.messageFormatter = messageFormatter;
        this.errorHandler = errorHandler;
    }

    /**
     * Static entry point that forwards the 36 suppliers unchanged to the constructor, in the same
     * order; it adds no checks or caching.
     */
    public static DicePresenterFactory create(
        Provider<DiceRepository> gameConfig,
        Provider<OneXGamesAnalytics> currencyInteractor,
        Provider<RouterApi> routerHolder,
        Provider<BonusInteractor> networkChecker,
        Provider<TorsaRiaFilterInteractor> gamePreferences,
        Provider<UserManager> userManager,
        Provider<StringFormatter> bonusInteractor,
        Provider<FactorsLimitsRepository> sessionRepository,
        Provider<Logger2> deviceInfo,
        Provider<TorsaRiaType> tokenProvider,
        Provider<BalanceInteractor> balanceRepository,
        Provider<BalanceManager> limitsInteractor,
        Provider<CurrencyInteractor> sportAnalytics,
        Provider<BalanceType> soundPlayer,
        Provider<GameTypeInteractor> favoritesInteractor,
        Provider<BonusReader> diceRepository,
        Provider<SetOldGameStatusUseCase> diceDataSource,
        Provider<ResetIxteBexUseCase> diceStatistics,
        Provider<SetOldGameTypeUseCase> diceCoefficients,
        Provider<GameStateSetter> gameStateHolder,
        Provider<BonusAvailability> gameResultHandler,
        Provider<SelectOldGameUseCase> betRandomizer,
        Provider<ClearIxteBexUseCase> diceBetMapper,
        Provider<IxteBexFlagWriter> diceLoader,
        Provider<BonusSaver> gameEventBus,
        Provider<SetOldBalanceUseCase> soundEffects,
        Provider<UpdateOldBalanceUseCase> vibrationEffects,
        Provider<GetOldBalanceUseCase> audioPlayer,
        Provider<IxteBexStateReader> animationHelper,
        Provider<GetOldGameBonusUseCase> diceStateStore,
        Provider<IxteBexEnabledReader> resourceProvider,
        Provider<IxteBexModeWriter> rollAnimator,
        Provider<SortedGameTypesProvider> gameLogger,
        Provider<HasActiveGameUseCase> diceResultMapper,
        Provider<ConnectionObserver> messageFormatter,
        Provider<ErrorHandler> errorHandler
    ) {
        // Returns a fresh factory on each call; two factories made from the same suppliers behave
        // alike, since they hold nothing else.
        return new DicePresenterFactory(gameConfig, currencyInteractor, routerHolder, networkChecker, gamePreferences, userManager, bonusInteractor, sessionRepository, deviceInfo, tokenProvider, balanceRepository, limitsInteractor, sportAnalytics, soundPlayer, favoritesInteractor, diceRepository, diceDataSource, diceStatistics, diceCoefficients, gameStateHolder, gameResultHandler, betRandomizer, diceBetMapper, diceLoader, gameEventBus, soundEffects, vibrationEffects, audioPlayer, animationHelper, diceStateStore, resourceProvider, rollAnimator, gameLogger, diceResultMapper, messageFormatter, errorHandler);
    }

    /**
     * Static, so a DicePresenter can be built from already resolved instances without a factory.
     * It takes 37 arguments, with the NavigationRouter eleventh, right after the TorsaRiaType.
     */
    public static DicePresenter newDicePresenter(
        DiceRepository gameConfig,
        OneXGamesAnalytics currencyInteractor,
        RouterApi routerHolder,
        BonusInteractor networkChecker,
        TorsaRiaFilterInteractor gamePreferences,
        UserManager userManager,
        StringFormatter bonusInteractor,
        FactorsLimitsRepository sessionRepository,
        Logger2 deviceInfo,
        TorsaRiaType tokenProvider,
        NavigationRouter router,
        BalanceInteractor balanceRepository,
        BalanceManager limitsInteractor,
        CurrencyInteractor sportAnalytics,
        BalanceType soundPlayer,
        GameTypeInteractor favoritesInteractor,
        BonusReader diceRepository,
        SetOldGameStatusUseCase diceDataSource,
        ResetIxteBexUseCase diceStatistics,
        SetOldGameTypeUseCase diceCoefficients,
        GameStateSetter gameStateHolder,
        BonusAvailability gameResultHandler,
        SelectOldGameUseCase betRandomizer,
        ClearIxteBexUseCase diceBetMapper,
        IxteBexFlagWriter diceLoader,
        BonusSaver gameEventBus,
        SetOldBalanceUseCase soundEffects,
        UpdateOldBalanceUseCase vibrationEffects,
        GetOldBalanceUseCase audioPlayer,
        IxteBexStateReader animationHelper,
        GetOldGameBonusUseCase diceStateStore,
        IxteBexEnabledReader resourceProvider,
        IxteBexModeWriter rollAnimator,
        SortedGameTypesProvider gameLogger,
        HasActiveGameUseCase diceResultMapper,
        ConnectionObserver messageFormatter,
        ErrorHandler errorHandler
    ) {
        // The order must match the DicePresenter constructor exactly. The router sits between the
        // TorsaRiaType and the BalanceInteractor, not at either end, so inserting a parameter means
        // checking its position against the presenter.
        return new DicePresenter(gameConfig, networkChecker, userManager, gamePreferences, routerHolder, sessionRepository, bonusInteractor, deviceInfo, tokenProvider, router, balanceRepository, limitsInteractor, sportAnalytics, soundPlayer, favoritesInteractor, diceRepository, diceDataSource, diceStatistics, diceCoefficients, gameStateHolder, gameResultHandler, betRandomizer, diceBetMapper, diceLoader, gameEventBus, soundEffects, vibrationEffects, audioPlayer, animationHelper, diceStateStore, resourceProvider, rollAnimator, gameLogger, diceResultMapper, messageFormatter, errorHandler);
    }

    /**
     * Returns a new DicePresenter on every call. Two presenters share a dependency only when its
     * supplier hands back the same instance each time, as a scoped binding would. The
     * NavigationRouter is never stored on the factory, so each caller's router goes only to the
     * presenter built for it.
     */
    public DicePresenter createPresenter(NavigationRouter router) {
        // Java evaluates these arguments left to right, so the get() calls run in field order,
        // gameConfig first and errorHandler last; if one throws, the later suppliers are not
        // called and no presenter is returned.
        return newDicePresenter(gameConfig.get(), currencyInteractor.get(), routerHolder.get(), networkChecker.get(), gamePreferences.get(), userManager.get(), bonusInteractor.get(), sessionRepository.get(), deviceInfo.get(), tokenProvider.get(), router, balanceRepository.get(), limitsInteractor.get(), sportAnalytics.get(), soundPlayer.get(), favoritesInteractor.get(), diceRepository.get(), diceDataSource.get(), diceStatistics.get(), diceCoefficients.get(), gameStateHolder.get(), gameResultHandler.get(), betRandomizer.get(), diceBetMapper.get(), diceLoader.get(), gameEventBus.get(), soundEffects.get(), vibrationEffects.get(), audioPlayer.get(), animationHelper.get(), diceStateStore.get(), resourceProvider.get(), rollAnimator.get(), gameLogger.get(), diceResultMapper.get(), messageFormatter.get(), errorHandler.get());
    }
}
