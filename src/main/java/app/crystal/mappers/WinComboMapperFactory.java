package app.crystal.mappers;

import dagger.internal.Factory;

public final class WinComboMapperFactory implements Factory<WinComboMapper> {
  public WinComboMapperFactory() {
  }

  public static WinComboMapperFactory create() {
    return new WinComboMapperFactory();
  }

  public static WinComboMapper newInstance() {
    return new WinComboMapper();
  }

  @Override
  public WinComboMapper get() {
    return newInstance();
  }
}
