/*
 * Assembles a LotteryPresenter from 30 held javax.inject Providers and a NavigationRouter supplied
 * on each call. It follows the same pattern as the garage factory: the constructor and static
 * create only store providers, and createPresenter resolves each with get() and passes the results
 * to static newPresenter, which calls the presenter constructor. The dependency set overlaps the
 * garage one but adds a LotteryPlayer, a UserInteractor and a second TorsaRiaType. It drops the
 * RouterApi and several use cases. Each createPresenter call builds a new presenter.
 */
package app.lottery.di;

import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;
import app.balance.BalanceInteractor;
import app.balance.BalanceManager;
import app.lottery.LotteryPlayer;

import com.melvorix.onexcore.utils.Logger2;
import com.melvorix.torsaria.features.promo.lottery.presenters.LotteryPresenter;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;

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

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import ixtebex.ClearIxteBexUseCase;
import ixtebex.GetOldGameBonusUseCase;
import ixtebex.SelectOldGameUseCase;
import ixtebex.SetOldGameTypeUseCase;

import currency.CurrencyInteractor;

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType;

import analytics.OneXGamesAnalytics;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class LotteryPresenterFactory {
    /**
     * Names here do not follow the types either: apiProvider holds LotteryPlayer, accountProvider
     * holds OneXGamesAnalytics and sessionProvider holds StringFormatter.
     */
    private final Provider<LotteryPlayer> apiProvider;
    private final Provider<OneXGamesAnalytics> accountProvider;
    private final Provider<UserManager> userManager;
    private final Provider<StringFormatter> sessionProvider;
    /**
     * gameType and gameTypeAlt have the same type, TorsaRiaType, so the compiler cannot tell them
     * apart. Swapping them in any of the four parameter lists below compiles and wires them
     * silently. Keep gameType fifth and gameTypeAlt seventh everywhere.
     */
    private final Provider<TorsaRiaType> gameType;
    /**
     * logger is the only slot between the two TorsaRiaType providers in every list. A one-slot
     * shift around it pairs a Logger2 with a TorsaRiaType and fails to compile, while a direct
     * swap of the two type providers does not.
     */
    private final Provider<Logger2> logger;
    /**
     * Second TorsaRiaType provider. It is passed seventh, directly before the router, in newPresenter
     * and createPresenter.
     */
    private final Provider<TorsaRiaType> gameTypeAlt;
    private final Provider<BalanceInteractor> balanceInteractor;
    private final Provider<BalanceManager> balanceManager;
    private final Provider<CurrencyInteractor> currencyInteractor;
    /**
     * Held alongside userManager's UserManager. The two are distinct types, so the compiler stops
     * them from being crossed.
     */
    private final Provider<UserInteractor> userInteractor;
    /**
     * As in the garage factory, the BalanceType value comes from a provider, so which balance type
     * the presenter uses is set by the binding, not here.
     */
    private final Provider<BalanceType> balanceType;
    private final Provider<GameTypeInteractor> gameTypeInteractor;
    /**
     * bonusReader through modeWriter hold the same reader, writer and use-case types as the garage
     * factory, in the same relative order. The garage-only SetOldGameStatusUseCase and
     * ResetIxteBexUseCase are absent.
     */
    private final Provider<BonusReader> bonusReader;
    private final Provider<SetOldGameTypeUseCase> setTypeUseCase;
    private final Provider<GameStateSetter> stateSetter;
    private final Provider<BonusAvailability> bonusAvailability;
    private final Provider<SelectOldGameUseCase> selectGameUseCase;
    private final Provider<ClearIxteBexUseCase> clearUseCase;
    private final Provider<IxteBexFlagWriter> flagWriter;
    private final Provider<BonusSaver> bonusSaver;
    private final Provider<SetOldBalanceUseCase> setBalanceUseCase;
    private final Provider<UpdateOldBalanceUseCase> updateBalanceUseCase;
    private final Provider<GetOldBalanceUseCase> getBalanceUseCase;
    private final Provider<IxteBexStateReader> stateReader;
    private final Provider<GetOldGameBonusUseCase> getBonusUseCase;
    private final Provider<IxteBexEnabledReader> enabledReader;
    private final Provider<IxteBexModeWriter> modeWriter;
    /**
     * connectionObserver and errorHandler close every list, as in the garage factory, though here
     * no SortedGameTypesProvider or HasActiveGameUseCase precede them.
     */
    private final Provider<ConnectionObserver> connectionObserver;
    private final Provider<ErrorHandler> errorHandler;

    /**
     * No provider is called during construction, so the factory can be built before any dependency
     * is available.
     */
    public LotteryPresenterFactory(Provider<LotteryPlayer> apiProvider, Provider<OneXGamesAnalytics> accountProvider, Provider<UserManager> userManager, Provider<StringFormatter> sessionProvider, Provider<TorsaRiaType> gameType, Provider<Logger2> logger, Provider<TorsaRiaType> gameTypeAlt, Provider<BalanceInteractor> balanceInteractor, Provider<BalanceManager> balanceManager, Provider<CurrencyInteractor> currencyInteractor, Provider<UserInteractor> userInteractor, Provider<BalanceType> balanceType, Provider<GameTypeInteractor> gameTypeInteractor, Provider<BonusReader> bonusReader, Provider<SetOldGameTypeUseCase> setTypeUseCase, Provider<GameStateSetter> stateSetter, Provider<BonusAvailability> bonusAvailability, Provider<SelectOldGameUseCase> selectGameUseCase, Provider<ClearIxteBexUseCase> clearUseCase, Provider<IxteBexFlagWriter> flagWriter, Provider<BonusSaver> bonusSaver, Provider<SetOldBalanceUseCase> setBalanceUseCase, Provider<UpdateOldBalanceUseCase> updateBalanceUseCase, Provider<GetOldBalanceUseCase> getBalanceUseCase, Provider<IxteBexStateReader> stateReader, Provider<GetOldGameBonusUseCase> getBonusUseCase, Provider<IxteBexEnabledReader> enabledReader, Provider<IxteBexModeWriter> modeWriter, Provider<ConnectionObserver> connectionObserver, Provider<ErrorHandler> errorHandler) {
        this.apiProvider = apiProvider;
        this.accountProvider = accountProvider;
        this.userManager = userManager;
        this.sessionProvider = sessionProvider;
        // This line and the gameTypeAlt assignment two lines down both take TorsaRiaType
        // providers, so crossing their right-hand sides also compiles.
        this.gameType = gameType;
        this.logger = logger;
        this.gameTypeAlt = gameTypeAlt;
        this.balanceInteractor = balanceInteractor;
        this.balanceManager = balanceManager;
        this.currencyInteractor = currencyInteractor;
        this.userInteractor = userInteractor;
        this.balanceType = balanceType;
        this.gameTypeInteractor = gameTypeInteractor;
        this.bonusReader = bonusReader;
        this.setTypeUseCase = setTypeUseCase;
        this.stateSetter = stateSetter;
        this.bonusAvailability = bonusAvailability;
        this.selectGameUseCase = selectGameUseCase;
        this.clearUseCase = clearUseCase;
        this.flagWriter = flagWriter;
        this.bonusSaver = bonusSaver;
        this.setBalanceUseCase = setBalanceUseCase;
        this.updateBalanceUseCase = updateBalanceUseCase;
        this.getBalanceUseCase = getBalanceUseCase;
        this.stateReader = stateReader;
        this.getBonusUseCase = getBonusUseCase;
        this.enabledReader = enabledReader;
        this.modeWriter = modeWriter;
        this.connectionObserver = connectionObserver;
        this.errorHandler = errorHandler;
    }

    /**
     * Static forwarder to the constructor. Each call returns a new factory and nothing is cached.
     */
    public static LotteryPresenterFactory create(Provider<LotteryPlayer> apiProvider, Provider<OneXGamesAnalytics> accountProvider, Provider<UserManager> userManager, Provider<StringFormatter> sessionProvider, Provider<TorsaRiaType> gameType, Provider<Logger2> logger, Provider<TorsaRiaType> gameTypeAlt, Provider<BalanceInteractor> balanceInteractor, Provider<BalanceManager> balanceManager, Provider<CurrencyInteractor> currencyInteractor, Provider<UserInteractor> userInteractor, Provider<BalanceType> balanceType, Provider<GameTypeInteractor> gameTypeInteractor, Provider<BonusReader> bonusReader, Provider<SetOldGameTypeUseCase> setTypeUseCase, Provider<GameStateSetter> stateSetter, Provider<BonusAvailability> bonusAvailability, Provider<SelectOldGameUseCase> selectGameUseCase, Provider<ClearIxteBexUseCase> clearUseCase, Provider<IxteBexFlagWriter> flagWriter, Provider<BonusSaver> bonusSaver, Provider<SetOldBalanceUseCase> setBalanceUseCase, Provider<UpdateOldBalanceUseCase> updateBalanceUseCase, Provider<GetOldBalanceUseCase> getBalanceUseCase, Provider<IxteBexStateReader> stateReader, Provider<GetOldGameBonusUseCase> getBonusUseCase, Provider<IxteBexEnabledReader> enabledReader, Provider<IxteBexModeWriter> modeWriter, Provider<ConnectionObserver> connectionObserver, Provider<ErrorHandler> errorHandler) {
        return new LotteryPresenterFactory(apiProvider, accountProvider, userManager, sessionProvider, gameType, logger, gameTypeAlt, balanceInteractor, balanceManager, currencyInteractor, userInteractor, balanceType, gameTypeInteractor, bonusReader, setTypeUseCase, stateSetter, bonusAvailability, selectGameUseCase, clearUseCase, flagWriter, bonusSaver, setBalanceUseCase, updateBalanceUseCase, getBalanceUseCase, stateReader, getBonusUseCase, enabledReader, modeWriter, connectionObserver, errorHandler);
    }

    /**
     * Mirrors the LotteryPresenter constructor: the router is eighth, after gameTypeAlt and before
     * BalanceInteractor. Apart from the two TorsaRiaType slots, each type appears once. A misplaced
     * argument therefore fails to compile unless the types are assignable.
     */
    public static LotteryPresenter newPresenter(LotteryPlayer apiProvider, OneXGamesAnalytics accountProvider, UserManager userManager, StringFormatter sessionProvider, TorsaRiaType gameType, Logger2 logger, TorsaRiaType gameTypeAlt, NavigationRouter navigationRouter, BalanceInteractor balanceInteractor, BalanceManager balanceManager, CurrencyInteractor currencyInteractor, UserInteractor userInteractor, BalanceType balanceType, GameTypeInteractor gameTypeInteractor, BonusReader bonusReader, SetOldGameTypeUseCase setTypeUseCase, GameStateSetter stateSetter, BonusAvailability bonusAvailability, SelectOldGameUseCase selectGameUseCase, ClearIxteBexUseCase clearUseCase, IxteBexFlagWriter flagWriter, BonusSaver bonusSaver, SetOldBalanceUseCase setBalanceUseCase, UpdateOldBalanceUseCase updateBalanceUseCase, GetOldBalanceUseCase getBalanceUseCase, IxteBexStateReader stateReader, GetOldGameBonusUseCase getBonusUseCase, IxteBexEnabledReader enabledReader, IxteBexModeWriter modeWriter, ConnectionObserver connectionObserver, ErrorHandler errorHandler) {
        // Forwards all 31 arguments in the same order with no checks or defaults. The presenter
        // constructor receives exactly what the caller passed, nulls included.
        return new LotteryPresenter(apiProvider, accountProvider, userManager, sessionProvider, gameType, logger, gameTypeAlt, navigationRouter, balanceInteractor, balanceManager, currencyInteractor, userInteractor, balanceType, gameTypeInteractor, bonusReader, setTypeUseCase, stateSetter, bonusAvailability, selectGameUseCase, clearUseCase, flagWriter, bonusSaver, setBalanceUseCase, updateBalanceUseCase, getBalanceUseCase, stateReader, getBonusUseCase, enabledReader, modeWriter, connectionObserver, errorHandler);
    }

    /**
     * The caller supplies and keeps the NavigationRouter, and everything else is resolved anew
     * from providers on each call. Two calls therefore yield two presenters that share a
     * dependency only if its provider returns the same object.
     */
    public LotteryPresenter createPresenter(NavigationRouter navigationRouter) {
        // Arguments are evaluated left to right, so the providers run in field order before
        // newPresenter. If one throws, no presenter is built and later providers are skipped. For
        // example, a failure in gameTypeAlt.get() follows six earlier get() calls and leaves the
        // remaining 23 uncalled.
        return newPresenter(
                this.apiProvider.get(),
                this.accountProvider.get(),
                this.userManager.get(),
                this.sessionProvider.get(),
                this.gameType.get(),
                this.logger.get(),
                this.gameTypeAlt.get(),
                navigationRouter,
                this.balanceInteractor.get(),
                this.balanceManager.get(),
                this.currencyInteractor.get(),
                this.userInteractor.get(),
                this.balanceType.get(),
                this.gameTypeInteractor.get(),
                this.bonusReader.get(),
                this.setTypeUseCase.get(),
                this.stateSetter.get(),
                this.bonusAvailability.get(),
                this.selectGameUseCase.get(),
                this.clearUseCase.get(),
                this.flagWriter.get(),
                this.bonusSaver.get(),
                this.setBalanceUseCase.get(),
                this.updateBalanceUseCase.get(),
                this.getBalanceUseCase.get(),
                this.stateReader.get(),
                this.getBonusUseCase.get(),
                this.enabledReader.get(),
                this.modeWriter.get(),
                this.connectionObserver.get(),
                this.errorHandler.get());
    }
}
