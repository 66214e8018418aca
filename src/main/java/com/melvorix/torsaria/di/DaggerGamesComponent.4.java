package com.melvorix.torsaria.di;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.di.tordalin.TordaLinComponent;
import com.melvorix.torsaria.di.tordalin.TordaLinModule;
import com.melvorix.torsaria.di.tordalin.TordaLinModule_GetTypeFactory;
import com.melvorix.torsaria.di.keno.KenoComponent;
import com.melvorix.torsaria.di.keno.KenoModule;
import com.melvorix.torsaria.di.keno.KenoModule_GetTypeFactory;
import com.melvorix.torsaria.di.odyssey.OdysseyComponent;
import com.melvorix.torsaria.di.odyssey.OdysseyModule;
import com.melvorix.torsaria.di.odyssey.OdysseyModule_GetTypeFactory;
import com.melvorix.torsaria.di.sattamatka.SattaMatkaComponent;
import com.melvorix.torsaria.di.sattamatka.SattaMatkaModule;
import com.melvorix.torsaria.di.sattamatka.SattaMatkaModule_GetTypeFactory;
import com.melvorix.torsaria.di.lormemex.LormeMexComponent;
import com.melvorix.torsaria.di.lormemex.LormeMexModule;
import com.melvorix.torsaria.di.lormemex.LormeMexModule_GetTypeFactory;
import com.melvorix.torsaria.di.yahtzee.YahtzeeComponent;
import com.melvorix.torsaria.di.yahtzee.YahtzeeModule;
import com.melvorix.torsaria.di.yahtzee.YahtzeeModule_GetTypeFactory;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;
import com.melvorix.torsaria.features.common.activities.base.BaseActivity_MembersInjector;
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity_MembersInjector;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository;
import com.melvorix.torsaria.features.tordalin.TordaLinActivity;
import com.melvorix.torsaria.features.tordalin.TordaLinActivity_MembersInjector;
import com.melvorix.torsaria.features.tordalin.presenters.TordaLinPresenter;
import com.melvorix.torsaria.features.tordalin.repositories.TordaLinRepository;
import com.melvorix.torsaria.features.keno.KenoActivity;
import com.melvorix.torsaria.features.keno.KenoActivity_MembersInjector;
import com.melvorix.torsaria.features.keno.presenters.KenoPresenter;
import com.melvorix.torsaria.features.keno.repositories.KenoRepository;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository;
import com.melvorix.torsaria.features.odyssey.presenters.OdysseyPresenter;
import com.melvorix.torsaria.features.odyssey.repositories.OdysseyRepository;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter_Factory;
import com.melvorix.torsaria.features.sattamatka.SattaMatkaActivity;
import com.melvorix.torsaria.features.sattamatka.SattaMatkaActivity_MembersInjector;
import com.melvorix.torsaria.features.sattamatka.presenters.SattaMatkaPresenter;
import com.melvorix.torsaria.features.sattamatka.repositories.SattaMatkaRepository;
import com.melvorix.torsaria.features.lormemex.LormeMexActivity;
import com.melvorix.torsaria.features.lormemex.LormeMexActivity_MembersInjector;
import com.melvorix.torsaria.features.lormemex.presenters.LormeMexPresenter;
import com.melvorix.torsaria.features.lormemex.repositories.LormeMexRepository;
import com.melvorix.torsaria.features.yahtzee.YahtzeeActivity;
import com.melvorix.torsaria.features.yahtzee.YahtzeeActivity_MembersInjector;
import com.melvorix.torsaria.features.yahtzee.presenters.YahtzeePresenter;
import com.melvorix.torsaria.features.yahtzee.repositories.YahtzeeRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Builds every game subcomponent from one GamesModule. Objects come either from module factory
 * calls made at each use or from the Provider fields below.
 */
public final class DaggerGamesComponent implements GamesComponent {
	/**
	 * This module is shared by all nested components, and every GamesModule_* factory call passes
	 * this same module. Whether repeated calls return the same object is decided there, not here.
	 */
	private final GamesModule gamesModule;

	/**
	 * These are read when a nested component is constructed, so they must already hold their
	 * providers before any subcomponent is created.
	 */
	private Provider<OneXRouter> router;
	private Provider<CasinoUrlDataSource> casinoUrlDataSource;
	private Provider<GamesServiceGenerator> gamesServiceGenerator;
	private Provider<AppSettingsManager> appSettingsManager;
	private Provider<UserManager> userManager;
	private Provider<GamesStringsManager> gamesStringsManager;
	private Provider<ILogManager> logManager;
	/**
	 * This is an inner, non-static class. It reads the enclosing component's fields and module, so
	 * it cannot exist without a DaggerGamesComponent instance.
	 */
	private final class TordaLinComponentImpl implements TordaLinComponent {
		private final TordaLinModule tordaLinModule;

