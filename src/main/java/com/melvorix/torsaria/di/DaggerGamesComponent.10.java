package com.melvorix.torsaria.di;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.di.zenlarel.ZenlarelComponent;
import com.melvorix.torsaria.di.zenlarel.ZenlarelModule;
import com.melvorix.torsaria.di.zenlarel.ZenlarelModule_GetTypeFactory;
import com.melvorix.torsaria.di.bura.BuraComponent;
import com.melvorix.torsaria.di.bura.BuraModule;
import com.melvorix.torsaria.di.bura.BuraModule_GetTypeFactory;
import com.melvorix.torsaria.di.domino.DominoComponent;
import com.melvorix.torsaria.di.domino.DominoModule;
import com.melvorix.torsaria.di.domino.DominoModule_GetTypeFactory;
import com.melvorix.torsaria.di.telrarel.TelrarelComponent;
import com.melvorix.torsaria.di.telrarel.TelrarelModule;
import com.melvorix.torsaria.di.telrarel.TelrarelModule_GetTypeFactory;
import com.melvorix.torsaria.di.branodex.BranoDexComponent;
import com.melvorix.torsaria.di.branodex.BranoDexModule;
import com.melvorix.torsaria.di.branodex.BranoDexModule_GetTypeFactory;
import com.melvorix.torsaria.di.twentyone.TwentyOneComponent;
import com.melvorix.torsaria.di.twentyone.TwentyOneModule;
import com.melvorix.torsaria.di.twentyone.TwentyOneModule_GetTypeFactory;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;
import com.melvorix.torsaria.features.zenlarel.ZenlarelActivity;
import com.melvorix.torsaria.features.zenlarel.ZenlarelActivity_MembersInjector;
import com.melvorix.torsaria.features.zenlarel.presenters.ZenlarelPresenter;
import com.melvorix.torsaria.features.zenlarel.repositories.ZenlarelRepository;
import com.melvorix.torsaria.features.bura.BuraActivity;
import com.melvorix.torsaria.features.bura.BuraActivity_MembersInjector;
import com.melvorix.torsaria.features.bura.presenters.BuraPresenter;
import com.melvorix.torsaria.features.bura.repositories.BuraRepository;
import com.melvorix.torsaria.features.common.activities.base.BaseActivity_MembersInjector;
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity_MembersInjector;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository;
import com.melvorix.torsaria.features.domino.DominoActivity;
import com.melvorix.torsaria.features.domino.DominoActivity_MembersInjector;
import com.melvorix.torsaria.features.domino.presenters.DominoPresenter;
import com.melvorix.torsaria.features.domino.repositories.DominoRepository;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository;
import com.melvorix.torsaria.features.telrarel.TelrarelActivity;
import com.melvorix.torsaria.features.telrarel.TelrarelActivity_MembersInjector;
import com.melvorix.torsaria.features.telrarel.presenters.TelrarelPresenter;
import com.melvorix.torsaria.features.telrarel.repositories.TelrarelRepository;
import com.melvorix.torsaria.features.branodex.BranoDexActivity;
import com.melvorix.torsaria.features.branodex.BranoDexActivity_MembersInjector;
import com.melvorix.torsaria.features.branodex.presenters.BranoDexPresenter;
import com.melvorix.torsaria.features.branodex.repositories.BranoDexRepository;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter_Factory;
import com.melvorix.torsaria.features.twentyone.presenters.TwentyOnePresenter;
import com.melvorix.torsaria.features.twentyone.repositories.TwentyOneRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Root implementation of GamesComponent. It owns the GamesModule and the shared providers that
 * every per-game component below reads through the enclosing instance. The nested classes are not
 * static, so each one is tied to exactly one DaggerGamesComponent.
 */
public final class DaggerGamesComponent implements GamesComponent {
    /**
     * Every dependency that is not built per game comes from this single module, so all games
     * injected through this component share its configuration.
     */
    private final GamesModule gamesModule;

