/*
 * Wires a LormeMexPresenter in two stages. The constructor or the static create stores thirty-six
 * javax.inject providers without using them. Later, createPresenter takes a NavigationRouter,
 * calls get on every provider and hands the values to newInstance, which calls the presenter
 * constructor. The only state is the set of stored providers, so a factory can build any number of
 * presenters, and each one gets values requested anew. The dependency list is spelled out in the
 * constructor, create, newInstance, its presenter call and createPresenter, and the presenter call
 * uses its own order, so a changed dependency must be edited in all of them.
 */
package app.di.lormemex;

import analytics.OneXGamesAnalytics;
import app.balance.BalanceInteractor;
import app.balance.BalanceManager;
import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;
import app.bonuses2.BonusInteractor;
import app.di.factory.TorsaRiaFilterInteractor;
import app.ixtebex.actions.SortedGameTypesProvider;
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType;
import com.melvorix.torsaria.features.lormemex.presenters.LormeMexPresenter;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexcore.utils.Logger2;
import connection.ConnectionObserver;
import currency.CurrencyInteractor;
import game.factors.FactorsLimitsRepository;
import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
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
import javax.inject.Provider;
import com.melvorix.torsaria.features.lormemex.repositories.LormeMexRepository;

/**
 * Builds LormeMexPresenter instances from thirty-six held providers. The NavigationRouter is the
 * one dependency not held here. It is passed to createPresenter, so each presenter uses the
 * caller's router. Because of that argument, this class does not implement Factory the way
 * GameFactory does.
 */
public final class LormeMexPresenterFactory {
    /**
     * Every field is final and assigned only in the constructor, so the providers a factory uses
     * never change after it is built.
     */
    private final Provider<OneXGamesAnalytics> torsaRiaAnalyticsProvider;

    /**
     * BonusInteractor is second both in this factory's lists and in the presenter constructor.
     */
    private final Provider<BonusInteractor> bonusInteractorProvider;

    private final Provider<TorsaRiaFilterInteractor> filterInteractorProvider;

    /**
     * RouterApi is a held dependency fetched from its provider. It is a different type from the
     * NavigationRouter supplied to each createPresenter call, and the presenter receives both.
     */
    private final Provider<RouterApi> routerApiProvider;

    /**
     * UserManager is fifth here but third in the presenter constructor, ahead of the filter
     * interactor and RouterApi.
     */
    private final Provider<UserManager> userManagerProvider;

    /**
     * From this field through TorsaRiaType, the order here matches presenter constructor positions
     * six to nine.
     */
    private final Provider<FactorsLimitsRepository> factorsLimitsRepositoryProvider;

    private final Provider<StringFormatter> stringFormatterProvider;

    private final Provider<Logger2> loggerProvider;

    /**
     * TorsaRiaType is read from a provider at each createPresenter call, not chosen per call. A
     * factory therefore yields presenters for whatever game type its provider returns.
     */
    private final Provider<TorsaRiaType> gameTypeProvider;

    /**
     * Sits after TorsaRiaType in field order, yet the presenter takes this repository as its first
     * constructor argument.
     */
    private final Provider<LormeMexRepository> lormeMexRepositoryProvider;

    /**
     * BalanceInteractor, BalanceManager, CurrencyInteractor and BalanceType reach the presenter
     * directly after the router, in this order.
     */
    private final Provider<BalanceInteractor> balanceInteractorProvider;

    private final Provider<BalanceManager> balanceManagerProvider;

    private final Provider<CurrencyInteractor> currencyInteractorProvider;

    /**
     * BalanceType is the type nested in BalanceDataSource. Like every other value here, it is
     * fetched at each createPresenter call rather than fixed when the factory is built.
     */
    private final Provider<BalanceType> balanceTypeProvider;

    /**
     * GameTypeInteractor is held apart from the TorsaRiaType value. The presenter receives both,
     * with the interactor right after BalanceType.
     */
    private final Provider<GameTypeInteractor> gameTypeInteractorProvider;

    /**
     * The dependencies from here through ixteBexModeWriterProvider reach the presenter in this
     * exact order. Reordering them here alone would not change what the presenter receives, but
     * the constructor and create lists must move together.
     */
    private final Provider<BonusReader> bonusReaderProvider;

    private final Provider<SetOldGameStatusUseCase> setOldGameStatusUseCaseProvider;

