package app.settings;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSettingsFactory implements Factory<TorsaRiaType> {
   /**
    * Static, so the game type can be resolved from the module without creating a factory instance.
    */
   public static TorsaRiaType provide(PelriTiaInfo module) {
      return Preconditions.checkNotNullFromProvides(module.getGameType());
   }
}
