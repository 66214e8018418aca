/*
 * Builds BranoDexPresenter instances from 37 stored providers plus one NavigationRouter that the
 * caller supplies for each presenter. The constructor and create only keep the providers, and
 * nothing is resolved until createPresenter. That method calls get() on every provider and hands
 * the results, with the caller's router, to newPresenter, which passes them straight to the
 * BranoDexPresenter constructor. Field names rarely match the types they carry, so every argument
 * list here lines up by position and type. Reordering one list means reordering the constructor,
 * create, newPresenter and createPresenter together.
 */
package com.melvorix.torsaria.features.branodex.presenters;

import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;
import app.balance.BalanceInteractor;
import app.balance.BalanceManager;
import app.bonuses2.BonusInteractor;
import app.di.factory.TorsaRiaFilterInteractor;
import app.ixtebex.actions.SortedGameTypesProvider;
import app.branodex.BranoDexRepository;
import common.model.GameInfo;
import com.melvorix.onexcore.utils.Logger2;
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

public final class BranoDexPresenter_Factory {
    /**
     * Holds the BranoDexRepository; accountService is only the field name. Throughout these fields
     * the name says little about the type, so identify each dependency by its type parameter.
     */
    private final Provider<BranoDexRepository> accountService;
    private final Provider<OneXGamesAnalytics> gameInteractor;
    private final Provider<TorsaRiaFilterInteractor> walletProvider;
    private final Provider<UserManager> userManager;
    /**
     * This is the only GameInfo provider in this factory; it is fifth in every list and reaches
     * the presenter as its fifth argument.
     */
    private final Provider<GameInfo> settingsManager;
    private final Provider<Logger2> appUtils;
    private final Provider<CurrencyInteractor> configInteractor;
    /**
     * A RouterApi resolved from a provider, distinct from the NavigationRouter that
     * createPresenter takes from its caller; both reach the presenter, as arguments eight and
     * thirteen.
     */
    private final Provider<RouterApi> router;
    private final Provider<BonusInteractor> dialogManager;
    private final Provider<FactorsLimitsRepository> featureManager;
    private final Provider<StringFormatter> statisticsRepository;
    /**
     * TorsaRiaType is the last provider resolved before the caller's NavigationRouter is slotted
     * in, so field order and presenter argument order part here.
     */
    private final Provider<TorsaRiaType> gameRepository;
    /**
     * From this field to the end, each field sits one place later in the presenter's arguments
     * than in this class. This BalanceInteractor is the thirteenth field and the fourteenth
     * argument; connectionProvider is the 37th field and the 38th argument.
     */
    private final Provider<BalanceInteractor> gameStatisticsInteractor;
    private final Provider<BalanceManager> userInteractor;
    /**
     * This BalanceType field and the 22 after it match the DalreBex factory's last 23 fields in
     * name, type and order, so that tail can be compared line by line; everything before it
     * differs between the two factories.
     */
    private final Provider<BalanceType> betRepository;
    private final Provider<GameTypeInteractor> gamesInteractor;
    /**
     * Holds a BonusReader, while the BranoDexRepository lives in accountService.
     */
    private final Provider<BonusReader> branoDexRepository;
    private final Provider<SetOldGameStatusUseCase> branoDexInteractor;
    private final Provider<ResetIxteBexUseCase> seedInteractor;
    private final Provider<SetOldGameTypeUseCase> verifyInteractor;
    private final Provider<GameStateSetter> resourceManager;
    private final Provider<BonusAvailability> gameConfigRepository;
    private final Provider<SelectOldGameUseCase> hashInteractor;
    private final Provider<ClearIxteBexUseCase> checkInteractor;
    private final Provider<IxteBexFlagWriter> gameLogger;
    private final Provider<BonusSaver> seedRepository;
    private final Provider<SetOldBalanceUseCase> pageInteractor;
    private final Provider<UpdateOldBalanceUseCase> pageRepository;
    private final Provider<GetOldBalanceUseCase> historyRepository;
    private final Provider<IxteBexStateReader> fairnessInteractor;
    private final Provider<GetOldGameBonusUseCase> fairnessRepository;
    private final Provider<IxteBexEnabledReader> fairnessProvider;
    private final Provider<IxteBexModeWriter> statisticsMapper;
    private final Provider<SortedGameTypesProvider> audioManager;
    private final Provider<HasActiveGameUseCase> proofInteractor;
    /**
     * errorHandler holds the ConnectionObserver and connectionProvider holds the ErrorHandler;
     * these two close every list here, so keep each name paired with its own type when editing.
     */
    private final Provider<ConnectionObserver> errorHandler;
    private final Provider<ErrorHandler> connectionProvider;

