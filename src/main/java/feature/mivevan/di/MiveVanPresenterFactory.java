/*
 * The constructor and create only store the 36 providers. createPresenter reads each provider once
 * per call, in parameter order, and inserts the caller's router as the eleventh argument before
 * calling newInstance, which then calls the presenter constructor. Because newInstance is static,
 * code that already holds every dependency can build a presenter without the factory. Nothing is
 * cached, so each createPresenter call asks the providers again and returns a separate presenter.
 */
package feature.mivevan.di;

import com.melvorix.torsaria.features.mivevan.presenters.MiveVanPresenter;
import com.melvorix.torsaria.features.mivevan.repositories.MiveVanRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import app.bet2.GameTypeInteractor;
import app.bet2.StringFormatter;

import app.balance.BalanceInteractor;
import app.balance.BalanceManager;
import app.bonuses2.BonusInteractor;
import app.di.factory.TorsaRiaFilterInteractor;
import app.ixtebex.actions.SortedGameTypesProvider;
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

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

import com.melvorix.onexcore.utils.Logger2;

import analytics.OneXGamesAnalytics;

/**
 * Creates a MiveVanPresenter from 36 providers plus the NavigationRouter that the caller passes
 * to createPresenter. There is no get(), because the router is only known at the call site, so
 * every caller must supply one.
 */
public final class MiveVanPresenterFactory {
	/**
	 * The first ten fields map one-to-one onto newInstance arguments 1 to 10. From rateProvider
	 * on, each field sits one slot later in the call, because the router takes slot 11.
	 */
	private final Provider<MiveVanRepository> wheelRepositoryProvider;
	/**
	 * gameProvider carries OneXGamesAnalytics, passed as argument 2.
	 */
	private final Provider<OneXGamesAnalytics> gameProvider;
	/**
	 * cacheProvider supplies the BonusInteractor for argument 3.
	 */
	private final Provider<BonusInteractor> cacheProvider;
	/**
	 * balanceProvider holds a TorsaRiaFilterInteractor for argument 4, distinct from the
	 * BalanceInteractor held by rateProvider.
	 */
	private final Provider<TorsaRiaFilterInteractor> balanceProvider;
	/**
	 * The RouterApi is injected through this provider, while the NavigationRouter is never held in
	 * a field and exists only for the length of one createPresenter call.
	 */
	private final Provider<RouterApi> routerProvider;
	private final Provider<UserManager> userManagerProvider;
	/**
	 * bonusProvider supplies FactorsLimitsRepository for argument 7. The bonus types come from
	 * cacheProvider, prizeProvider, logProvider, statsProvider and textProvider.
	 */
	private final Provider<FactorsLimitsRepository> bonusProvider;
	private final Provider<StringFormatter> settingsProvider;
	/**
	 * utilsProvider supplies Logger2 as argument 9.
	 */
	private final Provider<Logger2> utilsProvider;
	/**
	 * Supplies the TorsaRiaType for the presenter. It is the tenth argument, placed just before the
	 * caller's router.
	 */
	private final Provider<TorsaRiaType> serviceProvider;
	/**
	 * rateProvider is the first provider after the router slot: provider 11 becomes argument 12.
	 */
	private final Provider<BalanceInteractor> rateProvider;
	/**
	 * stateProvider and configProvider supply BalanceManager and CurrencyInteractor as arguments
	 * 13 and 14.
	 */
	private final Provider<BalanceManager> stateProvider;
	private final Provider<CurrencyInteractor> configProvider;
	/**
	 * resultProvider yields a BalanceType value for argument 15, so the balance kind the presenter
	 * receives is whatever this binding returns.
	 */
	private final Provider<BalanceType> resultProvider;
	/**
	 * timerProvider supplies GameTypeInteractor and prizeProvider supplies BonusReader, as
	 * arguments 16 and 17.
	 */
	private final Provider<GameTypeInteractor> timerProvider;
	private final Provider<BonusReader> prizeProvider;
	/**
	 * Providers 17 to 22, from betProvider to coinProvider, feed arguments 18 to 23:
	 * SetOldGameStatusUseCase, ResetIxteBexUseCase, SetOldGameTypeUseCase, GameStateSetter,
	 * BonusAvailability and SelectOldGameUseCase.
	 */
	private final Provider<SetOldGameStatusUseCase> betProvider;
	private final Provider<ResetIxteBexUseCase> soundProvider;
	private final Provider<SetOldGameTypeUseCase> animationProvider;
	private final Provider<GameStateSetter> effectProvider;
	private final Provider<BonusAvailability> logProvider;
	private final Provider<SelectOldGameUseCase> coinProvider;
	/**
	 * wheelProvider holds ClearIxteBexUseCase for argument 24. It is separate from
	 * wheelRepositoryProvider, which holds the MiveVanRepository for argument 1.
	 */
	private final Provider<ClearIxteBexUseCase> wheelProvider;
	private final Provider<IxteBexFlagWriter> historyProvider;
	private final Provider<BonusSaver> statsProvider;
	/**
	 * analyticsProvider, modelProvider and viewProvider carry the three old-balance use cases
	 * (set, update, get) as arguments 27 to 29; the analytics dependency comes from gameProvider.
	 */
	private final Provider<SetOldBalanceUseCase> analyticsProvider;
	private final Provider<UpdateOldBalanceUseCase> modelProvider;
	private final Provider<GetOldBalanceUseCase> viewProvider;
	/**
	 * imageProvider, textProvider, dialogProvider and navigationProvider hold IxteBexStateReader,
	 * GetOldGameBonusUseCase, IxteBexEnabledReader and IxteBexModeWriter, for arguments 30 to 33.
	 */
	private final Provider<IxteBexStateReader> imageProvider;
	private final Provider<GetOldGameBonusUseCase> textProvider;
	private final Provider<IxteBexEnabledReader> dialogProvider;
	private final Provider<IxteBexModeWriter> navigationProvider;
	/**
	 * resourceProvider, dispatcherProvider and errorProvider supply SortedGameTypesProvider,
	 * HasActiveGameUseCase and ConnectionObserver as arguments 34 to 36.
	 */
	private final Provider<SortedGameTypesProvider> resourceProvider;
	private final Provider<HasActiveGameUseCase> dispatcherProvider;
	private final Provider<ConnectionObserver> errorProvider;
	/**
	 * The last provider, number 36, fills argument 37. As a quick count check, 36 providers plus
	 * one router equals the 37 parameters of newInstance.
	 */
	private final Provider<ErrorHandler> loggerProvider;

