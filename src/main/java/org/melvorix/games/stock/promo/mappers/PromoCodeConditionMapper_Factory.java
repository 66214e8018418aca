/*
 * Supplies new PromoCodeConditionMapper objects, which take no dependencies.
 */
package org.melvorix.games.stock.promo.mappers;

import javax.inject.Provider;

public final class PromoCodeConditionMapper_Factory implements Provider<PromoCodeConditionMapper> {
  @Override
  public PromoCodeConditionMapper get() {
    return newInstance();
  }

  /**
   * Always returns the single factory held in InstanceHolder, which the JVM creates on first use
   * of that nested class; each get on it still builds a new mapper.
   */
  public static PromoCodeConditionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoCodeConditionMapper newInstance() {
    return new PromoCodeConditionMapper();
  }

  private static final class InstanceHolder {
    private static final PromoCodeConditionMapper_Factory INSTANCE = new PromoCodeConditionMapper_Factory();
  }
}
