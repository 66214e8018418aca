package app.games.service;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds one DiceGameType for its whole lifetime, so every get() derives the TorsaRiaType from that
 * same instance.
 */
public final class GameServiceProvider
  implements Factory<TorsaRiaType>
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
   * Being static, this lets callers derive the TorsaRiaType without an instance of this class.
   */
  public static TorsaRiaType provideService(DiceGameType paramDiceGameType)
  {
    return Preconditions.checkNotNullFromProvides(paramDiceGameType.getGameType());
  }
  
  @Override
  public TorsaRiaType get()
  {
    return provideService(serviceSource);
  }
}
