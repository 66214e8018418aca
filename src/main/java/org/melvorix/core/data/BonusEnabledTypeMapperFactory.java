package org.melvorix.core.data;

import dagger.internal.Factory;

public final class BonusEnabledTypeMapperFactory implements Factory<BonusEnabledTypeMapper> {
  public BonusEnabledTypeMapperFactory() {
  }

  public static BonusEnabledTypeMapperFactory create() {
    return new BonusEnabledTypeMapperFactory();
  }

  public static BonusEnabledTypeMapper newInstance() {
    return new BonusEnabledTypeMapper();
  }

  @Override
  public BonusEnabledTypeMapper get() {
    return newInstance();
  }
}