    private Provider<GamesServiceGenerator> gamesServiceGenerator;

    private Provider<UserManager> userManager;

    private Provider<AppSettingsManager> appSettingsManager;

    private Provider<ILogManager> logManager;

    private Provider<GamesStringsManager> gamesStringsManager;

    /**
     * Read by each nested component's constructor, not at injection time. It must be assigned
     * before any nested component is constructed, because the menu rules factory captures whatever
     * this field holds at that moment.
     */
    private Provider<OneXRouter> router;

    /**
     * Follows the same timing rule as the router provider: each nested component captures it once,
     * in its constructor.
     */
    private Provider<CasinoUrlDataSource> casinoUrlDataSource;

    /**
     * Builds the provably fair screen. Everything except the menu rules presenter is created anew
     * on each inject call, so two activities injected through the same component never share a
     * presenter, repository or lucky wheel interactor.
     */
    private final class BranoDexComponentImpl implements BranoDexComponent {
        /**
         * Set once in the constructor and reused for every activity injected through this
         * instance.
         */
        private Provider<MenuRulesPresenter> menuRulesPresenter;

        /**
         * Read only to supply the game type to the presenter.
         */
        private final BranoDexModule branoDexModule;

        private BranoDexComponentImpl(BranoDexModule branoDexModuleParam) {
            this.branoDexModule = branoDexModuleParam;
            // The module field is assigned first. The provider itself depends only on the outer
            // router and casino URL providers.
            initMenuRulesPresenter(branoDexModuleParam);
        }

        /**
         * Builds a fresh repository on every call, so the presenter gets its own instance rather
         * than one shared with other screens.
         */
        private FactorsRepository createFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
        }

