package app.crystal.mappers;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.melvorix.core.data.LuckyWheelBonusMapper;

public final class CrystalResponseMapperFactory implements Factory<CrystalResponseMapper> {
  private final Provider<StatusBetMapper> statusBetEnumMapperProvider;

  private final Provider<CrystalRoundsStateMapper> crystalRoundStateModelMapperProvider;

  private final Provider<LuckyWheelBonusMapper> gameBonusMapperProvider;

  public CrystalResponseMapperFactory(Provider<StatusBetMapper> statusBetEnumMapperProvider, Provider<CrystalRoundsStateMapper> crystalRoundStateModelMapperProvider, Provider<LuckyWheelBonusMapper> gameBonusMapperProvider) {
    this.statusBetEnumMapperProvider = statusBetEnumMapperProvider;
    this.crystalRoundStateModelMapperProvider = crystalRoundStateModelMapperProvider;
    this.gameBonusMapperProvider = gameBonusMapperProvider;
  }

  public static CrystalResponseMapperFactory create(Provider<StatusBetMapper> statusBetEnumMapperProvider, Provider<CrystalRoundsStateMapper> crystalRoundStateModelMapperProvider, Provider<LuckyWheelBonusMapper> gameBonusMapperProvider) {
    return new CrystalResponseMapperFactory(statusBetEnumMapperProvider, crystalRoundStateModelMapperProvider, gameBonusMapperProvider);
  }

  public static CrystalResponseMapper newInstance(StatusBetMapper statusBetEnumMapper, CrystalRoundsStateMapper crystalRoundStateModelMapper, LuckyWheelBonusMapper gameBonusMapper) {
    return new CrystalResponseMapper(statusBetEnumMapper, crystalRoundStateModelMapper, gameBonusMapper);
  }

  @Override
  public CrystalResponseMapper get() {
    return newInstance(statusBetEnumMapperProvider.get(), crystalRoundStateModelMapperProvider.get(), gameBonusMapperProvider.get());
  }
}
