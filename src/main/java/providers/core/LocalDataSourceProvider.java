/*
 * Exposes one shared factory instance through a lazily initialised holder class, yet returns a
 * brand-new LocalDataSource on each get() or createInstance call.
 */
package providers.core;

public final class LocalDataSourceProvider implements dagger.internal.Factory<LocalDataSource> {
  public static LocalDataSourceProvider getInstance() {
    return InstanceHolder.getInstance();
  }

  public static LocalDataSource createInstance() {
    return new LocalDataSource();
  }

  @Override
  public LocalDataSource get() {
    return createInstance();
  }

  /**
   * The JVM initialises this nested class on first use of getInstance, which creates the single
   * factory once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final LocalDataSourceProvider instance = new LocalDataSourceProvider();

    static LocalDataSourceProvider getInstance() {
      return instance;
    }
  }
}
