package yahtzee.mapper;

import dagger.internal.Factory;

public final class CombinationMapperFactory implements Factory<CombinationMapper> {
  public CombinationMapperFactory() {
  }

  public static CombinationMapperFactory create() {
    return new CombinationMapperFactory();
  }

  public static CombinationMapper newInstance() {
    return new CombinationMapper();
  }

  @Override
  public CombinationMapper get() {
    return newInstance();
  }
}
