/*
 * Builds EvbeTixPresenter objects. The constructor or create stores 36 providers. Each
 * get(NavigationRouter) then reads every provider once and passes the values, with the caller's
 * router inserted among them, to the static providePresenter. providePresenter reorders some
 * arguments before calling the EvbeTixPresenter constructor. Nothing is cached, so each get call
 * yields a new presenter, and the caller owns the router it supplies.
 */
package app.di.games2;

import app.balance.BalanceInteractor;
import app.balance.BalanceManager;
import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;
import app.bonuses2.BonusInteractor;
import app.di.factory.TorsaRiaFilterInteractor;
import com.melvorix.torsaria.features.evbetix.repositories.EvbeTixRepository;
import app.ixtebex.actions.SortedGameTypesProvider;

import com.melvorix.torsaria.features.evbetix.EvbeTixPresenter;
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
 * Assembles a EvbeTixPresenter from 36 providers plus a NavigationRouter handed in by the
 * caller. It does not implement Factory because that router is known only when get is called.
 */
public final class EvbeTixPresenterFactory {
    /**
     * Field names do not follow the types they supply. When rewiring, match each field by its type
     * parameter, not its name. For example, bonusProvider supplies the TorsaRiaType, lastGamesProvider
     * the BalanceType, and analyticsTrackerProvider the ConnectionObserver.
     */
    private final Provider<EvbeTixRepository> eventRepositoryProvider;
    /**
     * Supplies the TorsaRiaFilterInteractor, which providePresenter receives as gameRepository.
     */
    private final Provider<TorsaRiaFilterInteractor> gameRepositoryProvider;
    private final Provider<OneXGamesAnalytics> analyticsProvider;
    /**
     * Supplies a RouterApi. This is separate from the NavigationRouter that the caller passes to
     * get.
     */
    private final Provider<RouterApi> routerProvider;
    /**
     * Supplies the BonusInteractor, not any games collection.
     */
    private final Provider<BonusInteractor> gamesProvider;
    /**
     * Supplies the UserManager, which providePresenter names tokenManager.
     */
    private final Provider<UserManager> userManagerProvider;
    /**
     * betProvider supplies the FactorsLimitsRepository, statusProvider the StringFormatter, and
     * utilsProvider the Logger2.
     */
    private final Provider<FactorsLimitsRepository> betProvider;
    private final Provider<StringFormatter> statusProvider;
    private final Provider<Logger2> utilsProvider;
    private final Provider<TorsaRiaType> bonusProvider;
    private final Provider<BalanceInteractor> balanceProvider;
    /**
     * accountProvider supplies the BalanceManager and settingsProvider the CurrencyInteractor.
     */
    private final Provider<BalanceManager> accountProvider;
    private final Provider<CurrencyInteractor> settingsProvider;
    private final Provider<BalanceType> lastGamesProvider;
    /**
     * historyProvider supplies the GameTypeInteractor and stateProvider the BonusReader.
     */
    private final Provider<GameTypeInteractor> historyProvider;
    private final Provider<BonusReader> stateProvider;
    /**
     * From here to ratingProvider the names are unrelated to the types. For example, soundProvider
     * supplies ResetIxteBexUseCase, phoneProvider BonusAvailability, emailProvider
     * SelectOldGameUseCase, and timerProvider SetOldBalanceUseCase.
     */
    private final Provider<SetOldGameStatusUseCase> promoProvider;
    private final Provider<ResetIxteBexUseCase> soundProvider;
    private final Provider<SetOldGameTypeUseCase> animationProvider;
    private final Provider<GameStateSetter> cacheProvider;
    private final Provider<BonusAvailability> phoneProvider;
    private final Provider<SelectOldGameUseCase> emailProvider;
    private final Provider<ClearIxteBexUseCase> resultProvider;
    private final Provider<IxteBexFlagWriter> taskProvider;
    private final Provider<BonusSaver> linkProvider;
    private final Provider<SetOldBalanceUseCase> timerProvider;
    private final Provider<UpdateOldBalanceUseCase> cardProvider;
    private final Provider<GetOldBalanceUseCase> colorProvider;
    private final Provider<IxteBexStateReader> sessionProvider;
    private final Provider<GetOldGameBonusUseCase> fightProvider;
    private final Provider<IxteBexEnabledReader> chipProvider;
    private final Provider<IxteBexModeWriter> levelProvider;
    private final Provider<SortedGameTypesProvider> ratingProvider;
    private final Provider<HasActiveGameUseCase> logoProvider;
    private final Provider<ConnectionObserver> analyticsTrackerProvider;
    /**
     * Supplies the ErrorHandler, which is the last argument of providePresenter.
     */
    private final Provider<ErrorHandler> resourceManagerProvider;

