package app.session.service;

import app.games.GameType;

import ku.c_2;
import ku.f_2;

/**
 * The held HiLoRoyalGameType is fixed at construction. Each get() derives the GameType from it
 * anew.
 */
public final class SessionServiceProvider
  implements c_2<GameType>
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
  
  public static GameType provideService(HiLoRoyalGameType paramHiLoRoyalGameType)
  {
    return f_2.f(paramHiLoRoyalGameType.getGameType());
  }
  
  @Override
  public GameType get()
  {
    return provideService(sessionSource);
  }
}
