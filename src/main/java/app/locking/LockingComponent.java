/*
 * Wires up the locking screen. A builder collects a ControllerHolder and AppDependencies, build
 * checks that both were supplied and returns a LockingListener, and bindView then injects a newly
 * built LockingPresenter into the given LockingViewImpl. The presenter receives the LockingView
 * taken from the module's controller plus the app's config provider.
 */
package app.locking;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;
import org.melvorix.slots.di.AppDependencies;
import org.melvorix.slots.feature.locking.presentation.LockingPresenter;
import org.melvorix.slots.feature.locking.presentation.LockingScreenInjector;
import org.melvorix.slots.feature.locking.presentation.LockingViewImpl;

public final class LockingComponent {
  private LockingComponent() {
  }

  public static LockingComponentBuilder builder() {
    return new LockingComponentBuilder();
  }

  private static final class LockingComponentImpl implements LockingListener {
    private final LockingComponentImpl self = this;

    private final ControllerHolder lockingModule;

    private final AppDependencies appComponent;

    private LockingComponentImpl(ControllerHolder lockingModuleParam,
        AppDependencies appComponentParam) {
      this.lockingModule = lockingModuleParam;
      this.appComponent = appComponentParam;
    }

    @CanIgnoreReturnValue
    private LockingViewImpl injectLocking(LockingViewImpl instance) {
      // Each bindView call constructs a separate presenter for the view it is given.
      LockingScreenInjector.inject(instance, createPresenter());
      return instance;
    }

    private LockingPresenter createPresenter() {
      // Both arguments are null-checked, so a NullPointerException is thrown here if the module's
      // controller or the config provider yields null.
      return new LockingPresenter(LockingPresenterFactory.provideLockingPresenter(lockingModule),
          Preconditions.checkNotNullFromComponent(appComponent.getConfigProvider()));
    }

    @Override
    public void bindView(LockingViewImpl lockingView) {
      injectLocking(lockingView);
    }
  }

  public static final class LockingComponentBuilder {
    private ControllerHolder lockingModule;

    private AppDependencies appComponent;

    private LockingComponentBuilder() {
    }

    public LockingListener build() {
      // Throws IllegalStateException if either setter was never called; the setters reject null,
      // so after these checks both fields are non-null.
      Preconditions.checkBuilderRequirement(lockingModule, ControllerHolder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppDependencies.class);
      return new LockingComponentImpl(lockingModule, appComponent);
    }

    public LockingComponentBuilder appComponent(AppDependencies appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LockingComponentBuilder lockingModule(ControllerHolder lockingModule) {
      this.lockingModule = Preconditions.checkNotNull(lockingModule);
      return this;
    }
  }
}
