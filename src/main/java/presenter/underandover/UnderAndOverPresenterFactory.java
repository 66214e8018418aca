/*
 * Assembles an UnderAndOverPresenter from thirty-six injected providers plus a NavigationRouter
 * that the caller supplies at call time. The constructor and create only store the providers. get
 * pulls one value from each provider and passes them, with the router, to newPresenter.
 * newPresenter forwards all thirty-seven arguments to the presenter constructor in the same order.
 * Nothing is cached here, so each get call reads every provider again and returns a new presenter.
 */
package presenter.underandover;

import com.melvorix.torsaria.features.underandover.presenters.UnderAndOverPresenter;
import com.melvorix.onexcore.utils.Logger2;
import com.melvorix.onexuser.domain.managers.UserManager;

import analytics.OneXGamesAnalytics;

import app.balance.BalanceInteractor;
import app.balance.BalanceManager;
import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;
import app.bonuses2.BonusInteractor;
import app.di.factory.TorsaRiaFilterInteractor;
import app.ixtebex.actions.SortedGameTypesProvider;

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType;

import connection.ConnectionObserver;

import currency.CurrencyInteractor;

import data.underandover.UnderAndOverRepository;

import game.factors.FactorsLimitsRepository;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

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

import javax.inject.Provider;

public final class UnderAndOverPresenterFactory {
    /**
     * Each field is matched to its constructor parameter by position. The type argument, not the
     * field name, tells what the provider supplies: for example, balanceProvider yields
     * OneXGamesAnalytics and errorHandler yields IxteBexFlagWriter.
     */
    private final Provider<UnderAndOverRepository> gamesRepository;

    private final Provider<OneXGamesAnalytics> balanceProvider;

    private final Provider<BonusInteractor> bonusProvider;

    private final Provider<TorsaRiaFilterInteractor> userProvider;

    /**
     * Yields the RouterApi passed as the fifth argument. This is separate from the
     * NavigationRouter that get receives, and the presenter is given both.
     */
    private final Provider<RouterApi> routerProvider;

    private final Provider<UserManager> userManager;

    private final Provider<FactorsLimitsRepository> couponProvider;

    private final Provider<StringFormatter> priceProvider;

    private final Provider<Logger2> schedulerProvider;

    /**
     * The TorsaRiaType this yields is passed in get immediately before the caller's
     * NavigationRouter.
     */
    private final Provider<TorsaRiaType> gameStatistics;

    /**
     * The first provider whose value comes after the router. It is eleventh among the providers
     * but twelfth among newPresenter's parameters, and every later provider is likewise shifted
     * one slot.
     */
    private final Provider<BalanceInteractor> stakeProvider;

    private final Provider<BalanceManager> resultProvider;

    private final Provider<CurrencyInteractor> notificationProvider;

    /**
     * Even this BalanceType value comes through a provider, so it is read again on each get rather
     * than fixed when the factory is built.
     */
    private final Provider<BalanceType> bettingProvider;

    private final Provider<GameTypeInteractor> oddsProvider;

    private final Provider<BonusReader> soundProvider;

    private final Provider<SetOldGameStatusUseCase> animationProvider;

    private final Provider<ResetIxteBexUseCase> lottoProvider;

    private final Provider<SetOldGameTypeUseCase> historyProvider;

    private final Provider<GameStateSetter> cashProvider;

    private final Provider<BonusAvailability> limitProvider;

    private final Provider<SelectOldGameUseCase> rulesProvider;

    private final Provider<ClearIxteBexUseCase> tokenProvider;

    private final Provider<IxteBexFlagWriter> errorHandler;

    private final Provider<BonusSaver> timerProvider;

    private final Provider<SetOldBalanceUseCase> storageProvider;

    private final Provider<UpdateOldBalanceUseCase> analyticsProvider;

    private final Provider<GetOldBalanceUseCase> cacheProvider;

    private final Provider<IxteBexStateReader> loggerProvider;

    private final Provider<GetOldGameBonusUseCase> dialogProvider;

    private final Provider<IxteBexEnabledReader> themeProvider;

    private final Provider<IxteBexModeWriter> localeProvider;

    private final Provider<SortedGameTypesProvider> deviceProvider;

    private final Provider<HasActiveGameUseCase> accountProvider;

    private final Provider<ConnectionObserver> walletProvider;

    /**
     * The last provider. Its value becomes the thirty-seventh and final argument to newPresenter.
     */
    private final Provider<ErrorHandler> messageProvider;

