package app.di.dice;

import app.balance.BalanceInteractor;
import app.balance.BalanceManager;
import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;
import app.bonuses2.BonusInteractor;
import app.di.factory.TorsaRiaFilterInteractor;
import app.di.pair3.DiceRepository;
import app.ixtebex.actions.SortedGameTypesProvider;

import com.melvorix.onexcore.utils.Logger2;
import com.melvorix.torsaria.features.dice.presenters.DicePresenter;
import com.melvorix.onexuser.domain.managers.UserManager;

import game.factors.FactorsLimitsRepository;

import gv.a_2;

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

import balancetype.BalanceType;

import analytics.OneXGamesAnalytics;

import gametype.GameType;

/**
 * Factory for DicePresenter. It keeps 36 suppliers and resolves them only when createPresenter
 * runs. The NavigationRouter is the one argument not taken from a supplier, and the factory never
 * holds it.
 */
public final class DicePresenterFactory {
    private final a_2<DiceRepository> gameConfig;
    private final a_2<OneXGamesAnalytics> currencyInteractor;
    /**
     * This supplier provides a RouterApi. It is separate from the NavigationRouter passed to
     * createPresenter, and the presenter receives both.
     */
    private final a_2<RouterApi> routerHolder;
    private final a_2<BonusInteractor> networkChecker;
    private final a_2<TorsaRiaFilterInteractor> gamePreferences;
    private final a_2<UserManager> userManager;
    private final a_2<StringFormatter> bonusInteractor;
    private final a_2<FactorsLimitsRepository> sessionRepository;
    private final a_2<Logger2> deviceInfo;
    /**
     * The GameType is a supplier like the others. It is read once per createPresenter call, so a
     * presenter keeps the game type it was built with.
     */
    private final a_2<GameType> tokenProvider;
    private final a_2<BalanceInteractor> balanceRepository;
    private final a_2<BalanceManager> limitsInteractor;
    private final a_2<CurrencyInteractor> sportAnalytics;
    private final a_2<BalanceType> soundPlayer;
    private final a_2<GameTypeInteractor> favoritesInteractor;
    private final a_2<BonusReader> diceRepository;
    private final a_2<SetOldGameStatusUseCase> diceDataSource;
    private final a_2<ResetIxteBexUseCase> diceStatistics;
    private final a_2<SetOldGameTypeUseCase> diceCoefficients;
    private final a_2<GameStateSetter> gameStateHolder;
    private final a_2<BonusAvailability> gameResultHandler;
    private final a_2<SelectOldGameUseCase> betRandomizer;
    private final a_2<ClearIxteBexUseCase> diceBetMapper;
    private final a_2<IxteBexFlagWriter> diceLoader;
    private final a_2<BonusSaver> gameEventBus;
    private final a_2<SetOldBalanceUseCase> soundEffects;
    private final a_2<UpdateOldBalanceUseCase> vibrationEffects;
    private final a_2<GetOldBalanceUseCase> audioPlayer;
    private final a_2<IxteBexStateReader> animationHelper;
    private final a_2<GetOldGameBonusUseCase> diceStateStore;
    private final a_2<IxteBexEnabledReader> resourceProvider;
    private final a_2<IxteBexModeWriter> rollAnimator;
    private final a_2<SortedGameTypesProvider> gameLogger;
    private final a_2<HasActiveGameUseCase> diceResultMapper;
    private final a_2<ConnectionObserver> messageFormatter;
    private final a_2<ErrorHandler> errorHandler;

