package org.melvorix.core.data;

import dagger.internal.Factory;

public final class BonusTypeMapperFactory implements Factory<BonusTypeMapper> {
  public BonusTypeMapperFactory() {
  }

  public static BonusTypeMapperFactory create() {
    return new BonusTypeMapperFactory();
  }

  public static BonusTypeMapper newInstance() {
    return new BonusTypeMapper();
  }

  @Override
  public BonusTypeMapper get() {
    return newInstance();
  }
}
