/*
 * Builds DalreBexPresenter instances from 36 stored providers plus a NavigationRouter that the
 * caller hands to getPresenter. The constructor and create only keep the providers. getPresenter
 * resolves each provider in field order and passes the values, with the router slotted in
 * eleventh, through newDalreBexPresenter to the DalreBexPresenter constructor. Unlike the BranoDex
 * factory it starts with a DalreBexRepository and has no GameInfo, while its last 23 fields match
 * that factory's in name, type and order.
 */
package com.melvorix.torsaria.features.dalrebex.presenters;

import app.balance.BalanceInteractor;
import app.balance.BalanceManager;
import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;
import app.bonuses2.BonusInteractor;
import app.di.factory.TorsaRiaFilterInteractor;
import app.ixtebex.actions.SortedGameTypesProvider;
import com.melvorix.torsaria.features.dalrebex.repositories.DalreBexRepository;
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

/**
 * Same shape as the BranoDex factory, but the shared dependency types come in a different
 * order. For example, BonusInteractor is third here and ninth there, so argument lists cannot be
 * copied between the two factories.
 */
public final class DalreBexPresenter_Factory {
    /**
     * Names do not follow types, and they do not match the BranoDex factory either.
     * settingsManager carries FactorsLimitsRepository here but GameInfo there, and this factory
     * has no GameInfo provider at all. Go by the type parameter.
     */
    private final Provider<DalreBexRepository> dalreBexRepository;
    private final Provider<OneXGamesAnalytics> gameInteractor;
    private final Provider<BonusInteractor> dialogManager;
    private final Provider<TorsaRiaFilterInteractor> walletProvider;
    /**
     * A RouterApi from a provider, fifth in every list here; it is not the NavigationRouter passed
     * to getPresenter, which the factory never holds.
     */
    private final Provider<RouterApi> routerProvider;
    private final Provider<UserManager> userManager;
    private final Provider<FactorsLimitsRepository> settingsManager;
    /**
     * A StringFormatter, which the BranoDex factory keeps under statisticsRepository; here it is
     * eighth in every list.
     */
    private final Provider<StringFormatter> balanceInteractor;
    private final Provider<Logger2> appUtils;
    /**
     * TorsaRiaType is the last entry before navigationRouter in the presenter's arguments, so
     * field index and presenter argument index part from the next field on.
     */
    private final Provider<TorsaRiaType> gameRepository;
    /**
     * This is the eleventh field but the twelfth presenter argument, and every later field shifts
     * the same way; for example, connectionProvider is the 36th field and the 37th argument.
     */
    private final Provider<BalanceInteractor> gameStatisticsInteractor;
    private final Provider<BalanceManager> userInteractor;
    /**
     * CurrencyInteractor sits thirteenth here but seventh in the BranoDex factory, just before the
     * BalanceType.
     */
    private final Provider<CurrencyInteractor> configInteractor;
    /**
     * This BalanceType field and the 22 that follow line up exactly with the BranoDex factory's
     * final 23 fields, so that tail can be edited the same way in both. Its presenter argument
     * index is 15 here and 16 there.
     */
    private final Provider<BalanceType> betRepository;
    private final Provider<GameTypeInteractor> gamesInteractor;
    /**
     * Holds a BonusReader, under the same name and type as in the BranoDex factory.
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
     * ConnectionObserver under errorHandler, and ErrorHandler under connectionProvider below, as
     * in the BranoDex factory; these two close every list.
     */
    private final Provider<ConnectionObserver> errorHandler;
    private final Provider<ErrorHandler> connectionProvider;

