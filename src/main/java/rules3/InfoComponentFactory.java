/*
 * Builds the dependency graph for InfoWebActivity. builder() returns a factory whose create()
 * checks both inputs and constructs a component. The component's initialize step wires providers
 * that read from RulesDependencies, plus a title provider that reads from RulesLink. It combines
 * four of these into the presenter provider and routes the file helper through a photo-result
 * observer factory. inject() then gives the activity a lazily resolved presenter and the
 * photo-result provider. Each component keeps its own providers, so separate create() calls share
 * only what the dependencies object returns.
 */
package rules3;

import com.garretia.feature.info.rules.presentation.InfoWebActivity;
import com.garretia.feature.info.rules.presentation.InfoWebActivityInjector;
import com.garretia.feature.info.rules.presentation.InfoWebPresenter;
import com.garretia.feature.info.rules.presentation.InfoWebPresenterFactory;
import com.melvorix.onexuser.domain.user.UserInteractor;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import rules2.RulesInteractor;
import org.melvorix.ui_common.PhotoResultLifecycleObserverFactory;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.FileHelper;

public final class InfoComponentFactory {

  private InfoComponentFactory() {
  }

  public static InfoWebComponent.InfoWebComponentFactory builder() {
    return new InfoWebComponentBuilderImpl();
  }

  private static final class InfoWebComponentBuilderImpl implements InfoWebComponent.InfoWebComponentFactory {

    @Override
    public InfoWebComponent create(RulesDependencies rulesDependencies, RulesLink rulesLink) {
      // Both inputs go through Preconditions.checkNotNull here, before the component is built.
      Preconditions.checkNotNull(rulesDependencies);
      Preconditions.checkNotNull(rulesLink);
      // The constructor takes rulesLink first, which is the reverse of the parameter order of
      // create.
      return new InfoWebComponentImpl(rulesLink, rulesDependencies);
    }
  }

  private static final class InfoWebComponentImpl implements InfoWebComponent {

    private final InfoWebComponentImpl self = this;

    /**
     * Resolves to rulesDependencies.getFeatureSettings() through InfoApiProvider.
     */
    private Provider<RulesInteractor> apiProvider;

    private Provider<UserInteractor> userManagerProvider;

    private Provider<String> infoTitle;

    private Provider<ErrorHandler> resourceUtilsProvider;

    private Provider<InfoWebPresenter> presenterProvider;

    private PhotoResultLifecycleObserverFactory photoResultModule;

    private Provider<InfoWebComponent.InfoWebPhotoResultProvider> photoResultProvider;

    private Provider<FileHelper> uiUtilsProvider;

    private InfoWebComponentImpl(RulesLink rulesLink, RulesDependencies rulesDependencies) {
      initialize(rulesLink, rulesDependencies);
    }

    private void initialize(final RulesLink rulesLink,
        final RulesDependencies rulesDependencies) {
      // The providers only store the dependencies object here. No RulesDependencies method is
      // called until a get() runs, so building the component does not yet read any dependency.
      this.apiProvider = new InfoApiProvider(rulesDependencies);
      this.userManagerProvider = new InfoUserManagerProvider(rulesDependencies);
      this.infoTitle = InfoTitleProvider.create(rulesLink);
      this.resourceUtilsProvider = new InfoResourceUtilsProvider(rulesDependencies);
      // This line has to come after the four assignments above, because the factory receives the
      // current references in those fields; moving it earlier would pass null providers.
      this.presenterProvider = InfoWebPresenterFactory.create(apiProvider, userManagerProvider, infoTitle, resourceUtilsProvider);
      this.uiUtilsProvider = new InfoUiUtilsProvider(rulesDependencies);
      // Placed after uiUtilsProvider is assigned for the same reason: the file helper provider is
      // handed over at this point.
      this.photoResultModule = PhotoResultLifecycleObserverFactory.create(uiUtilsProvider);
      this.photoResultProvider = InfoPhotoResultModule.provide(photoResultModule);
    }

    private InfoWebActivity injectActivity(InfoWebActivity instance) {
      // The presenter goes in as a provider wrapped by DoubleCheck.lazy, not resolved here.
      InfoWebActivityInjector.injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
      // photoResultProvider wraps a single InfoPhotoResultModule, so every activity injected by
      // this component receives the same instance, built during initialize.
      InfoWebActivityInjector.injectFactory(instance, photoResultProvider.get());
      return instance;
    }

    @Override
    public void inject(InfoWebActivity activity) {
      injectActivity(activity);
    }

    /**
     * Every get() passes the dependency's value through Preconditions.checkNotNullFromComponent.
     */
    private static final class InfoApiProvider implements Provider<RulesInteractor> {

      private final RulesDependencies rulesDependencies;

      InfoApiProvider(RulesDependencies rulesDependencies) {
        this.rulesDependencies = rulesDependencies;
      }

      @Override
      public RulesInteractor get() {
        return Preconditions.checkNotNullFromComponent(rulesDependencies.getFeatureSettings());
      }
    }

    private static final class InfoUserManagerProvider implements Provider<UserInteractor> {

      private final RulesDependencies rulesDependencies;

      InfoUserManagerProvider(RulesDependencies rulesDependencies) {
        this.rulesDependencies = rulesDependencies;
      }

      @Override
      public UserInteractor get() {
        return Preconditions.checkNotNullFromComponent(rulesDependencies.getUserManager());
      }
    }

    private static final class InfoResourceUtilsProvider implements Provider<ErrorHandler> {

      private final RulesDependencies rulesDependencies;

      InfoResourceUtilsProvider(RulesDependencies rulesDependencies) {
        this.rulesDependencies = rulesDependencies;
      }

      @Override
      public ErrorHandler get() {
        return Preconditions.checkNotNullFromComponent(rulesDependencies.getResourceManager());
      }
    }

    private static final class InfoUiUtilsProvider implements Provider<FileHelper> {

      private final RulesDependencies rulesDependencies;

      InfoUiUtilsProvider(RulesDependencies rulesDependencies) {
        this.rulesDependencies = rulesDependencies;
      }

      @Override
      public FileHelper get() {
        // Returns the value of the dependencies' getSnackbarManager() as the FileHelper; the check
        // throws if that value is null.
        return Preconditions.checkNotNullFromComponent(rulesDependencies.getSnackbarManager());
      }
    }
  }
}
