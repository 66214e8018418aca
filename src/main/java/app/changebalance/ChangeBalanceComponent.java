/*
 * Builds the graph that injects a ChangeBalanceDialog. A Builder collects a BalanceChangeParams
 * module and AppDependencies, both required, and build() returns a ChangeBalanceDialogInjector
 * implementation. That implementation wires four providers into a ChangeBalancePresenter_Factory
 * and wraps it as the presenter factory. Two providers pull from AppDependencies (balance manager,
 * payment router) and two read the module (balance type, allowed flag). inject() then hands the
 * dialog the presenter factory and the icons helper. The providers are built once, at
 * construction; UserProvider and NavigationProvider ask AppDependencies again on every get()
 * rather than caching.
 */
package app.changebalance;

import app.balance.BalanceManager;
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType;
import app.common.deps.AppDependencies;
import app.payment.router.PaymentRouter;

import com.melvorix.balance.change_balance.dialog.ChangeBalanceDialog;
import com.melvorix.balance.change_balance.dialog.ChangeBalancePresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeBalanceComponent {
  private ChangeBalanceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BalanceChangeParams module;

    private AppDependencies dependencies;


    private Builder() {
    }

    /**
     * Sets the component dependencies.
     *
     * <p>Upstream components that this component depends on.
     */
    public Builder setDependencies(AppDependencies dependencies) {
      // Null is rejected at once with NullPointerException, so the failure points at this setter
      // rather than at build().
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Sets component module.
     */
    public Builder setModule(BalanceChangeParams module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ChangeBalanceDialogInjector build() {
      // Both setters must have run first; checkBuilderRequirement throws IllegalStateException
      // naming the class whose value was never set.
      Preconditions.checkBuilderRequirement(module, BalanceChangeParams.class);
      Preconditions.checkBuilderRequirement(dependencies, AppDependencies.class);
      return new ChangeBalanceComponentImpl(module, dependencies);
    }
  }

  private static final class ChangeBalanceComponentImpl implements ChangeBalanceDialogInjector {
    private final AppDependencies dependencies;

    private final ChangeBalanceComponentImpl self = this;

    private Provider<ChangeBalanceDialogInjector.ChangeBalancePresenterFactory> presenterProvider;

    private Provider<BalanceManager> userProvider;

    private Provider<BalanceType> balanceInteractorProvider;

    private Provider<Boolean> booleanProvider;

    private Provider<PaymentRouter> navigationProvider;

    private ChangeBalancePresenter_Factory dialogModule;

    private ChangeBalanceComponentImpl(BalanceChangeParams module, AppDependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
      // Runs in the constructor, so every provider is assigned before inject() can be reached.
      initialize(module, dependenciesParam);

    }

    /**
     * Order matters: the four source providers must exist before
     * ChangeBalancePresenter_Factory.create receives them, and that factory must exist before it
     * is wrapped as presenterProvider; swapping the steps would pass null providers along.
     */
    private void initialize(final BalanceChangeParams module, final AppDependencies dependencies) {
      this.userProvider = new UserProvider(dependencies);
      this.balanceInteractorProvider = NonNullProviderFactory.create(module);
      this.booleanProvider = BooleanProviderFactory.create(module);
      this.navigationProvider = new NavigationProvider(dependencies);
      this.dialogModule = ChangeBalancePresenter_Factory.create(userProvider, balanceInteractorProvider, booleanProvider, navigationProvider);
      this.presenterProvider = ChangeBalancePresenterFactoryImpl.create(dialogModule);
    }

    @Override
    public void inject(ChangeBalanceDialog dialog) {
      injectChangeBalanceDialog(dialog);
    }

    private ChangeBalanceDialog injectChangeBalanceDialog(ChangeBalanceDialog instance) {
      // presenterProvider wraps one ChangeBalancePresenterFactoryImpl in an InstanceFactory, so
      // every dialog injected by this component receives that same factory object.
      com.melvorix.balance.change_balance.dialog.ChangeBalanceDialogInjector.injectWallet(instance, presenterProvider.get());
      // The icons helper is fetched from AppDependencies at injection time; a null result throws
      // NullPointerException instead of leaving the dialog field null.
      com.melvorix.balance.change_balance.dialog.ChangeBalanceDialogInjector.injectCurrency(instance, Preconditions.checkNotNullFromComponent(dependencies.getIconsHelper()));

      return instance;
    }

    private static final class UserProvider implements Provider<BalanceManager> {
      private final AppDependencies dependencies;

      UserProvider(AppDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public BalanceManager get() {
        // Asks AppDependencies on each get(); a null balance interactor throws
        // NullPointerException here.
        return Preconditions.checkNotNullFromComponent(dependencies.getBalanceInteractor());
      }
    }

    private static final class NavigationProvider implements Provider<PaymentRouter> {
      private final AppDependencies dependencies;

      NavigationProvider(AppDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public PaymentRouter get() {
        // Same pattern as UserProvider: fetched fresh on each get(), with null rejected.
        return Preconditions.checkNotNullFromComponent(dependencies.getBlockPaymentNavigator());
      }
    }
  }
}
