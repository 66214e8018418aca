/*
 * Dagger factory that yields the TorsaRiaType returned by DiamondSlotsInfo.getGameType, with each
 * get call delegating to the static provide.
 */
package app.slots;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheFactory implements Factory<TorsaRiaType> {
   private final DiamondSlotsInfo module;

   public CacheFactory(DiamondSlotsInfo module) {
      this.module = module;
   }

   public static CacheFactory create(DiamondSlotsInfo module) {
      return new CacheFactory(module);
   }

   /**
    * Throws a NullPointerException via checkNotNullFromProvides if the module returns a null game
    * type.
    */
   public static TorsaRiaType provide(DiamondSlotsInfo module) {
      return Preconditions.checkNotNullFromProvides(module.getGameType());
   }

   @Override
   public TorsaRiaType get() {
      return provide(this.module);
   }
}
