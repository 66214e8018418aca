/*
 * Supplies CallbackHistoryMapper objects, which take no dependencies. create always returns one
 * shared factory, but each get builds a new mapper.
 */
package org.melvorix.slots.account.support.callback.mappers;

import javax.inject.Provider;

public final class CallbackHistoryMapper_Factory implements Provider<CallbackHistoryMapper> {
  @Override
  public CallbackHistoryMapper get() {
    return newInstance();
  }

  public static CallbackHistoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallbackHistoryMapper newInstance() {
    return new CallbackHistoryMapper();
  }

  /**
   * The nested holder builds INSTANCE when create first reads it. The JVM initializes a class only
   * once, so every create call returns the same factory.
   */
  private static final class InstanceHolder {
    private static final CallbackHistoryMapper_Factory INSTANCE = new CallbackHistoryMapper_Factory();
  }
}
