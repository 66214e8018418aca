/*
 * Hands out the PaymentActionStore from Providers.Companion each time get() runs, rejecting null
 * with NullPointerException; the factory is a single lazily built object.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.payment.state.PaymentActionStore;

public final class PaymentActionStoreFactory implements Factory<PaymentActionStore> {
  @Override
  public PaymentActionStore get() {
    return provideInstance();
  }

  public static PaymentActionStoreFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static PaymentActionStore provideInstance() {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.providePaymentActionStore());
  }

  /**
   * Holding INSTANCE in a nested class defers its creation until getInstance is first called, and
   * the JVM runs that initialisation only once.
   */
  private static final class SingletonHolder {
    private static final PaymentActionStoreFactory INSTANCE = new PaymentActionStoreFactory();

    static PaymentActionStoreFactory getInstance() {
      return SingletonHolder.INSTANCE;
    }
  }
}
