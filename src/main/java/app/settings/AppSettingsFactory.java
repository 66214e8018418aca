/*
 * Dagger factory that yields the TorsaRiaType returned by PelriTiaInfo.getGameType.
 */
package app.settings;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSettingsFactory implements Factory<TorsaRiaType> {
   private final PelriTiaInfo module;

   public AppSettingsFactory(PelriTiaInfo module) {
      this.module = module;
   }

   public static AppSettingsFactory create(PelriTiaInfo module) {
      return new AppSettingsFactory(module);
   }

   @Override
   public TorsaRiaType get() {
      return provide(module);
   }

   /**
    * Shared by get and by direct callers. checkNotNullFromProvides throws a NullPointerException
    * when getGameType returns null, so a null type never reaches consumers.
    */
   public static TorsaRiaType provide(PelriTiaInfo module) {
      return Preconditions.checkNotNullFromProvides(module.getGameType());
   }
}
