/*
 * Builds the jackpot screen's dependency graph from an AppDependencies object and a JackpotModule,
 * then fills a JackpotFragment with it. builder() returns a builder whose build() creates one
 * component, whose constructor wires a chain of providers once; inject() then draws from that
 * chain. The chain runs from the service generator to the JackPotService, then the
 * JackpotRepositoryImpl, the JackpotRepository gateway and the JackpotInteractor. The
 * JackpotPresenterCreator combines the interactor with the router and resource manager providers.
 * Each nested adapter over AppDependencies calls its getter again on every get() and keeps
 * nothing.
 */
package app.di.jackpot3;

import org.melvorix.games_section.feature.jackpot.data.service.JackPotService;
import org.melvorix.games_section.feature.jackpot.presentation.fragments.JackpotFragment;
import org.melvorix.games_section.feature.jackpot.presentation.fragments.JackpotFragmentMembersInjector;
import org.melvorix.games_section.feature.jackpot.presentation.presenters.JackpotPresenterCreator;
import org.melvorix.ui_common.utils.ErrorHandler;

import com.melvorix.onexuser.domain.managers.UserManager;

import common.model.GameInfo;

import di.dependencies.AppDependencies;

import app.auth.AccountRepository;

import connection.ConnectionObserver;

import games.jackpot.JackPotFactory;
import games.jackpot.JackpotRepositoryImpl;

import app.network2.ServiceGenerator;

import com.drarorix.gamesmodel.jackpot.repositories.JackpotRepository;

import app.mapper.balance.ModelProviderFactory;

