package app.di.games2;

import app.balance.BalanceInteractor;
import app.balance.BalanceManager;
import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;
import app.bonuses2.BonusInteractor;
import app.di.factory.TorsaRiaFilterInteractor;
import app.di.pair2.EvbeTixRepository;
import app.ixtebex.actions.SortedGameTypesProvider;

import com.melvorix.torsaria.features.evbetix.EvbeTixPresenter;
import com.melvorix.onexcore.utils.Logger2;
import com.melvorix.onexuser.domain.managers.UserManager;

import game.factors.FactorsLimitsRepository;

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
 * Assembles a EvbeTixPresenter from 36 providers plus a NavigationRouter handed in by the
 * caller. It does not implement Factory because that router is known only when get is called.
 */
public final class EvbeTixPresenterFactory {
    /**
     * Field names do not follow the types they supply. When rewiring, match each field by its type
     * parameter, not its name. For example, bonusProvider supplies the TorsaRiaType, lastGamesProvider
     * the BalanceType, and analyticsTrackerProvider the ConnectionObserver.
     */
    private final DaggerProvider<EvbeTixRepository> eventRepositoryProvider;
    private final DaggerProvider<TorsaRiaFilterInteractor> gameRepositoryProvider;
    private final DaggerProvider<OneXGamesAnalytics> analyticsProvider;
    /**
     * RouterApi and NavigationRouter are different types. The RouterApi comes from this provider,
     * while the NavigationRouter always comes from the caller of get.
     */
    private final DaggerProvider<RouterApi> routerProvider;
    private final DaggerProvider<BonusInteractor> gamesProvider;
    private final DaggerProvider<UserManager> userManagerProvider;
    private final DaggerProvider<FactorsLimitsRepository> betProvider;
    private final DaggerProvider<StringFormatter> statusProvider;
    private final DaggerProvider<Logger2> utilsProvider;
    private final DaggerProvider<TorsaRiaType> bonusProvider;
    private final DaggerProvider<BalanceInteractor> balanceProvider;
    private final DaggerProvider<BalanceManager> accountProvider;
    private final DaggerProvider<CurrencyInteractor> settingsProvider;
    private final DaggerProvider<BalanceType> lastGamesProvider;
    private final DaggerProvider<GameTypeInteractor> historyProvider;
    private final DaggerProvider<BonusReader> stateProvider;
    private final DaggerProvider<SetOldGameStatusUseCase> promoProvider;
    private final DaggerProvider<ResetIxteBexUseCase> soundProvider;
    private final DaggerProvider<SetOldGameTypeUseCase> animationProvider;
    private final DaggerProvider<GameStateSetter> cacheProvider;
    private final DaggerProvider<BonusAvailability> phoneProvider;
    private final DaggerProvider<SelectOldGameUseCase> emailProvider;
    private final DaggerProvider<ClearIxteBexUseCase> resultProvider;
    private final DaggerProvider<IxteBexFlagWriter> taskProvider;
    private final DaggerProvider<BonusSaver> linkProvider;
    private final DaggerProvider<SetOldBalanceUseCase> timerProvider;
    private final DaggerProvider<UpdateOldBalanceUseCase> cardProvider;
    private final DaggerProvider<GetOldBalanceUseCase> colorProvider;
    private final DaggerProvider<IxteBexStateReader> sessionProvider;
    private final DaggerProvider<GetOldGameBonusUseCase> fightProvider;
    private final DaggerProvider<IxteBexEnabledReader> chipProvider;
    private final DaggerProvider<IxteBexModeWriter> levelProvider;
    private final DaggerProvider<SortedGameTypesProvider> ratingProvider;
    private final DaggerProvider<HasActiveGameUseCase> logoProvider;
    private final DaggerProvider<ConnectionObserver> analyticsTrackerProvider;
    private final DaggerProvider<ErrorHandler> resourceManagerProvider;

