/*
 * Builds the dependency graph for RulesWebActivity: builder() returns a factory whose create()
 * checks the dependencies and constructs a component. The component's initialize chains three
 * steps in order: a provider that reads the file helper from the dependencies, a
 * PhotoResultLifecycleObserverFactory built on that provider, and a single RulesPhotoResultModule
 * wrapped as a provider. inject() hands that module to the activity.
 */
package rules3;

import com.garretia.feature.info.rules.presentation.RulesWebActivity;
import com.garretia.feature.info.rules.presentation.RulesWebActivityInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import org.melvorix.ui_common.PhotoResultLifecycleObserverFactory;
import org.melvorix.ui_common.utils.FileHelper;

public final class RulesComponentFactory {

  private RulesComponentFactory() {
  }

  public static RulesWebComponent.RulesWebComponentFactory builder() {
    return new RulesComponentBuilderImpl();
  }

  private static final class RulesComponentBuilderImpl implements RulesWebComponent.RulesWebComponentFactory {

    @Override
    public RulesWebComponent create(RulesWebDependencies rulesWebDependencies) {
      // The dependencies go through Preconditions.checkNotNull before the component is built.
      Preconditions.checkNotNull(rulesWebDependencies);
      return new RulesComponentImpl(rulesWebDependencies);
    }
  }

  private static final class RulesComponentImpl implements RulesWebComponent {

    private final RulesComponentImpl self = this;

    private PhotoResultLifecycleObserverFactory photoResultModule;

    private Provider<RulesWebComponent.RulesWebPhotoResultProvider> photoResultProvider;

    private Provider<FileHelper> rulesUiUtilsProvider;

    /**
     * All wiring happens in initialize during construction, so a component is ready to use as soon
     * as create() returns.
     */
    private RulesComponentImpl(RulesWebDependencies rulesWebDependencies) {
      initialize(rulesWebDependencies);
    }

    private void initialize(final RulesWebDependencies rulesWebDependencies) {
      // Order matters here: each of the next two lines uses the value assigned just before it.
      this.rulesUiUtilsProvider = new RulesUiUtilsProvider(rulesWebDependencies);
      this.photoResultModule = PhotoResultLifecycleObserverFactory.create(rulesUiUtilsProvider);
      this.photoResultProvider = RulesPhotoResultModule.provide(photoResultModule);
    }

    private RulesWebActivity injectActivity(RulesWebActivity instance) {
      // The provider wraps one module instance, so every activity injected through this component
      // gets the same RulesPhotoResultModule created during initialize.
      RulesWebActivityInjector.injectDependency(instance, photoResultProvider.get());
      return instance;
    }

    @Override
    public void inject(RulesWebActivity activity) {
      injectActivity(activity);
    }

    private static final class RulesUiUtilsProvider implements Provider<FileHelper> {

      private final RulesWebDependencies rulesWebDependencies;

      RulesUiUtilsProvider(RulesWebDependencies rulesWebDependencies) {
        this.rulesWebDependencies = rulesWebDependencies;
      }

      @Override
      public FileHelper get() {
        // Read from the dependencies on each get() and passed through Preconditions.checkNotNullFromComponent; nothing
        // is cached.
        return Preconditions.checkNotNullFromComponent(rulesWebDependencies.getSnackbarManager());
      }
    }
  }
}
