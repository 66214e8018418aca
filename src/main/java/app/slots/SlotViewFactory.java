/*
 * Dagger factory that produces a SlotToolbox by passing a DiamondSlotsView from viewProvider to
 * the module's createView.
 */
package app.slots;

import app.slots.diamond.DiamondSlotsView;

import com.melvorix.torsaria.features.slots.common.views.SlotToolbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SlotViewFactory implements Factory<SlotToolbox> {
   private final DiamondSlotsInfo module;
   private final Provider<DiamondSlotsView> viewProvider;

   public SlotViewFactory(DiamondSlotsInfo module, Provider<DiamondSlotsView> viewProvider) {
      this.module = module;
      this.viewProvider = viewProvider;
   }

   @Override
   public SlotToolbox get() {
      // Resolves the view on every get call, before the module builds the toolbox from it.
      return provideView(module, viewProvider.get());
   }
   public static SlotToolbox provideView(DiamondSlotsInfo module, DiamondSlotsView view) {
      // A null result from createView raises a NullPointerException here.
      return Preconditions.checkNotNullFromProvides(module.createView(view));
   }
}
