package app.settings;

import app.games.GameType;

import ku.Factory;
import ku.f_2;

public final class AppSettingsFactory implements Factory<GameType> {
   /**
    * Static, so the game type can be resolved from the module without creating a factory instance.
    */
   public static GameType provide(PelriTiaInfo module) {
      return f_2.f(module.getGameType());
   }
}