    /**
     * Stores each provider unresolved and checks none for null, so a null provider surfaces only
     * as a NullPointerException when createPresenter calls get() on it. Parameter order equals
     * field declaration order.
     */
    public BranoDexPresenter_Factory(Provider<BranoDexRepository> accountService, Provider<OneXGamesAnalytics> gameInteractor, Provider<TorsaRiaFilterInteractor> walletProvider, Provider<UserManager> userManager, Provider<GameInfo> settingsManager, Provider<Logger2> appUtils, Provider<CurrencyInteractor> configInteractor, Provider<RouterApi> router, Provider<BonusInteractor> dialogManager, Provider<FactorsLimitsRepository> featureManager, Provider<StringFormatter> statisticsRepository, Provider<TorsaRiaType> gameRepository, Provider<BalanceInteractor> gameStatisticsInteractor, Provider<BalanceManager> userInteractor, Provider<BalanceType> betRepository, Provider<GameTypeInteractor> gamesInteractor, Provider<BonusReader> branoDexRepository, Provider<SetOldGameStatusUseCase> branoDexInteractor, Provider<ResetIxteBexUseCase> seedInteractor, Provider<SetOldGameTypeUseCase> verifyInteractor, Provider<GameStateSetter> resourceManager, Provider<BonusAvailability> gameConfigRepository, Provider<SelectOldGameUseCase> hashInteractor, Provider<ClearIxteBexUseCase> checkInteractor, Provider<IxteBexFlagWriter> gameLogger, Provider<BonusSaver> seedRepository, Provider<SetOldBalanceUseCase> pageInteractor, Provider<UpdateOldBalanceUseCase> pageRepository, Provider<GetOldBalanceUseCase> historyRepository, Provider<IxteBexStateReader> fairnessInteractor, Provider<GetOldGameBonusUseCase> fairnessRepository, Provider<IxteBexEnabledReader> fairnessProvider, Provider<IxteBexModeWriter> statisticsMapper, Provider<SortedGameTypesProvider> audioManager, Provider<HasActiveGameUseCase> proofInteractor, Provider<ConnectionObserver> errorHandler, Provider<ErrorHandler> connectionProvider) {
        this.accountService = accountService;
        this.gameInteractor = gameInteractor;
        this.walletProvider = walletProvider;
        this.userManager = userManager;
        this.settingsManager = settingsManager;
        this.appUtils = appUtils;
        this.configInteractor = configInteractor;
        this.router = router;
        this.dialogManager = dialogManager;
        this.featureManager = featureManager;
        this.statisticsRepository = statisticsRepository;
        this.gameRepository = gameRepository;
        this.gameStatisticsInteractor = gameStatisticsInteractor;
        this.userInteractor = userInteractor;
        this.betRepository = betRepository;
        this.gamesInteractor = gamesInteractor;
        this.branoDexRepository = branoDexRepository;
        this.branoDexInteractor = branoDexInteractor;
        this.seedInteractor = seedInteractor;
        this.verifyInteractor = verifyInteractor;
        this.resourceManager = resourceManager;
        this.gameConfigRepository = gameConfigRepository;
        this.hashInteractor = hashInteractor;
        this.checkInteractor = checkInteractor;
        this.gameLogger = gameLogger;
        this.seedRepository = seedRepository;
        this.pageInteractor = pageInteractor;
        this.pageRepository = pageRepository;
        this.historyRepository = historyRepository;
        this.fairnessInteractor = fairnessInteractor;
        this.fairnessRepository = fairnessRepository;
        this.fairnessProvider = fairnessProvider;
        this.statisticsMapper = statisticsMapper;
        this.audioManager = audioManager;
        this.proofInteractor = proofInteractor;
        this.errorHandler = errorHandler;
        this.connectionProvider = connectionProvider;
    }

    /**
     * Forwards its 37 providers in the same order to the constructor and adds no caching, so two
     * calls yield two independent factories.
     */
    public static BranoDexPresenter_Factory create(Provider<BranoDexRepository> accountService, Provider<OneXGamesAnalytics> gameInteractor, Provider<TorsaRiaFilterInteractor> walletProvider, Provider<UserManager> userManager, Provider<GameInfo> settingsManager, Provider<Logger2> appUtils, Provider<CurrencyInteractor> configInteractor, Provider<RouterApi> router, Provider<BonusInteractor> dialogManager, Provider<FactorsLimitsRepository> featureManager, Provider<StringFormatter> statisticsRepository, Provider<TorsaRiaType> gameRepository, Provider<BalanceInteractor> gameStatisticsInteractor, Provider<BalanceManager> userInteractor, Provider<BalanceType> betRepository, Provider<GameTypeInteractor> gamesInteractor, Provider<BonusReader> branoDexRepository, Provider<SetOldGameStatusUseCase> branoDexInteractor, Provider<ResetIxteBexUseCase> seedInteractor, Provider<SetOldGameTypeUseCase> verifyInteractor, Provider<GameStateSetter> resourceManager, Provider<BonusAvailability> gameConfigRepository, Provider<SelectOldGameUseCase> hashInteractor, Provider<ClearIxteBexUseCase> checkInteractor, Provider<IxteBexFlagWriter> gameLogger, Provider<BonusSaver> seedRepository, Provider<SetOldBalanceUseCase> pageInteractor, Provider<UpdateOldBalanceUseCase> pageRepository, Provider<GetOldBalanceUseCase> historyRepository, Provider<IxteBexStateReader> fairnessInteractor, Provider<GetOldGameBonusUseCase> fairnessRepository, Provider<IxteBexEnabledReader> fairnessProvider, Provider<IxteBexModeWriter> statisticsMapper, Provider<SortedGameTypesProvider> audioManager, Provider<HasActiveGameUseCase> proofInteractor, Provider<ConnectionObserver> errorHandler, Provider<ErrorHandler> connectionProvider) {
        return new BranoDexPresenter_Factory(accountService, gameInteractor, walletProvider, userManager, settingsManager, appUtils, configInteractor, router, dialogManager, featureManager, statisticsRepository, gameRepository, gameStatisticsInteractor, userInteractor, betRepository, gamesInteractor, branoDexRepository, branoDexInteractor, seedInteractor, verifyInteractor, resourceManager, gameConfigRepository, hashInteractor, checkInteractor, gameLogger, seedRepository, pageInteractor, pageRepository, historyRepository, fairnessInteractor, fairnessRepository, fairnessProvider, statisticsMapper, audioManager, proofInteractor, errorHandler, connectionProvider);
    }

