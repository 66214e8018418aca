/*
 * Exposes a DependencyHolder's BalanceManager as a Dagger Factory. Both get() and the static
 * provide call getBalanceInteractor() each time, and a null result raises a NullPointerException
 * instead of being passed on.
 */
package app.common.deps;

import app.balance.BalanceManager;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ApiProvider implements Factory<BalanceManager> {
  private final DependencyHolder instance;

  public ApiProvider(DependencyHolder instance) {
    this.instance = instance;
  }

  @Override
  public BalanceManager get() {
    return provide(instance);
  }

  public static BalanceManager provide(DependencyHolder instance) {
    return Preconditions.checkNotNullFromProvides(instance.getBalanceInteractor());
  }
}