    /**
     * Keeps each provider without calling get() or checking for null, so a null provider fails
     * only inside getPresenter. Parameter order equals field order.
     */
    public DalreBexPresenter_Factory(Provider<DalreBexRepository> dalreBexRepository, Provider<OneXGamesAnalytics> gameInteractor, Provider<BonusInteractor> dialogManager, Provider<TorsaRiaFilterInteractor> walletProvider, Provider<RouterApi> routerProvider, Provider<UserManager> userManager, Provider<FactorsLimitsRepository> settingsManager, Provider<StringFormatter> balanceInteractor, Provider<Logger2> appUtils, Provider<TorsaRiaType> gameRepository, Provider<BalanceInteractor> gameStatisticsInteractor, Provider<BalanceManager> userInteractor, Provider<CurrencyInteractor> configInteractor, Provider<BalanceType> betRepository, Provider<GameTypeInteractor> gamesInteractor, Provider<BonusReader> branoDexRepository, Provider<SetOldGameStatusUseCase> branoDexInteractor, Provider<ResetIxteBexUseCase> seedInteractor, Provider<SetOldGameTypeUseCase> verifyInteractor, Provider<GameStateSetter> resourceManager, Provider<BonusAvailability> gameConfigRepository, Provider<SelectOldGameUseCase> hashInteractor, Provider<ClearIxteBexUseCase> checkInteractor, Provider<IxteBexFlagWriter> gameLogger, Provider<BonusSaver> seedRepository, Provider<SetOldBalanceUseCase> pageInteractor, Provider<UpdateOldBalanceUseCase> pageRepository, Provider<GetOldBalanceUseCase> historyRepository, Provider<IxteBexStateReader> fairnessInteractor, Provider<GetOldGameBonusUseCase> fairnessRepository, Provider<IxteBexEnabledReader> fairnessProvider, Provider<IxteBexModeWriter> statisticsMapper, Provider<SortedGameTypesProvider> audioManager, Provider<HasActiveGameUseCase> proofInteractor, Provider<ConnectionObserver> errorHandler, Provider<ErrorHandler> connectionProvider) {
        this.dalreBexRepository = dalreBexRepository;
        this.gameInteractor = gameInteractor;
        this.dialogManager = dialogManager;
        this.walletProvider = walletProvider;
        this.routerProvider = routerProvider;
        this.userManager = userManager;
        this.settingsManager = settingsManager;
        this.balanceInteractor = balanceInteractor;
        this.appUtils = appUtils;
        this.gameRepository = gameRepository;
        this.gameStatisticsInteractor = gameStatisticsInteractor;
        this.userInteractor = userInteractor;
        this.configInteractor = configInteractor;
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
     * Same order as the constructor; each call builds a separate factory that shares nothing with
     * others except the providers passed in.
     */
    public static DalreBexPresenter_Factory create(Provider<DalreBexRepository> dalreBexRepository, Provider<OneXGamesAnalytics> gameInteractor, Provider<BonusInteractor> dialogManager, Provider<TorsaRiaFilterInteractor> walletProvider, Provider<RouterApi> routerProvider, Provider<UserManager> userManager, Provider<FactorsLimitsRepository> settingsManager, Provider<StringFormatter> balanceInteractor, Provider<Logger2> appUtils, Provider<TorsaRiaType> gameRepository, Provider<BalanceInteractor> gameStatisticsInteractor, Provider<BalanceManager> userInteractor, Provider<CurrencyInteractor> configInteractor, Provider<BalanceType> betRepository, Provider<GameTypeInteractor> gamesInteractor, Provider<BonusReader> branoDexRepository, Provider<SetOldGameStatusUseCase> branoDexInteractor, Provider<ResetIxteBexUseCase> seedInteractor, Provider<SetOldGameTypeUseCase> verifyInteractor, Provider<GameStateSetter> resourceManager, Provider<BonusAvailability> gameConfigRepository, Provider<SelectOldGameUseCase> hashInteractor, Provider<ClearIxteBexUseCase> checkInteractor, Provider<IxteBexFlagWriter> gameLogger, Provider<BonusSaver> seedRepository, Provider<SetOldBalanceUseCase> pageInteractor, Provider<UpdateOldBalanceUseCase> pageRepository, Provider<GetOldBalanceUseCase> historyRepository, Provider<IxteBexStateReader> fairnessInteractor, Provider<GetOldGameBonusUseCase> fairnessRepository, Provider<IxteBexEnabledReader> fairnessProvider, Provider<IxteBexModeWriter> statisticsMapper, Provider<SortedGameTypesProvider> audioManager, Provider<HasActiveGameUseCase> proofInteractor, Provider<ConnectionObserver> errorHandler, Provider<ErrorHandler> connectionProvider) {
        return new DalreBexPresenter_Factory(dalreBexRepository, gameInteractor, dialogManager, walletProvider, routerProvider, userManager, settingsManager, balanceInteractor, appUtils, gameRepository, gameStatisticsInteractor, userInteractor, configInteractor, betRepository, gamesInteractor, branoDexRepository, branoDexInteractor, seedInteractor, verifyInteractor, resourceManager, gameConfigRepository, hashInteractor, checkInteractor, gameLogger, seedRepository, pageInteractor, pageRepository, historyRepository, fairnessInteractor, fairnessRepository, fairnessProvider, statisticsMapper, audioManager, proofInteractor, errorHandler, connectionProvider);
    }

    /**
     * navigationRouter goes eleventh here, after the TorsaRiaType and before the BalanceInteractor. It
     * keeps that neighbourhood in both presenter factories even though its position number
     * differs.
     */
    public static DalreBexPresenter newDalreBexPresenter(DalreBexRepository dalreBexRepository, OneXGamesAnalytics gameInteractor, BonusInteractor dialogManager, TorsaRiaFilterInteractor walletProvider, RouterApi routerProvider, UserManager userManager, FactorsLimitsRepository settingsManager, StringFormatter balanceInteractor, Logger2 appUtils, TorsaRiaType gameRepository, NavigationRouter navigationRouter, BalanceInteractor gameStatisticsInteractor, BalanceManager userInteractor, CurrencyInteractor configInteractor, BalanceType betRepository, GameTypeInteractor gamesInteractor, BonusReader branoDexRepository, SetOldGameStatusUseCase branoDexInteractor, ResetIxteBexUseCase seedInteractor, SetOldGameTypeUseCase verifyInteractor, GameStateSetter resourceManager, BonusAvailability gameConfigRepository, SelectOldGameUseCase hashInteractor, ClearIxteBexUseCase checkInteractor, IxteBexFlagWriter gameLogger, BonusSaver seedRepository, SetOldBalanceUseCase pageInteractor, UpdateOldBalanceUseCase pageRepository, GetOldBalanceUseCase historyRepository, IxteBexStateReader fairnessInteractor, GetOldGameBonusUseCase fairnessRepository, IxteBexEnabledReader fairnessProvider, IxteBexModeWriter statisticsMapper, SortedGameTypesProvider audioManager, HasActiveGameUseCase proofInteractor, ConnectionObserver errorHandler, ErrorHandler connectionProvider) {
        // Forwards all 37 arguments in the received order. When called from getPresenter,
        // navigationRouter is the only argument that no provider produced.
        return new DalreBexPresenter(dalreBexRepository, gameInteractor, dialogManager, walletProvider, routerProvider, userManager, settingsManager, balanceInteractor, appUtils, gameRepository, navigationRouter, gameStatisticsInteractor, userInteractor, configInteractor, betRepository, gamesInteractor, branoDexRepository, branoDexInteractor, seedInteractor, verifyInteractor, resourceManager, gameConfigRepository, hashInteractor, checkInteractor, gameLogger, seedRepository, pageInteractor, pageRepository, historyRepository, fairnessInteractor, fairnessRepository, fairnessProvider, statisticsMapper, audioManager, proofInteractor, errorHandler, connectionProvider);
    }

    /**
     * Named getPresenter here, not createPresenter as in the BranoDex factory, but it does the
     * same job. Call once per presenter; screenProvider is forwarded as navigationRouter, and the
     * rest come from the providers at call time.
     */
    public DalreBexPresenter getPresenter(NavigationRouter screenProvider) {
        // Arguments evaluate left to right, so the providers are queried in field order around the
        // caller's router. A get() that throws stops the rest, and no presenter is built.
        return newDalreBexPresenter(this.dalreBexRepository.get(), this.gameInteractor.get(), this.dialogManager.get(), this.walletProvider.get(), this.routerProvider.get(), this.userManager.get(), this.settingsManager.get(), this.balanceInteractor.get(), this.appUtils.get(), this.gameRepository.get(), screenProvider, this.gameStatisticsInteractor.get(), this.userInteractor.get(), this.configInteractor.get(), this.betRepository.get(), this.gamesInteractor.get(), this.branoDexRepository.get(), this.branoDexInteractor.get(), this.seedInteractor.get(), this.verifyInteractor.get(), this.resourceManager.get(), this.gameConfigRepository.get(), this.hashInteractor.get(), this.checkInteractor.get(), this.gameLogger.get(), this.seedRepository.get(), this.pageInteractor.get(), this.pageRepository.get(), this.historyRepository.get(), this.fairnessInteractor.get(), this.fairnessRepository.get(), this.fairnessProvider.get(), this.statisticsMapper.get(), this.audioManager.get(), this.proofInteractor.get(), this.errorHandler.get(), this.connectionProvider.get());
    }
}
