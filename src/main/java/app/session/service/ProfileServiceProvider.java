package app.session.service;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The held DradaVoGameType is fixed at construction. getGameType() is called again on every
 * get() and is not cached here.
 */
public final class ProfileServiceProvider
  implements Factory<TorsaRiaType>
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
  
  public static TorsaRiaType provideService(DradaVoGameType paramDradaVoGameType)
  {
    return Preconditions.checkNotNullFromProvides(paramDradaVoGameType.getGameType());
  }
  
  @Override
  public TorsaRiaType get()
  {
    return provideService(sessionSource);
  }
}
