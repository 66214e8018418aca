package app.slots;

import app.slots.diamond.DiamondSlotsView;

import com.melvorix.torsaria.features.slots.common.views.SlotToolbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SlotViewFactory implements Factory<SlotToolbox> {
   /**
    * The module derives the toolbox from the given view on each call.
    */
   public static SlotToolbox provideView(DiamondSlotsInfo module, DiamondSlotsView view) {
      return Preconditions.checkNotNullFromProvides(module.createView(view));
   }
}