import interactor.JackpotInteractor;
import interactor.JackpotInteractorFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DaggerJackpotComponent {
    /**
     * Each build() call constructs a separate component with its own freshly wired providers;
     * nothing is shared between calls.
     */
    private static final class JackpotComponentBuilder implements JackpotComponent.Builder {
        @Override
        public JackpotComponent build(AppDependencies appDependencies, JackpotModule jackpotModule) {
            // Both arguments are checked before construction, so a null fails here with a
            // NullPointerException rather than later inside initialize() or a provider's get().
            Preconditions.checkNotNull(appDependencies);
            Preconditions.checkNotNull(jackpotModule);
            return new JackpotComponentImpl(jackpotModule, appDependencies);
        }
    }

    /**
     * The provider fields are assigned only in initialize() and are afterwards just read by
     * injectFragment().
     */
    private static final class JackpotComponentImpl implements JackpotComponent {
        /**
         * Kept beyond initialize() because injectFragment() reads the settings manager from it at
         * each injection.
         */
        private final AppDependencies appComponent;
        private Provider<AccountRepository> resourceProvider;
        private Provider<JackPotService> jackPotServiceProvider;
        private Provider<ServiceGenerator> serviceGeneratorProvider;
        private Provider<UserManager> userManagerProvider;
        private Provider<GameInfo> configProvider;
        private Provider<JackpotRepositoryImpl> jackpotRepositoryProvider;
        private Provider<JackpotRepository> jackpotGatewayProvider;
        private Provider<JackpotInteractor> jackpotInteractorProvider;
        private Provider<ConnectionObserver> routerProvider;
        private Provider<ErrorHandler> resourceManagerProvider;
        private JackpotPresenterCreator presenterFactory;
        private Provider<JackpotComponent.PresenterFactory> presenterProvider;
        private final JackpotComponentImpl self;

        private JackpotComponentImpl(JackpotModule jackpotModule, AppDependencies appComponent) {
            this.self = this;
            this.appComponent = appComponent;
            initialize(jackpotModule, appComponent);
        }

        /**
         * Order matters: each create() call receives the provider fields as they stand at that
         * moment, so a provider must be assigned before any factory that takes it. For example,
         * serviceGeneratorProvider is set before JackPotServiceFactory.create captures it;
         * swapped, the factory would hold null and fail once get() runs.
         */
        private void initialize(JackpotModule jackpotModule, AppDependencies appComponent) {
            this.resourceProvider = new ResourceProvider(appComponent);
            this.serviceGeneratorProvider = new ServiceGeneratorProvider(appComponent);
            this.jackPotServiceProvider = JackPotServiceFactory.create(jackpotModule, serviceGeneratorProvider);
            this.userManagerProvider = new UserManagerProvider(appComponent);
            this.configProvider = new ConfigProvider(appComponent);
            this.jackpotRepositoryProvider = JackPotFactory.create(this.jackPotServiceProvider, this.userManagerProvider, this.configProvider, ModelProviderFactory.getInstance());
            this.jackpotGatewayProvider = JackpotRepositoryFactory.create(jackpotModule, this.jackpotRepositoryProvider);
            this.jackpotInteractorProvider = JackpotInteractorFactory.create(this.resourceProvider, this.jackpotGatewayProvider);
            this.routerProvider = new RouterProvider(appComponent);
            this.resourceManagerProvider = new ResourceManagerProvider(appComponent);
            this.presenterFactory = JackpotPresenterCreator.create(this.jackpotInteractorProvider, this.routerProvider, this.resourceManagerProvider);
            // InstanceFactory hands back the one JackpotPresenterFactory on every get(), so
            // repeated injections share that wrapper around presenterFactory.
            this.presenterProvider = JackpotPresenterFactory.create(this.presenterFactory);
        }

        /**
         * Sets the two members the fragment needs; the status bar value is read from
         * getAppSettingsManager() at each injection and rejected with a NullPointerException if
         * that getter returns null.
         */
        private JackpotFragment injectFragment(JackpotFragment jackpotFragment) {
            JackpotFragmentMembersInjector.injectJackpotPresenterFactory(jackpotFragment, this.presenterProvider.get());
            JackpotFragmentMembersInjector.injectStatusBarColor(jackpotFragment, Preconditions.checkNotNullFromComponent(this.appComponent.getAppSettingsManager()));
            return jackpotFragment;
        }

        @Override
        public void inject(JackpotFragment jackpotFragment) {
            // The returned fragment is discarded; injection works by mutating the passed instance.
            injectFragment(jackpotFragment);
        }

        /**
         * Adapts getAppSettingsManager() into the GameInfo that JackPotFactory receives; the same
         * getter also feeds injectStatusBarColor.
         */
        private static final class ConfigProvider implements Provider<GameInfo> {
            private final AppDependencies appComponent;

            ConfigProvider(AppDependencies appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public GameInfo get() {
                // checkNotNullFromComponent turns a null from the dependency into a
                // NullPointerException at lookup time instead of passing null down the chain.
                return Preconditions.checkNotNullFromComponent(this.appComponent.getAppSettingsManager());
            }
        }

        /**
         * Supplies the AccountRepository that JackpotInteractorFactory takes, read from
         * getCountryProvider() on each call.
         */
        private static final class ResourceProvider implements Provider<AccountRepository> {
            private final AppDependencies appComponent;

            ResourceProvider(AppDependencies appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AccountRepository get() {
                return Preconditions.checkNotNullFromComponent(this.appComponent.getCountryProvider());
            }
        }

        /**
         * Fills the presenter creator's third slot from getUiStringProvider().
         */
        private static final class ResourceManagerProvider implements Provider<ErrorHandler> {
            private final AppDependencies appComponent;

            ResourceManagerProvider(AppDependencies appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ErrorHandler get() {
                return Preconditions.checkNotNullFromComponent(this.appComponent.getUiStringProvider());
            }
        }

        /**
         * Fills the presenter creator's router slot from getDeviceInfo().
         */
        private static final class RouterProvider implements Provider<ConnectionObserver> {
            private final AppDependencies appComponent;

            RouterProvider(AppDependencies appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ConnectionObserver get() {
                return Preconditions.checkNotNullFromComponent(this.appComponent.getDeviceInfo());
            }
        }

        /**
         * First link of the service chain: JackPotServiceFactory pulls the generator through this
         * adapter.
         */
        private static final class ServiceGeneratorProvider implements Provider<ServiceGenerator> {
            private final AppDependencies appComponent;

            ServiceGeneratorProvider(AppDependencies appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ServiceGenerator get() {
                return Preconditions.checkNotNullFromComponent(this.appComponent.getServiceGenerator());
            }
        }

        /**
         * Hands getUserManager() to JackPotFactory for the repository implementation.
         */
        private static final class UserManagerProvider implements Provider<UserManager> {
            private final AppDependencies appComponent;

            UserManagerProvider(AppDependencies appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public UserManager get() {
                return Preconditions.checkNotNullFromComponent(this.appComponent.getUserManager());
            }
        }
    }

    /**
     * Not instantiable; builder() is the public entry point.
     */
    private DaggerJackpotComponent() {
    }

    public static JackpotComponent.Builder builder() {
        return new JackpotComponentBuilder();
    }
}