    public DicePresenterFactory(
        a_2<DiceRepository> gameConfig,
        a_2<OneXGamesAnalytics> currencyInteractor,
        a_2<RouterApi> routerHolder,
        a_2<BonusInteractor> networkChecker,
        a_2<TorsaRiaFilterInteractor> gamePreferences,
        a_2<UserManager> userManager,
        a_2<StringFormatter> bonusInteractor,
        a_2<FactorsLimitsRepository> sessionRepository,
        a_2<Logger2> deviceInfo,
        a_2<GameType> tokenProvider,
        a_2<BalanceInteractor> balanceRepository,
        a_2<BalanceManager> limitsInteractor,
        a_2<CurrencyInteractor> sportAnalytics,
        a_2<BalanceType> soundPlayer,
        a_2<GameTypeInteractor> favoritesInteractor,
        a_2<BonusReader> diceRepository,
        a_2<SetOldGameStatusUseCase> diceDataSource,
        a_2<ResetIxteBexUseCase> diceStatistics,
        a_2<SetOldGameTypeUseCase> diceCoefficients,
        a_2<GameStateSetter> gameStateHolder,
        a_2<BonusAvailability> gameResultHandler,
        a_2<SelectOldGameUseCase> betRandomizer,
        a_2<ClearIxteBexUseCase> diceBetMapper,
        a_2<IxteBexFlagWriter> diceLoader,
        a_2<BonusSaver> gameEventBus,
        a_2<SetOldBalanceUseCase> soundEffects,
        a_2<UpdateOldBalanceUseCase> vibrationEffects,
        a_2<GetOldBalanceUseCase> audioPlayer,
        a_2<IxteBexStateReader> animationHelper,
        a_2<GetOldGameBonusUseCase> diceStateStore,
        a_2<IxteBexEnabledReader> resourceProvider,
        a_2<IxteBexModeWriter> rollAnimator,
        a_2<SortedGameTypesProvider> gameLogger,
        a_2<HasActiveGameUseCase> diceResultMapper,
        a_2<ConnectionObserver> messageFormatter,
        a_2<ErrorHandler> errorHandler
    ) {
        // Each field keeps the supplier from the parameter with the same name. create() forwards
        // its arguments in this same order, so any new dependency must be added to the
        // constructor, create(), newDicePresenter and createPresenter together.
        this.gameConfig = gameConfig;
        this.currencyInteractor = currencyInteractor;
        this.routerHolder = routerHolder;
        this.networkChecker = networkChecker;
        this.gamePreferences = gamePreferences;
        this.userManager = userManager;
        this.bonusInteractor = bonusInteractor;
        this.sessionRepository = sessionRepository;
        this.deviceInfo = deviceInfo;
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

    public static DicePresenterFactory create(
        a_2<DiceRepository> gameConfig,
        a_2<OneXGamesAnalytics> currencyInteractor,
        a_2<RouterApi> routerHolder,
        a_2<BonusInteractor> networkChecker,
        a_2<TorsaRiaFilterInteractor> gamePreferences,
        a_2<UserManager> userManager,
        a_2<StringFormatter> bonusInteractor,
        a_2<FactorsLimitsRepository> sessionRepository,
        a_2<Logger2> deviceInfo,
        a_2<GameType> tokenProvider,
        a_2<BalanceInteractor> balanceRepository,
        a_2<BalanceManager> limitsInteractor,
        a_2<CurrencyInteractor> sportAnalytics,
        a_2<BalanceType> soundPlayer,
        a_2<GameTypeInteractor> favoritesInteractor,
        a_2<BonusReader> diceRepository,
        a_2<SetOldGameStatusUseCase> diceDataSource,
        a_2<ResetIxteBexUseCase> diceStatistics,
        a_2<SetOldGameTypeUseCase> diceCoefficients,
        a_2<GameStateSetter> gameStateHolder,
        a_2<BonusAvailability> gameResultHandler,
        a_2<SelectOldGameUseCase> betRandomizer,
        a_2<ClearIxteBexUseCase> diceBetMapper,
        a_2<IxteBexFlagWriter> diceLoader,
        a_2<BonusSaver> gameEventBus,
        a_2<SetOldBalanceUseCase> soundEffects,
        a_2<UpdateOldBalanceUseCase> vibrationEffects,
        a_2<GetOldBalanceUseCase> audioPlayer,
        a_2<IxteBexStateReader> animationHelper,
        a_2<GetOldGameBonusUseCase> diceStateStore,
        a_2<IxteBexEnabledReader> resourceProvider,
        a_2<IxteBexModeWriter> rollAnimator,
        a_2<SortedGameTypesProvider> gameLogger,
        a_2<HasActiveGameUseCase> diceResultMapper,
        a_2<ConnectionObserver> messageFormatter,
        a_2<ErrorHandler> errorHandler
    ) {
        // Same 36 suppliers in the same order as the constructor. The router is not part of the
        // factory's state, so it does not appear here.
        return new DicePresenterFactory(gameConfig, currencyInteractor, routerHolder, networkChecker, gamePreferences, userManager, bonusInteractor, sessionRepository, deviceInfo, tokenProvider, balanceRepository, limitsInteractor, sportAnalytics, soundPlayer, favoritesInteractor, diceRepository, diceDataSource, diceStatistics, diceCoefficients, gameStateHolder, gameResultHandler, betRandomizer, diceBetMapper, diceLoader, gameEventBus, soundEffects, vibrationEffects, audioPlayer, animationHelper, diceStateStore, resourceProvider, rollAnimator, gameLogger, diceResultMapper, messageFormatter, errorHandler);
    }

    /**
     * Static, so a DicePresenter can be built from already resolved instances without a factory.
     * It takes 37 arguments, with the NavigationRouter eleventh, right after the GameType.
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
        GameType tokenProvider,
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
        // GameType and the BalanceInteractor, not at either end, so inserting a parameter means
        // checking its position against the presenter.
        return new DicePresenter(gameConfig, currencyInteractor, routerHolder, networkChecker, gamePreferences, userManager, bonusInteractor, sessionRepository, deviceInfo, tokenProvider, router, balanceRepository, limitsInteractor, sportAnalytics, soundPlayer, favoritesInteractor, diceRepository, diceDataSource, diceStatistics, diceCoefficients, gameStateHolder, gameResultHandler, betRandomizer, diceBetMapper, diceLoader, gameEventBus, soundEffects, vibrationEffects, audioPlayer, animationHelper, diceStateStore, resourceProvider, rollAnimator, gameLogger, diceResultMapper, messageFormatter, errorHandler);
    }

    public DicePresenter createPresenter(NavigationRouter router) {
        // Calls get() on every supplier each time a presenter is made. Java evaluates arguments
        // left to right, so any side effects of those get() calls happen in argument order, with
        // the router slotted in eleventh. Two presenters may get different instances if a supplier
        // returns a new one per call.
        return newDicePresenter(gameConfig.get(), currencyInteractor.get(), routerHolder.get(), networkChecker.get(), gamePreferences.get(), userManager.get(), bonusInteractor.get(), sessionRepository.get(), deviceInfo.get(), tokenProvider.get(), router, balanceRepository.get(), limitsInteractor.get(), sportAnalytics.get(), soundPlayer.get(), favoritesInteractor.get(), diceRepository.get(), diceDataSource.get(), diceStatistics.get(), diceCoefficients.get(), gameStateHolder.get(), gameResultHandler.get(), betRandomizer.get(), diceBetMapper.get(), diceLoader.get(), gameEventBus.get(), soundEffects.get(), vibrationEffects.get(), audioPlayer.get(), animationHelper.get(), diceStateStore.get(), resourceProvider.get(), rollAnimator.get(), gameLogger.get(), diceResultMapper.get(), messageFormatter.get(), errorHandler.get());
    }
}