    private final Provider<ResetIxteBexUseCase> resetIxteBexUseCaseProvider;

    private final Provider<SetOldGameTypeUseCase> setOldGameTypeUseCaseProvider;

    private final Provider<GameStateSetter> gameStateSetterProvider;

    private final Provider<BonusAvailability> bonusAvailabilityProvider;

    private final Provider<SelectOldGameUseCase> selectOldGameUseCaseProvider;

    private final Provider<ClearIxteBexUseCase> clearIxteBexUseCaseProvider;

    private final Provider<IxteBexFlagWriter> ixteBexFlagWriterProvider;

    private final Provider<BonusSaver> bonusSaverProvider;

    /**
     * SetOldBalanceUseCase, UpdateOldBalanceUseCase and GetOldBalanceUseCase are held apart from
     * BalanceInteractor and BalanceManager, and the presenter receives each of them as a separate
     * argument.
     */
    private final Provider<SetOldBalanceUseCase> setOldBalanceUseCaseProvider;

    private final Provider<UpdateOldBalanceUseCase> updateOldBalanceUseCaseProvider;

    private final Provider<GetOldBalanceUseCase> getOldBalanceUseCaseProvider;

    private final Provider<IxteBexStateReader> ixteBexStateReaderProvider;

    private final Provider<GetOldGameBonusUseCase> getOldGameBonusUseCaseProvider;

    private final Provider<IxteBexEnabledReader> ixteBexEnabledReaderProvider;

    /**
     * Closes the ordered block that starts at bonusReaderProvider. In the presenter call it is the
     * thirty-second argument, followed only by the four providers below.
     */
    private final Provider<IxteBexModeWriter> ixteBexModeWriterProvider;

    /**
     * The provided type is itself named SortedGameTypesProvider, so get on this field yields a
     * SortedGameTypesProvider object, which the presenter receives as is.
     */
    private final Provider<SortedGameTypesProvider> sortedGameTypesProvider;

    private final Provider<HasActiveGameUseCase> hasActiveGameUseCaseProvider;

    private final Provider<ConnectionObserver> connectionObserverProvider;

