/*
 * Component that serves a BalanceInteractor, IconManager and PaymentNavigator from one
 * BalanceModule, which it keeps for its whole lifetime. Each getter reaches the module through the
 * matching factory's static method, so every request calls the module anew and a null result
 * throws.
 */
package com.melvorix.balance.change_balance.di;

import com.melvorix.balance.change_balance.domain.BalanceInteractor;
import com.melvorix.image.IconManager;
import com.melvorix.navigation.PaymentNavigator;

import dagger.internal.Preconditions;

public final class DaggerBalanceComponent implements BalanceComponent {

  @Override
  public BalanceInteractor getBalanceInteractor() {
    return BalanceModule_GetBalanceInteractorFactory.getBalanceInteractor(module);
  }

  @Override
  public IconManager getIconManager() {
    return BalanceModule_ProvideIconManagerFactory.provideIconManager(module);
  }

  @Override
  public PaymentNavigator getPaymentNavigator() {
    return BalanceModule_GetPaymentNavigatorFactory.getPaymentNavigator(module);
  }

  private DaggerBalanceComponent(BalanceModule balanceModuleParam) {
    this.module = balanceModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private final BalanceModule module;

  public static final class Builder {
    private BalanceModule module;

    public Builder setBalanceModule(BalanceModule balanceModuleParam) {
      // Null is rejected here at once, so build creates its default module only when this setter
      // was never called.
      this.module = Preconditions.checkNotNull(balanceModuleParam);
      return this;
    }

    public BalanceComponent build() {
      if (module == null) {
        // With no module set, build falls back to a module made with the no-argument constructor.
        this.module = new BalanceModule();
      }
      return new DaggerBalanceComponent(module);
    }

    private Builder() {}
  }
}
