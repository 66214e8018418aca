package app.crystal.mappers;

import dagger.internal.Factory;

public final class StatusBetMapperFactory implements Factory<StatusBetMapper> {
  public StatusBetMapperFactory() {
  }

  public static StatusBetMapperFactory create() {
    return new StatusBetMapperFactory();
  }

  public static StatusBetMapper newInstance() {
    return new StatusBetMapper();
  }

  @Override
  public StatusBetMapper get() {
    return newInstance();
  }
}