	/**
	 * The provider order must stay aligned with newInstance once the router is left out. Field
	 * names do not follow their types, so match by type parameter: soundProvider carries
	 * ResetIxteBexUseCase, and loggerProvider carries ErrorHandler.
	 */
	public MiveVanPresenterFactory(Provider<MiveVanRepository> wheelRepositoryProvider, Provider<OneXGamesAnalytics> gameProvider, Provider<BonusInteractor> cacheProvider, Provider<TorsaRiaFilterInteractor> balanceProvider, Provider<RouterApi> routerProvider, Provider<UserManager> userManagerProvider, Provider<FactorsLimitsRepository> bonusProvider, Provider<StringFormatter> settingsProvider, Provider<Logger2> utilsProvider, Provider<TorsaRiaType> serviceProvider, Provider<BalanceInteractor> rateProvider, Provider<BalanceManager> stateProvider, Provider<CurrencyInteractor> configProvider, Provider<BalanceType> resultProvider, Provider<GameTypeInteractor> timerProvider, Provider<BonusReader> prizeProvider, Provider<SetOldGameStatusUseCase> betProvider, Provider<ResetIxteBexUseCase> soundProvider, Provider<SetOldGameTypeUseCase> animationProvider, Provider<GameStateSetter> effectProvider, Provider<BonusAvailability> logProvider, Provider<SelectOldGameUseCase> coinProvider, Provider<ClearIxteBexUseCase> wheelProvider, Provider<IxteBexFlagWriter> historyProvider, Provider<BonusSaver> statsProvider, Provider<SetOldBalanceUseCase> analyticsProvider, Provider<UpdateOldBalanceUseCase> modelProvider, Provider<GetOldBalanceUseCase> viewProvider, Provider<IxteBexStateReader> imageProvider, Provider<GetOldGameBonusUseCase> textProvider, Provider<IxteBexEnabledReader> dialogProvider, Provider<IxteBexModeWriter> navigationProvider, Provider<SortedGameTypesProvider> resourceProvider, Provider<HasActiveGameUseCase> dispatcherProvider, Provider<ConnectionObserver> errorProvider, Provider<ErrorHandler> loggerProvider) {
		// Each assignment only stores a provider. No provider is called until createPresenter
		// runs, so building the factory never creates any dependency.
		this.wheelRepositoryProvider = wheelRepositoryProvider;
		this.gameProvider = gameProvider;
		this.cacheProvider = cacheProvider;
		this.balanceProvider = balanceProvider;
		this.routerProvider = routerProvider;
		this.userManagerProvider = userManagerProvider;
		this.bonusProvider = bonusProvider;
		this.settingsProvider = settingsProvider;
		this.utilsProvider = utilsProvider;
		this.serviceProvider = serviceProvider;
		this.rateProvider = rateProvider;
		this.stateProvider = stateProvider;
		this.configProvider = configProvider;
		this.resultProvider = resultProvider;
		this.timerProvider = timerProvider;
		this.prizeProvider = prizeProvider;
		this.betProvider = betProvider;
		this.soundProvider = soundProvider;
		this.animationProvider = animationProvider;
		this.effectProvider = effectProvider;
		this.logProvider = logProvider;
		this.coinProvider = coinProvider;
		this.wheelProvider = wheelProvider;
		this.historyProvider = historyProvider;
		this.statsProvider = statsProvider;
		this.analyticsProvider = analyticsProvider;
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.imageProvider = imageProvider;
		this.textProvider = textProvider;
		this.dialogProvider = dialogProvider;
		this.navigationProvider = navigationProvider;
		this.resourceProvider = resourceProvider;
		this.dispatcherProvider = dispatcherProvider;
		this.errorProvider = errorProvider;
		this.loggerProvider = loggerProvider;
	}

