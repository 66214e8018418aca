package app.session.service;

import app.games.GameType;

import ku.c_2;
import ku.f_2;

/**
 * The held DradaVoGameType is fixed at construction. getGameType() is called again on every
 * get() and is not cached here.
 */
public final class ProfileServiceProvider
  implements c_2<GameType>
{
  private final DradaVoGameType sessionSource;
  
  public ProfileServiceProvider(DradaVoGameType paramDradaVoGameType)
  {
    sessionSource = paramDradaVoGameType;
  }
  
  public static ProfileServiceProvider create(DradaVoGameType paramDradaVoGameType)
  {
    return new ProfileServiceProvider(paramDradaVoGameType);
  }
  
  public static GameType provideService(DradaVoGameType paramDradaVoGameType)
  {
    return f_2.f(paramDradaVoGameType.getGameType());
  }
  
  @Override
  public GameType get()
  {
    return provideService(sessionSource);
  }
}
