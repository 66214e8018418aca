/*
 * Builds the object graph that injects a GeoBlockedDialog. The Builder takes an optional
 * AppDependencies module, or creates a default one, and hands it to GeoBlockedComponentImpl. That
 * class wires two module-backed providers into the presenter factory once, in its constructor.
 * Every later bindDialog call gives the dialog a lazy handle to that presenter factory, so the
 * presenter is built only when the dialog first asks for it.
 */
package app.dependencies;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.garretia.domain.info.banners.BannersApiService;
import com.melvorix.blocking.GeoBlockedPresenter;
import com.melvorix.blocking.GeoBlockedPresenter_Factory;
import com.melvorix.blocking.GeoCoderChecker_Factory;

import callbacks.DialogInjector;

import common.model.GameInfo;

import org.melvorix.slots.feature.geo.presenter.GeoBlockedDialog;

public final class GeoBlockedComponent {
  private GeoBlockedComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returned to callers only as GeoBlockedCallback. The three provider fields are set once by
   * initialize and then only read, by injectDialog.
   */
  private static final class GeoBlockedComponentImpl implements GeoBlockedCallback {
    private final GeoBlockedComponentImpl component = this;

    private javax.inject.Provider<GameInfo> gameInfoProvider;

    private javax.inject.Provider<BannersApiService> bannersApiServiceProvider;

    /**
     * Built from the two providers above. Each get() on it asks both of them again, because
     * neither is wrapped in a caching provider here.
     */
    private javax.inject.Provider<GeoBlockedPresenter> geoBlockedPresenterProvider;

    /**
     * Provider wiring happens here once, so later bindDialog calls reuse the same provider objects
     * and do not rebuild them.
     */
    private GeoBlockedComponentImpl(AppDependencies module) {

      initialize(module);
    }

    /**
     * Both module-backed providers must exist before the presenter provider, which takes them as
     * arguments. The GeoCoderChecker provider is created inline.
     */
    private void initialize(final AppDependencies module) {
      this.gameInfoProvider = BannerProvider.create(module);
      this.bannersApiServiceProvider = BannerInfoProvider.create(module);
      this.geoBlockedPresenterProvider = GeoBlockedPresenter_Factory.create(gameInfoProvider, GeoCoderChecker_Factory.create(), bannersApiServiceProvider);
    }

    /**
     * Each call wraps the provider in a new DoubleCheck.lazy. One dialog therefore gets the same
     * presenter on every get() of its lazy, and two dialogs injected separately get two
     * presenters.
     */
    @CanIgnoreReturnValue
    private GeoBlockedDialog injectDialog(GeoBlockedDialog instance) {
      // The presenter provider is passed through DoubleCheck.lazy and not resolved here, so no presenter
      // is built during injection itself.
      DialogInjector.injectPresenter(instance, dagger.internal.DoubleCheck.lazy(geoBlockedPresenterProvider));
      return instance;
    }

    /**
     * The only public entry point for injection. It must run before the dialog reads its presenter
     * field.
     */
    @Override
    public void bindDialog(GeoBlockedDialog dialog) {
      injectDialog(dialog);
    }
  }

  /**
   * Holds at most one module. Setting it more than once keeps only the last value.
   */
  public static final class Builder {
    private AppDependencies moduleProvider;

    private Builder() {
    }

    /**
     * The default module is stored back into the builder. A second build() on the same builder
     * therefore reuses that module and does not make a new one.
     */
    public GeoBlockedCallback build() {
      if (moduleProvider == null) {
        this.moduleProvider = new AppDependencies();
      }
      return new GeoBlockedComponentImpl(moduleProvider);
    }

    public Builder moduleProvider(AppDependencies moduleProvider) {
      // Preconditions.checkNotNull throws NullPointerException on null, so an explicit null is
      // rejected at once and cannot fall back to the default module in build().
      this.moduleProvider = dagger.internal.Preconditions.checkNotNull(moduleProvider);
      return this;
    }
  }
}