	/**
	 * Forwards all 36 providers unchanged to the constructor, in the same order, and adds no
	 * checks.
	 */
	public static MiveVanPresenterFactory create(Provider<MiveVanRepository> wheelRepositoryProvider, Provider<OneXGamesAnalytics> gameProvider, Provider<BonusInteractor> cacheProvider, Provider<TorsaRiaFilterInteractor> balanceProvider, Provider<RouterApi> routerProvider, Provider<UserManager> userManagerProvider, Provider<FactorsLimitsRepository> bonusProvider, Provider<StringFormatter> settingsProvider, Provider<Logger2> utilsProvider, Provider<TorsaRiaType> serviceProvider, Provider<BalanceInteractor> rateProvider, Provider<BalanceManager> stateProvider, Provider<CurrencyInteractor> configProvider, Provider<BalanceType> resultProvider, Provider<GameTypeInteractor> timerProvider, Provider<BonusReader> prizeProvider, Provider<SetOldGameStatusUseCase> betProvider, Provider<ResetIxteBexUseCase> soundProvider, Provider<SetOldGameTypeUseCase> animationProvider, Provider<GameStateSetter> effectProvider, Provider<BonusAvailability> logProvider, Provider<SelectOldGameUseCase> coinProvider, Provider<ClearIxteBexUseCase> wheelProvider, Provider<IxteBexFlagWriter> historyProvider, Provider<BonusSaver> statsProvider, Provider<SetOldBalanceUseCase> analyticsProvider, Provider<UpdateOldBalanceUseCase> modelProvider, Provider<GetOldBalanceUseCase> viewProvider, Provider<IxteBexStateReader> imageProvider, Provider<GetOldGameBonusUseCase> textProvider, Provider<IxteBexEnabledReader> dialogProvider, Provider<IxteBexModeWriter> navigationProvider, Provider<SortedGameTypesProvider> resourceProvider, Provider<HasActiveGameUseCase> dispatcherProvider, Provider<ConnectionObserver> errorProvider, Provider<ErrorHandler> loggerProvider) {
		return new MiveVanPresenterFactory(wheelRepositoryProvider, gameProvider, cacheProvider, balanceProvider, routerProvider, userManagerProvider, bonusProvider, settingsProvider, utilsProvider, serviceProvider, rateProvider, stateProvider, configProvider, resultProvider, timerProvider, prizeProvider, betProvider, soundProvider, animationProvider, effectProvider, logProvider, coinProvider, wheelProvider, historyProvider, statsProvider, analyticsProvider, modelProvider, viewProvider, imageProvider, textProvider, dialogProvider, navigationProvider, resourceProvider, dispatcherProvider, errorProvider, loggerProvider);
	}

