package app.factory.slots;

import app.slots.reelsofgods.ReelsOfGodsView;

import com.melvorix.torsaria.features.slots.common.views.SlotToolbox;

import dagger.internal.Factory;

public abstract class SlotsViewProvider implements Factory<SlotToolbox> {
  /**
   * The view goes to checkToolbox, and the result passes through dagger.internal.Preconditions.checkNotNullFromProvides.
   */
  public static SlotToolbox create(ReelsGameProvider reelsGameProvider, ReelsOfGodsView view) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(reelsGameProvider.checkToolbox(view));
  }
}
