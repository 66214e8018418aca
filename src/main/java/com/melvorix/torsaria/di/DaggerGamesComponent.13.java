package com.melvorix.torsaria.di;

import com.melvorix.balance.change_balance.domain.BalanceInteractor;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.di.cell.island.IslandComponent;
import com.melvorix.torsaria.di.cell.island.IslandModule;
import com.melvorix.torsaria.di.cell.island.IslandModule_GetGameStatesFactory;
import com.melvorix.torsaria.di.cell.island.IslandModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.cell.island.IslandModule_IslandResourcesFactory;
import com.melvorix.torsaria.di.cell.island.IslandModule_ProvideIslandManagerFactory;
import com.melvorix.torsaria.di.cell.kamikaze.KamikazeComponent;
import com.melvorix.torsaria.di.cell.kamikaze.KamikazeModule;
import com.melvorix.torsaria.di.cell.kamikaze.KamikazeModule_GetGameStatesFactory;
import com.melvorix.torsaria.di.cell.kamikaze.KamikazeModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.cell.kamikaze.KamikazeModule_KamikazeResourcesFactory;
import com.melvorix.torsaria.di.cell.kamikaze.KamikazeModule_ProvideKamikazeManagerFactory;
import com.melvorix.torsaria.di.cell.swampland.SwampLandComponent;
import com.melvorix.torsaria.di.cell.swampland.SwampLandModule;
import com.melvorix.torsaria.di.cell.swampland.SwampLandModule_GetGameStatesFactory;
import com.melvorix.torsaria.di.cell.swampland.SwampLandModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.cell.swampland.SwampLandModule_ProvideSwampLandManagerFactory;
import com.melvorix.torsaria.di.cell.swampland.SwampLandModule_SwampLandResourcesFactory;
import com.melvorix.torsaria.di.fenlelia.FenleliaComponent;
import com.melvorix.torsaria.di.fenlelia.FenleliaModule;
import com.melvorix.torsaria.di.fenlelia.FenleliaModule_GetTypeFactory;
import com.melvorix.torsaria.di.talritec.TalriTecComponent;
import com.melvorix.torsaria.di.talritec.TalriTecModule;
import com.melvorix.torsaria.di.party.PartyComponent;
import com.melvorix.torsaria.di.party.PartyModule;
import com.melvorix.torsaria.di.party.PartyModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.party.PartyModule_ProvidePartyRepositoryFactory;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;
import com.melvorix.torsaria.features.cell.base.NewBaseCellActivity_MembersInjector;
import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager;
import com.melvorix.torsaria.features.cell.base.presenters.NewBaseCellPresenter;
import com.melvorix.torsaria.features.cell.island.IslandActivity;
import com.melvorix.torsaria.features.cell.island.repositories.IslandRepository;
import com.melvorix.torsaria.features.cell.kamikaze.KamikazeActivity;
import com.melvorix.torsaria.features.cell.kamikaze.repositories.KamikazeRepository;
import com.melvorix.torsaria.features.cell.swampland.SwampLandActivity;
import com.melvorix.torsaria.features.cell.swampland.repositories.SwampLandRepository;
import com.melvorix.torsaria.features.common.activities.base.BaseActivity_MembersInjector;
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity_MembersInjector;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository;
import com.melvorix.torsaria.features.fenlelia.presenters.FenleliaPresenter;
import com.melvorix.torsaria.features.fenlelia.repositories.FenleliaRepository;
import com.melvorix.torsaria.features.talritec.TalriTecActivity;
import com.melvorix.torsaria.features.talritec.TalriTecActivity_MembersInjector;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository;
import com.melvorix.torsaria.features.party.PartyActivity;
import com.melvorix.torsaria.features.party.PartyActivity_MembersInjector;
import com.melvorix.torsaria.features.party.base.managers.CellGameManager;
import com.melvorix.torsaria.features.party.base.managers.CellGameManager_Factory;
import com.melvorix.torsaria.features.party.base.models.BrareRixState;
import com.melvorix.torsaria.features.party.base.repositories.BaseCellGameRepository;
import com.melvorix.torsaria.features.party.presenters.PartyPresenter;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter_Factory;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Hand-wired implementation of GamesComponent. Outer-level dependencies are held as Providers or
 * as the GamesModule, and each game gets an inner sub-component that builds its presenter graph on
 * demand.
 */