		private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

		/**
		 * The module is stored before initialize runs. Initialize itself only reads the outer
		 * router and casinoUrlDataSource providers.
		 */
		private TordaLinComponentImpl(TordaLinModule tordaLinModule) {
			this.tordaLinModule = tordaLinModule;
			initialize(tordaLinModule);
		}

		private void initialize(final TordaLinModule tordaLinModule) {
			// Captures the outer provider references as they are at this moment. Reassigning the
			// outer fields later does not reach this factory.
			this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
		}

		@Override
		public void inject(TordaLinActivity activity) {
			injectTordaLinActivity(activity);
		}

		/**
		 * Creates a new repository on every call, so each presenter gets its own instance and
		 * never shares one with another presenter or game.
		 */
		private FactorsRepository factorsRepository() {
			return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
		}

		private TordaLinPresenter tordaLinPresenter() {
			// Arguments are positional, and the order differs per presenter. Here the log manager
			// is second and no wait dialog manager is passed. Keno instead takes the log manager
			// sixth and the wait dialog manager ninth. Check the constructor before reordering.
			return new TordaLinPresenter(tordaLinRepository(), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), luckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), factorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), TordaLinModule_GetTypeFactory.getType(tordaLinModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
		}

		private TordaLinRepository tordaLinRepository() {
			return new TordaLinRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		private LuckyWheelInteractor luckyWheelInteractor() {
			// Each call yields two fresh objects: a new repository wrapped by a new interactor.
			return new LuckyWheelInteractor(luckyWheelRepository());
		}

		private LuckyWheelRepository luckyWheelRepository() {
			return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		/**
		 * Fills the base-class members first and the game presenter last. Every call builds a new
		 * presenter, so injecting the same activity twice replaces the one it had.
		 */
		private TordaLinActivity injectTordaLinActivity(TordaLinActivity instance) {
			BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
			BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
			BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
			// Only the rules presenter goes through the provider field set in initialize. All
			// other members are built directly at this point, and the same provider field serves
			// every injection made through this component.
			NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenterProvider));
			TordaLinActivity_MembersInjector.injectPresenter(instance, tordaLinPresenter());
			return instance;
		}
	}

	private final class KenoComponentImpl implements KenoComponent {
		private final KenoModule kenoModule;

		private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

		private KenoComponentImpl(KenoModule kenoModule) {
			this.kenoModule = kenoModule;
			initialize(kenoModule);
		}

		private void initialize(final KenoModule kenoModule) {
			this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
		}

		@Override
		public void inject(KenoActivity activity) {
			injectKenoActivity(activity);
		}

		private FactorsRepository factorsRepository() {
			return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
		}

		private KenoPresenter kenoPresenter() {
			// The wait dialog manager is given twice: once to the presenter and once to the
			// activity's base member, each from a separate module call.
			return new KenoPresenter(kenoRepository(), luckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), factorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), KenoModule_GetTypeFactory.getType(kenoModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
		}

		private KenoRepository kenoRepository() {
			return new KenoRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		private LuckyWheelInteractor luckyWheelInteractor() {
			return new LuckyWheelInteractor(luckyWheelRepository());
		}

		private LuckyWheelRepository luckyWheelRepository() {
			return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		/**
		 * Same injection sequence as the other games. Only the last line, the game presenter, is
		 * specific to Keno.
		 */
		private KenoActivity injectKenoActivity(KenoActivity instance) {
			BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
			BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
			BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenterProvider));
			KenoActivity_MembersInjector.injectPresenter(instance, kenoPresenter());
			return instance;
		}
	}

	private final class YahtzeeComponentImpl implements YahtzeeComponent {
		private final YahtzeeModule yahtzeeModule;

		private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

		private YahtzeeComponentImpl(YahtzeeModule yahtzeeModule) {
			this.yahtzeeModule = yahtzeeModule;
			initialize(yahtzeeModule);
		}

		private void initialize(final YahtzeeModule yahtzeeModule) {
			this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
		}

		@Override
		public void inject(YahtzeeActivity activity) {
			injectYahtzeeActivity(activity);
		}

		private FactorsRepository factorsRepository() {
			return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
		}

		private LuckyWheelInteractor luckyWheelInteractor() {
			return new LuckyWheelInteractor(luckyWheelRepository());
		}

		private LuckyWheelRepository luckyWheelRepository() {
			return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		private YahtzeePresenter yahtzeePresenter() {
			// The game type comes from this component's own module, while every other argument
			// comes from the shared GamesModule.
			return new YahtzeePresenter(yahtzeeRepository(), luckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), factorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), YahtzeeModule_GetTypeFactory.provideType(yahtzeeModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
		}

		private YahtzeeRepository yahtzeeRepository() {
			return new YahtzeeRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		private YahtzeeActivity injectYahtzeeActivity(YahtzeeActivity instance) {
			BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
			BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
			BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenterProvider));
			YahtzeeActivity_MembersInjector.injectPresenter(instance, yahtzeePresenter());
			return instance;
		}
	}

	private final class SattaMatkaComponentImpl implements SattaMatkaComponent {
		private final SattaMatkaModule sattaMatkaModule;

		private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

		private SattaMatkaComponentImpl(SattaMatkaModule sattaMatkaModule) {
			this.sattaMatkaModule = sattaMatkaModule;
			initialize(sattaMatkaModule);
		}

		private void initialize(final SattaMatkaModule sattaMatkaModule) {
			this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
		}

		@Override
		public void inject(SattaMatkaActivity activity) {
			injectSattaMatkaActivity(activity);
		}

		private FactorsRepository factorsRepository() {
			return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
		}

		private LuckyWheelInteractor luckyWheelInteractor() {
			return new LuckyWheelInteractor(luckyWheelRepository());
		}

		private LuckyWheelRepository luckyWheelRepository() {
			return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		private SattaMatkaPresenter sattaMatkaPresenter() {
			// Argument order matches Keno and Yahtzee: game repository first, wait dialog manager
			// ninth, eleven arguments in all.
			return new SattaMatkaPresenter(sattaMatkaRepository(), luckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), factorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), SattaMatkaModule_GetTypeFactory.provideType(sattaMatkaModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
		}

		private SattaMatkaRepository sattaMatkaRepository() {
			return new SattaMatkaRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		private SattaMatkaActivity injectSattaMatkaActivity(SattaMatkaActivity instance) {
			BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
			BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
			BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenterProvider));
			// The presenter is injected through a differently named member here,
			// injectSattaMatkaPresenter, not injectPresenter.
			SattaMatkaActivity_MembersInjector.injectSattaMatkaPresenter(instance, sattaMatkaPresenter());
			return instance;
		}
	}

	private final class LormeMexComponentImpl implements LormeMexComponent {
		private final LormeMexModule lormeMexModule;

		private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

		private LormeMexComponentImpl(LormeMexModule lormeMexModule) {
			this.lormeMexModule = lormeMexModule;
			initialize(lormeMexModule);
		}

		private void initialize(final LormeMexModule lormeMexModule) {
			this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
		}

		@Override
		public void inject(LormeMexActivity activity) {
			injectLormeMexActivity(activity);
		}

		private FactorsRepository factorsRepository() {
			return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
		}

		private LuckyWheelInteractor luckyWheelInteractor() {
			return new LuckyWheelInteractor(luckyWheelRepository());
		}

		private LuckyWheelRepository luckyWheelRepository() {
			return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		private LormeMexPresenter lormeMexPresenter() {
			// Unlike Keno, Yahtzee and SattaMatka, the game repository is the eighth argument,
			// after the router, not the first.
			return new LormeMexPresenter(luckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), factorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), LormeMexModule_GetTypeFactory.provideType(lormeMexModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), lormeMexRepository(), GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
		}

		private LormeMexRepository lormeMexRepository() {
			return new LormeMexRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		private LormeMexActivity injectLormeMexActivity(LormeMexActivity instance) {
			BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
			BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
			BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
			NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenterProvider));
			LormeMexActivity_MembersInjector.injectPresenter(instance, lormeMexPresenter());
			return instance;
		}
	}

	/**
	 * Builds the Odyssey presenter from the shared module plus the game type from its own module.
	 * The presenter and its repositories are created new on each call.
	 */
	private final class OdysseyComponentImpl implements OdysseyComponent {
		private final OdysseyModule odysseyModule;

		private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

		private void initialize(final OdysseyModule odysseyModule) {
			this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
		}

		private FactorsRepository factorsRepository() {
			return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
		}

		private LuckyWheelInteractor luckyWheelInteractor() {
			return new LuckyWheelInteractor(luckyWheelRepository());
		}

		private LuckyWheelRepository luckyWheelRepository() {
			return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}

		private OdysseyPresenter odysseyPresenter() {
			// No wait dialog manager is passed, and the repository is eighth, as in LormeMex.
			// That makes ten arguments in total, against eleven for most of the other games.
			return new OdysseyPresenter(luckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), factorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), OdysseyModule_GetTypeFactory.proxyGetType(odysseyModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), odysseyRepository(), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
		}

		private OdysseyRepository odysseyRepository() {
			return new OdysseyRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
		}
	}
}
