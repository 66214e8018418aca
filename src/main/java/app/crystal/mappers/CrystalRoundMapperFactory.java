package app.crystal.mappers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CrystalRoundMapperFactory implements Factory<CrystalRoundMapper> {
  private final Provider<WinComboMapper> winComboModelMapperProvider;

  public CrystalRoundMapperFactory(Provider<WinComboMapper> winComboModelMapperProvider) {
    this.winComboModelMapperProvider = winComboModelMapperProvider;
  }

  public static CrystalRoundMapperFactory create(Provider<WinComboMapper> winComboModelMapperProvider) {
    return new CrystalRoundMapperFactory(winComboModelMapperProvider);
  }

  public static CrystalRoundMapper newInstance(WinComboMapper winComboModelMapper) {
    return new CrystalRoundMapper(winComboModelMapper);
  }

  @Override
  public CrystalRoundMapper get() {
    return newInstance(winComboModelMapperProvider.get());
  }
}
