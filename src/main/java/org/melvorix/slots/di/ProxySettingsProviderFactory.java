/*
 * Yields the ProxySettingsProvider produced by Providers.Companion on every get(), with a null
 * result rejected by NullPointerException; getInstance returns one shared, lazily created factory.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network2.ProxySettingsProvider;

public final class ProxySettingsProviderFactory implements Factory<ProxySettingsProvider> {
  @Override
  public ProxySettingsProvider get() {
    return provideInstance();
  }

  public static ProxySettingsProviderFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static ProxySettingsProvider provideInstance() {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.provideProxySettingsProvider());
  }

  /**
   * The nested holder keeps INSTANCE unbuilt until its first use; the JVM then creates it exactly
   * once.
   */
  private static final class SingletonHolder {
    private static final ProxySettingsProviderFactory INSTANCE = new ProxySettingsProviderFactory();

    static ProxySettingsProviderFactory getInstance() {
      return SingletonHolder.INSTANCE;
    }
  }
}
