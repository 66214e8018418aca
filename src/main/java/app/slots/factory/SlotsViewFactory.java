/*
 * Static helper that asks a SlotsToolboxProvider for the SlotToolbox of a given
 * WalkingDeadSlotsView, throwing NullPointerException if provideToolbox returns null.
 */
package app.slots.factory;

import com.melvorix.torsaria.features.slots.common.views.SlotToolbox;

import dagger.internal.Preconditions;

import slots.walkingdead.WalkingDeadSlotsView;

public final class SlotsViewFactory {
  public static SlotToolbox provideView(SlotsToolboxProvider instance, WalkingDeadSlotsView view) {
    return Preconditions.checkNotNullFromProvides(instance.provideToolbox(view));
  }
}
