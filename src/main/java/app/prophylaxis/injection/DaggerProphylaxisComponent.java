/*
 * Wires the prophylaxis activity and service from one AppDependencies instance. The builder must
 * receive that instance before build, which creates a component whose initialize step chains
 * providers: the service generator and app info feed the repository, which with the flag store
 * feeds the interactor, which with the error handler feeds the presenter. The activity gets its
 * base members straight from AppDependencies plus a lazy presenter from that chain. The service
 * instead gets a presenter built directly through the create methods. Each value taken from
 * AppDependencies is null-checked when fetched.
 */
package app.prophylaxis.injection;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import app.network2.ServiceGenerator;
import app.prophylaxis.ProphylaxisRepository;
import prophylaxis.ProphylaxisRepositoryFactory;
import app.bonus2.ProphylaxisActivityMembersInjector;
import app.bonus2.ProphylaxisPresenterFactory;
import app.settings2.FlagStore;
import common.model.GameInfo;
import games.prophylaxis.ProphylaxisInteractor;
import prophylaxisdomain.ProphylaxisInteractorFactory;

import prophylaxisservice.ProphylaxisServiceMembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import org.melvorix.slots.di.AppDependencies;
import org.melvorix.slots.feature.prophylaxis.data.service.ProphylaxisService;
import org.melvorix.slots.feature.prophylaxis.presentation.ProphylaxisActivity;
import org.melvorix.slots.feature.prophylaxis.presentation.ProphylaxisPresenter;
import org.melvorix.ui_common.utils.ErrorHandler;

import com.melvorix.torsaria.features.common.activities.base.BaseActivityMembersInjector;

public final class DaggerProphylaxisComponent {
  private DaggerProphylaxisComponent() {
  }

  /**
   * Returns a fresh builder on each call; builders share no state.
   */
  public static DaggerProphylaxisComponent.DaggerProphylaxisComponentBuilder builder() {
    return new DaggerProphylaxisComponent.DaggerProphylaxisComponentBuilder();
  }

  public static final class DaggerProphylaxisComponentBuilder {
    /**
     * Stays null until setAppComponent runs, and build refuses to proceed while it is null.
     */
    private AppDependencies appComponent;

    private DaggerProphylaxisComponentBuilder() {
    }


    /**
     * checkNotNull rejects null immediately, so a missing dependency fails here rather than at
     * build. Calling this again replaces the earlier value.
     */
    public DaggerProphylaxisComponent.DaggerProphylaxisComponentBuilder setAppComponent(
        AppDependencies appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProphylaxisInjector build() {
      // Throws IllegalStateException naming AppDependencies if setAppComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppDependencies.class);
      return new DaggerProphylaxisComponent.ProphylaxisComponentImpl(appComponent);
    }
  }

  private static final class ProphylaxisComponentImpl implements ProphylaxisInjector {
    private final AppDependencies appComponent;

    /**
     * Supplies the ProphylaxisInteractor that presenterProvider is built from.
     */
    private Provider<ProphylaxisInteractor> repositoryProvider;

    private final DaggerProphylaxisComponent.ProphylaxisComponentImpl self = this;

    /**
     * Supplies the ProphylaxisRepository that repositoryProvider's factory draws on.
     */
    private Provider<ProphylaxisRepository> interactorProvider;

    private Provider<FlagStore> configProvider;

    private Provider<GameInfo> userProvider;

    private Provider<ServiceGenerator> apiProvider;

    private Provider<ProphylaxisPresenter> presenterProvider;

    private Provider<ErrorHandler> utilsProvider;

    private ProphylaxisComponentImpl(AppDependencies appComponent) {
      this.appComponent = appComponent;
      // initialize runs inside the constructor, so every provider field is set before any inject
      // method can be reached.
      initialize(appComponent);
    }

    /**
     * Assigns providers in dependency order. Each create call captures the Provider references as
     * they are at that moment, so a provider passed on before it was assigned would be held as
     * null.
     */
    private void initialize(final AppDependencies appComponent) {
      this.apiProvider = new DaggerProphylaxisComponent.ProphylaxisComponentImpl.ProphylaxisApiProvider(appComponent);
      this.userProvider = new DaggerProphylaxisComponent.ProphylaxisComponentImpl.ProphylaxisUserProvider(appComponent);
      this.interactorProvider = ProphylaxisRepositoryFactory.create(apiProvider, userProvider);
      this.configProvider = new DaggerProphylaxisComponent.ProphylaxisComponentImpl.ProphylaxisConfigProvider(appComponent);
      this.repositoryProvider = ProphylaxisInteractorFactory.create(interactorProvider, configProvider);
      this.utilsProvider = new DaggerProphylaxisComponent.ProphylaxisComponentImpl.ProphylaxisUtilsProvider(appComponent);
      this.presenterProvider = ProphylaxisPresenterFactory.create(repositoryProvider, utilsProvider);
    }

