/*
 * Builds TelvoLorPresenter objects from 36 injected providers and one NavigationRouter supplied
 * per call. The constructor and create() only store the providers. createPresenter(router)
 * resolves each provider, places the router right after the TorsaRiaType value, and sends all 37
 * values through the static newTelvoLorPresenter to the presenter constructor. The class does not
 * implement Factory and has no get(), so a presenter can only come from a caller that holds a
 * router. Its only state is the final provider fields, so one factory can serve any number of
 * createPresenter calls, each of which yields a new presenter.
 */
package com.melvorix.torsaria.features.telvolor.presentation;

import analytics.OneXGamesAnalytics;

import app.balance.BalanceInteractor;
import app.balance.BalanceManager;

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType;

import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;

import app.bonuses2.BonusInteractor;

import com.melvorix.onexcore.utils.Logger2;
import com.melvorix.onexuser.domain.managers.UserManager;

import connection.ConnectionObserver;

import currency.CurrencyInteractor;

import game.factors.FactorsLimitsRepository;

import app.di.factory.TorsaRiaFilterInteractor;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import javax.inject.Provider;

import draleto.BonusAvailability;
import draleto.BonusReader;
import draleto.BonusSaver;
import draleto.GameStateSetter;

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

import old.games.IxteBexEnabledReader;
import old.games.IxteBexFlagWriter;
import old.games.IxteBexModeWriter;
import old.games.IxteBexStateReader;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.utils.ErrorHandler;

import app.ixtebex.actions.SortedGameTypesProvider;

import app.di.statistics.GameRequestInteractor;

/**
 * Holds one final provider for each presenter dependency except the router, which has no provider
 * and must be passed to createPresenter. Provider is invariant in its type argument and all 36
 * type arguments differ, so a provider passed in the wrong constructor slot fails to compile.
 */