    /**
     * ErrorHandler is last in every list here, including the presenter call. A dependency appended
     * after it has to be appended to the constructor, create, newInstance, the presenter call and
     * createPresenter alike.
     */
    private final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Stores each provider without calling get, so building the factory creates no dependency. A
     * null provider is not rejected here; it surfaces as a NullPointerException only when
     * createPresenter calls get on it. Every parameter has a distinct Provider type, so swapping
     * two arguments at a call site fails to compile rather than miswiring.
     */
    public LormeMexPresenterFactory(Provider<OneXGamesAnalytics> torsaRiaAnalyticsProvider, Provider<BonusInteractor> bonusInteractorProvider, Provider<TorsaRiaFilterInteractor> filterInteractorProvider, Provider<RouterApi> routerApiProvider, Provider<UserManager> userManagerProvider, Provider<FactorsLimitsRepository> factorsLimitsRepositoryProvider, Provider<StringFormatter> stringFormatterProvider, Provider<Logger2> loggerProvider, Provider<TorsaRiaType> gameTypeProvider, Provider<LormeMexRepository> lormeMexRepositoryProvider, Provider<BalanceInteractor> balanceInteractorProvider, Provider<BalanceManager> balanceManagerProvider, Provider<CurrencyInteractor> currencyInteractorProvider, Provider<BalanceType> balanceTypeProvider, Provider<GameTypeInteractor> gameTypeInteractorProvider, Provider<BonusReader> bonusReaderProvider, Provider<SetOldGameStatusUseCase> setOldGameStatusUseCaseProvider, Provider<ResetIxteBexUseCase> resetIxteBexUseCaseProvider, Provider<SetOldGameTypeUseCase> setOldGameTypeUseCaseProvider, Provider<GameStateSetter> gameStateSetterProvider, Provider<BonusAvailability> bonusAvailabilityProvider, Provider<SelectOldGameUseCase> selectOldGameUseCaseProvider, Provider<ClearIxteBexUseCase> clearIxteBexUseCaseProvider, Provider<IxteBexFlagWriter> ixteBexFlagWriterProvider, Provider<BonusSaver> bonusSaverProvider, Provider<SetOldBalanceUseCase> setOldBalanceUseCaseProvider, Provider<UpdateOldBalanceUseCase> updateOldBalanceUseCaseProvider, Provider<GetOldBalanceUseCase> getOldBalanceUseCaseProvider, Provider<IxteBexStateReader> ixteBexStateReaderProvider, Provider<GetOldGameBonusUseCase> getOldGameBonusUseCaseProvider, Provider<IxteBexEnabledReader> ixteBexEnabledReaderProvider, Provider<IxteBexModeWriter> ixteBexModeWriterProvider, Provider<SortedGameTypesProvider> sortedGameTypesProvider, Provider<HasActiveGameUseCase> hasActiveGameUseCaseProvider, Provider<ConnectionObserver> connectionObserverProvider, Provider<ErrorHandler> errorHandlerProvider) {
        // Assignments pair each parameter with the field of the same name. Because the fields are
        // final, this is the only place a provider can be set.
        this.torsaRiaAnalyticsProvider = torsaRiaAnalyticsProvider;
        this.bonusInteractorProvider = bonusInteractorProvider;
        this.filterInteractorProvider = filterInteractorProvider;
        this.routerApiProvider = routerApiProvider;
        this.userManagerProvider = userManagerProvider;
        this.factorsLimitsRepositoryProvider = factorsLimitsRepositoryProvider;
        this.stringFormatterProvider = stringFormatterProvider;
        this.loggerProvider = loggerProvider;
        this.gameTypeProvider = gameTypeProvider;
        this.lormeMexRepositoryProvider = lormeMexRepositoryProvider;
        this.balanceInteractorProvider = balanceInteractorProvider;
        this.balanceManagerProvider = balanceManagerProvider;
        this.currencyInteractorProvider = currencyInteractorProvider;
        this.balanceTypeProvider = balanceTypeProvider;
        this.gameTypeInteractorProvider = gameTypeInteractorProvider;
        this.bonusReaderProvider = bonusReaderProvider;
        this.setOldGameStatusUseCaseProvider = setOldGameStatusUseCaseProvider;
        this.resetIxteBexUseCaseProvider = resetIxteBexUseCaseProvider;
        this.setOldGameTypeUseCaseProvider = setOldGameTypeUseCaseProvider;
        this.gameStateSetterProvider = gameStateSetterProvider;
        this.bonusAvailabilityProvider = bonusAvailabilityProvider;
        this.selectOldGameUseCaseProvider = selectOldGameUseCaseProvider;
        this.clearIxteBexUseCaseProvider = clearIxteBexUseCaseProvider;
        this.ixteBexFlagWriterProvider = ixteBexFlagWriterProvider;
        this.bonusSaverProvider = bonusSaverProvider;
        this.setOldBalanceUseCaseProvider = setOldBalanceUseCaseProvider;
        this.updateOldBalanceUseCaseProvider = updateOldBalanceUseCaseProvider;
        this.getOldBalanceUseCaseProvider = getOldBalanceUseCaseProvider;
        this.ixteBexStateReaderProvider = ixteBexStateReaderProvider;
        this.getOldGameBonusUseCaseProvider = getOldGameBonusUseCaseProvider;
        this.ixteBexEnabledReaderProvider = ixteBexEnabledReaderProvider;
        this.ixteBexModeWriterProvider = ixteBexModeWriterProvider;
        this.sortedGameTypesProvider = sortedGameTypesProvider;
        this.hasActiveGameUseCaseProvider = hasActiveGameUseCaseProvider;
        this.connectionObserverProvider = connectionObserverProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Static entry that forwards its thirty-six providers to the constructor in the identical
     * order. It adds no checks or caching, so create and the constructor are interchangeable.
     */
    public static LormeMexPresenterFactory create(Provider<OneXGamesAnalytics> torsaRiaAnalyticsProvider, Provider<BonusInteractor> bonusInteractorProvider, Provider<TorsaRiaFilterInteractor> filterInteractorProvider, Provider<RouterApi> routerApiProvider, Provider<UserManager> userManagerProvider, Provider<FactorsLimitsRepository> factorsLimitsRepositoryProvider, Provider<StringFormatter> stringFormatterProvider, Provider<Logger2> loggerProvider, Provider<TorsaRiaType> gameTypeProvider, Provider<LormeMexRepository> lormeMexRepositoryProvider, Provider<BalanceInteractor> balanceInteractorProvider, Provider<BalanceManager> balanceManagerProvider, Provider<CurrencyInteractor> currencyInteractorProvider, Provider<BalanceType> balanceTypeProvider, Provider<GameTypeInteractor> gameTypeInteractorProvider, Provider<BonusReader> bonusReaderProvider, Provider<SetOldGameStatusUseCase> setOldGameStatusUseCaseProvider, Provider<ResetIxteBexUseCase> resetIxteBexUseCaseProvider, Provider<SetOldGameTypeUseCase> setOldGameTypeUseCaseProvider, Provider<GameStateSetter> gameStateSetterProvider, Provider<BonusAvailability> bonusAvailabilityProvider, Provider<SelectOldGameUseCase> selectOldGameUseCaseProvider, Provider<ClearIxteBexUseCase> clearIxteBexUseCaseProvider, Provider<IxteBexFlagWriter> ixteBexFlagWriterProvider, Provider<BonusSaver> bonusSaverProvider, Provider<SetOldBalanceUseCase> setOldBalanceUseCaseProvider, Provider<UpdateOldBalanceUseCase> updateOldBalanceUseCaseProvider, Provider<GetOldBalanceUseCase> getOldBalanceUseCaseProvider, Provider<IxteBexStateReader> ixteBexStateReaderProvider, Provider<GetOldGameBonusUseCase> getOldGameBonusUseCaseProvider, Provider<IxteBexEnabledReader> ixteBexEnabledReaderProvider, Provider<IxteBexModeWriter> ixteBexModeWriterProvider, Provider<SortedGameTypesProvider> sortedGameTypesProvider, Provider<HasActiveGameUseCase> hasActiveGameUseCaseProvider, Provider<ConnectionObserver> connectionObserverProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new LormeMexPresenterFactory(torsaRiaAnalyticsProvider, bonusInteractorProvider, filterInteractorProvider, routerApiProvider, userManagerProvider, factorsLimitsRepositoryProvider, stringFormatterProvider, loggerProvider, gameTypeProvider, lormeMexRepositoryProvider, balanceInteractorProvider, balanceManagerProvider, currencyInteractorProvider, balanceTypeProvider, gameTypeInteractorProvider, bonusReaderProvider, setOldGameStatusUseCaseProvider, resetIxteBexUseCaseProvider, setOldGameTypeUseCaseProvider, gameStateSetterProvider, bonusAvailabilityProvider, selectOldGameUseCaseProvider, clearIxteBexUseCaseProvider, ixteBexFlagWriterProvider, bonusSaverProvider, setOldBalanceUseCaseProvider, updateOldBalanceUseCaseProvider, getOldBalanceUseCaseProvider, ixteBexStateReaderProvider, getOldGameBonusUseCaseProvider, ixteBexEnabledReaderProvider, ixteBexModeWriterProvider, sortedGameTypesProvider, hasActiveGameUseCaseProvider, connectionObserverProvider, errorHandlerProvider);
    }

    /**
     * Takes thirty-seven arguments: the thirty-six provided values plus the NavigationRouter. The
     * router sits tenth, after TorsaRiaType and before LormeMexRepository, matching the
     * LormeMexPresenter constructor rather than the field order.
     */
    public static LormeMexPresenter newInstance(OneXGamesAnalytics torsaRiaAnalyticsProvider, BonusInteractor bonusInteractorProvider, TorsaRiaFilterInteractor filterInteractorProvider, RouterApi routerApiProvider, UserManager userManagerProvider, FactorsLimitsRepository factorsLimitsRepositoryProvider, StringFormatter stringFormatterProvider, Logger2 loggerProvider, TorsaRiaType gameTypeProvider, NavigationRouter routerProvider, LormeMexRepository lormeMexRepositoryProvider, BalanceInteractor balanceInteractorProvider, BalanceManager balanceManagerProvider, CurrencyInteractor currencyInteractorProvider, BalanceType balanceTypeProvider, GameTypeInteractor gameTypeInteractorProvider, BonusReader bonusReaderProvider, SetOldGameStatusUseCase setOldGameStatusUseCaseProvider, ResetIxteBexUseCase resetIxteBexUseCaseProvider, SetOldGameTypeUseCase setOldGameTypeUseCaseProvider, GameStateSetter gameStateSetterProvider, BonusAvailability bonusAvailabilityProvider, SelectOldGameUseCase selectOldGameUseCaseProvider, ClearIxteBexUseCase clearIxteBexUseCaseProvider, IxteBexFlagWriter ixteBexFlagWriterProvider, BonusSaver bonusSaverProvider, SetOldBalanceUseCase setOldBalanceUseCaseProvider, UpdateOldBalanceUseCase updateOldBalanceUseCaseProvider, GetOldBalanceUseCase getOldBalanceUseCaseProvider, IxteBexStateReader ixteBexStateReaderProvider, GetOldGameBonusUseCase getOldGameBonusUseCaseProvider, IxteBexEnabledReader ixteBexEnabledReaderProvider, IxteBexModeWriter ixteBexModeWriterProvider, SortedGameTypesProvider sortedGameTypesProvider, HasActiveGameUseCase hasActiveGameUseCaseProvider, ConnectionObserver connectionObserverProvider, ErrorHandler errorHandlerProvider) {
        // The presenter takes its arguments in a different order from this method's parameters.
        // LormeMexRepository comes first, then BonusInteractor, UserManager,
        // TorsaRiaFilterInteractor and RouterApi. From FactorsLimitsRepository through the
        // NavigationRouter the positions line up (six to ten), and the remaining values then
        // follow in parameter order. Match arguments by type when editing this call.
        return new LormeMexPresenter(lormeMexRepositoryProvider, bonusInteractorProvider, userManagerProvider, filterInteractorProvider, routerApiProvider, factorsLimitsRepositoryProvider, stringFormatterProvider, loggerProvider, gameTypeProvider, routerProvider, balanceInteractorProvider, balanceManagerProvider, currencyInteractorProvider, balanceTypeProvider, gameTypeInteractorProvider, bonusReaderProvider, setOldGameStatusUseCaseProvider, resetIxteBexUseCaseProvider, setOldGameTypeUseCaseProvider, gameStateSetterProvider, bonusAvailabilityProvider, selectOldGameUseCaseProvider, clearIxteBexUseCaseProvider, ixteBexFlagWriterProvider, bonusSaverProvider, setOldBalanceUseCaseProvider, updateOldBalanceUseCaseProvider, getOldBalanceUseCaseProvider, ixteBexStateReaderProvider, getOldGameBonusUseCaseProvider, ixteBexEnabledReaderProvider, ixteBexModeWriterProvider, sortedGameTypesProvider, hasActiveGameUseCaseProvider, connectionObserverProvider, errorHandlerProvider);
    }

    /**
     * Passes the router through with no null check and does not keep it in the factory, so one
     * factory can serve callers with different routers.
     */
    public LormeMexPresenter createPresenter(NavigationRouter routerProvider) {
        // Java evaluates arguments left to right, so the providers' get methods run in the listed
        // order, with the router slotted in tenth without any call. If a provider throws, later
        // providers are not asked and no presenter is made. Each call repeats all thirty-six
        // requests, so presenters share a dependency only when its provider returns the same
        // object.
        return newInstance(torsaRiaAnalyticsProvider.get(), bonusInteractorProvider.get(), filterInteractorProvider.get(), routerApiProvider.get(), userManagerProvider.get(), factorsLimitsRepositoryProvider.get(), stringFormatterProvider.get(), loggerProvider.get(), gameTypeProvider.get(), routerProvider, lormeMexRepositoryProvider.get(), balanceInteractorProvider.get(), balanceManagerProvider.get(), currencyInteractorProvider.get(), balanceTypeProvider.get(), gameTypeInteractorProvider.get(), bonusReaderProvider.get(), setOldGameStatusUseCaseProvider.get(), resetIxteBexUseCaseProvider.get(), setOldGameTypeUseCaseProvider.get(), gameStateSetterProvider.get(), bonusAvailabilityProvider.get(), selectOldGameUseCaseProvider.get(), clearIxteBexUseCaseProvider.get(), ixteBexFlagWriterProvider.get(), bonusSaverProvider.get(), setOldBalanceUseCaseProvider.get(), updateOldBalanceUseCaseProvider.get(), getOldBalanceUseCaseProvider.get(), ixteBexStateReaderProvider.get(), getOldGameBonusUseCaseProvider.get(), ixteBexEnabledReaderProvider.get(), ixteBexModeWriterProvider.get(), sortedGameTypesProvider.get(), hasActiveGameUseCaseProvider.get(), connectionObserverProvider.get(), errorHandlerProvider.get());
    }
}
