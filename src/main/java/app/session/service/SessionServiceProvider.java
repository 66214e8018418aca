/*
 * Turns a HiLoRoyalGameType into its TorsaRiaType through getGameType(). The static provideService
 * does the work, and get() applies it to the stored instance.
 */
package app.session.service;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The held HiLoRoyalGameType is fixed at construction. Each get() derives the TorsaRiaType from it
 * anew.
 */
public final class SessionServiceProvider
  implements Factory<TorsaRiaType>
{
  private final HiLoRoyalGameType sessionSource;
  
  public SessionServiceProvider(HiLoRoyalGameType paramHiLoRoyalGameType)
  {
    sessionSource = paramHiLoRoyalGameType;
  }
  
  public static SessionServiceProvider create(HiLoRoyalGameType paramHiLoRoyalGameType)
  {
    return new SessionServiceProvider(paramHiLoRoyalGameType);
  }
  
  public static TorsaRiaType provideService(HiLoRoyalGameType paramHiLoRoyalGameType)
  {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when getGameType() returns
    // null, so this method and get() never return null.
    return Preconditions.checkNotNullFromProvides(paramHiLoRoyalGameType.getGameType());
  }
  
  @Override
  public TorsaRiaType get()
  {
    return provideService(sessionSource);
  }
}