public final class TelvoLorPresenter_Factory {
    /**
     * Fields are paired with constructor parameters by position and type, not by name. For
     * example, balanceInteractorProvider supplies a TorsaRiaFilterInteractor and currencyProvider
     * supplies a BalanceManager.
     */
    private final Provider<GameRequestInteractor> gamesRepositoryProvider;
    /**
     * Second provider, supplying the OneXGamesAnalytics that fills slot two of both
     * newTelvoLorPresenter and the presenter constructor.
     */
    private final Provider<OneXGamesAnalytics> settingsProvider;
    /**
     * Third provider, of RouterApi. It is called again on each createPresenter, while the
     * NavigationRouter never passes through any provider.
     */
    private final Provider<RouterApi> routerProvider;
    /**
     * Fourth provider, giving the UserManager for slot four.
     */
    private final Provider<UserManager> userManagerProvider;
    /**
     * Fifth provider. It comes before the router slot, so its position is fifth in every argument
     * list.
     */
    private final Provider<TorsaRiaFilterInteractor> balanceInteractorProvider;
    /**
     * Sixth provider, supplying the BonusInteractor for slot six.
     */
    private final Provider<BonusInteractor> bonusInteractorProvider;
    /**
     * Seventh provider; its FactorsLimitsRepository is the seventh presenter argument.
     */
    private final Provider<FactorsLimitsRepository> analyticsProvider;
    /**
     * Eighth provider, of StringFormatter, eighth in both argument lists.
     */
    private final Provider<StringFormatter> gameConfigProvider;
    /**
     * Ninth provider, whose Logger2 fills slot nine.
     */
    private final Provider<Logger2> dateUtilsProvider;
    /**
     * Tenth provider. Its TorsaRiaType is the last value whose argument slot equals its field
     * position.
     */
    private final Provider<TorsaRiaType> gameMapProvider;
    /**
     * First field after the router gap: this is the eleventh field, but its BalanceInteractor is
     * the twelfth presenter argument. Every later field is likewise shifted up by one.
     */
    private final Provider<BalanceInteractor> walletProvider;
    /**
     * Twelfth provider, so its value is argument thirteen.
     */
    private final Provider<BalanceManager> currencyProvider;
    /**
     * Supplies the CurrencyInteractor: thirteenth provider, fourteenth argument.
     */
    private final Provider<CurrencyInteractor> bettingProvider;
    /**
     * BalanceType provider, fourteenth here and fifteenth in the presenter call.
     */
    private final Provider<BalanceType> balanceStoreProvider;
    /**
     * Fifteenth provider, of GameTypeInteractor, giving argument sixteen.
     */
    private final Provider<GameTypeInteractor> winProvider;
    /**
     * Sixteenth provider; its BonusReader is argument seventeen.
     */
    private final Provider<BonusReader> firstSpinProvider;
    /**
     * Supplies SetOldGameStatusUseCase: provider seventeen, argument eighteen.
     */
    private final Provider<SetOldGameStatusUseCase> spinProvider;
    /**
     * Provider eighteen, a ResetIxteBexUseCase, lands at argument nineteen.
     */
    private final Provider<ResetIxteBexUseCase> lineProvider;
    /**
     * SetOldGameTypeUseCase provider, nineteenth, so its value is argument twenty.
     */
    private final Provider<SetOldGameTypeUseCase> cellProvider;
    /**
     * Twentieth provider, of GameStateSetter, giving argument twenty-one.
     */
    private final Provider<GameStateSetter> coefficientProvider;
    /**
     * Supplies BonusAvailability as argument twenty-two from provider twenty-one.
     */
    private final Provider<BonusAvailability> zenviTraProvider;
    /**
     * Provider twenty-two, SelectOldGameUseCase, passed as argument twenty-three.
     */
    private final Provider<SelectOldGameUseCase> actionProvider;
    /**
     * ClearIxteBexUseCase provider at position twenty-three, argument twenty-four.
     */
    private final Provider<ClearIxteBexUseCase> stepProvider;
    /**
     * Twenty-fourth provider; its IxteBexFlagWriter is argument twenty-five.
     */
    private final Provider<IxteBexFlagWriter> resultProvider;
    /**
     * Supplies the BonusSaver: provider twenty-five, argument twenty-six.
     */
    private final Provider<BonusSaver> winLineProvider;
    /**
     * SetOldBalanceUseCase: provider twenty-six, argument twenty-seven.
     */
    private final Provider<SetOldBalanceUseCase> shotProvider;
    /**
     * Provider twenty-seven, an UpdateOldBalanceUseCase, becomes argument twenty-eight.
     */
    private final Provider<UpdateOldBalanceUseCase> shotResultProvider;
    /**
     * GetOldBalanceUseCase provider, twenty-eighth, argument twenty-nine.
     */
    private final Provider<GetOldBalanceUseCase> shotStateProvider;
    /**
     * Twenty-ninth provider, of IxteBexStateReader, argument thirty.
     */
    private final Provider<IxteBexStateReader> gameRulesProvider;
    /**
     * Provider thirty supplies the GetOldGameBonusUseCase for argument thirty-one.
     */
    private final Provider<GetOldGameBonusUseCase> counterProvider;
    /**
     * IxteBexEnabledReader provider, thirty-first, argument thirty-two.
     */
    private final Provider<IxteBexEnabledReader> animationStateProvider;
    /**
     * Thirty-second provider; its IxteBexModeWriter goes in argument thirty-three.
     */
    private final Provider<IxteBexModeWriter> eventProvider;
    /**
     * Supplies the SortedGameTypesProvider: provider thirty-three, argument thirty-four.
     */
    private final Provider<SortedGameTypesProvider> soundProvider;
    /**
     * HasActiveGameUseCase provider, thirty-fourth, argument thirty-five.
     */
    private final Provider<HasActiveGameUseCase> timerProvider;
    /**
     * Thirty-fifth provider, of ConnectionObserver, argument thirty-six.
     */
    private final Provider<ConnectionObserver> messageProvider;
    /**
     * Last provider, the thirty-sixth. Its ErrorHandler is the thirty-seventh and final presenter
     * argument, which accounts for all 36 providers plus the router.
     */
    private final Provider<ErrorHandler> interactorProvider;

