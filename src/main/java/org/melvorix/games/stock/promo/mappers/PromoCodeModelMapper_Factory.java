/*
 * Builds PromoCodeModelMapper objects, each wrapping a PromoCodeConditionMapper that get pulls
 * from the stored provider.
 */
package org.melvorix.games.stock.promo.mappers;

import javax.inject.Provider;

public final class PromoCodeModelMapper_Factory implements Provider<PromoCodeModelMapper> {
  private final Provider<PromoCodeConditionMapper> conditionMapperProvider;

  public PromoCodeModelMapper_Factory(
      Provider<PromoCodeConditionMapper> conditionMapperProvider) {
    this.conditionMapperProvider = conditionMapperProvider;
  }

  @Override
  public PromoCodeModelMapper get() {
    // The condition mapper is requested anew on each call; if the provider is
    // PromoCodeConditionMapper_Factory, every model mapper gets its own new condition mapper.
    return newInstance(conditionMapperProvider.get());
  }

  public static PromoCodeModelMapper_Factory create(
      Provider<PromoCodeConditionMapper> conditionMapperProvider) {
    return new PromoCodeModelMapper_Factory(conditionMapperProvider);
  }

  public static PromoCodeModelMapper newInstance(PromoCodeConditionMapper conditionMapper) {
    return new PromoCodeModelMapper(conditionMapper);
  }
}
