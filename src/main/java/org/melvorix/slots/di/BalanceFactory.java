/*
 * Supplies a LoginStateManager from AppBindingsModule.providers, which takes no inputs.
 */
package org.melvorix.slots.di;

import login2.LoginStateManager;

public final class BalanceFactory implements dagger.internal.Factory<LoginStateManager> {
  /**
   * The holder keeps one shared BalanceFactory. The JVM builds INSTANCE lazily and only once, on
   * first use, so create() hands out the same stateless factory every time.
   */
  private static final class SingletonHolder {
    private static final BalanceFactory INSTANCE = new BalanceFactory();

    static BalanceFactory instance() {
      return INSTANCE;
    }
  }

  public static BalanceFactory create() {
    return SingletonHolder.instance();
  }

  public static LoginStateManager provideBalance() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideLoginStateManager());
  }

  @Override
  public LoginStateManager get() {
    return provideBalance();
  }
}
