/*
 * Hands out the ConnectionObserver kept by a SupportLibrary. get and the static provide both call
 * getConnectionObserver on each request instead of storing the result, and a null from that getter
 * becomes a NullPointerException at injection time.
 */
package app.support;

import connection.ConnectionObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaptchaDependencyProvider implements Factory<ConnectionObserver> {
  private final SupportLibrary supportLibrary;

  public CaptchaDependencyProvider(SupportLibrary supportLibrary) {
    this.supportLibrary = supportLibrary;
  }

  @Override
  public ConnectionObserver get() {
    return provide(supportLibrary);
  }

  public static CaptchaDependencyProvider create(SupportLibrary supportLibrary) {
    return new CaptchaDependencyProvider(supportLibrary);
  }

  public static ConnectionObserver provide(SupportLibrary supportLibrary) {
    return Preconditions.checkNotNullFromProvides(supportLibrary.getConnectionObserver());
  }
}
