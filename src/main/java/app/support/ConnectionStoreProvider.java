/*
 * Hands out the library's NetworkConnectionUtil for injection. Each get goes through the static
 * provide, which reads getNetworkConnectionUtil from the held SupportLibrary at that moment and
 * throws NullPointerException if the getter returns null.
 */
package app.support;

import app.utils.NetworkConnectionUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectionStoreProvider implements Factory<NetworkConnectionUtil> {
  private final SupportLibrary supportLibrary;

  public ConnectionStoreProvider(SupportLibrary supportLibrary) {
    this.supportLibrary = supportLibrary;
  }

  @Override
  public NetworkConnectionUtil get() {
    return provide(supportLibrary);
  }

  public static ConnectionStoreProvider create(SupportLibrary supportLibrary) {
    return new ConnectionStoreProvider(supportLibrary);
  }

  public static NetworkConnectionUtil provide(SupportLibrary supportLibrary) {
    return Preconditions.checkNotNullFromProvides(supportLibrary.getNetworkConnectionUtil());
  }
}
