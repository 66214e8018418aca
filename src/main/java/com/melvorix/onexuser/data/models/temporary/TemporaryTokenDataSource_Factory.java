/*
 * Creates TemporaryTokenDataSource through its no-argument constructor, a new one on each get().
 */
package com.melvorix.onexuser.data.models.temporary;

import javax.inject.Provider;

public final class TemporaryTokenDataSource_Factory implements Provider<TemporaryTokenDataSource> {
  @Override
  public TemporaryTokenDataSource get() {
    return newInstance();
  }

  public static TemporaryTokenDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TemporaryTokenDataSource newInstance() {
    return new TemporaryTokenDataSource();
  }

  /**
   * JVM class initialization builds this single stateless factory lazily and thread-safely on the
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final TemporaryTokenDataSource_Factory INSTANCE = new TemporaryTokenDataSource_Factory();
  }
}
