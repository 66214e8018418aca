/*
 * Wires a DownloadService to its presenter. Each injectDownloadService call builds a new
 * DownloadPresenter: a DownloadDataSource goes into a DownloadRepository, that goes into a
 * DownloadInteractor, and the interactor is paired with the view from DownloadModule and the
 * router from AppModule. The two modules are the only state the component keeps, and they are read
 * again every time a presenter is built. Nothing is cached between injections. Instances come only
 * from Builder.build(), which stops unless both modules were supplied.
 */
package org.melvorix.slots.di.download;

import dagger.internal.Preconditions;

import org.melvorix.slots.di.AppModule;
import org.melvorix.slots.di.AppModule_GetRouterFactory;
import org.melvorix.slots.main.update.DownloadDataSource;
import org.melvorix.slots.main.update.DownloadInteractor;
import org.melvorix.slots.main.update.DownloadPresenter;
import org.melvorix.slots.main.update.repository.DownloadRepository;
import org.melvorix.slots.util.updater.DownloadService;
import org.melvorix.slots.util.updater.DownloadService_MembersInjector;

public final class DaggerDownloadComponent implements DownloadComponent {
  private final AppModule appModule;

  private final DownloadModule downloadModule;

  /**
   * Private, so Builder.build() is the only way to get an instance, and both fields are non-null
   * by then.
   */
  private DaggerDownloadComponent(AppModule appModuleParam,
      DownloadModule downloadModuleParam) {
    this.downloadModule = downloadModuleParam;
    this.appModule = appModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectDownloadService(DownloadService service) {
    // The private helper returns the instance, but that return value is dropped here because the
    // interface method is void.
    injectDownloadService2(service);
  }

  /**
   * Each call creates a new repository and data source too, so two presenters never share them.
   */
  private DownloadInteractor getDownloadInteractor() {
    return new DownloadInteractor(getDownloadRepository());
  }

  private DownloadRepository getDownloadRepository() {
    return new DownloadRepository(new DownloadDataSource());
  }

  private DownloadPresenter getDownloadPresenter() {
    // Arguments are passed in the order view, interactor, router; if DownloadModule.getView()
    // returns null, the proxy throws NullPointerException before the presenter is constructed.
    return new DownloadPresenter(DownloadModule_GetProvidedControllerFactory.proxyGetProvidedController(downloadModule), getDownloadInteractor(), AppModule_GetRouterFactory.proxyGetRouter(appModule));
  }

  private DownloadService injectDownloadService2(DownloadService instance) {
    // The presenter is set on an already existing service, so the service must not touch it before
    // this injection has run; injecting twice replaces it with a second, separate presenter.
    DownloadService_MembersInjector.injectPresenter(instance, getDownloadPresenter());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private DownloadModule downloadModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected right here with NullPointerException rather than later in
      // build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder downloadModule(DownloadModule downloadModule) {
      this.downloadModule = Preconditions.checkNotNull(downloadModule);
      return this;
    }

    public DownloadComponent build() {
      // These modules have no default, so a missing one makes Dagger's checkBuilderRequirement
      // throw IllegalStateException naming that module class.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(downloadModule, DownloadModule.class);
      return new DaggerDownloadComponent( appModule, downloadModule);
    }
  }
}
