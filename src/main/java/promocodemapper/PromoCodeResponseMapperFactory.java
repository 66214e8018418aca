package promocodemapper;

import app.promo.PromoCodeConditionMapper;
import app.promo.PromoCodeResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the PromoCodeResponseMapper that the promo code interactor maps answers with. get()
 * builds a new mapper on every call.
 */
public final class PromoCodeResponseMapperFactory implements Factory<PromoCodeResponseMapper> {
  private final Provider<PromoCodeConditionMapper> conditionMapperProvider;

  public PromoCodeResponseMapperFactory(Provider<PromoCodeConditionMapper> conditionMapperProvider) {
    this.conditionMapperProvider = conditionMapperProvider;
  }

  public static PromoCodeResponseMapperFactory create(
      Provider<PromoCodeConditionMapper> conditionMapperProvider) {
    return new PromoCodeResponseMapperFactory(conditionMapperProvider);
  }

  public static PromoCodeResponseMapper newInstance(PromoCodeConditionMapper conditionMapper) {
    return new PromoCodeResponseMapper(conditionMapper);
  }

  @Override
  public PromoCodeResponseMapper get() {
    return newInstance(conditionMapperProvider.get());
  }
}