public final class DaggerGamesComponent implements GamesComponent {
	/**
	 * These providers are read by the sub-components when they build their rules presenter
	 * provider, so they must be set before any sub-component is created.
	 */
	private Provider<OneXRouter> router;

	private Provider<CasinoUrlDataSource> casinoUrlDataSource;

	private Provider<GamesServiceGenerator> gamesServiceGenerator;

	private Provider<AppSettingsManager> appSettingsManager;

	private Provider<UserManager> userManager;

	private Provider<GamesStringsManager> gamesStringsManager;

	private Provider<ILogManager> logManager;

	private Provider<BalanceInteractor> balanceInteractor;

	/**
	 * Source of every shared dependency taken per injection: strings, settings, images, payment
	 * navigator, wait dialogs, router, user, log, balance and the service generator.
	 */
	private final GamesModule gamesModule;

	/**
	 * Sub-component for the four aces screen. It injects the common base activity members and then
	 * the game's own presenter.
	 */
	private final class TalriTecComponentImpl implements TalriTecComponent {
		private final TalriTecModule talriTecModule;

		private TalriTecComponentImpl(TalriTecModule talriTecModule) {
			this.talriTecModule = talriTecModule;
			// The constructor stores the module and then calls initialize, so the rules provider
			// exists before inject can be reached.
			initialize(talriTecModule);
		}

		private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

		@Override
		public void inject(TalriTecActivity talriTecActivity) {
			injectTalriTecActivity(talriTecActivity);
		}

