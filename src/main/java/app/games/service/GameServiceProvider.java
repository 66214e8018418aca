package app.games.service;

import app.games.GameType;

import ku.c_2;
import ku.f_2;

/**
 * Holds one DiceGameType for its whole lifetime, so every get() derives the GameType from that
 * same instance.
 */
public final class GameServiceProvider
  implements c_2<GameType>
{
  private final DiceGameType serviceSource;
  
  public GameServiceProvider(DiceGameType paramDiceGameType)
  {
    serviceSource = paramDiceGameType;
  }
  
  public static GameServiceProvider create(DiceGameType paramDiceGameType)
  {
    return new GameServiceProvider(paramDiceGameType);
  }
  
  /**
   * Being static, this lets callers derive the GameType without an instance of this class.
   */
  public static GameType provideService(DiceGameType paramDiceGameType)
  {
    return f_2.f(paramDiceGameType.getGameType());
  }
  
  @Override
  public GameType get()
  {
    return provideService(serviceSource);
  }
}
