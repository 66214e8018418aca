/*
 * Wires the prophylaxis activity and service to dependencies that all come from one AppModule. The
 * Builder must receive that module before build, which constructs the component and immediately
 * lays out a provider chain from the module through the repository factory to the presenter
 * factory. Activity injection fills the base-activity fields straight from the module and takes a
 * lazily created presenter from that chain. Service injection instead builds a presenter and
 * repository eagerly, outside the chain.
 */
package org.melvorix.slots.prophylaxis;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.features.common.activities.base.BaseActivity_MembersInjector;
import com.melvorix.utils.Prefs;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melvorix.slots.di.AppModule;
import org.melvorix.slots.di.AppModule_GetAppPrefsFactory;
import org.melvorix.slots.di.AppModule_GetAppSettingsManagerFactory;
import org.melvorix.slots.di.AppModule_GetProvideStringsManagerFactory;
import org.melvorix.slots.di.AppModule_GetRouterFactory;
import org.melvorix.slots.di.AppModule_GetServiceGeneratorFactory;
import org.melvorix.slots.di.AppModule_ProvideImageManagerFactory;
import org.melvorix.slots.prophylaxis.service.ProphylaxisRepository;
import org.melvorix.slots.prophylaxis.service.ProphylaxisRepository_Factory;
import org.melvorix.slots.prophylaxis.service.ProphylaxisService;
import org.melvorix.slots.prophylaxis.service.ProphylaxisService_MembersInjector;
import org.melvorix.ui_common.router.OneXRouter;

public final class DaggerProphylaxisComponent implements ProphylaxisComponent {
  /**
   * This field is used by the direct build and inject methods, which call the module's static
   * proxies instead of going through providers.
   */
  private final AppModule appModule;

  private Provider<ServiceGenerator> serviceGeneratorProvider;

  private Provider<AppSettingsManager> appSettingsManagerProvider;

  private Provider<Prefs> prefsProvider;

  private Provider<ProphylaxisRepository> prophylaxisRepositoryProvider;

  private Provider<OneXRouter> oneXRouterProvider;

  private Provider<ProphylaxisPresenter> prophylaxisPresenterProvider;

  private DaggerProphylaxisComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
    // This runs in the constructor so every provider field is set before any inject method can be
    // called.
    initialize(appModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private ProphylaxisPresenter buildProphylaxisPresenter() {
    return new ProphylaxisPresenter(buildProphylaxisRepository(), AppModule_GetRouterFactory.provideRouter(appModule));
  }

  private ProphylaxisRepository buildProphylaxisRepository() {
    return new ProphylaxisRepository(AppModule_GetServiceGeneratorFactory.provideServiceGenerator(appModule), AppModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(appModule), AppModule_GetAppPrefsFactory.proxyGetAppPrefs(appModule));
  }

  private void initialize(final AppModule appModuleParam) {
    this.serviceGeneratorProvider = AppModule_GetServiceGeneratorFactory.create(appModuleParam);
    this.appSettingsManagerProvider = AppModule_GetAppSettingsManagerFactory.create(appModuleParam);
    this.prefsProvider = AppModule_GetAppPrefsFactory.create(appModuleParam);
    // This relies on the three provider fields above already being assigned. Moving the line
    // earlier would pass null providers into the factory.
    this.prophylaxisRepositoryProvider = ProphylaxisRepository_Factory.create(serviceGeneratorProvider, appSettingsManagerProvider, prefsProvider);
    this.oneXRouterProvider = AppModule_GetRouterFactory.create(appModuleParam);
    // Neither this provider nor the repository provider is wrapped in DoubleCheck.provider, so the
    // component applies no scoping to them.
    this.prophylaxisPresenterProvider = ProphylaxisPresenter_Factory.create(prophylaxisRepositoryProvider, oneXRouterProvider);
  }

  private ProphylaxisActivity injectActivity2(ProphylaxisActivity instance) {
    BaseActivity_MembersInjector.injectGamesStringsManager(instance, AppModule_GetProvideStringsManagerFactory.provideStringsManager(appModule));
    BaseActivity_MembersInjector.injectAppSettingsManager(instance, AppModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(appModule));
    BaseActivity_MembersInjector.injectGamesImageManager(instance, AppModule_ProvideImageManagerFactory.provideImageManager(appModule));
    // DoubleCheck.lazy defers building the presenter until the activity first calls get, then
    // returns that same instance afterwards. Each injection creates a new Lazy, so each activity
    // gets its own presenter.
    ProphylaxisActivity_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(prophylaxisPresenterProvider));
    return instance;
  }

  private ProphylaxisService injectService2(ProphylaxisService instance) {
    // The service receives a presenter built immediately, together with its own new repository,
    // rather than a Lazy.
    ProphylaxisService_MembersInjector.injectPresenter(instance, buildProphylaxisPresenter());
    return instance;
  }

  @Override
  public void injectActivity(ProphylaxisActivity activity) {
    injectActivity2(activity);
  }

  @Override
  public void injectService(ProphylaxisService service) {
    injectService2(service);
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder setAppModule(AppModule appModule) {
      // A null module is rejected here with a NullPointerException rather than later in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public ProphylaxisComponent build() {
      // Throws IllegalStateException when setAppModule was never called.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerProphylaxisComponent(appModule);
    }
  }
}