    public TelvoLorPresenter_Factory(final Provider<GameRequestInteractor> gamesRepositoryProvider,
                                     final Provider<OneXGamesAnalytics> settingsProvider,
                                     final Provider<RouterApi> routerProvider,
                                     final Provider<UserManager> userManagerProvider,
                                     final Provider<TorsaRiaFilterInteractor> balanceInteractorProvider,
                                     final Provider<BonusInteractor> bonusInteractorProvider,
                                     final Provider<FactorsLimitsRepository> analyticsProvider,
                                     final Provider<StringFormatter> gameConfigProvider,
                                     final Provider<Logger2> dateUtilsProvider,
                                     final Provider<TorsaRiaType> gameMapProvider,
                                     final Provider<BalanceInteractor> walletProvider,
                                     final Provider<BalanceManager> currencyProvider,
                                     final Provider<CurrencyInteractor> bettingProvider,
                                     final Provider<BalanceType> balanceStoreProvider,
                                     final Provider<GameTypeInteractor> winProvider,
                                     final Provider<BonusReader> firstSpinProvider,
                                     final Provider<SetOldGameStatusUseCase> spinProvider,
                                     final Provider<ResetIxteBexUseCase> lineProvider,
                                     final Provider<SetOldGameTypeUseCase> cellProvider,
                                     final Provider<GameStateSetter> coefficientProvider,
                                     final Provider<BonusAvailability> zenviTraProvider,
                                     final Provider<SelectOldGameUseCase> actionProvider,
                                     final Provider<ClearIxteBexUseCase> stepProvider,
                                     final Provider<IxteBexFlagWriter> resultProvider,
                                     final Provider<BonusSaver> winLineProvider,
                                     final Provider<SetOldBalanceUseCase> shotProvider,
                                     final Provider<UpdateOldBalanceUseCase> shotResultProvider,
                                     final Provider<GetOldBalanceUseCase> shotStateProvider,
                                     final Provider<IxteBexStateReader> gameRulesProvider,
                                     final Provider<GetOldGameBonusUseCase> counterProvider,
                                     final Provider<IxteBexEnabledReader> animationStateProvider,
                                     final Provider<IxteBexModeWriter> eventProvider,
                                     final Provider<SortedGameTypesProvider> soundProvider,
                                     final Provider<HasActiveGameUseCase> timerProvider,
                                     final Provider<ConnectionObserver> messageProvider,
                                     final Provider<ErrorHandler> interactorProvider) {
        // The constructor only stores references. No provider's get() runs until createPresenter,
        // so building the factory never constructs a dependency. A null provider only shows up
        // there, as a NullPointerException.
        this.gamesRepositoryProvider = gamesRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.routerProvider = routerProvider;
        this.userManagerProvider = userManagerProvider;
        this.balanceInteractorProvider = balanceInteractorProvider;
        this.bonusInteractorProvider = bonusInteractorProvider;
        this.analyticsProvider = analyticsProvider;
        this.gameConfigProvider = gameConfigProvider;
        this.dateUtilsProvider = dateUtilsProvider;
        this.gameMapProvider = gameMapProvider;
        // walletProvider is assigned in field order right after gameMapProvider. There is no
        // router field between them; the router exists only as a call argument.
        this.walletProvider = walletProvider;
        this.currencyProvider = currencyProvider;
        this.bettingProvider = bettingProvider;
        this.balanceStoreProvider = balanceStoreProvider;
        this.winProvider = winProvider;
        this.firstSpinProvider = firstSpinProvider;
        this.spinProvider = spinProvider;
        this.lineProvider = lineProvider;
        this.cellProvider = cellProvider;
        this.coefficientProvider = coefficientProvider;
        this.zenviTraProvider = zenviTraProvider;
        this.actionProvider = actionProvider;
        this.stepProvider = stepProvider;
        this.resultProvider = resultProvider;
        this.winLineProvider = winLineProvider;
        this.shotProvider = shotProvider;
        this.shotResultProvider = shotResultProvider;
        this.shotStateProvider = shotStateProvider;
        this.gameRulesProvider = gameRulesProvider;
        this.counterProvider = counterProvider;
        this.animationStateProvider = animationStateProvider;
        this.eventProvider = eventProvider;
        this.soundProvider = soundProvider;
        this.timerProvider = timerProvider;
        this.messageProvider = messageProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * A static entry point with the same 36 parameters as the public constructor. Code wiring the
     * graph can use either one, because both store the same providers in the same fields.
     */
    public static TelvoLorPresenter_Factory create(final Provider<GameRequestInteractor> gamesRepositoryProvider,
                                                   final Provider<OneXGamesAnalytics> settingsProvider,
                                                   final Provider<RouterApi> routerProvider,
                                                   final Provider<UserManager> userManagerProvider,
                                                   final Provider<TorsaRiaFilterInteractor> balanceInteractorProvider,
                                                   final Provider<BonusInteractor> bonusInteractorProvider,
                                                   final Provider<FactorsLimitsRepository> analyticsProvider,
                                                   final Provider<StringFormatter> gameConfigProvider,
                                                   final Provider<Logger2> dateUtilsProvider,
                                                   final Provider<TorsaRiaType> gameMapProvider,
                                                   final Provider<BalanceInteractor> walletProvider,
                                                   final Provider<BalanceManager> currencyProvider,
                                                   final Provider<CurrencyInteractor> bettingProvider,
                                                   final Provider<BalanceType> balanceStoreProvider,
                                                   final Provider<GameTypeInteractor> winProvider,
                                                   final Provider<BonusReader> firstSpinProvider,
                                                   final Provider<SetOldGameStatusUseCase> spinProvider,
                                                   final Provider<ResetIxteBexUseCase> lineProvider,
                                                   final Provider<SetOldGameTypeUseCase> cellProvider,
                                                   final Provider<GameStateSetter> coefficientProvider,
                                                   final Provider<BonusAvailability> zenviTraProvider,
                                                   final Provider<SelectOldGameUseCase> actionProvider,
                                                   final Provider<ClearIxteBexUseCase> stepProvider,
                                                   final Provider<IxteBexFlagWriter> resultProvider,
                                                   final Provider<BonusSaver> winLineProvider,
                                                   final Provider<SetOldBalanceUseCase> shotProvider,
                                                   final Provider<UpdateOldBalanceUseCase> shotResultProvider,
                                                   final Provider<GetOldBalanceUseCase> shotStateProvider,
                                                   final Provider<IxteBexStateReader> gameRulesProvider,
                                                   final Provider<GetOldGameBonusUseCase> counterProvider,
                                                   final Provider<IxteBexEnabledReader> animationStateProvider,
                                                   final Provider<IxteBexModeWriter> eventProvider,
                                                   final Provider<SortedGameTypesProvider> soundProvider,
                                                   final Provider<HasActiveGameUseCase> timerProvider,
                                                   final Provider<ConnectionObserver> messageProvider,
                                                   final Provider<ErrorHandler> interactorProvider) {
        // Forwards the 36 providers in the same order and adds nothing else. It returns a new
        // factory each time rather than a shared one.
        return new TelvoLorPresenter_Factory(gamesRepositoryProvider,
                settingsProvider,
                routerProvider,
                userManagerProvider,
                balanceInteractorProvider,
                bonusInteractorProvider,
                analyticsProvider,
                gameConfigProvider,
                dateUtilsProvider,
                gameMapProvider,
                walletProvider,
                currencyProvider,
                bettingProvider,
                balanceStoreProvider,
                winProvider,
                firstSpinProvider,
                spinProvider,
                lineProvider,
                cellProvider,
                coefficientProvider,
                zenviTraProvider,
                actionProvider,
                stepProvider,
                resultProvider,
                winLineProvider,
                shotProvider,
                shotResultProvider,
                shotStateProvider,
                gameRulesProvider,
                counterProvider,
                animationStateProvider,
                eventProvider,
                soundProvider,
                timerProvider,
                messageProvider,
                interactorProvider);
    }

    /**
     * Takes 37 values. The caller's NavigationRouter is the eleventh, between gameMap and wallet,
     * and that position must match the TelvoLorPresenter constructor. The parameter named
     * routerProvider holds an already resolved RouterApi, not a provider, and is separate from
     * routerArg.
     */
    public static TelvoLorPresenter newTelvoLorPresenter(final GameRequestInteractor gamesRepository,
                                                         final OneXGamesAnalytics settings,
                                                         final RouterApi routerProvider,
                                                         final UserManager userManager,
                                                         final TorsaRiaFilterInteractor balanceInteractor,
                                                         final BonusInteractor bonusInteractor,
                                                         final FactorsLimitsRepository analytics,
                                                         final StringFormatter gameConfig,
                                                         final Logger2 dateUtils,
                                                         final TorsaRiaType gameMap,
                                                         final NavigationRouter routerArg,
                                                         final BalanceInteractor wallet,
                                                         final BalanceManager currency,
                                                         final CurrencyInteractor betting,
                                                         final BalanceType balanceStore,
                                                         final GameTypeInteractor win,
                                                         final BonusReader firstSpin,
                                                         final SetOldGameStatusUseCase spin,
                                                         final ResetIxteBexUseCase line,
                                                         final SetOldGameTypeUseCase cell,
                                                         final GameStateSetter coefficient,
                                                         final BonusAvailability zenviTra,
                                                         final SelectOldGameUseCase action,
                                                         final ClearIxteBexUseCase step,
                                                         final IxteBexFlagWriter result,
                                                         final BonusSaver winLine,
                                                         final SetOldBalanceUseCase shot,
                                                         final UpdateOldBalanceUseCase shotResult,
                                                         final GetOldBalanceUseCase shotState,
                                                         final IxteBexStateReader gameRules,
                                                         final GetOldGameBonusUseCase counter,
                                                         final IxteBexEnabledReader animationState,
                                                         final IxteBexModeWriter event,
                                                         final SortedGameTypesProvider sound,
                                                         final HasActiveGameUseCase timer,
                                                         final ConnectionObserver message,
                                                         final ErrorHandler interactor) {
        // Calls the constructor with the 37 values in the exact order received and does no null
        // checks of its own, so each call yields a separate presenter.
        return new TelvoLorPresenter(gamesRepository,
                settings,
                routerProvider,
                userManager,
                balanceInteractor,
                bonusInteractor,
                analytics,
                gameConfig,
                dateUtils,
                gameMap,
                routerArg,
                wallet,
                currency,
                betting,
                balanceStore,
                win,
                firstSpin,
                spin,
                line,
                cell,
                coefficient,
                zenviTra,
                action,
                step,
                result,
                winLine,
                shot,
                shotResult,
                shotState,
                gameRules,
                counter,
                animationState,
                event,
                sound,
                timer,
                message,
                interactor);
    }

    /**
     * Java evaluates the arguments left to right, so each provider's get() runs once per call in
     * this order. If one of them throws, the later providers are not called and no presenter is
     * built. The router is inserted after gameMapProvider's value to match newTelvoLorPresenter.
     */
    public TelvoLorPresenter createPresenter(final NavigationRouter router) {
        // Nothing is cached between calls: two createPresenter calls ask every provider again and
        // build two presenters, so whether they share dependencies depends on how each provider is
        // scoped. A null from any provider, or a null router, is passed on without any check.
        return newTelvoLorPresenter(
                gamesRepositoryProvider.get(),
                settingsProvider.get(),
                routerProvider.get(),
                userManagerProvider.get(),
                balanceInteractorProvider.get(),
                bonusInteractorProvider.get(),
                analyticsProvider.get(),
                gameConfigProvider.get(),
                dateUtilsProvider.get(),
                gameMapProvider.get(),
                router,
                walletProvider.get(),
                currencyProvider.get(),
                bettingProvider.get(),
                balanceStoreProvider.get(),
                winProvider.get(),
                firstSpinProvider.get(),
                spinProvider.get(),
                lineProvider.get(),
                cellProvider.get(),
                coefficientProvider.get(),
                zenviTraProvider.get(),
                actionProvider.get(),
                stepProvider.get(),
                resultProvider.get(),
                winLineProvider.get(),
                shotProvider.get(),
                shotResultProvider.get(),
                shotStateProvider.get(),
                gameRulesProvider.get(),
                counterProvider.get(),
                animationStateProvider.get(),
                eventProvider.get(),
                soundProvider.get(),
                timerProvider.get(),
                messageProvider.get(),
                interactorProvider.get());
    }
}
