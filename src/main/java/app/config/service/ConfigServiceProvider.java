package app.config.service;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

/**
 * Only the static derivation exists here. Callers pass the DrabeLioGameType themselves,
 * since there is no held instance and no get().
 */
public final class ConfigServiceProvider
{
  public static TorsaRiaType provideService(DrabeLioGameType paramDrabeLioGameType)
  {
    return Preconditions.checkNotNullFromProvides(paramDrabeLioGameType.getGameType());
  }
}
