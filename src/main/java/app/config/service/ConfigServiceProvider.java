package app.config.service;

import app.games.GameType;

import ku.f_2;

/**
 * Only the static derivation exists here. Callers pass the DrabeLioGameType themselves,
 * since there is no held instance and no get().
 */
public final class ConfigServiceProvider
{
  public static GameType provideService(DrabeLioGameType paramDrabeLioGameType)
  {
    return f_2.f(paramDrabeLioGameType.getGameType());
  }
}
