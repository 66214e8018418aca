/*
 * Wires DaldeViaFragment's dependencies from an AppDependencies instance. factory() returns a
 * ComponentFactory, whose create rejects null and builds a Component. The Component constructor
 * runs initialize once. initialize chains small Providers, each reading one value from
 * AppDependencies, through GameDependenciesProvider, PresenterProviderFactory and
 * DaldeViaPresenterFactory into PresenterProvider. inject then sets the fragment's registration
 * repository, currency repository and presenter. The nested Provider classes hold only the
 * AppDependencies reference and query it on each get().
 */
package app.daldevia.di;

import app.config.provider.ConfigProvider;

import app.daysinfo.DaysInfoUseCase;

import app.daysinfo.PresenterProviderFactory;

import app.games.di2.GameDependenciesProvider;

import app.games.di2.DaldeViaRepository;

import app.network2.ServiceGenerator;

import app.quest.mapping.SingletonProvider;

import com.melvorix.onexuser.domain.managers.UserManager;

import common.model.GameInfo;

import di.dependencies.AppDependencies;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import org.melvorix.games_section.feature.weekly_reward.presentation.DaldeViaFragment;

import org.melvorix.games_section.feature.weekly_reward.presentation.DaldeViaFragmentInjector;

import org.melvorix.games_section.feature.weekly_reward.presentation.DaldeViaPresenterFactory;

import org.melvorix.ui_common.router.RouterApi;

import org.melvorix.ui_common.utils.ErrorHandler;

public final class DaldeViaComponent {
  private DaldeViaComponent() {
  }

  public static DaldeViaComponent2.Factory factory() {
    return new ComponentFactory();
  }

  private static final class Component implements DaldeViaComponent2 {
    private final Component self = this;

    /**
     * The field names here do not match the types they carry (gameRepository holds
     * ServiceGenerator, bonusRepository holds GameInfo, balanceProvider holds ConfigProvider), so
     * follow the types and the initialize calls when changing the wiring.
     */
    private Provider<ServiceGenerator> gameRepository;

    private Provider<GameInfo> bonusRepository;

    private Provider<UserManager> userManager;

    private Provider<DaldeViaRepository> interactorProvider;

    private Provider<DaysInfoUseCase> daysInfoUseCaseProvider;

    private DaldeViaPresenterFactory presenterFactory;

    private Provider<ErrorHandler> resourceProvider;

    private Provider<ConfigProvider> balanceProvider;

    private Provider<RouterApi> routerProvider;

    private Provider<Dependencies> presenterProvider;

    private final AppDependencies dependencies;

    /**
     * The field is kept because injectFragment reads the two repositories straight from
     * AppDependencies instead of going through the Providers built in initialize.
     */
    private Component(AppDependencies dependencies) {
      this.dependencies = dependencies;

      initialize(dependencies);
    }

    /**
     * Assignment order matters: each Provider must be set before a create call takes it. For
     * example, bonusRepository and gameRepository must exist before interactorProvider, and
     * interactorProvider before daysInfoUseCaseProvider. Moving a line down would pass a null
     * Provider along.
     */
    private void initialize(final AppDependencies dependencies) {
      this.userManager = new UserManagerProvider(dependencies);
      this.bonusRepository = new BonusRepositoryProvider(dependencies);
      this.gameRepository = new GameRepositoryProvider(dependencies);
      // The middle argument comes from SingletonProvider.getInstance() rather than from
      // AppDependencies, so it is the one input here not taken from the component's dependencies.
      this.interactorProvider = GameDependenciesProvider.create(bonusRepository, SingletonProvider.getInstance(), gameRepository);
      this.daysInfoUseCaseProvider = PresenterProviderFactory.create(userManager, interactorProvider);
      this.routerProvider = new RouterProvider(dependencies);
      this.balanceProvider = new BalanceProvider(dependencies);
      this.resourceProvider = new ResourceProvider(dependencies);
      // presenterFactory is kept as a concrete DaldeViaPresenterFactory, not a Provider, because
      // PresenterProvider.create takes the factory object itself.
      this.presenterFactory = DaldeViaPresenterFactory.create(daysInfoUseCaseProvider, routerProvider, balanceProvider, resourceProvider);
      this.presenterProvider = PresenterProvider.create(presenterFactory);
    }

    /**
     * The registration and currency repositories are fetched and null-checked anew at each
     * injection. The presenter value is the single PresenterProvider wrapped by presenterProvider,
     * so every injected fragment gets the same object.
     */
    private DaldeViaFragment injectFragment(DaldeViaFragment instance) {
      DaldeViaFragmentInjector.injectRegistrationRepository(instance, Preconditions.checkNotNullFromComponent(dependencies.getRegistrationRepository()));
      DaldeViaFragmentInjector.injectCurrencyRepository(instance, Preconditions.checkNotNullFromComponent(dependencies.getCurrencyRepository()));
      DaldeViaFragmentInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    /**
     * The fragment is changed in place; the return value of injectFragment is discarded.
     */
    @Override
    public void inject(DaldeViaFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * Supplies GameInfo by calling getAppSettingsManager(), and throws a NullPointerException if
     * that returns null.
     */
    private static final class BonusRepositoryProvider implements Provider<GameInfo> {
      private final AppDependencies dependencies;

      BonusRepositoryProvider(AppDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GameInfo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAppSettingsManager());
      }
    }

    /**
     * Supplies the ConfigProvider that DaldeViaPresenterFactory receives as its third argument,
     * read from getStringRepository().
     */
    private static final class BalanceProvider implements Provider<ConfigProvider> {
      private final AppDependencies dependencies;

      BalanceProvider(AppDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getStringRepository());
      }
    }

    /**
     * Supplies the ErrorHandler, the last argument to DaldeViaPresenterFactory, read from
     * getUiStringProvider().
     */
    private static final class ResourceProvider implements Provider<ErrorHandler> {
      private final AppDependencies dependencies;

      ResourceProvider(AppDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ErrorHandler get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getUiStringProvider());
      }
    }

    /**
     * Supplies the RouterApi for DaldeViaPresenterFactory from getRouter(), checked for null on
     * each get().
     */
    private static final class RouterProvider implements Provider<RouterApi> {
      private final AppDependencies dependencies;

      RouterProvider(AppDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public RouterApi get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getRouter());
      }
    }

    /**
     * Supplies the ServiceGenerator given to GameDependenciesProvider as its third argument, read
     * from getServiceGenerator().
     */
    private static final class GameRepositoryProvider implements Provider<ServiceGenerator> {
      private final AppDependencies dependencies;

      GameRepositoryProvider(AppDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ServiceGenerator get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getServiceGenerator());
      }
    }

    /**
     * Supplies the UserManager given to PresenterProviderFactory together with interactorProvider.
     */
    private static final class UserManagerProvider implements Provider<UserManager> {
      private final AppDependencies dependencies;

      UserManagerProvider(AppDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public UserManager get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getUserManager());
      }
    }
  }

  /**
   * The null check runs before the Component constructor, so a missing AppDependencies fails here
   * and not later inside a nested Provider.
   */
  private static final class ComponentFactory implements DaldeViaComponent2.Factory {
    @Override
    public DaldeViaComponent2 create(AppDependencies appDependencies) {
      Preconditions.checkNotNull(appDependencies);
      return new Component(appDependencies);
    }
  }
}
