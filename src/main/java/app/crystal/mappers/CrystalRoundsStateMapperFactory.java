package app.crystal.mappers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CrystalRoundsStateMapperFactory implements Factory<CrystalRoundsStateMapper> {
  private final Provider<CrystalRoundMapper> crystalRoundStateModelMapperProvider;

  public CrystalRoundsStateMapperFactory(Provider<CrystalRoundMapper> crystalRoundStateModelMapperProvider) {
    this.crystalRoundStateModelMapperProvider = crystalRoundStateModelMapperProvider;
  }

  public static CrystalRoundsStateMapperFactory create(Provider<CrystalRoundMapper> crystalRoundStateModelMapperProvider) {
    return new CrystalRoundsStateMapperFactory(crystalRoundStateModelMapperProvider);
  }

  public static CrystalRoundsStateMapper newInstance(CrystalRoundMapper crystalRoundStateModelMapper) {
    return new CrystalRoundsStateMapper(crystalRoundStateModelMapper);
  }

  @Override
  public CrystalRoundsStateMapper get() {
    return newInstance(crystalRoundStateModelMapperProvider.get());
  }
}
