/*
 * Supplies a ChangeBalanceDialog's dependencies from a ChangeBalanceModule and a parent
 * BalanceComponent. The constructor wires a chain of providers once: the module's Boolean and
 * balance type, plus an adapter over the parent's balance interactor, all feeding the
 * ChangeBalancePresenter factory. inject gives the dialog a Lazy over that chain and pulls the
 * icon manager and payment navigator from the parent right then. Both inputs have to be set on the
 * Builder before build.
 */
package com.melvorix.balance.change_balance.dialog.di;

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource;
import com.melvorix.balance.change_balance.di.BalanceComponent;
import com.melvorix.balance.change_balance.dialog.ChangeBalanceDialog;
import com.melvorix.balance.change_balance.dialog.ChangeBalanceDialog_MembersInjector;
import com.melvorix.balance.change_balance.dialog.ChangeBalancePresenter;
import com.melvorix.balance.change_balance.dialog.ChangeBalancePresenter_Factory;
import com.melvorix.balance.change_balance.domain.BalanceInteractor;
import com.melvorix.image.IconManager;
import com.melvorix.navigation.PaymentNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangeBalanceComponent implements ChangeBalanceComponent {

  @Override
  public void inject(ChangeBalanceDialog changeBalanceDialog) {
    injectDialog(changeBalanceDialog);
  }

  private DaggerChangeBalanceComponent(
      ChangeBalanceModule changeBalanceModuleParam,
      BalanceComponent balanceComponentParam) {
    // Stored for injectDialog, which reads the icon manager and payment navigator from it;
    // initialize uses the parameter directly.
    this.balanceComponent = balanceComponentParam;
    initialize(changeBalanceModuleParam, balanceComponentParam);
  }

  /**
   * Adapts the parent's getBalanceInteractor to a Provider and calls it on every get, so the
   * presenter factory pulls the interactor only on demand; a null result throws.
   */
  private static class BalanceInteractorProvider
      implements Provider<BalanceInteractor> {
    private final BalanceComponent balanceComponent;

    BalanceInteractorProvider(BalanceComponent balanceComponent) {
      this.balanceComponent = balanceComponent;
    }

    @Override
    public BalanceInteractor get() {
      return Preconditions.checkNotNull(balanceComponent.getBalanceInteractor(), 
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private Provider<Boolean> primaryOrMultiProvider;

  private Provider<BalanceInteractor> balanceInteractorProvider;

  private Provider<BalanceDataSource.BalanceType> balanceTypeProvider;

  private Provider<ChangeBalancePresenter> presenterProvider;

  private final BalanceComponent balanceComponent;

  private void initialize(final ChangeBalanceModule changeBalanceModuleParam,
      final BalanceComponent balanceComponentParam) {
    this.primaryOrMultiProvider = ChangeBalanceModule_GetPrimaryOrMultiFactory.create(changeBalanceModuleParam);
    this.balanceInteractorProvider = new BalanceInteractorProvider(balanceComponentParam);
    this.balanceTypeProvider = ChangeBalanceModule_ProvideBalanceTypeFactory.create(changeBalanceModuleParam);
    // This has to come last, because the presenter factory takes the three providers above, and
    // any assigned later would still be null here.
    this.presenterProvider = ChangeBalancePresenter_Factory.create(primaryOrMultiProvider, balanceInteractorProvider, balanceTypeProvider);
  }

  private ChangeBalanceDialog injectDialog(ChangeBalanceDialog instance) {
    // DoubleCheck.lazy builds the presenter on the first get of this Lazy and reuses it
    // afterwards; each inject call wraps the provider anew, so dialogs never share one cached
    // presenter.
    ChangeBalanceDialog_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
    // Unlike the presenter, the icon manager and payment navigator are fetched from the parent
    // eagerly during injection, and a null from either one throws.
    ChangeBalanceDialog_MembersInjector.injectIconManager(instance, Preconditions.checkNotNull(
            balanceComponent.getIconManager(),
            "Cannot return null from a non-@Nullable component method"));
    ChangeBalanceDialog_MembersInjector.injectPaymentNavigator(instance, Preconditions.checkNotNull(
            balanceComponent.getPaymentNavigator(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BalanceComponent balanceComponent;
	private ChangeBalanceModule changeBalanceModule;

    public Builder balanceComponent(BalanceComponent balanceComponent) {
      this.balanceComponent = Preconditions.checkNotNull(balanceComponent);
      return this;
    }

    public ChangeBalanceComponent build() {
		// Neither input has a default, so build throws if either setter was never called, with the
		// module checked first.
		Preconditions.checkBuilderRequirement(changeBalanceModule, ChangeBalanceModule.class);
		Preconditions.checkBuilderRequirement(balanceComponent, BalanceComponent.class);
		return new DaggerChangeBalanceComponent(changeBalanceModule, balanceComponent);
	}

	public Builder changeBalanceModule(ChangeBalanceModule changeBalanceModule) {
		this.changeBalanceModule = Preconditions.checkNotNull(changeBalanceModule);
		return this;
	}

    private Builder() {}
  }
}