    @CanIgnoreReturnValue
    private ProphylaxisActivity fillActivity(ProphylaxisActivity instance) {
      // The three base members are fetched from AppDependencies at injection time. Any of them
      // returning null aborts the injection with a NullPointerException, leaving the presenter
      // unset.
      BaseActivityMembersInjector.injectStringsManager(instance, Preconditions.checkNotNull(appComponent.getStringFormatter()));

      BaseActivityMembersInjector.injectGamesAppSettingsManager(instance, Preconditions.checkNotNull(appComponent.getAppInfoSource()));

      BaseActivityMembersInjector.injectImageManager(instance, Preconditions.checkNotNull(appComponent.getImageLoader()));

      // DoubleCheck.lazy delays building the presenter until the first get and then reuses that
      // result for this Lazy. Each injectActivity call wraps a new Lazy.
      ProphylaxisActivityMembersInjector.injectPresenter(instance, DoubleCheck.lazy(presenterProvider));

      return instance;
    }

    @CanIgnoreReturnValue
    private ProphylaxisService fillService(ProphylaxisService instance) {
      // Builds the presenter, interactor and repository immediately on each injection, going
      // through the create methods rather than the provider fields.
      ProphylaxisServiceMembersInjector.injectPresenter(instance, createPresenter());

      return instance;
    }

    /**
     * Matches what repositoryProvider produces without using it: a repository from
     * createInteractor plus the flag store.
     */
    private ProphylaxisInteractor createRepository() {
      return new ProphylaxisInteractor(createInteractor(), Preconditions.checkNotNull(appComponent.getFlagStore()));
    }

    /**
     * Calls createRepository each time, so each presenter built here gets its own interactor and
     * repository.
     */
    private ProphylaxisPresenter createPresenter() {
      return new ProphylaxisPresenter(createRepository(), Preconditions.checkNotNull(appComponent.getErrorHandler()));
    }

    /**
     * Reads the service generator and app info from AppDependencies on every call, the same
     * getters used by ProphylaxisApiProvider and ProphylaxisUserProvider.
     */
    private ProphylaxisRepository createInteractor() {
      return new ProphylaxisRepository(Preconditions.checkNotNull(appComponent.getServiceGenerator()), Preconditions.checkNotNull(appComponent.getAppInfoSource()));
    }

    @Override
    public void injectActivity(ProphylaxisActivity activity) {
      fillActivity(activity);
    }

    @Override
    public void injectService(ProphylaxisService service) {
      fillService(service);
    }

    /**
     * Like the other three nested providers, it calls its AppDependencies getter on every get
     * without caching. checkNotNull turns a null result into a NullPointerException.
     */
    private static final class ProphylaxisUtilsProvider implements Provider<ErrorHandler> {
      private final AppDependencies appComponent;

      ProphylaxisUtilsProvider(AppDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ErrorHandler get() {
        return Preconditions.checkNotNull(appComponent.getErrorHandler());
      }
    }

    private static final class ProphylaxisConfigProvider implements Provider<FlagStore> {
      private final AppDependencies appComponent;

      ProphylaxisConfigProvider(AppDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FlagStore get() {
        return Preconditions.checkNotNull(appComponent.getFlagStore());
      }
    }

    /**
     * Serves GameInfo through getAppInfoSource, the same getter used by fillActivity and
     * createInteractor.
     */
    private static final class ProphylaxisUserProvider implements Provider<GameInfo> {
      private final AppDependencies appComponent;

      ProphylaxisUserProvider(AppDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public GameInfo get() {
        return Preconditions.checkNotNull(appComponent.getAppInfoSource());
      }
    }

    private static final class ProphylaxisApiProvider implements Provider<ServiceGenerator> {
      private final AppDependencies appComponent;

      ProphylaxisApiProvider(AppDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ServiceGenerator get() {
        return Preconditions.checkNotNull(appComponent.getServiceGenerator());
      }
    }
  }
}
