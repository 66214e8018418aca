/*
 * Supplies a BalanceRegistry from Providers.Companion on each get(), throwing NullPointerException
 * if that call returns null.
 */
package org.melvorix.slots.di;

import balance.BalanceRegistry;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceRegistryFactory implements Factory<BalanceRegistry> {
  @Override
  public BalanceRegistry get() {
    return provideInstance();
  }

  public static BalanceRegistry provideInstance() {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.provideBalanceRegistry());
  }
}