    /**
     * Only stores the providers and calls none of them, so nothing is resolved until get. No
     * provider is null-checked here, so a null one fails only when get dereferences it.
     */
    public UnderAndOverPresenterFactory(Provider<UnderAndOverRepository> gamesRepository,
            Provider<OneXGamesAnalytics> balanceProvider,
            Provider<BonusInteractor> bonusProvider,
            Provider<TorsaRiaFilterInteractor> userProvider,
            Provider<RouterApi> routerProvider,
            Provider<UserManager> userManager,
            Provider<FactorsLimitsRepository> couponProvider,
            Provider<StringFormatter> priceProvider,
            Provider<Logger2> schedulerProvider, Provider<TorsaRiaType> gameStatistics,
            Provider<BalanceInteractor> stakeProvider,
            Provider<BalanceManager> resultProvider,
            Provider<CurrencyInteractor> notificationProvider,
            Provider<BalanceType> bettingProvider,
            Provider<GameTypeInteractor> oddsProvider,
            Provider<BonusReader> soundProvider,
            Provider<SetOldGameStatusUseCase> animationProvider,
            Provider<ResetIxteBexUseCase> lottoProvider,
            Provider<SetOldGameTypeUseCase> historyProvider,
            Provider<GameStateSetter> cashProvider,
            Provider<BonusAvailability> limitProvider,
            Provider<SelectOldGameUseCase> rulesProvider,
            Provider<ClearIxteBexUseCase> tokenProvider,
            Provider<IxteBexFlagWriter> errorHandler,
            Provider<BonusSaver> timerProvider,
            Provider<SetOldBalanceUseCase> storageProvider,
            Provider<UpdateOldBalanceUseCase> analyticsProvider,
            Provider<GetOldBalanceUseCase> cacheProvider,
            Provider<IxteBexStateReader> loggerProvider,
            Provider<GetOldGameBonusUseCase> dialogProvider,
            Provider<IxteBexEnabledReader> themeProvider,
            Provider<IxteBexModeWriter> localeProvider,
            Provider<SortedGameTypesProvider> deviceProvider,
            Provider<HasActiveGameUseCase> accountProvider,
            Provider<ConnectionObserver> walletProvider,
            Provider<ErrorHandler> messageProvider) {
        // The assignments map one to one onto the parameters. Because every field is final, a
        // missing assignment would be rejected by the compiler.
        this.gamesRepository = gamesRepository;
        this.balanceProvider = balanceProvider;
        this.bonusProvider = bonusProvider;
        this.userProvider = userProvider;
        this.routerProvider = routerProvider;
        this.userManager = userManager;
        this.couponProvider = couponProvider;
        this.priceProvider = priceProvider;
        this.schedulerProvider = schedulerProvider;
        this.gameStatistics = gameStatistics;
        this.stakeProvider = stakeProvider;
        this.resultProvider = resultProvider;
        this.notificationProvider = notificationProvider;
        this.bettingProvider = bettingProvider;
        this.oddsProvider = oddsProvider;
        this.soundProvider = soundProvider;
        this.animationProvider = animationProvider;
        this.lottoProvider = lottoProvider;
        this.historyProvider = historyProvider;
        this.cashProvider = cashProvider;
        this.limitProvider = limitProvider;
        this.rulesProvider = rulesProvider;
        this.tokenProvider = tokenProvider;
        this.errorHandler = errorHandler;
        this.timerProvider = timerProvider;
        this.storageProvider = storageProvider;
        this.analyticsProvider = analyticsProvider;
        this.cacheProvider = cacheProvider;
        this.loggerProvider = loggerProvider;
        this.dialogProvider = dialogProvider;
        this.themeProvider = themeProvider;
        this.localeProvider = localeProvider;
        this.deviceProvider = deviceProvider;
        this.accountProvider = accountProvider;
        this.walletProvider = walletProvider;
        this.messageProvider = messageProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same thirty-six providers in the same
     * order. It adds no checks or caching.
     */
    public static UnderAndOverPresenterFactory create(
            Provider<UnderAndOverRepository> gamesRepository,
            Provider<OneXGamesAnalytics> balanceProvider,
            Provider<BonusInteractor> bonusProvider,
            Provider<TorsaRiaFilterInteractor> userProvider,
            Provider<RouterApi> routerProvider,
            Provider<UserManager> userManager,
            Provider<FactorsLimitsRepository> couponProvider,
            Provider<StringFormatter> priceProvider,
            Provider<Logger2> schedulerProvider, Provider<TorsaRiaType> gameStatistics,
            Provider<BalanceInteractor> stakeProvider,
            Provider<BalanceManager> resultProvider,
            Provider<CurrencyInteractor> notificationProvider,
            Provider<BalanceType> bettingProvider,
            Provider<GameTypeInteractor> oddsProvider,
            Provider<BonusReader> soundProvider,
            Provider<SetOldGameStatusUseCase> animationProvider,
            Provider<ResetIxteBexUseCase> lottoProvider,
            Provider<SetOldGameTypeUseCase> historyProvider,
            Provider<GameStateSetter> cashProvider,
            Provider<BonusAvailability> limitProvider,
            Provider<SelectOldGameUseCase> rulesProvider,
            Provider<ClearIxteBexUseCase> tokenProvider,
            Provider<IxteBexFlagWriter> errorHandler,
            Provider<BonusSaver> timerProvider,
            Provider<SetOldBalanceUseCase> storageProvider,
            Provider<UpdateOldBalanceUseCase> analyticsProvider,
            Provider<GetOldBalanceUseCase> cacheProvider,
            Provider<IxteBexStateReader> loggerProvider,
            Provider<GetOldGameBonusUseCase> dialogProvider,
            Provider<IxteBexEnabledReader> themeProvider,
            Provider<IxteBexModeWriter> localeProvider,
            Provider<SortedGameTypesProvider> deviceProvider,
            Provider<HasActiveGameUseCase> accountProvider,
            Provider<ConnectionObserver> walletProvider,
            Provider<ErrorHandler> messageProvider) {
        // Passes the providers straight through in constructor order.
        return new UnderAndOverPresenterFactory(gamesRepository, balanceProvider, bonusProvider, userProvider, routerProvider, userManager, couponProvider, priceProvider, schedulerProvider, gameStatistics, stakeProvider, resultProvider, notificationProvider, bettingProvider, oddsProvider, soundProvider, animationProvider, lottoProvider, historyProvider, cashProvider, limitProvider, rulesProvider, tokenProvider, errorHandler, timerProvider, storageProvider, analyticsProvider, cacheProvider, loggerProvider, dialogProvider, themeProvider, localeProvider, deviceProvider, accountProvider, walletProvider, messageProvider);
    }

    /**
     * Builds the presenter from ready values. NavigationRouter is the eleventh parameter, between
     * the TorsaRiaType and the BalanceInteractor. Moving it shifts every later argument into a
     * different slot.
     */
    public static UnderAndOverPresenter newPresenter(UnderAndOverRepository gamesRepository,
            OneXGamesAnalytics balanceProvider, BonusInteractor bonusProvider,
            TorsaRiaFilterInteractor userProvider, RouterApi routerProvider,
            UserManager userManager, FactorsLimitsRepository couponProvider,
            StringFormatter priceProvider, Logger2 schedulerProvider, TorsaRiaType gameStatistics,
            NavigationRouter navigationRouter, BalanceInteractor stakeProvider,
            BalanceManager resultProvider, CurrencyInteractor notificationProvider,
            BalanceType bettingProvider, GameTypeInteractor oddsProvider,
            BonusReader soundProvider, SetOldGameStatusUseCase animationProvider,
            ResetIxteBexUseCase lottoProvider, SetOldGameTypeUseCase historyProvider,
            GameStateSetter cashProvider, BonusAvailability limitProvider,
            SelectOldGameUseCase rulesProvider, ClearIxteBexUseCase tokenProvider,
            IxteBexFlagWriter errorHandler, BonusSaver timerProvider,
            SetOldBalanceUseCase storageProvider, UpdateOldBalanceUseCase analyticsProvider,
            GetOldBalanceUseCase cacheProvider, IxteBexStateReader loggerProvider,
            GetOldGameBonusUseCase dialogProvider, IxteBexEnabledReader themeProvider,
            IxteBexModeWriter localeProvider, SortedGameTypesProvider deviceProvider,
            HasActiveGameUseCase accountProvider, ConnectionObserver walletProvider,
            ErrorHandler messageProvider) {
        // Each argument is passed on unchanged and in the order received. A change to the
        // presenter constructor's parameter order needs the same change here and in get.
        return new UnderAndOverPresenter(gamesRepository, balanceProvider, bonusProvider, userProvider, routerProvider, userManager, couponProvider, priceProvider, schedulerProvider, gameStatistics, navigationRouter, stakeProvider, resultProvider, notificationProvider, bettingProvider, oddsProvider, soundProvider, animationProvider, lottoProvider, historyProvider, cashProvider, limitProvider, rulesProvider, tokenProvider, errorHandler, timerProvider, storageProvider, analyticsProvider, cacheProvider, loggerProvider, dialogProvider, themeProvider, localeProvider, deviceProvider, accountProvider, walletProvider, messageProvider);
    }

    /**
     * Calls each provider's get exactly once, left to right as Java evaluates arguments, and
     * places the caller's router in the eleventh position. If a provider throws, the providers
     * after it are not called and no presenter is built. Whether a provider returns a shared or a
     * new instance is decided by that provider, not by this class. navigationRouter is forwarded
     * without a null check.
     */
    public UnderAndOverPresenter get(NavigationRouter navigationRouter) {
        return newPresenter(gamesRepository.get(), balanceProvider.get(), bonusProvider.get(), userProvider.get(), routerProvider.get(), userManager.get(), couponProvider.get(), priceProvider.get(), schedulerProvider.get(), gameStatistics.get(), navigationRouter, stakeProvider.get(), resultProvider.get(), notificationProvider.get(), bettingProvider.get(), oddsProvider.get(), soundProvider.get(), animationProvider.get(), lottoProvider.get(), historyProvider.get(), cashProvider.get(), limitProvider.get(), rulesProvider.get(), tokenProvider.get(), errorHandler.get(), timerProvider.get(), storageProvider.get(), analyticsProvider.get(), cacheProvider.get(), loggerProvider.get(), dialogProvider.get(), themeProvider.get(), localeProvider.get(), deviceProvider.get(), accountProvider.get(), walletProvider.get(), messageProvider.get());
    }
}