        /**
         * Wraps a newly built lucky wheel repository, so each presenter also gets its own
         * interactor.
         */
        private LuckyWheelInteractor createLuckyWheelInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        /**
         * Takes both the service generator and the app settings manager.
         */
        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
        }

        /**
         * Argument order must match the BranoDexPresenter constructor exactly. The user,
         * settings and log managers come before the interactor and factors repository, and the
         * wait dialog manager sits between the router and the balance interactor. The other games
         * use different orders, so this list cannot be copied between them. The type comes from
         * provideType here, not from getType as in the other games.
         */
        private BranoDexPresenter createPresenter() {
            return new BranoDexPresenter(
                    createRepository(),
                    GamesModule_GetUserManagerFactory.provideUserManager(gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule),
                    GamesModule_GetLogManagerFactory.provideLogManager(gamesModule),
                    createLuckyWheelInteractor(),
                    createFactorsRepository(),
                    GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule),
                    BranoDexModule_GetTypeFactory.provideType(branoDexModule),
                    GamesModule_GetRouterFactory.provideRouter(gamesModule),
                    GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule),
                    GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule),
                    GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
        }

        /**
         * Unlike the other games' repositories, this one takes only the service generator and no
         * app settings manager.
         */
        private BranoDexRepository createRepository() {
            return new BranoDexRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
        }

        /**
         * The unqualified router and casinoUrlDataSource resolve to the outer component's fields,
         * since this class declares none of its own.
         */
        private void initMenuRulesPresenter(final BranoDexModule branoDexModule) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
        }

        /**
         * Members are set in class hierarchy order: BaseActivity fields first, then
         * NewBaseCasinoActivity fields, then the screen's own presenter. Because the presenter is
         * built last, its repository and interactors are created only after all base members are
         * in place.
         */
        private BranoDexActivity injectActivity(BranoDexActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
            BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
            // Each injection wraps the one provider held by this component rather than creating a
            // new provider per activity.
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenter));
            // Builds a new presenter graph on every call, constructing the repository, lucky wheel
            // interactor and factors repository here.
            BranoDexActivity_MembersInjector.injectBranoDexPresenter(instance, createPresenter());
            return instance;
        }

        /**
         * This is the single entry point. The activity is filled in place and the returned
         * reference is dropped.
         */
        @Override
        public void inject(BranoDexActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Same layout as the provably fair component. Only the presenter's argument list differs, and
     * the repository here also takes the app settings manager.
     */
    private final class ZenlarelComponentImpl implements ZenlarelComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private final ZenlarelModule zenlarelModule;

        private ZenlarelComponentImpl(ZenlarelModule zenlarelModuleParam) {
            this.zenlarelModule = zenlarelModuleParam;
            initMenuRulesPresenter(zenlarelModuleParam);
        }

        /**
         * The ZenlarelPresenter order is repository, interactor, user manager, factors repository,
         * strings, log, type, router, balance interactor, balance type. No wait dialog manager is
         * passed here.
         */
        private ZenlarelPresenter createPresenter() {
            return new ZenlarelPresenter(
                    createRepository(),
                    createLuckyWheelInteractor(),
                    GamesModule_GetUserManagerFactory.provideUserManager(gamesModule),
                    createFactorsRepository(),
                    GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule),
                    GamesModule_GetLogManagerFactory.provideLogManager(gamesModule),
                    ZenlarelModule_GetTypeFactory.getType(zenlarelModule),
                    GamesModule_GetRouterFactory.provideRouter(gamesModule),
                    GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule),
                    GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
        }

        private ZenlarelRepository createRepository() {
            return new ZenlarelRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
        }

        private FactorsRepository createFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
        }

        private LuckyWheelInteractor createLuckyWheelInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
        }

        private void initMenuRulesPresenter(final ZenlarelModule zenlarelModule) {
            // Qualified with DaggerGamesComponent.this to read the outer fields, with the same
            // timing rule as in the provably fair component.
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        /**
         * Uses the same member order as the provably fair injection, ending with the zenlarel
         * presenter.
         */
        private ZenlarelActivity injectActivity(ZenlarelActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
            BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenter));
            ZenlarelActivity_MembersInjector.injectZenlarelPresenter(instance, createPresenter());
            return instance;
        }

        @Override
        public void inject(ZenlarelActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Same layout as the zenlarel component, with the bura repository and presenter.
     */
    private final class BuraComponentImpl implements BuraComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private final BuraModule buraModule;

        private BuraComponentImpl(BuraModule buraModuleParam) {
            this.buraModule = buraModuleParam;
            initMenuRulesPresenter(buraModuleParam);
        }

        /**
         * Same argument order as the zenlarel presenter, but a change to either constructor has to
         * be mirrored here separately.
         */
        private BuraPresenter createPresenter() {
            return new BuraPresenter(
                    createRepository(),
                    createLuckyWheelInteractor(),
                    GamesModule_GetUserManagerFactory.provideUserManager(gamesModule),
                    createFactorsRepository(),
                    GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule),
                    GamesModule_GetLogManagerFactory.provideLogManager(gamesModule),
                    BuraModule_GetTypeFactory.getType(buraModule),
                    GamesModule_GetRouterFactory.provideRouter(gamesModule),
                    GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule),
                    GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
        }

        private BuraRepository createRepository() {
            return new BuraRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
        }

        private FactorsRepository createFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
        }

        private LuckyWheelInteractor createLuckyWheelInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
        }

        private void initMenuRulesPresenter(final BuraModule buraModule) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        /**
         * Uses the same member order as the other games, ending with the bura presenter.
         */
        private BuraActivity injectActivity(BuraActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
            BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenter));
            BuraActivity_MembersInjector.injectBuraPresenter(instance, createPresenter());
            return instance;
        }

        @Override
        public void inject(BuraActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Same layout as the zenlarel component, except that its presenter also takes the wait dialog
     * manager.
     */
    private final class DominoComponentImpl implements DominoComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private final DominoModule dominoModule;

        private DominoComponentImpl(DominoModule dominoModuleParam) {
            this.dominoModule = dominoModuleParam;
            initMenuRulesPresenter(dominoModuleParam);
        }

        /**
         * The wait dialog manager is the last argument here, after the balance type, unlike in the
         * telrarel and provably fair presenters.
         */
        private DominoPresenter createPresenter() {
            return new DominoPresenter(
                    createRepository(),
                    createLuckyWheelInteractor(),
                    GamesModule_GetUserManagerFactory.provideUserManager(gamesModule),
                    createFactorsRepository(),
                    GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule),
                    GamesModule_GetLogManagerFactory.provideLogManager(gamesModule),
                    DominoModule_GetTypeFactory.getType(dominoModule),
                    GamesModule_GetRouterFactory.provideRouter(gamesModule),
                    GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule),
                    GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule),
                    GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
        }

        private DominoRepository createRepository() {
            return new DominoRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
        }

        private FactorsRepository createFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
        }

        private LuckyWheelInteractor createLuckyWheelInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
        }

        private void initMenuRulesPresenter(final DominoModule dominoModule) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        /**
         * Uses the same member order as the other games, with the domino presenter set through
         * injectPresenter.
         */
        private DominoActivity injectActivity(DominoActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
            BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenter));
            DominoActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        @Override
        public void inject(DominoActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Same layout as the zenlarel component, with the telrarel repository and presenter.
     */
    private final class TelrarelComponentImpl implements TelrarelComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private final TelrarelModule telrarelModule;

        private TelrarelComponentImpl(TelrarelModule telrarelModuleParam) {
            this.telrarelModule = telrarelModuleParam;
            initMenuRulesPresenter(telrarelModuleParam);
        }

        private FactorsRepository createFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
        }

        private LuckyWheelInteractor createLuckyWheelInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
        }

        /**
         * The wait dialog manager is the second argument, right after the repository.
         */
        private TelrarelPresenter createPresenter() {
            return new TelrarelPresenter(
                    createRepository(),
                    GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule),
                    createLuckyWheelInteractor(),
                    GamesModule_GetUserManagerFactory.provideUserManager(gamesModule),
                    createFactorsRepository(),
                    GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule),
                    GamesModule_GetLogManagerFactory.provideLogManager(gamesModule),
                    TelrarelModule_GetTypeFactory.getType(telrarelModule),
                    GamesModule_GetRouterFactory.provideRouter(gamesModule),
                    GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule),
                    GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
        }

        private TelrarelRepository createRepository() {
            return new TelrarelRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
        }

        private void initMenuRulesPresenter(final TelrarelModule telrarelModule) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        /**
         * Uses the same member order as the other games, ending with the telrarel presenter.
         */
        private TelrarelActivity injectActivity(TelrarelActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
            BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenter));
            TelrarelActivity_MembersInjector.injectTelrarelPresenter(instance, createPresenter());
            return instance;
        }

        @Override
        public void inject(TelrarelActivity activity) {
            injectActivity(activity);
        }
    }

    private final class TwentyOneComponentImpl implements TwentyOneComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private final TwentyOneModule module;

        private TwentyOnePresenter createPresenter() {
            return new TwentyOnePresenter(
                    createRepository(),
                    createLuckyWheelInteractor(),
                    GamesModule_GetUserManagerFactory.provideUserManager(gamesModule),
                    createFactorsRepository(),
                    GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule),
                    GamesModule_GetLogManagerFactory.provideLogManager(gamesModule),
                    TwentyOneModule_GetTypeFactory.getType(module),
                    GamesModule_GetRouterFactory.provideRouter(gamesModule),
                    GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule),
                    GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
        }

        private TwentyOneRepository createRepository() {
            return new TwentyOneRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
        }

        private FactorsRepository createFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
        }

        private LuckyWheelInteractor createLuckyWheelInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
        }

        private void initMenuRulesPresenter(final TwentyOneModule module) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }
    }
}
