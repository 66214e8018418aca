package app.crystal.mappers;

import dagger.internal.Factory;

public final class CrystalCoefMapperFactory implements Factory<CrystalCoefMapper> {
  public CrystalCoefMapperFactory() {
  }

  public static CrystalCoefMapperFactory create() {
    return new CrystalCoefMapperFactory();
  }

  public static CrystalCoefMapper newInstance() {
    return new CrystalCoefMapper();
  }

  @Override
  public CrystalCoefMapper get() {
    return newInstance();
  }
}
