/*
 * Builds PromoListDataStore objects, which need no dependencies. One shared factory object serves
 * every create() call, but each get() still builds a new data store.
 */
package org.melvorix.games.account.promocode.repository;

import javax.inject.Provider;

public final class PromoListDataStore_Factory implements Provider<PromoListDataStore> {
  @Override
  public PromoListDataStore get() {
    return newInstance();
  }

  public static PromoListDataStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoListDataStore newInstance() {
    return new PromoListDataStore();
  }

  /**
   * Class initialization runs once, so INSTANCE is made at most once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final PromoListDataStore_Factory INSTANCE = new PromoListDataStore_Factory();
  }
}