	/**
	 * Parameter 11 is the NavigationRouter, and all 37 arguments are forwarded to
	 * MiveVanPresenter in exactly this order. The constructor takes RouterApi fifth and
	 * NavigationRouter eleventh as two separate dependencies.
	 */
	public static MiveVanPresenter newInstance(MiveVanRepository wheelRepository, OneXGamesAnalytics gameAnalytics, BonusInteractor bonusInteractor, TorsaRiaFilterInteractor balanceFilterInteractor, RouterApi routerApi, UserManager userManager, FactorsLimitsRepository factorsLimitsRepository, StringFormatter stringFormatter, Logger2 logger, TorsaRiaType gameType, NavigationRouter navigationRouter, BalanceInteractor balanceInteractor, BalanceManager balanceManager, CurrencyInteractor currencyInteractor, BalanceType balanceType, GameTypeInteractor gameTypeInteractor, BonusReader bonusReader, SetOldGameStatusUseCase setOldGameStatusUseCase, ResetIxteBexUseCase resetIxteBexUseCase, SetOldGameTypeUseCase setOldGameTypeUseCase, GameStateSetter gameStateSetter, BonusAvailability bonusAvailability, SelectOldGameUseCase selectOldGameUseCase, ClearIxteBexUseCase clearIxteBexUseCase, IxteBexFlagWriter ixteBexFlagWriter, BonusSaver bonusSaver, SetOldBalanceUseCase setOldBalanceUseCase, UpdateOldBalanceUseCase updateOldBalanceUseCase, GetOldBalanceUseCase getOldBalanceUseCase, IxteBexStateReader ixteBexStateReader, GetOldGameBonusUseCase getOldGameBonusUseCase, IxteBexEnabledReader ixteBexEnabledReader, IxteBexModeWriter ixteBexModeWriter, SortedGameTypesProvider sortedGameTypesProvider, HasActiveGameUseCase hasActiveGameUseCase, ConnectionObserver connectionObserver, ErrorHandler errorHandler) {
		// Beyond forwarding, newInstance adds nothing: there are no null checks or defaults, so a
		// null argument reaches the presenter constructor as it is.
		return new MiveVanPresenter(wheelRepository, gameAnalytics, bonusInteractor, balanceFilterInteractor, routerApi, userManager, factorsLimitsRepository, stringFormatter, logger, gameType, navigationRouter, balanceInteractor, balanceManager, currencyInteractor, balanceType, gameTypeInteractor, bonusReader, setOldGameStatusUseCase, resetIxteBexUseCase, setOldGameTypeUseCase, gameStateSetter, bonusAvailability, selectOldGameUseCase, clearIxteBexUseCase, ixteBexFlagWriter, bonusSaver, setOldBalanceUseCase, updateOldBalanceUseCase, getOldBalanceUseCase, ixteBexStateReader, getOldGameBonusUseCase, ixteBexEnabledReader, ixteBexModeWriter, sortedGameTypesProvider, hasActiveGameUseCase, connectionObserver, errorHandler);
	}

	/**
	 * The router passed here is used for this presenter only and is not stored in the factory, so
	 * two calls with different routers yield presenters holding different routers.
	 */
	public MiveVanPresenter createPresenter(NavigationRouter router) {
		// Java evaluates arguments left to right, so providers are called in field order, with the
		// router placed between serviceProvider.get() and rateProvider.get(). If any provider
		// throws, the remaining providers are not asked and no presenter is built. For example,
		// rateProvider.get() lands in parameter 12 (balanceInteractor), and loggerProvider.get()
		// lands in parameter 37 (errorHandler).
		return newInstance(this.wheelRepositoryProvider.get(), this.gameProvider.get(), this.cacheProvider.get(), this.balanceProvider.get(), this.routerProvider.get(), this.userManagerProvider.get(), this.bonusProvider.get(), this.settingsProvider.get(), this.utilsProvider.get(), this.serviceProvider.get(), router, this.rateProvider.get(), this.stateProvider.get(), this.configProvider.get(), this.resultProvider.get(), this.timerProvider.get(), this.prizeProvider.get(), this.betProvider.get(), this.soundProvider.get(), this.animationProvider.get(), this.effectProvider.get(), this.logProvider.get(), this.coinProvider.get(), this.wheelProvider.get(), this.historyProvider.get(), this.statsProvider.get(), this.analyticsProvider.get(), this.modelProvider.get(), this.viewProvider.get(), this.imageProvider.get(), this.textProvider.get(), this.dialogProvider.get(), this.navigationProvider.get(), this.resourceProvider.get(), this.dispatcherProvider.get(), this.errorProvider.get(), this.loggerProvider.get());
	}
}
