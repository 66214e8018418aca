/*
 * Exposes a DependencyHolder's PaymentRouter, read through getBlockPaymentNavigator(), as a Dagger
 * Factory. Each get() or provide call reads the holder again and throws a NullPointerException if
 * it returns null.
 */
package app.common.deps;

import app.payment.router.PaymentRouter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ProviderImpl implements Factory<PaymentRouter> {
  private final DependencyHolder instance;

  public ProviderImpl(DependencyHolder instance) {
    this.instance = instance;
  }

  @Override
  public PaymentRouter get() {
    return provide(instance);
  }

  public static PaymentRouter provide(DependencyHolder instance) {
    return Preconditions.checkNotNullFromProvides(instance.getBlockPaymentNavigator());
  }
}
