package app.common.deps;

import app.balance.BalanceManager;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ApiProvider implements Factory<BalanceManager> {
  /**
   * Passes the holder's balance interactor through the non-null provides check before returning
   * it.
   */
  public static BalanceManager provide(DependencyHolder instance) {
    return Preconditions.checkNotNullFromProvides(instance.getBalanceInteractor());
  }
}
