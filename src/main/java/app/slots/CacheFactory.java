package app.slots;

import app.games.GameType;

import ku.Factory;
import ku.f_2;

/**
 * Keeps the module so this object can be handed around as a Factory and resolved later.
 */
public final class CacheFactory implements Factory<GameType> {
   private final DiamondSlotsInfo module;

   public CacheFactory(DiamondSlotsInfo module) {
      this.module = module;
   }

   public static CacheFactory create(DiamondSlotsInfo module) {
      return new CacheFactory(module);
   }

   public static GameType provide(DiamondSlotsInfo module) {
      return f_2.f(module.getGameType());
   }

   @Override
   public GameType get() {
      return provide(this.module);
   }
}