    /**
     * Stores each provider without calling it. No dependency is resolved until get runs.
     */
    public EvbeTixPresenterFactory(Provider<EvbeTixRepository> eventRepositoryProvider,
            Provider<TorsaRiaFilterInteractor> gameRepositoryProvider, Provider<OneXGamesAnalytics> analyticsProvider,
            Provider<RouterApi> routerProvider, Provider<BonusInteractor> gamesProvider, Provider<UserManager> userManagerProvider,
            Provider<FactorsLimitsRepository> betProvider, Provider<StringFormatter> statusProvider,
            Provider<Logger2> utilsProvider, Provider<TorsaRiaType> bonusProvider, Provider<BalanceInteractor> balanceProvider,
            Provider<BalanceManager> accountProvider, Provider<CurrencyInteractor> settingsProvider,
            Provider<BalanceType> lastGamesProvider, Provider<GameTypeInteractor> historyProvider,
            Provider<BonusReader> stateProvider, Provider<SetOldGameStatusUseCase> promoProvider,
            Provider<ResetIxteBexUseCase> soundProvider, Provider<SetOldGameTypeUseCase> animationProvider,
            Provider<GameStateSetter> cacheProvider, Provider<BonusAvailability> phoneProvider,
            Provider<SelectOldGameUseCase> emailProvider, Provider<ClearIxteBexUseCase> resultProvider,
            Provider<IxteBexFlagWriter> taskProvider, Provider<BonusSaver> linkProvider,
            Provider<SetOldBalanceUseCase> timerProvider, Provider<UpdateOldBalanceUseCase> cardProvider,
            Provider<GetOldBalanceUseCase> colorProvider, Provider<IxteBexStateReader> sessionProvider,
            Provider<GetOldGameBonusUseCase> fightProvider, Provider<IxteBexEnabledReader> chipProvider,
            Provider<IxteBexModeWriter> levelProvider, Provider<SortedGameTypesProvider> ratingProvider,
            Provider<HasActiveGameUseCase> logoProvider, Provider<ConnectionObserver> analyticsTrackerProvider,
            Provider<ErrorHandler> resourceManagerProvider) {
        this.eventRepositoryProvider = eventRepositoryProvider;
        this.gameRepositoryProvider = gameRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.routerProvider = routerProvider;
        this.gamesProvider = gamesProvider;
        this.userManagerProvider = userManagerProvider;
        this.betProvider = betProvider;
        this.statusProvider = statusProvider;
        this.utilsProvider = utilsProvider;
        this.bonusProvider = bonusProvider;
        this.balanceProvider = balanceProvider;
        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
        this.lastGamesProvider = lastGamesProvider;
        this.historyProvider = historyProvider;
        this.stateProvider = stateProvider;
        this.promoProvider = promoProvider;
        this.soundProvider = soundProvider;
        this.animationProvider = animationProvider;
        this.cacheProvider = cacheProvider;
        this.phoneProvider = phoneProvider;
        this.emailProvider = emailProvider;
        this.resultProvider = resultProvider;
        this.taskProvider = taskProvider;
        this.linkProvider = linkProvider;
        this.timerProvider = timerProvider;
        this.cardProvider = cardProvider;
        this.colorProvider = colorProvider;
        this.sessionProvider = sessionProvider;
        this.fightProvider = fightProvider;
        this.chipProvider = chipProvider;
        this.levelProvider = levelProvider;
        this.ratingProvider = ratingProvider;
        this.logoProvider = logoProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    /**
     * Static entry point with the same parameter list as the constructor. It forwards each
     * argument in the same position, so the two stay interchangeable only while their parameter
     * orders agree.
     */
    public static EvbeTixPresenterFactory create(Provider<EvbeTixRepository> eventRepositoryProvider, Provider<TorsaRiaFilterInteractor> gameRepositoryProvider,
            Provider<OneXGamesAnalytics> analyticsProvider, Provider<RouterApi> routerProvider, Provider<BonusInteractor> gamesProvider,
            Provider<UserManager> userManagerProvider, Provider<FactorsLimitsRepository> betProvider,
            Provider<StringFormatter> statusProvider, Provider<Logger2> utilsProvider, Provider<TorsaRiaType> bonusProvider,
            Provider<BalanceInteractor> balanceProvider, Provider<BalanceManager> accountProvider, Provider<CurrencyInteractor> settingsProvider,
            Provider<BalanceType> lastGamesProvider, Provider<GameTypeInteractor> historyProvider, Provider<BonusReader> stateProvider,
            Provider<SetOldGameStatusUseCase> promoProvider, Provider<ResetIxteBexUseCase> soundProvider,
            Provider<SetOldGameTypeUseCase> animationProvider, Provider<GameStateSetter> cacheProvider,
            Provider<BonusAvailability> phoneProvider, Provider<SelectOldGameUseCase> emailProvider,
            Provider<ClearIxteBexUseCase> resultProvider, Provider<IxteBexFlagWriter> taskProvider, Provider<BonusSaver> linkProvider,
            Provider<SetOldBalanceUseCase> timerProvider, Provider<UpdateOldBalanceUseCase> cardProvider,
            Provider<GetOldBalanceUseCase> colorProvider, Provider<IxteBexStateReader> sessionProvider,
            Provider<GetOldGameBonusUseCase> fightProvider, Provider<IxteBexEnabledReader> chipProvider,
            Provider<IxteBexModeWriter> levelProvider, Provider<SortedGameTypesProvider> ratingProvider,
            Provider<HasActiveGameUseCase> logoProvider, Provider<ConnectionObserver> analyticsTrackerProvider, Provider<ErrorHandler> resourceManagerProvider) {
        return new EvbeTixPresenterFactory(eventRepositoryProvider, gameRepositoryProvider, analyticsProvider, routerProvider, gamesProvider,
                userManagerProvider, betProvider, statusProvider, utilsProvider, bonusProvider, balanceProvider, accountProvider, settingsProvider, lastGamesProvider,
                historyProvider, stateProvider, promoProvider, soundProvider, animationProvider, cacheProvider, phoneProvider, emailProvider, resultProvider, taskProvider,
                linkProvider, timerProvider, cardProvider, colorProvider, sessionProvider, fightProvider, chipProvider, levelProvider, ratingProvider, logoProvider,
                analyticsTrackerProvider, resourceManagerProvider);
    }

    /**
     * Receives resolved dependencies plus the NavigationRouter. It can be called directly when
     * every value is already at hand, bypassing the stored providers. The NavigationRouter is the
     * eleventh parameter, right after gameType.
     */
    public static EvbeTixPresenter providePresenter(EvbeTixRepository eventRepository, TorsaRiaFilterInteractor gameRepository,
            OneXGamesAnalytics analytics, RouterApi routerApi, BonusInteractor bonusInteractor, UserManager tokenManager, FactorsLimitsRepository factorsLimitsRepository,
            StringFormatter stringFormatter, Logger2 logger, TorsaRiaType gameType, NavigationRouter navigationRouter, BalanceInteractor balanceInteractor,
            BalanceManager balanceManager, CurrencyInteractor currencyInteractor, BalanceType balanceType, GameTypeInteractor gameTypeInteractor,
            BonusReader bonusReader, SetOldGameStatusUseCase setOldGameStatusUseCase, ResetIxteBexUseCase resetIxteBexUseCase,
            SetOldGameTypeUseCase setOldGameTypeUseCase, GameStateSetter gameStateSetter, BonusAvailability bonusAvailability,
            SelectOldGameUseCase selectOldGameUseCase, ClearIxteBexUseCase clearIxteBexUseCase, IxteBexFlagWriter ixteBexFlagWriter, BonusSaver bonusSaver,
            SetOldBalanceUseCase setOldBalanceUseCase, UpdateOldBalanceUseCase updateOldBalanceUseCase,
            GetOldBalanceUseCase getOldBalanceUseCase, IxteBexStateReader ixteBexStateReader,
            GetOldGameBonusUseCase getOldGameBonusUseCase, IxteBexEnabledReader ixteBexEnabledReader,
            IxteBexModeWriter ixteBexModeWriter, SortedGameTypesProvider sortedGameTypesProvider,
            HasActiveGameUseCase hasActiveGameUseCase, ConnectionObserver connectionObserver, ErrorHandler errorHandler) {
        // The constructor expects a different order from providePresenter's parameters.
        // bonusInteractor and tokenManager come second and third, before gameRepository and
        // routerApi. From factorsLimitsRepository onward, the order follows providePresenter
        // again.
        return new EvbeTixPresenter(eventRepository, bonusInteractor, tokenManager, gameRepository, routerApi,
                factorsLimitsRepository, stringFormatter, logger, gameType, navigationRouter, balanceInteractor, balanceManager,
                currencyInteractor, balanceType, gameTypeInteractor, bonusReader, setOldGameStatusUseCase, resetIxteBexUseCase, setOldGameTypeUseCase, gameStateSetter,
                bonusAvailability, selectOldGameUseCase, clearIxteBexUseCase, ixteBexFlagWriter, bonusSaver, setOldBalanceUseCase, updateOldBalanceUseCase, getOldBalanceUseCase,
                ixteBexStateReader, getOldGameBonusUseCase, ixteBexEnabledReader, ixteBexModeWriter, sortedGameTypesProvider, hasActiveGameUseCase, connectionObserver, errorHandler);
    }

    /**
     * Each call resolves all 36 providers again and builds a new presenter. Two calls with the
     * same router still give two separate presenter objects, sharing only what the provider
     * bindings share.
     */
    public EvbeTixPresenter get(NavigationRouter navigationRouter) {
        // navigationRouter is passed eleventh, between bonusProvider.get() and
        // balanceProvider.get(). Moving it would shift every later argument into a slot of the
        // wrong type.
        return providePresenter(eventRepositoryProvider.get(), gameRepositoryProvider.get(), analyticsProvider.get(), routerProvider.get(), gamesProvider.get(),
                userManagerProvider.get(), betProvider.get(), statusProvider.get(), utilsProvider.get(), bonusProvider.get(), navigationRouter, balanceProvider.get(),
                accountProvider.get(), settingsProvider.get(), lastGamesProvider.get(), historyProvider.get(), stateProvider.get(), promoProvider.get(),
                soundProvider.get(), animationProvider.get(), cacheProvider.get(), phoneProvider.get(), emailProvider.get(), resultProvider.get(), taskProvider.get(),
                linkProvider.get(), timerProvider.get(), cardProvider.get(), colorProvider.get(), sessionProvider.get(), fightProvider.get(), chipProvider.get(),
                levelProvider.get(), ratingProvider.get(), logoProvider.get(), analyticsTrackerProvider.get(), resourceManagerProvider.get());
    }
}
