/*
 * The static provide asks the TalvoVanGameType to build the SlotToolbox for a given TalvoVanView
 * and throws if it returns null.
 */
package app.di.provider3;

import com.melvorix.torsaria.features.slots.common.views.SlotToolbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import talvovan.TalvoVanView;

public abstract class SlotsViewProvider implements Factory<SlotToolbox> {
  public static SlotToolbox provide(TalvoVanGameType talvoVanGameType,
      TalvoVanView view) {
    return Preconditions.checkNotNullFromProvides(talvoVanGameType.createView(view));
  }
}