    /**
     * Providers are stored without null checks, so a null one surfaces only when get runs. No two
     * parameters share a type, so swapping a pair fails to compile instead of wiring the wrong
     * dependency.
     */
    public EvbeTixPresenterFactory(DaggerProvider<EvbeTixRepository> eventRepositoryProvider,
            DaggerProvider<TorsaRiaFilterInteractor> gameRepositoryProvider, DaggerProvider<OneXGamesAnalytics> analyticsProvider,
            DaggerProvider<RouterApi> routerProvider, DaggerProvider<BonusInteractor> gamesProvider, DaggerProvider<UserManager> userManagerProvider,
            DaggerProvider<FactorsLimitsRepository> betProvider, DaggerProvider<StringFormatter> statusProvider,
            DaggerProvider<Logger2> utilsProvider, DaggerProvider<TorsaRiaType> bonusProvider, DaggerProvider<BalanceInteractor> balanceProvider,
            DaggerProvider<BalanceManager> accountProvider, DaggerProvider<CurrencyInteractor> settingsProvider,
            DaggerProvider<BalanceType> lastGamesProvider, DaggerProvider<GameTypeInteractor> historyProvider,
            DaggerProvider<BonusReader> stateProvider, DaggerProvider<SetOldGameStatusUseCase> promoProvider,
            DaggerProvider<ResetIxteBexUseCase> soundProvider, DaggerProvider<SetOldGameTypeUseCase> animationProvider,
            DaggerProvider<GameStateSetter> cacheProvider, DaggerProvider<BonusAvailability> phoneProvider,
            DaggerProvider<SelectOldGameUseCase> emailProvider, DaggerProvider<ClearIxteBexUseCase> resultProvider,
            DaggerProvider<IxteBexFlagWriter> taskProvider, DaggerProvider<BonusSaver> linkProvider,
            DaggerProvider<SetOldBalanceUseCase> timerProvider, DaggerProvider<UpdateOldBalanceUseCase> cardProvider,
            DaggerProvider<GetOldBalanceUseCase> colorProvider, DaggerProvider<IxteBexStateReader> sessionProvider,
            DaggerProvider<GetOldGameBonusUseCase> fightProvider, DaggerProvider<IxteBexEnabledReader> chipProvider,
            DaggerProvider<IxteBexModeWriter> levelProvider, DaggerProvider<SortedGameTypesProvider> ratingProvider,
            DaggerProvider<HasActiveGameUseCase> logoProvider, DaggerProvider<ConnectionObserver> analyticsTrackerProvider,
            DaggerProvider<ErrorHandler> resourceManagerProvider) {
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
     * Only forwards to the constructor. Keep its 36 parameters in the same order as the
     * constructor and the fields.
     */
    public static EvbeTixPresenterFactory create(DaggerProvider<EvbeTixRepository> eventRepositoryProvider, DaggerProvider<TorsaRiaFilterInteractor> gameRepositoryProvider,
            DaggerProvider<OneXGamesAnalytics> analyticsProvider, DaggerProvider<RouterApi> routerProvider, DaggerProvider<BonusInteractor> gamesProvider,
            DaggerProvider<UserManager> userManagerProvider, DaggerProvider<FactorsLimitsRepository> betProvider,
            DaggerProvider<StringFormatter> statusProvider, DaggerProvider<Logger2> utilsProvider, DaggerProvider<TorsaRiaType> bonusProvider,
            DaggerProvider<BalanceInteractor> balanceProvider, DaggerProvider<BalanceManager> accountProvider, DaggerProvider<CurrencyInteractor> settingsProvider,
            DaggerProvider<BalanceType> lastGamesProvider, DaggerProvider<GameTypeInteractor> historyProvider, DaggerProvider<BonusReader> stateProvider,
            DaggerProvider<SetOldGameStatusUseCase> promoProvider, DaggerProvider<ResetIxteBexUseCase> soundProvider,
            DaggerProvider<SetOldGameTypeUseCase> animationProvider, DaggerProvider<GameStateSetter> cacheProvider,
            DaggerProvider<BonusAvailability> phoneProvider, DaggerProvider<SelectOldGameUseCase> emailProvider,
            DaggerProvider<ClearIxteBexUseCase> resultProvider, DaggerProvider<IxteBexFlagWriter> taskProvider, DaggerProvider<BonusSaver> linkProvider,
            DaggerProvider<SetOldBalanceUseCase> timerProvider, DaggerProvider<UpdateOldBalanceUseCase> cardProvider,
            DaggerProvider<GetOldBalanceUseCase> colorProvider, DaggerProvider<IxteBexStateReader> sessionProvider,
            DaggerProvider<GetOldGameBonusUseCase> fightProvider, DaggerProvider<IxteBexEnabledReader> chipProvider,
            DaggerProvider<IxteBexModeWriter> levelProvider, DaggerProvider<SortedGameTypesProvider> ratingProvider,
            DaggerProvider<HasActiveGameUseCase> logoProvider, DaggerProvider<ConnectionObserver> analyticsTrackerProvider, DaggerProvider<ErrorHandler> resourceManagerProvider) {
        return new EvbeTixPresenterFactory(eventRepositoryProvider, gameRepositoryProvider, analyticsProvider, routerProvider, gamesProvider,
                userManagerProvider, betProvider, statusProvider, utilsProvider, bonusProvider, balanceProvider, accountProvider, settingsProvider, lastGamesProvider,
                historyProvider, stateProvider, promoProvider, soundProvider, animationProvider, cacheProvider, phoneProvider, emailProvider, resultProvider, taskProvider,
                linkProvider, timerProvider, cardProvider, colorProvider, sessionProvider, fightProvider, chipProvider, levelProvider, ratingProvider, logoProvider,
                analyticsTrackerProvider, resourceManagerProvider);
    }

    /**
     * The eleventh argument is the caller's NavigationRouter, placed between gameType and
     * balanceInteractor to match the presenter constructor. The other 36 arguments line up with
     * the fields in declaration order.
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
        return new EvbeTixPresenter(eventRepository, gameRepository, analytics, routerApi, bonusInteractor,
                tokenManager, factorsLimitsRepository, stringFormatter, logger, gameType, navigationRouter, balanceInteractor, balanceManager,
                currencyInteractor, balanceType, gameTypeInteractor, bonusReader, setOldGameStatusUseCase, resetIxteBexUseCase, setOldGameTypeUseCase, gameStateSetter,
                bonusAvailability, selectOldGameUseCase, clearIxteBexUseCase, ixteBexFlagWriter, bonusSaver, setOldBalanceUseCase, updateOldBalanceUseCase, getOldBalanceUseCase,
                ixteBexStateReader, getOldGameBonusUseCase, ixteBexEnabledReader, ixteBexModeWriter, sortedGameTypesProvider, hasActiveGameUseCase, connectionObserver, errorHandler);
    }

    /**
     * Arguments are evaluated left to right, so providers are queried in field order. If one
     * throws, the later ones are not called and no presenter is built. Every call queries all
     * providers again, so whatever a provider does not cache is new for each presenter.
     */
    public EvbeTixPresenter get(NavigationRouter navigationRouter) {
        // The navigationRouter is passed straight through and not kept. One factory can therefore
        // serve several screens with different routers.
        return providePresenter(eventRepositoryProvider.get(), gameRepositoryProvider.get(), analyticsProvider.get(), routerProvider.get(), gamesProvider.get(),
                userManagerProvider.get(), betProvider.get(), statusProvider.get(), utilsProvider.get(), bonusProvider.get(), navigationRouter, balanceProvider.get(),
                accountProvider.get(), settingsProvider.get(), lastGamesProvider.get(), historyProvider.get(), stateProvider.get(), promoProvider.get(),
                soundProvider.get(), animationProvider.get(), cacheProvider.get(), phoneProvider.get(), emailProvider.get(), resultProvider.get(), taskProvider.get(),
                linkProvider.get(), timerProvider.get(), cardProvider.get(), colorProvider.get(), sessionProvider.get(), fightProvider.get(), chipProvider.get(),
                levelProvider.get(), ratingProvider.get(), logoProvider.get(), analyticsTrackerProvider.get(), resourceManagerProvider.get());
    }
}
