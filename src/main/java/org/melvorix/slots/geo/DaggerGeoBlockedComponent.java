/*
 * Wires a GeoBlockedDialog to its presenter. builder().build() supplies a BlockedModule, or a new
 * default one when none was set. The constructor then runs initialize, which turns the module into
 * banners and app settings providers and combines them into a presenter provider. inject hands the
 * dialog a Lazy over that provider, so the presenter is created on first use, not at injection.
 */
package org.melvorix.slots.geo;

import com.melvorix.blocking.GeoBlockedPresenter;
import com.melvorix.blocking.GeoBlockedPresenter_Factory;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexnews.interactor.BannersManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGeoBlockedComponent implements GeoBlockedComponent {
  private Provider<BannersManager> getBannersManagerProvider;

  private Provider<AppSettingsManager> getAppSettingsManagerProvider;

  private Provider<GeoBlockedPresenter> geoBlockedPresenterProvider;

  private DaggerGeoBlockedComponent(BlockedModule blockedModuleParam) {

    initialize(blockedModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BlockedModule blockedModuleParam) {
    // The presenter provider is built from these two module providers, so they must be assigned
    // first; running the presenter line earlier would pass nulls into
    // GeoBlockedPresenter_Factory.create.
    this.getBannersManagerProvider = BlockedModule_GetBannersManagerFactory.create(blockedModuleParam);
    this.getAppSettingsManagerProvider = BlockedModule_GetAppSettingsManagerFactory.create(blockedModuleParam);
    this.geoBlockedPresenterProvider = GeoBlockedPresenter_Factory.create(getBannersManagerProvider, getAppSettingsManagerProvider);
  }

  @Override
  public void inject(GeoBlockedDialog geoBlockedDialog) {
    injectGeoBlockedDialog(geoBlockedDialog);
  }

  private GeoBlockedDialog injectGeoBlockedDialog(GeoBlockedDialog instance) {
    // DoubleCheck.lazy gives each injected dialog its own Lazy, which calls the presenter provider
    // at most once and then returns the cached presenter.
    GeoBlockedDialog_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(geoBlockedPresenterProvider));
    return instance;
  }

  public static final class Builder {
    private BlockedModule blockedModule;

    private Builder() {
    }

    public Builder blockedModule(BlockedModule blockedModule) {
      // Rejects a null module at once with a NullPointerException, so build() falls back to the
      // default module only when this setter was never called.
      this.blockedModule = Preconditions.checkNotNull(blockedModule);
      return this;
    }

    public GeoBlockedComponent build() {
      if (blockedModule == null) {
        this.blockedModule = new BlockedModule();
      }
      return new DaggerGeoBlockedComponent(blockedModule);
    }
  }
}
