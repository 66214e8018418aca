package promocodemapper;

import app.promo.PromoCodeConditionMapper;

import dagger.internal.Factory;

/**
 * Supplies the condition mapper of the promo code response mapper.
 * create() shares one stateless factory, but each get() still returns a new
 * PromoCodeConditionMapper instance.
 */
public final class ConditionMapperFactory implements Factory<PromoCodeConditionMapper> {
  @Override
  public PromoCodeConditionMapper get() {
    return newInstance();
  }

  public static ConditionMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoCodeConditionMapper newInstance() {
    return new PromoCodeConditionMapper();
  }

  private static final class InstanceHolder {
    private static final ConditionMapperFactory INSTANCE = new ConditionMapperFactory();
  }
}