    /**
     * Builds the presenter from already resolved instances. screenProvider goes thirteenth, right
     * after the TorsaRiaType and before the BalanceInteractor, because that is where the constructor
     * call takes it; the other arguments keep field order.
     */
    public static BranoDexPresenter newPresenter(BranoDexRepository accountService, OneXGamesAnalytics gameInteractor, TorsaRiaFilterInteractor walletProvider, UserManager userManager, GameInfo settingsManager, Logger2 appUtils, CurrencyInteractor configInteractor, RouterApi router, BonusInteractor dialogManager, FactorsLimitsRepository featureManager, StringFormatter statisticsRepository, TorsaRiaType gameRepository, NavigationRouter screenProvider, BalanceInteractor gameStatisticsInteractor, BalanceManager userInteractor, BalanceType betRepository, GameTypeInteractor gamesInteractor, BonusReader branoDexRepository, SetOldGameStatusUseCase branoDexInteractor, ResetIxteBexUseCase seedInteractor, SetOldGameTypeUseCase verifyInteractor, GameStateSetter resourceManager, BonusAvailability gameConfigRepository, SelectOldGameUseCase hashInteractor, ClearIxteBexUseCase checkInteractor, IxteBexFlagWriter gameLogger, BonusSaver seedRepository, SetOldBalanceUseCase pageInteractor, UpdateOldBalanceUseCase pageRepository, GetOldBalanceUseCase historyRepository, IxteBexStateReader fairnessInteractor, GetOldGameBonusUseCase fairnessRepository, IxteBexEnabledReader fairnessProvider, IxteBexModeWriter statisticsMapper, SortedGameTypesProvider audioManager, HasActiveGameUseCase proofInteractor, ConnectionObserver errorHandler, ErrorHandler connectionProvider) {
        // Passes all 38 arguments through unchanged and in the received order; any change to the
        // BranoDexPresenter constructor's parameters must be mirrored in this signature and in
        // createPresenter.
        return new BranoDexPresenter(accountService, gameInteractor, walletProvider, userManager, settingsManager, appUtils, configInteractor, router, dialogManager, featureManager, statisticsRepository, gameRepository, screenProvider, gameStatisticsInteractor, userInteractor, betRepository, gamesInteractor, branoDexRepository, branoDexInteractor, seedInteractor, verifyInteractor, resourceManager, gameConfigRepository, hashInteractor, checkInteractor, gameLogger, seedRepository, pageInteractor, pageRepository, historyRepository, fairnessInteractor, fairnessRepository, fairnessProvider, statisticsMapper, audioManager, proofInteractor, errorHandler, connectionProvider);
    }

    /**
     * Builds one presenter per call around the given NavigationRouter, which the factory never
     * stores. Each call asks every provider again, so whether two presenters share a dependency
     * depends on how that provider is bound.
     */
    public BranoDexPresenter createPresenter(NavigationRouter screenProvider) {
        // Java evaluates these arguments left to right, so the providers are queried in field
        // order. If one get() throws, the later ones are not called and no presenter is made.
        return newPresenter(this.accountService.get(), this.gameInteractor.get(), this.walletProvider.get(), this.userManager.get(), this.settingsManager.get(), this.appUtils.get(), this.configInteractor.get(), this.router.get(), this.dialogManager.get(), this.featureManager.get(), this.statisticsRepository.get(), this.gameRepository.get(), screenProvider, this.gameStatisticsInteractor.get(), this.userInteractor.get(), this.betRepository.get(), this.gamesInteractor.get(), this.branoDexRepository.get(), this.branoDexInteractor.get(), this.seedInteractor.get(), this.verifyInteractor.get(), this.resourceManager.get(), this.gameConfigRepository.get(), this.hashInteractor.get(), this.checkInteractor.get(), this.gameLogger.get(), this.seedRepository.get(), this.pageInteractor.get(), this.pageRepository.get(), this.historyRepository.get(), this.fairnessInteractor.get(), this.fairnessRepository.get(), this.fairnessProvider.get(), this.statisticsMapper.get(), this.audioManager.get(), this.proofInteractor.get(), this.errorHandler.get(), this.connectionProvider.get());
    }
}
