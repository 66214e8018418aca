/*
 * Returns the Signal from Providers.Companion on each get(), throwing NullPointerException if it
 * is null; getInstance gives one lazily built factory.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import signal.Signal;

public final class SignalFactory implements Factory<Signal> {
  @Override
  public Signal get() {
    return provideInstance();
  }

  public static SignalFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static Signal provideInstance() {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.provideSignal());
  }

  /**
   * Deferring INSTANCE to this nested class means it is created on the first getInstance call.
   */
  private static final class SingletonHolder {
    private static final SignalFactory INSTANCE = new SignalFactory();

    static SignalFactory getInstance() {
      return SingletonHolder.INSTANCE;
    }
  }
}