		private TalriTecActivity injectTalriTecActivity(TalriTecActivity instance) {
			BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule));
			BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
			BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.proxyGetImageManager(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.proxyGetPaymentNavigator(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.proxyGetWaitDialogManager(gamesModule));
			// Only the rules presenter comes through a Provider, the one built in initialize.
			// Every other dependency is fetched straight from gamesModule on each injection.
			NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenterProvider));
			TalriTecActivity_MembersInjector.injectTalriTecPresenter(instance, createTalriTecPresenter());
			return instance;
		}
	}

	/**
	 * Sub-component for the kamikaze cell game. The cell manager, repository, resources, states
	 * and game type all come from the one KamikazeModule it is built with.
	 */
	private final class KamikazeComponentImpl implements KamikazeComponent {
		private final KamikazeModule kamikazeModule;

		private KamikazeComponentImpl(KamikazeModule kamikazeModule) {
			this.kamikazeModule = kamikazeModule;
			initialize(kamikazeModule);
		}

		private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

		private NewBaseCellPresenter createCellPresenter() {
			// The game type from this component's module is passed twice, as the second and the
			// eighth constructor argument. Both positions must read from the same module, so a
			// presenter never mixes two game types.
			return new NewBaseCellPresenter(createCellManager(), KamikazeModule_GetGameTypeFactory.proxyGetGameType(kamikazeModule), createLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.proxyGetUserManager(gamesModule), createFactorsRepository(), GamesModule_GetLogManagerFactory.proxyGetLogManager(gamesModule), GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule), KamikazeModule_GetGameTypeFactory.proxyGetGameType(kamikazeModule), GamesModule_GetRouterFactory.proxyGetRouter(gamesModule), GamesModule_GetWaitDialogManagerFactory.proxyGetWaitDialogManager(gamesModule), GamesModule_GetBalanceInteractorFactory.proxyGetBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.proxyGetProvideBalanceType(gamesModule));
		}

		private LuckyWheelInteractor createLuckyWheelInteractor() {
			// Each interactor wraps its own new LuckyWheelRepository; nothing here caches the pair
			// between injections.
			return new LuckyWheelInteractor(createLuckyWheelRepository());
		}

		private void initialize(final KamikazeModule kamikazeModule) {
			// The factory receives the enclosing component's router and casinoUrlDataSource fields
			// as they are at this moment. Those fields must be assigned before any sub-component
			// is constructed, or the provider keeps the null references.
			this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
		}

		@Override
		public void inject(KamikazeActivity kamikazeActivity) {
			injectKamikazeActivity(kamikazeActivity);
		}

		/**
		 * Members are set from the base activity injector down to the concrete activity injector.
		 * All of them are set before this method returns the same instance.
		 */
		private KamikazeActivity injectKamikazeActivity(KamikazeActivity instance) {
			BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule));
			BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
			BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.proxyGetImageManager(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.proxyGetPaymentNavigator(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.proxyGetWaitDialogManager(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenterProvider));
			// A new presenter, with its own manager and repositories, is created on every
			// injection. Two injections of the same activity never share one.
			NewBaseCellActivity_MembersInjector.injectPresenter(instance, createCellPresenter());
			// The resources, states and type all come from the same module as the presenter's game
			// type, so they stay consistent for this game.
			NewBaseCellActivity_MembersInjector.injectResource(instance, KamikazeModule_KamikazeResourcesFactory.proxyKamikazeResources(kamikazeModule));
			NewBaseCellActivity_MembersInjector.injectStates(instance, KamikazeModule_GetGameStatesFactory.proxyGetGameStates(kamikazeModule));
			NewBaseCellActivity_MembersInjector.injectType(instance, KamikazeModule_GetGameTypeFactory.proxyGetGameType(kamikazeModule));
			return instance;
		}

		/**
		 * Each call builds a new repository, so every presenter gets its own FactorsRepository
		 * instead of a shared one.
		 */
		private FactorsRepository createFactorsRepository() {
			return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule));
		}

		private BaseCellManager createCellManager() {
			// The module method decides which manager to build from the repository and the user
			// manager. Callers only see it as a BaseCellManager.
			return KamikazeModule_ProvideKamikazeManagerFactory.proxyProvideKamikazeManager(kamikazeModule, createKamikazeRepository(), GamesModule_GetUserManagerFactory.proxyGetUserManager(gamesModule));
		}

		private KamikazeRepository createKamikazeRepository() {
			return new KamikazeRepository(GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
		}

		private LuckyWheelRepository createLuckyWheelRepository() {
			return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
		}
	}

	/**
	 * Sub-component for the island cell game. Its wiring mirrors the kamikaze component, with
	 * IslandModule and IslandRepository in their places.
	 */
	private final class IslandComponentImpl implements IslandComponent {
		private final IslandModule islandModule;

		private IslandComponentImpl(IslandModule islandModule) {
			this.islandModule = islandModule;
			initialize(islandModule);
		}

		private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

		private NewBaseCellPresenter createCellPresenter() {
			return new NewBaseCellPresenter(createCellManager(), IslandModule_GetGameTypeFactory.proxyGetGameType(islandModule), createLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.proxyGetUserManager(gamesModule), createFactorsRepository(), GamesModule_GetLogManagerFactory.proxyGetLogManager(gamesModule), GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule), IslandModule_GetGameTypeFactory.proxyGetGameType(islandModule), GamesModule_GetRouterFactory.proxyGetRouter(gamesModule), GamesModule_GetWaitDialogManagerFactory.proxyGetWaitDialogManager(gamesModule), GamesModule_GetBalanceInteractorFactory.proxyGetBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.proxyGetProvideBalanceType(gamesModule));
		}

		private LuckyWheelInteractor createLuckyWheelInteractor() {
			return new LuckyWheelInteractor(createLuckyWheelRepository());
		}

		private void initialize(final IslandModule islandModule) {
			this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
		}

		@Override
		public void inject(IslandActivity islandActivity) {
			injectIslandActivity(islandActivity);
		}

		private IslandActivity injectIslandActivity(IslandActivity instance) {
			BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule));
			BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
			BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.proxyGetImageManager(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.proxyGetPaymentNavigator(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.proxyGetWaitDialogManager(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenterProvider));
			NewBaseCellActivity_MembersInjector.injectPresenter(instance, createCellPresenter());
			NewBaseCellActivity_MembersInjector.injectResource(instance, IslandModule_IslandResourcesFactory.proxyIslandResources(islandModule));
			NewBaseCellActivity_MembersInjector.injectStates(instance, IslandModule_GetGameStatesFactory.proxyGetGameStates(islandModule));
			NewBaseCellActivity_MembersInjector.injectType(instance, IslandModule_GetGameTypeFactory.proxyGetGameType(islandModule));
			return instance;
		}

		private FactorsRepository createFactorsRepository() {
			return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule));
		}

		private BaseCellManager createCellManager() {
			return IslandModule_ProvideIslandManagerFactory.proxyProvideIslandManager(islandModule, createIslandRepository(), GamesModule_GetUserManagerFactory.proxyGetUserManager(gamesModule));
		}

		private IslandRepository createIslandRepository() {
			return new IslandRepository(GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
		}

		private LuckyWheelRepository createLuckyWheelRepository() {
			return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
		}
	}

	/**
	 * Sub-component for the swamp land cell game. Its wiring mirrors the other cell games, with
	 * SwampLandModule and SwampLandRepository in their places.
	 */
	private final class SwampLandComponentImpl implements SwampLandComponent {
		private final SwampLandModule swampLandModule;

		private SwampLandComponentImpl(SwampLandModule swampLandModule) {
			this.swampLandModule = swampLandModule;
			initialize(swampLandModule);
		}

		private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

		private SwampLandRepository createSwampLandRepository() {
			return new SwampLandRepository(GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
		}

		private NewBaseCellPresenter createCellPresenter() {
			return new NewBaseCellPresenter(createCellManager(), SwampLandModule_GetGameTypeFactory.proxyGetGameType(swampLandModule), createLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.proxyGetUserManager(gamesModule), createFactorsRepository(), GamesModule_GetLogManagerFactory.proxyGetLogManager(gamesModule), GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule), SwampLandModule_GetGameTypeFactory.proxyGetGameType(swampLandModule), GamesModule_GetRouterFactory.proxyGetRouter(gamesModule), GamesModule_GetWaitDialogManagerFactory.proxyGetWaitDialogManager(gamesModule), GamesModule_GetBalanceInteractorFactory.proxyGetBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.proxyGetProvideBalanceType(gamesModule));
		}

		private void initialize(final SwampLandModule swampLandModule) {
			this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
		}

		@Override
		public void inject(SwampLandActivity swampLandActivity) {
			injectSwampLandActivity(swampLandActivity);
		}

		private SwampLandActivity injectSwampLandActivity(SwampLandActivity instance) {
			BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule));
			BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
			BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.proxyGetImageManager(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.proxyGetPaymentNavigator(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.proxyGetWaitDialogManager(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenterProvider));
			NewBaseCellActivity_MembersInjector.injectPresenter(instance, createCellPresenter());
			NewBaseCellActivity_MembersInjector.injectResource(instance, SwampLandModule_SwampLandResourcesFactory.proxySwampLandResources(swampLandModule));
			NewBaseCellActivity_MembersInjector.injectStates(instance, SwampLandModule_GetGameStatesFactory.proxyGetGameStates(swampLandModule));
			NewBaseCellActivity_MembersInjector.injectType(instance, SwampLandModule_GetGameTypeFactory.proxyGetGameType(swampLandModule));
			return instance;
		}

		private FactorsRepository createFactorsRepository() {
			return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule));
		}

		private BaseCellManager createCellManager() {
			return SwampLandModule_ProvideSwampLandManagerFactory.proxyProvideSwampLandManager(swampLandModule, createSwampLandRepository(), GamesModule_GetUserManagerFactory.proxyGetUserManager(gamesModule));
		}

		private LuckyWheelInteractor createLuckyWheelInteractor() {
			return new LuckyWheelInteractor(createLuckyWheelRepository());
		}

		private LuckyWheelRepository createLuckyWheelRepository() {
			return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
		}
	}

	/**
	 * Sub-component for the party game. It uses a generic CellGameManager over BrareRixState
	 * instead of a module-provided BaseCellManager.
	 */
	private final class PartyComponentImpl implements PartyComponent {
		private final PartyModule partyModule;

		private PartyComponentImpl(PartyModule partyModule) {
			this.partyModule = partyModule;
			initialize(partyModule);
		}

		private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

		private CellGameManager<BrareRixState> createCellGameManager() {
			// The factory is called directly, so each party presenter gets its own manager
			// wrapping a fresh party repository.
			return CellGameManager_Factory.create(createGameRepository(), GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
		}

		private BaseCellGameRepository<BrareRixState> createGameRepository() {
			// The module builds the repository from the service generator and the app settings, so
			// it fixes which party repository backs the manager.
			return PartyModule_ProvidePartyRepositoryFactory.proxyProvidePartyRepository(partyModule, GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
		}

		private FactorsRepository createFactorsRepository() {
			return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule));
		}

		private LuckyWheelInteractor createLuckyWheelInteractor() {
			return new LuckyWheelInteractor(createLuckyWheelRepository());
		}

		private PartyPresenter createPartyPresenter() {
			// The argument order differs from the cell presenters: the strings manager comes
			// before the log manager here, while NewBaseCellPresenter takes the log manager first.
			// Check the position of each argument when copying a call between components.
			return new PartyPresenter(createCellGameManager(), createLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.proxyGetUserManager(gamesModule), createFactorsRepository(), GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule), GamesModule_GetLogManagerFactory.proxyGetLogManager(gamesModule), PartyModule_GetGameTypeFactory.proxyGetGameType(partyModule), GamesModule_GetRouterFactory.proxyGetRouter(gamesModule), GamesModule_GetWaitDialogManagerFactory.proxyGetWaitDialogManager(gamesModule), GamesModule_GetBalanceInteractorFactory.proxyGetBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.proxyGetProvideBalanceType(gamesModule));
		}

		private void initialize(final PartyModule partyModule) {
			this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
		}

		@Override
		public void inject(PartyActivity partyActivity) {
			injectPartyActivity(partyActivity);
		}

		/**
		 * Only the base activity members and the party presenter are set; party activities receive
		 * no resources, states or type.
		 */
		private PartyActivity injectPartyActivity(PartyActivity instance) {
			BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule));
			BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
			BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.proxyGetImageManager(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.proxyGetPaymentNavigator(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.proxyGetWaitDialogManager(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenterProvider));
			PartyActivity_MembersInjector.injectPartyPresenter(instance, createPartyPresenter());
			return instance;
		}

		private LuckyWheelRepository createLuckyWheelRepository() {
			return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
		}
	}

	/**
	 * Sub-component for the fenlelia game. Its presenter takes the repository, lucky wheel
	 * interactor, user manager, factors repository, strings, log, game type, router, balance
	 * interactor and balance type, in that order.
	 */
	private final class FenleliaComponentImpl implements FenleliaComponent {
		private final FenleliaModule fenleliaModule;

		private Provider<MenuRulesPresenter> menuRulesPresenter;

		/**
		 * A new repository per presenter, built from the service generator and the app settings
		 * taken from gamesModule.
		 */
		private FenleliaRepository createFenleliaRepository() {
			return new FenleliaRepository(GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
		}

		private FenleliaPresenter createFenleliaPresenter() {
			// Unlike the cell and party presenters, no wait dialog manager is passed here. The
			// repository is built directly with new rather than through a module method.
			return new FenleliaPresenter(createFenleliaRepository(), provideLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.proxyGetUserManager(gamesModule), provideFactorsRepository(), GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule), GamesModule_GetLogManagerFactory.proxyGetLogManager(gamesModule), FenleliaModule_GetTypeFactory.proxyGetType(fenleliaModule), GamesModule_GetRouterFactory.proxyGetRouter(gamesModule), GamesModule_GetBalanceInteractorFactory.proxyGetBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.proxyGetProvideBalanceType(gamesModule));
		}
	}
}
